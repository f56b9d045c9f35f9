/*
 * Holds the views of one feed advertisement row, which can appear in three forms: a card drawn by
 * AdvertiseCardView, a big text-and-image card, or a small one. bindAdvertise hides every form and
 * then picks one based on the ad type. The two text forms share fillTxtAdvertise, which works
 * through a CardItemBinder that createTxtViews fills from either the big or the small set of
 * fields. The content object is stored as the text card's tag, so clickTxtAndFeedAdvertise can
 * read it back, track the click and open the ad target. showTopTip and showBottomTip decide which
 * spacers, corner tips and divider show around the ad.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;

public class AdHolder extends RecyclerView.ViewHolder {
    // small center txt
    @BindView(R.id.small_card_image)
    ImageView ad_image_small;
    @BindView(R.id.small_card_water_mark_layout)
    FrameLayout card_water_small;
    @BindView(R.id.small_card_ad_mark)
    ImageView ad_mark_small;
    @BindView(R.id.small_card_title)
    TextView ad_title_small;
    @BindView(R.id.small_card_info)
    View card_info_small;
    @BindView(R.id.small_card_node)
    TextView card_node_small;
    @BindView(R.id.small_card_time)
    TextView card_time_small;
    @BindView(R.id.small_card_comment_icon)
    ImageView card_comment_icon_small;
    @BindView(R.id.small_card_comment_num)
    TextView card_comment_num_small;
    @BindView(R.id.small_card_label)
    CornerLabelTextView card_label_small;
    @BindView(R.id.small_card_layout)
    ConstraintLayout layout_card_small;
    @BindView(R.id.small_card_post_praise)
    PostPraiseView card_praise_small;
    // big center txt
    @BindView(R.id.big_card_image)
    ImageView ad_image_big;
    @BindView(R.id.big_card_water_mark_layout)
    FrameLayout card_water_big;
    @BindView(R.id.big_card_ad_mark)
    ImageView ad_mark_big;
    @BindView(R.id.big_card_title)
    TextView ad_title_big;
    @BindView(R.id.big_card_info)
    View card_info_big;
    @BindView(R.id.big_card_node)
    TextView card_node_big;
    @BindView(R.id.big_card_time)
    TextView card_time_big;
    @BindView(R.id.big_card_comment_icon)
    ImageView card_comment_icon_big;
    @BindView(R.id.big_card_comment_num)
    TextView card_comment_num_big;
    @BindView(R.id.big_card_label)
    CornerLabelTextView card_label_big;
    @BindView(R.id.big_card_layout)
    ConstraintLayout layout_card_big;
    @BindView(R.id.big_card_post_praise)
    PostPraiseView card_praise_big;
    // advertise
    @BindView(R.id.ad_image)
    AdvertiseCardView advertiseCardView;
    @BindView(R.id.ad_card_layout)
    View layout_normal;
    @BindView(R.id.layout_ad_txt)
    View layout_txt;
    /**
     * These two spacers are toggled only by the card form.
     */
    @BindView(R.id.card_top_margin)
    View mAdCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    View mAdCardBottomMargin;
    // cornerTip
    @BindView(R.id.card_bottom)
    View card_bottom;
    @BindView(R.id.card_top)
    View card_top;
    @BindView(R.id.one_line)
    View card_line;

    /**
     * Every annotated field is bound here and is required. This must happen before any bind call,
     * since those calls use the fields directly.
     */
    public AdHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindAdvertise(int position, ListContObject cont, boolean showTopTip,
                              boolean showBottomTip) {
        // All four layouts start hidden, so a recycled holder never shows the form of an earlier
        // item. Only the chosen branch makes one visible again.
        layout_normal.setVisibility(View.GONE);
        layout_txt.setVisibility(View.GONE);
        layout_card_big.setVisibility(View.GONE);
        layout_card_small.setVisibility(View.GONE);
        // getAdInfo must be non-null. A null or empty ad type leaves every form hidden. "4"
        // selects the big text form, "6" the small text form, and any other value the card form.
        String adType = cont.getAdInfo().getAdtype();
        if (!TextUtils.isEmpty(adType)) {
            switch (adType) {
                case "4": {
                    bindBigTxtAdvertise(cont, showTopTip, showBottomTip);
                    break;
                }
                case "6": {
                    bindSmallTxtAdvertise(cont, showTopTip, showBottomTip);
                    break;
                }
                default:
                    bindCardAdvertise(position, cont, showTopTip, showBottomTip);
                    break;
            }
        }
    }

    private void bindCardAdvertise(int position, ListContObject cont, boolean showTopTip,
                                   boolean showBottomTip) {
        layout_normal.setVisibility(View.VISIBLE);
        // The first row gets no offset and every later row gets 10dp.
        advertiseCardView.bindAdWithContent(cont.getAdInfo(), cont, position,
                position == 0 ? 0 : SizeUtils.dp2px(10));
        //间距显隐处理
        mAdCardTopMargin.setVisibility(true == showTopTip ? View.GONE : View.VISIBLE);
        mAdCardBottomMargin.setVisibility(true == showBottomTip ? View.GONE : View.VISIBLE);
    }

    private void bindBigTxtAdvertise(ListContObject cont, boolean showTopTip,
                                     boolean showBottomTip) {
        layout_txt.setVisibility(View.VISIBLE);
        // The big text form always uses the big views and passes true for both ocl_fixed and
        // keep_ratio.
        CardItemBinder viewHolder = createTxtViews(true);
        fillTxtAdvertise(viewHolder, cont, showTopTip, showBottomTip, true, true);
    }

    private void bindSmallTxtAdvertise(ListContObject cont, boolean showTopTip,
                                       boolean showBottomTip) {
        layout_txt.setVisibility(View.VISIBLE);
        // isLive also picks the view set, so a live ad of the small type is drawn with the big
        // views. fillTxtAdvertise then makes the big layout visible.
        boolean isLive = CommonUtils.isLive(cont.getAdInfo());
        CardItemBinder viewHolder = createTxtViews(isLive);
        fillTxtAdvertise(viewHolder, cont, showTopTip, showBottomTip, false, isLive);
    }

    /**
     * ocl_fixed and keep_ratio only affect the image's layout params. All other steps run the same
     * way for both text forms.
     */
    private void fillTxtAdvertise(CardItemBinder viewHolder, ListContObject cont,
                                         boolean showTopTip, boolean showBottomTip,
                                         boolean ocl_fixed, boolean keep_ratio) {
        AdInfo adInfo = cont.getAdInfo();
        // 显示数据
        viewHolder.cardLayout.setVisibility(View.VISIBLE);
        // The tag carries the content object to clickTxtAndFeedAdvertise.
        viewHolder.cardLayout.setTag(cont);
        // 图片
        ImageLoader.getInstance()
                .display(adInfo.getCreative(), viewHolder.image, ImageLoader.adOptions(adInfo));
        // The params are set back on the image so the new dimensionRatio takes effect in the next
        // layout pass.
        if (keep_ratio) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) viewHolder.image.getLayoutParams();
            if (!ocl_fixed || !CommonUtils.isVertical(adInfo)) {
                layoutParams.dimensionRatio = "";
            } else {
                layoutParams.dimensionRatio = "";
            }
            viewHolder.image.setLayoutParams(layoutParams);
        }
        // 标题
        viewHolder.title.setText(adInfo.getAdtitle());
        viewHolder.title.setVisibility(TextUtils.isEmpty(adInfo.getAdtitle()) ? View.GONE : View.VISIBLE);
        BetterTextViewCompat.setTextAppearance(viewHolder.title,R.style.SkinTextView_000000);
        // Watermark, comment icon, comment count and praise are always hidden for ads, whatever an
        // earlier bind showed.
        viewHolder.waterMarkLayout.setVisibility(View.GONE);
        viewHolder.adMark.setVisibility(CommonUtils.hasMark(adInfo) ? View.VISIBLE : View.GONE);
        viewHolder.commentIcon.setVisibility(View.GONE);
        viewHolder.commentNum.setVisibility(View.GONE);
        viewHolder.postPraise.setVisibility(View.GONE);
        // 信息
        boolean hideNode = TextUtils.isEmpty(adInfo.getFeedColumn());
        boolean hideTime = TextUtils.isEmpty(adInfo.getAdDate());
        boolean hideLabel = TextUtils.isEmpty(adInfo.getFeedFlag());
        viewHolder.node.setVisibility(hideNode ? View.GONE : View.VISIBLE);
        viewHolder.time.setVisibility(hideTime ? View.GONE : View.VISIBLE);
        viewHolder.label.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
        // The info row is hidden only when node, time and label are all empty. For example, an ad
        // with only a date hides node and label but shows time and the info row.
        viewHolder.info.setVisibility(hideNode && hideTime && hideLabel ? View.GONE : View.VISIBLE);
        viewHolder.node.setText(adInfo.getFeedColumn());
        viewHolder.time.setText(adInfo.getAdDate());
        viewHolder.label.setText(adInfo.getFeedFlag());
        // 是否隐藏间距及分割条
        ListContObject hotGovInfo = cont.getHotGovInfo();
        boolean hasGov = hotGovInfo != null
                && !TextUtils.isEmpty(hotGovInfo.getContId());
        TopicInfo hotTopic = cont.getHotTopic();
        boolean hasTopic = hotTopic != null
                && !TextUtils.isEmpty(hotTopic.getTopicId());
        boolean hideCornerTip = hasGov || hasTopic;
        card_top.setVisibility(hideCornerTip && !showTopTip ? View.VISIBLE : View.GONE);
        card_bottom.setVisibility(hideCornerTip && !showBottomTip ? View.VISIBLE : View.GONE);
        card_line.setVisibility(hideCornerTip || showBottomTip ? View.GONE : View.VISIBLE);

    }

    /**
     * Listens on both text layouts; the card form's clicks are not routed here.
     */
    @OnClick({R.id.big_card_layout, R.id.small_card_layout})
    public void clickTxtAndFeedAdvertise(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        ListContObject cont = (ListContObject) v.getTag();
        EventTracker.trackContClick(cont);
        // Navigates using the ad info rather than the content object itself.
        PageJumper.jump(cont.getAdInfo());
    }

    /**
     * A new binder is built on each call. isBig picks the whole big or small set, so all fields in
     * one binder come from the same card.
     */
    private CardItemBinder createTxtViews(boolean isBig) {
        CardItemBinder cardItemBinder = new CardItemBinder();
        cardItemBinder.image = isBig ? ad_image_big : ad_image_small;
        cardItemBinder.waterMarkLayout = isBig ? card_water_big : card_water_small;
        cardItemBinder.adMark = isBig ? ad_mark_big : ad_mark_small;
        cardItemBinder.title = isBig ? ad_title_big : ad_title_small;
        cardItemBinder.node = isBig ? card_node_big : card_node_small;
        cardItemBinder.time = isBig ? card_time_big : card_time_small;
        cardItemBinder.commentIcon = isBig ? card_comment_icon_big : card_comment_icon_small;
        cardItemBinder.commentNum = isBig ? card_comment_num_big : card_comment_num_small;
        cardItemBinder.label = isBig ? card_label_big : card_label_small;
        cardItemBinder.cardLayout = isBig ? layout_card_big : layout_card_small;
        cardItemBinder.postPraise = isBig ? card_praise_big : card_praise_small;
        cardItemBinder.info = isBig ? card_info_big : card_info_small;
        return cardItemBinder;
    }

}
