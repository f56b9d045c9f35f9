/*
 * Shows one advertisement row in a RecyclerView list in one of two layouts. bindData asks AdUtils
 * whether the ad is a text ad, shows exactly one of the two layouts, and fills it. The normal
 * layout hands the ad to AdvertiseCardView. The text layout loads the creative image, title and ad
 * mark itself and stores the row's ListContObject as the layout's tag. A click on the text layout
 * reads that tag back, reports it to analytics and opens the ad through ContentJumper, so
 * bindTxtAd must run before any click.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * ButterKnife fills the annotated fields in the constructor. They are non-null only after
 * ButterKnife.bind has run.
 */
public class AdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_top_margin)
    View mAdCardTopMargin;
    @BindView(R.id.ad_image)
    AdvertiseCardView advertiseCardView;
    @BindView(R.id.card_bottom_margin)
    View mAdCardBottomMargin;
    @BindView(R.id.ad_card_layout)
    View layout_normal;

    @BindView(R.id.layout_ad_txt)
    View layout_txt;
    @BindView(R.id.big_card_image)
    ImageView ad_image;
    @BindView(R.id.big_card_ad_mark)
    ImageView ad_mark;
    @BindView(R.id.big_card_title)
    TextView ad_title;
    @BindView(R.id.big_card_water_mark_layout)
    View card_water;
    @BindView(R.id.big_card_info)
    View card_info;
    @BindView(R.id.card_bottom)
    View card_bottom;
    @BindView(R.id.one_line)
    View card_line;

    public AdHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The text layout and the normal layout are toggled on every bind because a recycled holder
     * may have last shown the other kind of ad.
     */
    public void bindData(ListContObject listContObject, boolean isLastPosition, int position) {
        boolean isTxtAd = AdUtils.isTxtAd(listContObject.getAdInfo());
        layout_normal.setVisibility(isTxtAd ? View.GONE : View.VISIBLE);
        layout_txt.setVisibility(isTxtAd ? View.VISIBLE : View.GONE);
        if (isTxtAd) {
            bindTxtAd(listContObject, isLastPosition, position);
        } else {
            bindNormalAd(listContObject, isLastPosition, position);
        }
    }

    private void bindNormalAd(ListContObject listContObject, boolean isLastPosition, int position) {
        // The last argument is a spacing value, 0 for the first row and 10dp converted to pixels
        // otherwise.
        advertiseCardView.bindAdvertise(listContObject.getAdInfo(), listContObject, position, position == 0 ? 0 : SizeUtils.dp2px(10));
        // The top spacer is hidden only at position 0 and the bottom spacer only on the last row,
        // so adjacent cards get one gap each.
        mAdCardTopMargin.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mAdCardBottomMargin.setVisibility(isLastPosition ? View.GONE : View.VISIBLE);
    }

    private void bindTxtAd(ListContObject listContObject, boolean isLastPosition, int position) {
        AdInfo advertiseInfo = listContObject.getAdInfo();
        // The creative is shown as an image in the text layout; display options come from the ad
        // itself.
        ImageLoader.getInstance().display(advertiseInfo.getCreative(), ad_image, ImageLoader.optionsFor(advertiseInfo));
        ad_title.setText(advertiseInfo.getAdtitle());
        // An empty or null title hides the TextView entirely instead of leaving blank space.
        ad_title.setVisibility(TextUtils.isEmpty(advertiseInfo.getAdtitle()) ? View.GONE : View.VISIBLE);
        BetterTextViewCompat.setTextAppearance(ad_title, R.style.SkinTextView_000000);
        card_water.setVisibility(View.GONE);
        card_info.setVisibility(View.GONE);
        // clickTXTAdvertise recovers the row data from this tag, so the tag must be set before the
        // layout can be clicked.
        layout_txt.setTag(listContObject);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ad_image.getLayoutParams();
        lp.dimensionRatio = (AdUtils.isBigImage(advertiseInfo) ? "" : "");
        ad_image.setLayoutParams(lp);

        ad_mark.setVisibility(AdUtils.hasAdMark(advertiseInfo) ? View.VISIBLE : View.GONE);
        GovContObject govInfo = listContObject.getHotGovInfo();
        // A hot government item or hot topic counts as present only when it is non-null and has a
        // non-empty ID.
        boolean govEmpty = govInfo == null || TextUtils.isEmpty(govInfo.getContId());
        TopicInfo hotTopic = listContObject.getHotTopic();
        boolean topicEmpty = hotTopic == null || TextUtils.isEmpty(hotTopic.getTopicId());
        boolean isEmpty = govEmpty && topicEmpty;
        // The bottom block shows when either item is present and the row is not last. The single
        // divider line shows only when both are absent and the row is not last. For example, a
        // topic with an ID on a middle row gives the bottom block VISIBLE and the line GONE.
        card_bottom.setVisibility(!isEmpty && !isLastPosition ? View.VISIBLE : View.GONE);
        card_line.setVisibility(!isEmpty || isLastPosition ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.layout_ad_txt)
    public void clickTXTAdvertise(View view) {
        // Repeated taps within the fast-click window for this view ID are ignored.
        if (ClickUtils.isFastClick(R.id.layout_ad_txt)) {
            return;
        }
        ListContObject listContObject = (ListContObject) view.getTag();
        Analytics.trackClick(listContObject);
        ContentJumper.jumpAd(listContObject.getAdInfo());
    }

}
