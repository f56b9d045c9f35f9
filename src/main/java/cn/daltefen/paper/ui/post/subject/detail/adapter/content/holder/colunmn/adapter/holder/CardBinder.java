/*
 * Copies one ListContObject onto whichever card views the caller has assigned, so a single binder
 * serves layouts that carry different subsets of views. Every view field is optional: bind skips a
 * null field and hides each filled text view whose value is empty. Assign the fields before
 * calling bind. A null content returns at once and leaves every view as it was.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.text.CornerLabelTextView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

// Fills the views of one card size of a subject-detail article card (SubjectDetail40Holder sets the
// views of the size it shows, then calls bind).
public class CardBinder {

    /**
     * Public so the holder can assign them directly; bind skips each one left null.
     */
    public ImageView image;
    public BaseWaterMarkView waterMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public TextView commentNum;
    public CornerLabelTextView label;
    public ConstraintLayout layout;
    public PraiseTopicCardContentView praise;
    public View dataFlow;

    public void bind(ListContObject cont, boolean isBigCard, boolean isNoCover) {
        if (cont == null) {
            return;
        }
        if (layout != null) {
            // Each bind overwrites the tag, so it always holds the content most recently bound
            // into this layout.
            layout.setTag(cont);
        }
        if (title != null) {
            title.setText(cont.getName());
        }
        if (node != null) {
            NodeObject nodeInfo = cont.getNodeInfo();
            String name = nodeInfo == null ? null : nodeInfo.getName();
            node.setText(name);
            node.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        }
        if (time != null) {
            time.setText(cont.getPubTime());
            time.setVisibility(TextUtils.isEmpty(cont.getPubTime()) ? View.GONE : View.VISIBLE);
        }
        if (commentNum != null) {
            // Here the visibility comes from UserUtils.hasInteractionNum rather than from
            // emptiness; the text is set either way.
            boolean show = UserUtils.hasInteractionNum(cont.getInteractionNum());
            commentNum.setText(cont.getInteractionNum());
            commentNum.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (label != null) {
            String desc = cont.getCornerLabelDesc();
            label.setText(desc);
            label.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
        if (adMark != null) {
            adMark.setVisibility(TextUtils.isEmpty(cont.getAdLabel()) ? View.GONE : View.VISIBLE);
        }
        // With isNoCover true no load starts and the image view is not cleared.
        if (image != null && !isNoCover) {
            ImageLoader.getInstance().loadUrl(cont.getPic(), image, ImageLoader.getDefaultOptions());
        }
        if (waterMark != null) {
            waterMark.setWaterMark(cont.getWaterMark());
        }
        if (praise != null) {
            // Praise is switched off per content through UserUtils.isClosePraise, then set up with
            // the content id and its praise count.
            praise.setClosePraise(UserUtils.isClosePraise(cont.getClosePraise()));
            praise.setup(cont.getContId(), cont.getPraiseTimes(), true);
        }
    }
}
