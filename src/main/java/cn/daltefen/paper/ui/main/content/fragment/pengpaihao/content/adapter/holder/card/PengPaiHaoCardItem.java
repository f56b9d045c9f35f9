/*
 * Binds one content item onto a set of card views: the picture, ad icon, watermark, corner label,
 * video area, title, author name, publish time, interaction count and praise view. Callers fill
 * the public view fields, then call bind, which reads everything from the item and sets each
 * view's text and visibility. The image's visibility is applied first, because the ad icon,
 * watermark and video area are gated on it afterwards. The item is also stored as the tag of the
 * root and author views.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.ViewVisibilityProxy;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

/**
 * Holds view references only and never assigns them. Every field except interactionIcon is
 * dereferenced in bind, so those fields must be set before bind is called.
 */
public class PengPaiHaoCardItem {
    public ConstraintLayout rootLayout;
    public ImageView image;
    public ImageView adIcon;
    public CornerLabelTextView cornerLabelView;
    public BaseWaterMarkView waterMarkView;
    public View videoView;
    public TextView titleView;
    public TextView authorNameView;
    public PostPraiseView praiseView;
    public TextView pubTimeView;
    public TextView interactionView;
    /**
     * Optional view. Whether it is null decides the interaction text format in bind.
     */
    public ImageView interactionIcon;

    /**
     * Convenience overload that always passes isAccurate as true.
     */
    public void bind(ListContObject cont, boolean hasCorner, boolean imgHide) {
        bind(cont, hasCorner, true, imgHide);
    }

    public void bind(ListContObject cont, boolean hasCorner, boolean isAccurate, boolean imgHide) {
        Context context = image.getContext();
        rootLayout.setTag(cont);
        authorNameView.setTag(cont);
        // 图片
        ImageOptions options = ImageLoader.pictureOptions(hasCorner, isAccurate);
        // The hasCorner flag picks the corner image options and also the URL. With corners the
        // full picture is loaded, otherwise the small picture.
        ImageLoader.getInstance().loadUrl(hasCorner ? cont.getPic() : cont.getSmallPic(), image, options);
        image.setVisibility(imgHide ? View.GONE : View.VISIBLE);

        // This is checked only after imgHide has been applied to the image. Reordering it would
        // gate the overlays below on the previous bind's state.
        final boolean isVisible = PaperCheckUtils.isVisible(image);
        boolean isAdBoolValue = PaperCheckUtils.isAdLabel(cont.getAdLabel());

        // INVISIBLE rather than GONE, so the icon keeps its layout space.
        adIcon.setVisibility(isVisible && isAdBoolValue ? View.VISIBLE : View.INVISIBLE);

        WaterMark waterMark = cont.getWaterMark();
        boolean showWaterMark = isVisible && waterMark != null;
        // The watermark data is set only when the view is shown. A hidden view keeps whatever
        // watermark it held before.
        waterMarkView.setVisibility(showWaterMark ? View.VISIBLE : View.INVISIBLE);
        if (showWaterMark) {
            waterMarkView.setWaterMark(waterMark);
        }
        boolean isCornerEmpty = TextUtils.isEmpty(cont.getCornerLabelDesc());
        // Ad and corner label are exclusive. For an ad item the corner label stays GONE even with
        // non-empty text, though the text is still set.
        cornerLabelView.setVisibility(!isAdBoolValue && !isCornerEmpty ? View.VISIBLE : View.GONE);
        cornerLabelView.setText(cont.getCornerLabelDesc());

        // 视频区域
        boolean isVideoTypeWH = PaperCheckUtils.isForwardTypeSpecial(cont) && hasCorner
                && isVisible && !PaperCheckUtils.isVideoHidden(cont.getHideVideoFlag());
        // Shown only when all four hold: special forward type, hasCorner, image visible, and no
        // hide-video flag. For example, hasCorner false always gives GONE.
        videoView.setVisibility(isVideoTypeWH ? View.VISIBLE : View.GONE);
        // Attaches a ViewVisibilityProxy to the video view, with the item as its data source, on
        // every bind.
        NetChangeHelper.Builder.of(ViewVisibilityProxy.class)
                .create(videoView)
                .setDataFlowFromBean(cont)
                .attachTo(videoView);
        // 标题
        boolean isNameEmpty = TextUtils.isEmpty(cont.getName());
        titleView.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
        titleView.setText(cont.getName());
        // The title style comes from the read history, keyed by the content id.
        ReadMarkHistory.applyTitleStyle(titleView, cont.getContId());
        // 用户名
        UserInfo authorInfo = cont.getAuthorInfo();
        // A null author or a null/empty sname both end up as "". For example, an author with sname
        // null gives name "" and name1 "".
        String name = authorInfo == null ? "" : authorInfo.getSname();
        String name1 = TextUtils.isEmpty(name) ? "" : authorInfo.getSname();
        boolean isUserNoVisible = authorInfo == null || TextUtils.isEmpty(name1);
        authorNameView.setVisibility(isUserNoVisible ? View.GONE : View.VISIBLE);
        authorNameView.setText(name1);
        authorNameView.setVisibility(View.GONE);
        // 发布时间
        boolean isPubTimeEmpty = TextUtils.isEmpty(cont.getPubTime());
        pubTimeView.setVisibility(isPubTimeEmpty ? View.GONE : View.VISIBLE);
        pubTimeView.setText(cont.getPubTime());

        // 互动量
        boolean isInteractionNumVisible = PaperCheckUtils.isNonZeroNonBlank(cont.getInteractionNum());
        interactionView.setVisibility(isInteractionNumVisible ? View.VISIBLE : View.GONE);
        // With an icon the raw count is shown. Without one, the count is formatted through
        // comment_nums_str, e.g. "12" is passed as that string's argument.
        if (interactionIcon != null) {
            interactionView.setText(cont.getInteractionNum());
            interactionIcon.setVisibility(isInteractionNumVisible ? View.VISIBLE : View.GONE);
        } else {
            interactionView.setText(context.getString(R.string.comment_nums_str, cont.getInteractionNum()));
        }

        // 点赞
        praiseView.setHasPraised(cont.getPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setListContObject(cont);
        // Praise-closed state comes from the item's close flag. The last argument is always 0
        // here.
        praiseView.bindPraiseData(cont.getContId(), cont.getPraiseTimes(), PaperCheckUtils.isPraiseClosed(cont.getClosePraise()), 0);
        praiseView.setVisibility(View.GONE);
    }
}
