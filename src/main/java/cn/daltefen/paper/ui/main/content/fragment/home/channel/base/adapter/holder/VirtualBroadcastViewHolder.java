/*
 * View holder for a single image card with an optional title and a play button. bind fills it from
 * a ListContObject: it prefers the ad creative over the normal picture and reports the ad show,
 * sets the image's aspect ratio from the picture size or falls back to the layout's own ratio, and
 * scales the play button to match. A click on the image reads the bound object back from the
 * image's tag, drops rapid repeat clicks, records analytics, and opens either the ad or the
 * content.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.analytics.Analytics;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.util.number.CardModeMapper;

public class VirtualBroadcastViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout cardExposureLayout;
    public View cardTopMargin;
    public View cardBottomMargin;
    public ImageView cardImage;
    public TextView cardTitle;
    public View titleLayout;
    public View playButton;
    /**
     * The ratio from the layout, captured in initViews before any bind changes it; it is restored
     * for objects without sizes.
     */
    private String defaultImageRatio;

    public VirtualBroadcastViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void initViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        cardImage = itemView.findViewById(R.id.card_image);
        cardTitle = itemView.findViewById(R.id.card_title);
        titleLayout = itemView.findViewById(R.id.ihv_title_layout);
        playButton = itemView.findViewById(R.id.lht_play);
        defaultImageRatio = ((ConstraintLayout.LayoutParams) cardImage.getLayoutParams()).dimensionRatio;

        // Only the image is clickable; the title and the play button get no listener here.
        cardImage.setOnClickListener(this::onImageClick);
    }

    public void bind(ListContObject listContObject) {
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        // The tag carries the object to onCardClick, which reads it back.
        cardImage.setTag(listContObject);
        String pic = listContObject.getPic();
        // With an ad present, its creative replaces the picture, and a show is reported on every
        // bind.
        if (listContObject.getAdInfo() != null) {
            pic = listContObject.getAdInfo().getCreative();
            ChannelTracker.reportShow(listContObject.getAdInfo());
        }
        // The ratio is applied only when both sizes are present. For example, 690 and 130 give
        // "h,690:130". Otherwise the view goes back to the ratio from its layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardImage.getLayoutParams();
        if (!TextUtils.isEmpty(listContObject.getPicWidth()) &&
                !TextUtils.isEmpty(listContObject.getPicHeight())) {
            layoutParams.dimensionRatio = "h," + listContObject.getPicWidth() + ":" + listContObject.getPicHeight();
        } else {
            layoutParams.dimensionRatio = defaultImageRatio;
        }
        cardImage.setLayoutParams(layoutParams);
        ImageOptions listener = new ImageOptions()
                .setShowPlaceholder(true)
                .setCacheOnDisk(true)
                .centerCrop();
        ImageLoader.getInstance().load(pic, cardImage, listener);
        cardTitle.setText(listContObject.getDesc());
        // The title area collapses when the description is empty.
        titleLayout.setVisibility(TextUtils.isEmpty(listContObject.getDesc()) ? View.GONE : View.VISIBLE);

        cardTopMargin.setVisibility(View.VISIBLE);
        cardBottomMargin.setVisibility(View.VISIBLE);
        adjustPlayButtonSize(listContObject);
    }

    private void onImageClick(View view) {
        onCardClick(view);
    }

    public void onCardClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Relies on the tag set in bind, so any view passed here must carry a ListContObject tag.
        ListContObject contObject = (ListContObject) view.getTag();
        Analytics.setClickedCont(contObject);
        Analytics.trackClick("377", "AI虚拟主播位");
        if (contObject.getAdInfo() != null) {
            ContentJumper.openAd(contObject.getAdInfo());
        } else {
            ContentJumper.openCont(contObject);
        }
    }

    /**
     * 以 345*65 为基准调整播放按钮的大小
     */
    private void adjustPlayButtonSize(ListContObject cardObj) {
        float width = CardModeMapper.parseFloat(cardObj.getPicWidth());
        float height = CardModeMapper.parseFloat(cardObj.getPicHeight());

        // A parsed 0 falls back to the 345x65 baseline.
        if (width == 0F) {
            width = 345F;
        }
        if (height == 0F) {
            height = 65F;
        }
        // Height over width times the available width (screen minus 30dp) gives the image's
        // height, which is then divided by the 65dp baseline. For example, at density 1 on a 360px
        // screen with the default size: 65/345 × 330 / 65 ≈ 0.957, so the button is (int)(28 ×
        // 0.957) = 26px.
        float percent = height / width;
        float ratio = percent
                * (DensityUtils.getScreenWidth(ActivityStackManager.getAppContext()) - DensityUtils.dp2px(30F, ActivityStackManager.getAppContext()))
                / DensityUtils.dp2px(65F, ActivityStackManager.getAppContext());
        ViewGroup.LayoutParams params = playButton.getLayoutParams();
        int playButtonSize = DensityUtils.dp2px(28F, ActivityStackManager.getAppContext());
        params.width = params.height = (int) (playButtonSize * ratio);
        playButton.setLayoutParams(params);
    }
}
