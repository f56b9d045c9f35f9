/*
 * Fills one feed card's views from a ListContObject. The caller first assigns the public view
 * fields, then calls bind. bind loads the picture and works out whether an image is showing, and
 * that decides whether the ad mark, watermark and data-flow badge appear. Title, node, time and
 * comment count are each hidden when their text is empty. The node text is also blanked when it
 * repeats the attention source's name. The binder holds nothing but view references, so a new one
 * can be built for every bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.ViewVisibilityProxy;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

/**
 * Every view field except dataFlowLayout and praise is dereferenced in bind, so those must be set
 * beforehand; dataFlowLayout and praise may be null and are then skipped.
 */
public class CommonCardBinder {

    public ImageView image;
    public BaseWaterMarkView waterMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public TextView commentNum;
    public CornerLabelTextView label;
    public PostPraiseView praise;
    public ConstraintLayout layout;
    public View info;
    public View dataFlowLayout;

    /**
     * Same as the four-argument bind with the fade animation turned on.
     */
    public void bind(ListContObject obj, boolean isBigImage, boolean removeImage) {
        bind(obj, isBigImage, true, removeImage);
    }

    public void bind(ListContObject obj, boolean isBigImage, boolean isFadeAnimation, boolean removeImage) {
        Context context = image.getContext();

        // The bean is stored as a tag so click handlers can read it back; CommonViewHolder casts
        // view.getTag() to ListContObject on card and node clicks.
        layout.setTag(obj);
        node.setTag(obj);

        ImageOptions options = ImageLoader.pictureOptions(isBigImage, isFadeAnimation);
        // Big cards use the full picture URL and small cards the small one, with matching loader
        // options.
        String pic = isBigImage ? obj.getPic() : obj.getSmallPic();
        ImageLoader.getInstance().loadUrl(pic, image, options);
        // The load is requested first and the view is hidden afterwards, so hasImage below is read
        // after the removal and a removed image also suppresses the ad mark and watermark.
        if (removeImage) {
            image.setVisibility(View.GONE);
        }

        final boolean hasImage = PaperCheckUtils.isVisible(image);
        final boolean isAdLabel = PaperCheckUtils.isAdLabel(obj.getAdLabel());
        // INVISIBLE rather than GONE, so the mark's slot stays in the layout whether or not it
        // shows.
        adMark.setVisibility(hasImage && isAdLabel ? View.VISIBLE : View.INVISIBLE);

        WaterMark waterMarkInfo = obj.getWaterMark();
        boolean showWatermark = hasImage && waterMarkInfo != null;
        waterMark.setVisibility(showWatermark ? View.VISIBLE : View.INVISIBLE);
        if (showWatermark) {
            waterMark.setWaterMark(waterMarkInfo);
        }

        String cornerLabelDesc = obj.getCornerLabelDesc();
        // An ad label always hides the corner label, even when a description is present.
        boolean isGone = isAdLabel || TextUtils.isEmpty(cornerLabelDesc);
        label.setVisibility(isGone ? View.GONE : View.VISIBLE);
        label.setText(obj.getCornerLabelDesc());

        if (dataFlowLayout != null) {
            // The badge needs all four conditions: a special forward type, the big layout, a
            // visible image and the hide-video flag off.
            boolean showDataFlowLayout = PaperCheckUtils.isForwardTypeSpecial(obj) && isBigImage && hasImage &&
                    !PaperCheckUtils.isFlagOn(obj.getHideVideoFlag());
            dataFlowLayout.setVisibility(showDataFlowLayout ? View.VISIBLE : View.GONE);

            NetChangeHelper.Builder.of(ViewVisibilityProxy.class).create(dataFlowLayout).setDataFlowFromBean(obj).attachTo(dataFlowLayout);
        }

        boolean titleGone = TextUtils.isEmpty(obj.getName());
        title.setVisibility(titleGone ? View.GONE : View.VISIBLE);
        title.setText(obj.getName());
        ReadMarkHistory.applyTitleStyle(title, obj.getContId());
        String nodeText = null;

        NodeObject node = obj.getNodeInfo();
        if (node != null) {
            // Reposts with an author show the author's sname; other nodes show the node name.
            nodeText = PaperCheckUtils.isRepostWithAuthor(node) ? node.getAuthorInfo().getSname() : node.getName();
        }
        NodeObject ntAttention = obj.getAttentionInfo();
        if (ntAttention != null) {
            String forwordType = ntAttention.getForwordType();
            // The node text is deduplicated only against attention sources of forward type "1" or
            // "2", or reposts with an author. For example, node "X" with attention type "1" named
            // "X" gives nodeText "", so the node view goes GONE.
            if (TextUtils.equals(forwordType, "1") || TextUtils.equals(forwordType, "2") || PaperCheckUtils.isRepostWithAuthor(ntAttention)) {
                String ntAttentionText = PaperCheckUtils.isRepostWithAuthor(ntAttention) ? ntAttention.getAuthorInfo().getSname() : ntAttention.getName();
                if (TextUtils.equals(ntAttentionText, nodeText)) {
                    nodeText = "";
                }
            }
        }
        boolean nodeGone = TextUtils.isEmpty(nodeText);
        this.node.setVisibility(nodeGone ? View.GONE : View.VISIBLE);
        this.node.setText(nodeText);
        this.node.requestLayout();

        boolean timeGone = TextUtils.isEmpty(obj.getPubTime());
        time.setVisibility(timeGone ? View.GONE : View.VISIBLE);
        time.setText(obj.getPubTime());

        // The count is hidden when zero or blank, but the formatted text is still set, so the view
        // content always matches the current bean.
        boolean commentGone = !PaperCheckUtils.isNonZeroNonBlank(obj.getInteractionNum());
        commentNum.setVisibility(commentGone ? View.GONE : View.VISIBLE);
        commentNum.setText(context.getString(R.string.comment_nums_str, obj.getInteractionNum()));

        // The praise view is bound but always kept hidden on cards; a card without one skips it
        if (praise != null) {
            praise.setHasPraised(obj.getPraised());
            praise.setSubmitBigData(true);
            praise.setListContObject(obj);
            praise.bindPraiseData(obj.getContId(), obj.getPraiseTimes(), false, 0);
            praise.setVisibility(View.GONE);
        }
    }
}
