/*
 * Binds an image card with an optional description bar and a play icon, and routes taps on the
 * image either to an ad or to the item's list content. bind sets the image's aspect ratio from the
 * item's picture size and swaps in the ad creative when ad info is present. It then scales the
 * play icon to the resulting image height. The bound object reaches the click handler as the image
 * view's tag, so onClick acts on the most recently bound item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class VirtualBroadcastViewHolder extends RecyclerView.ViewHolder {

    /**
     * 曝光
     */
    public CardExposureVerticalLayout exposureLayout;

    /**
     * 顶部间隔
     */
    public View topMargin;

    /**
     * 底部间隔
     */
    public View bottomMargin;

    /**
     * 卡片图片
     */
    public ImageView image;

    /**
     * 标题描述布局
     */
    public TextView title;
    public View titleLayout;

    /**
     * 虚拟直播间的播放icon
     */
    public View playButton;
    /**
     * The ratio of the inflated layout is captured once in the constructor. Items without picture
     * sizes restore it after an earlier item has overwritten the layout params this recycled
     * holder keeps.
     */
    private String defaultImageRatio;


    public VirtualBroadcastViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
        defaultImageRatio = ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio;

    }

    public void bind(ListContObject obj, boolean hideTopDivider, boolean hideBottomDivider) {
        if (exposureLayout != null) {
            exposureLayout.setListContObject(obj);
        }

        image.setTag(obj);
        String urlPic = obj.getPic();
        // With ad info, the creative replaces the picture URL and an exposure is reported at bind
        // time, so every rebind of the ad reports again.
        if (obj.getAdInfo() != null) {
            urlPic = obj.getAdInfo().getCreative();
            AdTracker.trackExposure(obj.getAdInfo());
        }
        // 设置图片的宽高比
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // A ratio is derived only when both picture dimensions are non-empty; otherwise the saved
        // layout ratio is put back.
        if (!TextUtils.isEmpty(obj.getPicWidth()) && !TextUtils.isEmpty(obj.getPicHeight())) {
            params.dimensionRatio = String.valueOf(obj.getPicWidth()) + String.valueOf(obj.getPicHeight());
        } else {
            params.dimensionRatio = defaultImageRatio;
        }
        image.setLayoutParams(params);
        ImageOptions imageOptions = new ImageOptions().setLoadImage(true).setFitXY(true).asBitmap();
        ImageLoader.getInstance().loadUrl(urlPic, image, imageOptions);
        title.setText(obj.getDesc());
        // The description bar collapses when the description is empty. The text is still set, so a
        // recycled view shows no stale description.
        titleLayout.setVisibility(TextUtils.isEmpty(obj.getDesc()) ? View.GONE : View.VISIBLE);
        topMargin.setVisibility(hideTopDivider ? View.GONE : View.VISIBLE);
        bottomMargin.setVisibility(hideBottomDivider ? View.GONE : View.VISIBLE);
        adjustPlayButtonSize(obj);
    }

    public void onClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;
        ListContObject o = (ListContObject) v.getTag();
        AnalyticsHelper.trackChannelDetail(o);
        AnalyticsHelper.trackEventWithDesc("", "");
        if (o.getAdInfo() != null) {
            PageRouter.openAd(o.getAdInfo());
        } else {
            PageRouter.openListContent(o);
        }
    }

    /**
     * 根据图片宽高，调整播放按钮的大小
     * @param obj ListContObject
     */
    private void adjustPlayButtonSize(ListContObject obj) {
        // A size that parses to 0 falls back to 345 wide by 65 high. Example with both fallbacks
        // on a 1080 px screen at 3x density: scale = 65/345 ≈ 0.188, image height = (1080 − 90) ×
        // 0.188 ≈ 186.5 px, s = 186.5 / 195 ≈ 0.957, so the icon side is 84 × 0.957 ≈ 80 px.
        float picWidth =  NumberParser.parseFloat(obj.getPicWidth());
        float picHeight = NumberParser.parseFloat(obj.getPicHeight());
        if (picWidth == 0) {
            picWidth = 345;
        }
        if (picHeight == 0) {
            picHeight = 65;
        }
        float scale = picHeight / picWidth;     // item宽高比
        float imgHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) * scale;

        // s compares the computed image height with a 65 dp reference height, so the 28 dp square
        // icon grows or shrinks with the image. The image width is taken as the screen width minus
        // 30 dp.
        float s = imgHeight / SizeUtils.dp2px(65);
        ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (SizeUtils.dp2px(28) * s);
        playButton.setLayoutParams(layoutParams);
    }

    public void findViews(View v) {
        exposureLayout = v.findViewById(R.id.card_exposure_layout);
        topMargin = v.findViewById(R.id.card_top_margin);
        bottomMargin = v.findViewById(R.id.card_bottom_margin);
        image = v.findViewById(R.id.card_image);
        title = v.findViewById(R.id.card_title);
        titleLayout = v.findViewById(R.id.ihv_title_layout);
        playButton = v.findViewById(R.id.lht_play);
        image.setOnClickListener(this::onImageClick);
    }

    private void onImageClick(View v) {
        onClick(v);
    }
}
