/*
 * Fills one feed card's views from a ListContObject, skipping every view the holder left null.
 * Several results depend on each other. Whether a picture is shown decides the ad mark and the
 * video mark. The ad label decides both the ad mark and the corner label. A single comment flag
 * shows or hides the count and its icon together. Both container views carry the bound item as
 * their tag.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

/**
 * The views of one common card, taken from its big or its small layout by the holder, and how one
 * feed item fills them. Views a layout does not have stay null and are skipped.
 */
public class CardItemBinder {

    public ImageView image;
    public FrameLayout waterMarkLayout;
    public TextView livingTxt;
    public ImageView redPoint;
    public LinearLayout imageLivingMark;
    public TextView recordTime;
    public LinearLayout imageRecordMark;
    public TextView setNum;
    public LinearLayout videosMark;
    public TextView videosNum;
    public LinearLayout imageSetMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public ImageView commentIcon;
    public TextView commentNum;
    public CornerLabelTextView label;
    public ViewGroup layout;
    public ConstraintLayout cardLayout;
    public PostPraiseView postPraise;
    public View info;
    public View flowView;
    public View tagView;
    public View govTagView;

    /**
     * Always loads a picture; the same as bind(obj, isBigCard, false).
     */
    public void bind(ListContObject obj, boolean isBigCard) {
        bind(obj, isBigCard, false);
    }

    /**
     * Fills the card from {@code obj}: the big or small picture (none when {@code noImage}), the
     * ad mark, corner label, title in its read or unread style, node name, time, comment count
     * and the praise view.
     */
    public void bind(ListContObject obj, boolean isBigCard, boolean noImage) {
        // The tag is replaced on every bind, so a recycled card carries its current item.
        if (layout != null) {
            layout.setTag(obj);
        }
        if (cardLayout != null) {
            cardLayout.setTag(obj);
        }
        // hasImage stays false when there is no image view or noImage is set, and that hides the
        // ad and video marks below.
        boolean hasImage = false;
        if (image != null) {
            if (noImage) {
                image.setVisibility(View.GONE);
            } else {
                // isBigCard chooses both the URL (getPic or getSmallPic) and the picture options.
                ImageLoader.getInstance().loadUrl(isBigCard ? obj.getPic() : obj.getSmallPic(), image,
                        ImageLoader.pictureOptions(isBigCard, true));
                // Taken from the image view's state as isVisible reports it right after loadUrl is
                // called.
                hasImage = PaperCheckUtils.isVisible(image);
            }
        }
        boolean isAdLabel = PaperCheckUtils.isAdLabel(obj.getAdLabel());
        if (adMark != null) {
            // INVISIBLE rather than GONE, so the mark's space in the layout is kept when it is
            // hidden.
            adMark.setVisibility(hasImage && isAdLabel ? View.VISIBLE : View.INVISIBLE);
        }
        if (videosMark != null) {
            // For example, an image is shown and videoNum is "3", so the mark is visible with "3".
            // With an empty videoNum or no image the mark is GONE and the count text is left
            // untouched.
            boolean hasVideos = hasImage && !TextUtils.isEmpty(obj.getVideoNum());
            videosMark.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
            if (hasVideos && videosNum != null) {
                videosNum.setText(obj.getVideoNum());
            }
        }
        if (label != null) {
            String corner = obj.getCornerLabelDesc();
            // An ad hides the corner label even when corner text exists. setText still runs, so a
            // hidden label holds this item's text.
            label.setVisibility(isAdLabel || TextUtils.isEmpty(corner) ? View.GONE : View.VISIBLE);
            label.setText(corner);
        }
        if (title != null) {
            title.setVisibility(TextUtils.isEmpty(obj.getName()) ? View.GONE : View.VISIBLE);
            title.setText(obj.getName());
            // Keyed by contId, so a recycled title gets this item's read state rather than the
            // previous item's.
            ReadMarkHistory.applyTitleStyle(title, obj.getContId());
        }
        if (node != null) {
            NodeObject nodeInfo = obj.getNodeInfo();
            // Missing node info counts as an empty name and hides the node view.
            String nodeText = nodeInfo != null ? nodeInfo.getName() : null;
            node.setVisibility(TextUtils.isEmpty(nodeText) ? View.GONE : View.VISIBLE);
            node.setText(nodeText);
        }
        if (time != null) {
            time.setVisibility(TextUtils.isEmpty(obj.getPubTime()) ? View.GONE : View.VISIBLE);
            time.setText(obj.getPubTime());
        }
        // Computed once, so the count and its icon always share one visibility.
        boolean hasComments = PaperCheckUtils.isNonZeroNonBlank(obj.getInteractionNum());
        if (commentNum != null) {
            commentNum.setVisibility(hasComments ? View.VISIBLE : View.GONE);
            // The formatted count is set even when the view is hidden.
            commentNum.setText(commentNum.getContext().getString(R.string.comment_nums_str, obj.getInteractionNum()));
        }
        if (commentIcon != null) {
            commentIcon.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        }
        if (postPraise != null) {
            postPraise.setHasPraised(obj.getPraised());
            postPraise.setListContObject(obj);
            postPraise.bindPraiseData(obj.getContId(), obj.getPraiseTimes(), false, 0);
        }
    }
}
