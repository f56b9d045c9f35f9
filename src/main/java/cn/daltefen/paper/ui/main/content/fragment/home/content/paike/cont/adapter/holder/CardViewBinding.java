/*
 * Holds the views of one card layout as public fields and fills them from one feed item in bind.
 * The holder assigns the fields; title2, summary and time2 may be null, which bind checks, while
 * every other field must be set. The visibility of each part follows from the item's values and
 * the flags showImage, showBigCard, onlyUseBigCard and showPraise. Views are reset on every bind,
 * except that an author row hidden for lack of a name keeps the texts and tags of its last item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

/**
 * The views of one citizen-video card (its big or its small layout, chosen by the holder) and how
 * one feed item fills them: the author row, picture, title (the second title and the summary
 * only on a big-only card), node, time, comment count, corner label and praise view.
 */
public class CardViewBinding {

    public ViewGroup userInfoContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public ImageView cardImage;
    public FrameLayout waterMarkLayout;
    public TextView livingTxt;
    public ImageView redPoint;
    public LinearLayout imageLivingMark;
    public TextView recordTime;
    public LinearLayout imageRecordMark;
    public TextView setNum;
    public LinearLayout imageSetMark;
    public LinearLayout videosMark;
    public TextView videosNum;
    public ImageView adMark;
    public TextView title;
    public TextView title2;
    public TextView summary;
    public TextView node;
    public TextView time;
    public TextView time2;
    public ViewGroup cardLayout;
    public PostPraiseView postPraise;
    public ImageView commentIcon;
    public TextView commentNum;
    public CornerLabelTextView label;
    public ViewGroup infoContainer;

    public void bind(ListContObject obj, boolean showBigCard, boolean closePraise, boolean showPraise,
                     boolean showImage, boolean hideMargin, boolean onlyUseBigCard) {
        cardLayout.setTag(obj);
        node.setTag(obj);

        // Prefers the user info and falls back to the author info; the row shows only when the
        // chosen one has a non-empty name.
        UserInfo author = obj.getUserInfo() != null ? obj.getUserInfo() : obj.getAuthorInfo();
        boolean hasAuthor = author != null && !TextUtils.isEmpty(author.getSname());
        userInfoContainer.setVisibility(hasAuthor ? View.VISIBLE : View.GONE);
        if (hasAuthor) {
            userInfoContainer.setTag(author);
            userIcon.setTag(author);
            userName.setTag(author);
            userName.setText(author.getSname());
            ImageLoader.getInstance().loadUrl(author.getPic(), userIcon, ImageLoader.headOptions());
            userIconVip.setVisibility(PaperCheckUtils.isVip(author) ? View.VISIBLE : View.GONE);
        }

        if (showImage) {
            cardImage.setVisibility(View.VISIBLE);
            // The big card loads the item's full picture, the small card its small picture.
            ImageLoader.getInstance().loadUrl(showBigCard ? obj.getPic() : obj.getSmallPic(), cardImage,
                    ImageLoader.pictureOptions(showBigCard, true));
        } else {
            cardImage.setVisibility(View.GONE);
        }
        // Read back from the picture view after the branch above, so the ad mark and the video
        // count follow whether the picture is shown; INVISIBLE keeps the ad mark's space in the
        // layout.
        boolean hasImage = PaperCheckUtils.isVisible(cardImage);
        boolean isAdLabel = PaperCheckUtils.isAdLabel(obj.getAdLabel());
        adMark.setVisibility(hasImage && isAdLabel ? View.VISIBLE : View.INVISIBLE);
        boolean hasVideos = hasImage && !TextUtils.isEmpty(obj.getVideoNum());
        videosMark.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        videosNum.setText(obj.getVideoNum());

        String corner = obj.getCornerLabelDesc();
        // An ad label hides the corner label even when it has text.
        label.setVisibility(isAdLabel || TextUtils.isEmpty(corner) ? View.GONE : View.VISIBLE);
        label.setText(corner);

        // Only a big-only card with a second title view moves the name there: onlyUseBigCard true
        // and title2 present give title GONE and title2 VISIBLE; otherwise title shows and title2
        // stays hidden. An empty name hides both.
        boolean titleOnTop = !(onlyUseBigCard && title2 != null);
        title.setVisibility(titleOnTop && !TextUtils.isEmpty(obj.getName()) ? View.VISIBLE : View.GONE);
        title.setText(obj.getName());
        ReadMarkHistory.applyTitleStyle(title, obj.getContId());
        if (title2 != null) {
            title2.setVisibility(titleOnTop || TextUtils.isEmpty(obj.getName()) ? View.GONE : View.VISIBLE);
            title2.setText(obj.getName());
            ReadMarkHistory.applyTitleStyle(title2, obj.getContId());
        }
        if (summary != null) {
            // The summary shows only on a big-only card with a non-empty summary.
            boolean showSummary = onlyUseBigCard && !TextUtils.isEmpty(obj.getSummary());
            summary.setVisibility(showSummary ? View.VISIBLE : View.GONE);
            summary.setText(obj.getSummary());
        }

        NodeObject nodeInfo = obj.getNodeInfo();
        String nodeText = nodeInfo != null ? nodeInfo.getName() : null;
        node.setVisibility(TextUtils.isEmpty(nodeText) ? View.GONE : View.VISIBLE);
        node.setText(nodeText);

        boolean hasTime = !TextUtils.isEmpty(obj.getPubTime());
        time.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        time.setText(obj.getPubTime());
        if (time2 != null) {
            // The second time view is hidden on every bind.
            time2.setVisibility(View.GONE);
        }

        boolean hasComments = PaperCheckUtils.isNonZeroNonBlank(obj.getInteractionNum());
        // The comment icon and count show only for a non-zero, non-blank count and only when the
        // praise view is off, so the two never show together.
        commentIcon.setVisibility(hasComments && !showPraise ? View.VISIBLE : View.GONE);
        commentNum.setVisibility(hasComments && !showPraise ? View.VISIBLE : View.GONE);
        commentNum.setText(commentNum.getContext().getString(R.string.comment_nums_str, obj.getInteractionNum()));

        postPraise.setVisibility(showPraise ? View.VISIBLE : View.GONE);
        if (showPraise) {
            postPraise.setHasPraised(obj.getPraised());
            postPraise.setListContObject(obj);
            postPraise.bindPraiseData(obj.getContId(), obj.getPraiseTimes(), closePraise, 0);
        }
    }
}
