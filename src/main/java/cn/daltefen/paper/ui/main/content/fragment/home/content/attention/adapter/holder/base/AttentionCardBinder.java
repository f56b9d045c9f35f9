/*
 * Fills one set of card views (picture, ad mark, watermark, corner label, title, time, comment
 * count, praise, data-flow area) from a ListContObject. The caller assigns the public view fields
 * first, choosing either big-card or small-card views, and then calls bind or bindData. Most
 * visibility choices hinge on whether the picture is still visible after the special-case hide, so
 * the order of the steps in bindData matters.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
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

public class AttentionCardBinder {

    public ImageView picture;
    public BaseWaterMarkView waterMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public TextView commentNum;
    public CornerLabelTextView label;
    public PostPraiseView praise;
    public ConstraintLayout layout;
    public View dataFlow;
    public View info;

    /**
     * Always loads the image with fade-in enabled.
     */
    public void bind(ListContObject object, boolean isBigCard, boolean isSpecial) {
        bindData(object, isBigCard, true, isSpecial);
    }

    /**
     * 绑定数据
     *
     * @param object     数据
     * @param isBigCard  是否大卡片
     * @param isFadeLoad 是否淡入
     * @param isSpecial  是否突出特殊
     */
    public void bindData(ListContObject object, boolean isBigCard, boolean isFadeLoad, boolean isSpecial) {

        // The context is taken from picture, so picture must be assigned before binding.
        Context context = picture.getContext();

        // 外层布局的 tag 设置一下
        layout.setTag(object);
        // AttentionCommonViewHolder's card click handler reads this tag back from the clicked
        // layout to find the item it opens.
        node.setTag(object);
        ImageOptions options = ImageLoader.pictureOptions(isBigCard, isFadeLoad);


        // Big cards load getPic and small cards load getSmallPic. The load is requested even when
        // isSpecial hides the picture on the next step.
        ImageLoader.getInstance().loadUrl(
                isBigCard ? object.getPic() : object.getSmallPic(), picture, options);
        // isSpecial 为 true 时不显示图
        if (isSpecial) {
            picture.setVisibility(View.GONE);
        }
        // 图片是否可见
        boolean pictureVisible = PaperCheckUtils.isVisible(picture);


        // 是否广告
        boolean shouldShowAdMark = PaperCheckUtils.isAdLabel(object.getAdLabel());
        // 图片可视、广告
        adMark.setVisibility(pictureVisible && shouldShowAdMark ? View.VISIBLE : View.INVISIBLE);

        // 水印
        WaterMark waterMarkInfo = object.getWaterMark();
        // INVISIBLE is used rather than GONE, so the watermark keeps its space in the layout.
        boolean shouldShowWaterMark = pictureVisible && waterMarkInfo != null;
        waterMark.setVisibility(shouldShowWaterMark ? View.VISIBLE : View.INVISIBLE);
        if (shouldShowWaterMark) {
            waterMark.setWaterMark(waterMarkInfo);
        }
        // 角标
        boolean b1 = TextUtils.isEmpty(object.getCornerLabelDesc());
        // The label is hidden whenever the item is an ad, even if the picture and therefore the ad
        // mark are not visible. For example, an ad with corner text "hot" shows no label. The text
        // is still set when the label is hidden.
        label.setVisibility(shouldShowAdMark || b1 ? View.GONE : View.VISIBLE);
        label.setText(object.getCornerLabelDesc());
        // 流量视图
        boolean shouldShowInfoLayout =
                PaperCheckUtils.isForwardTypeSpecial(object) &&
                        isBigCard && pictureVisible && !PaperCheckUtils.isHideVideo(object.getHideVideoFlag());
        dataFlow.setVisibility(shouldShowInfoLayout ? View.VISIBLE : View.GONE);
        // 流量视图代理
        NetChangeHelper.Builder.of(ViewVisibilityProxy.class)
                .create(dataFlow)
                .setDataFlowFromBean(object)
                .attachTo(dataFlow);

        boolean isEmpty = TextUtils.isEmpty(object.getName());
        title.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        title.setText(object.getName());
        ReadMarkHistory.applyTitleStyle(title, object.getContId());

        // 节点隐藏
        node.setVisibility(View.GONE);
        boolean isEmpty1 = TextUtils.isEmpty(object.getPubTime());
        // 时间
        time.setVisibility(isEmpty1 ? View.GONE : View.VISIBLE);
        time.setText(object.getPubTime());

        // 评论数
        boolean shouldHideCommentNums = !PaperCheckUtils.isNonZeroNonBlank(object.getInteractionNum());
        commentNum.setText(
                context.getString(R.string.comment_nums_str, object.getInteractionNum()));
        commentNum.setVisibility(shouldHideCommentNums ? View.GONE : View.VISIBLE);

        // 点赞数
        praise.setHasPraised(object.getPraised());
        praise.setSubmitBigData(true);
        praise.setListContObject(object);
        praise.bindPraiseData(object.getContId(), object.getPraiseTimes(), false, 0);
        // 关注页面去掉点赞数
        praise.setVisibility(View.GONE);
    }
}
