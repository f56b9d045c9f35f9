/*
 * Wires a CommonViewHolder to the views inside one card item: each holder field is filled from the
 * item view by resource id, and six of those views also get click listeners that forward to the
 * holder's onNodeClick, onCardLayoutClick, onTopicClick and onPoliticsClick methods. The views
 * fall into a big card, a small card, a topic card, a politics card, and shared margin, divider
 * and mount views. Every lookup is required, so a layout missing any of these ids fails here. The
 * constructor must run before the holder touches its fields, and unbind undoes all of it exactly
 * once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

/**
 * Holds the only link back to the holder plus the six clickable views, which is all the state
 * unbind needs to reverse the constructor's work.
 */
public class CommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private CommonViewHolder target;

    /**
     * Each of these six fields keeps a view that was given a click listener, so unbind can still
     * reach that view to detach the listener after the holder's own fields are nulled.
     */
    private View bigCardNodeView;
    private View bigCardLayoutView;
    private View smallCardNodeView;
    private View smallCardLayoutView;
    private View topicCardLayoutView;
    private View politicsCardLayoutView;

    /**
     * Must run on the main thread because it reads and changes views. The string argument on each
     * lookup only appears in the exception raised when an id is absent or, for the AsType and
     * castView calls, when the view is of another class.
     */
    @UiThread
    public CommonViewHolder_ViewBinding(final CommonViewHolder target, View source) {
        this.target = target;

        // Scratch variable reused for the six views that both fill a field and get a listener.
        View view;
        
        // Taken as a plain View, so no class check is made for the top spacer.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        
        target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
        
        target.mBigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
        
        // The big card group covers the image with ad, living, record and set overlays, watermark,
        // title, node label, time, comment count and label.
        target.mBigCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.big_card_living_txt, "field 'mBigCardLivingTxt'", TextView.class);
        
        target.mBigCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_living_mark, "field 'mBigCardImageLivingMark'", LinearLayout.class);
        
        target.mBigCardRedPoint = Utils.findRequiredViewAsType(source, R.id.big_card_red_point, "field 'mBigCardRedPoint'", ImageView.class);
        
        target.mBigCardRecordTime = Utils.findRequiredViewAsType(source, R.id.big_card_record_time, "field 'mBigCardRecordTime'", TextView.class);
        
        target.mBigCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_record_mark, "field 'mBigCardImageRecordMark'", LinearLayout.class);
        
        target.mBigCardSetNum = Utils.findRequiredViewAsType(source, R.id.big_card_set_num, "field 'mBigCardSetNum'", TextView.class);
        
        target.mBigCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_set_mark, "field 'mBigCardImageSetMark'", LinearLayout.class);
        
        target.mBigCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark_layout, "field 'mBigCardWaterMarkLayout'", FrameLayout.class);
        
        target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
        
        // Fetched as a plain View first so the same instance can be cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
        target.mBigCardNode = Utils.castView(view, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
        bigCardNodeView = view;
        // The anonymous listener captures target, so the view keeps a reference to the holder
        // until unbind removes the listener. DebouncingOnClickListener ignores further clicks
        // until a posted task re-enables them, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNodeClick(view);
            }
        });
        
        target.mBigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
        
        target.mBigCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.big_card_comment_icon, "field 'mBigCardCommentIcon'", ImageView.class);
        
        target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
        
        target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", TextView.class);
        
        // The big card body sends whole-card clicks to onCardLayoutClick, apart from the node
        // label handled above.
        view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
        target.mBigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
        bigCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardLayoutClick(view);
            }
        });
        
        // The small card views mirror the big card set id for id, with a small_ prefix in place of
        // big_.
        target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
        
        target.mSmallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
        
        target.mSmallCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.small_card_living_txt, "field 'mSmallCardLivingTxt'", TextView.class);
        
        target.mSmallCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_living_mark, "field 'mSmallCardImageLivingMark'", LinearLayout.class);
        
        target.mSmallCardRedPoint = Utils.findRequiredViewAsType(source, R.id.small_card_red_point, "field 'mSmallCardRedPoint'", ImageView.class);
        
        target.mSmallCardRecordTime = Utils.findRequiredViewAsType(source, R.id.small_card_record_time, "field 'mSmallCardRecordTime'", TextView.class);
        
        target.mSmallCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_record_mark, "field 'mSmallCardImageRecordMark'", LinearLayout.class);
        
        target.mSmallCardSetNum = Utils.findRequiredViewAsType(source, R.id.small_card_set_num, "field 'mSmallCardSetNum'", TextView.class);
        
        target.mSmallCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_set_mark, "field 'mSmallCardImageSetMark'", LinearLayout.class);
        
        target.mSmallCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark_layout, "field 'mSmallCardWaterMarkLayout'", FrameLayout.class);
        
        target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
        
        // Uses the same handler as the big card node, so the clicked view passed to onNodeClick is
        // the only thing that tells a big-card click from a small-card one.
        view = Utils.findRequiredView(source, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
        target.mSmallCardNode = Utils.castView(view, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
        smallCardNodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNodeClick(view);
            }
        });
        
        target.mSmallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
        
        target.mSmallCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.small_card_comment_icon, "field 'mSmallCardCommentIcon'", ImageView.class);
        
        target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
        
        target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", TextView.class);
        
        // Like the big card body, this calls onCardLayoutClick, so that handler also serves both
        // cards.
        view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
        target.mSmallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
        smallCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCardLayoutClick(view);
            }
        });
        
        // The topic card has a divider, a label, a title and one clickable layout.
        target.mTopicOneLine = Utils.findRequiredView(source, R.id.topic_one_line, "field 'mTopicOneLine'");
        
        target.mTopicCardLabel = Utils.findRequiredViewAsType(source, R.id.topic_card_label, "field 'mTopicCardLabel'", TextView.class);
        
        target.mTopicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
        
        // The topic and politics layouts are LinearLayouts, unlike the ConstraintLayout big and
        // small card bodies; castView fails here if the layout changes that type.
        view = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
        target.mTopicCardLayout = Utils.castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
        topicCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTopicClick(view);
            }
        });
        
        // The politics card repeats the topic card's structure with its own ids and routes clicks
        // to onPoliticsClick.
        target.mPoliticsOneLine = Utils.findRequiredView(source, R.id.politics_one_line, "field 'mPoliticsOneLine'");
        
        target.mPoliticsCardLabel = Utils.findRequiredViewAsType(source, R.id.politics_card_label, "field 'mPoliticsCardLabel'", TextView.class);
        
        target.mPoliticsCardTitle = Utils.findRequiredViewAsType(source, R.id.politics_card_title, "field 'mPoliticsCardTitle'", TextView.class);
        
        view = Utils.findRequiredView(source, R.id.politics_card_layout, "field 'mPoliticsCardLayout' and method 'onPoliticsClick'");
        target.mPoliticsCardLayout = Utils.castView(view, R.id.politics_card_layout, "field 'mPoliticsCardLayout'", LinearLayout.class);
        politicsCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPoliticsClick(view);
            }
        });
        
        // The remaining shared views carry no listeners, so unbind only nulls them.
        target.mMountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
        
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        
        // This is the outer container for the whole card.
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    /**
     * Reverses the constructor: it nulls every holder field, then detaches the six listeners.
     */
    public void unbind() {
        CommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeat call trips the guard above.
        this.target = null;
        // Once these are null the holder no longer keeps the item's views and must not touch these
        // fields.
        target.mCardTopMargin = null;
        target.mBigCardImage = null;
        target.mBigCardAdMark = null;
        target.mBigCardLivingTxt = null;
        target.mBigCardImageLivingMark = null;
        target.mBigCardRedPoint = null;
        target.mBigCardRecordTime = null;
        target.mBigCardImageRecordMark = null;
        target.mBigCardSetNum = null;
        target.mBigCardImageSetMark = null;
        target.mBigCardWaterMarkLayout = null;
        target.mBigCardTitle = null;
        target.mBigCardNode = null;
        target.mBigCardTime = null;
        target.mBigCardCommentIcon = null;
        target.mBigCardCommentNum = null;
        target.mBigCardLabel = null;
        target.mBigCardLayout = null;
        target.mSmallCardImage = null;
        target.mSmallCardAdMark = null;
        target.mSmallCardLivingTxt = null;
        target.mSmallCardImageLivingMark = null;
        target.mSmallCardRedPoint = null;
        target.mSmallCardRecordTime = null;
        target.mSmallCardImageRecordMark = null;
        target.mSmallCardSetNum = null;
        target.mSmallCardImageSetMark = null;
        target.mSmallCardWaterMarkLayout = null;
        target.mSmallCardTitle = null;
        target.mSmallCardNode = null;
        target.mSmallCardTime = null;
        target.mSmallCardCommentIcon = null;
        target.mSmallCardCommentNum = null;
        target.mSmallCardLabel = null;
        target.mSmallCardLayout = null;
        target.mTopicOneLine = null;
        target.mTopicCardLabel = null;
        target.mTopicCardTitle = null;
        target.mTopicCardLayout = null;
        target.mPoliticsOneLine = null;
        target.mPoliticsCardLabel = null;
        target.mPoliticsCardTitle = null;
        target.mPoliticsCardLayout = null;
        target.mMountLayout = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;

        // Removing the listeners drops the views' references to the holder captured by the
        // anonymous classes. The six local fields are the only route to those views now that the
        // holder's fields are null.
        bigCardNodeView.setOnClickListener(null);
        bigCardNodeView = null;
        bigCardLayoutView.setOnClickListener(null);
        bigCardLayoutView = null;
        smallCardNodeView.setOnClickListener(null);
        smallCardNodeView = null;
        smallCardLayoutView.setOnClickListener(null);
        smallCardLayoutView = null;
        topicCardLayoutView.setOnClickListener(null);
        topicCardLayoutView = null;
        politicsCardLayoutView.setOnClickListener(null);
        politicsCardLayoutView = null;
    }
}
