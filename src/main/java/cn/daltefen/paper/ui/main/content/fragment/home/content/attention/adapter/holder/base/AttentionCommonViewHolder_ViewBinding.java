/*
 * Binds the views of a followed-content list item that holds a big card, a small card and a topic
 * card. It writes each view into a field of the holder and wires three click handlers. The
 * constructor looks up every required id in the inflated item view and stops with Butterknife's
 * IllegalStateException at the first one that is missing or of the wrong class. unbind() reverses
 * the work: it nulls the holder's fields and then detaches the three listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AttentionCommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind(). A null here is the marker that the bindings are already
     * cleared.
     */
    private AttentionCommonViewHolder target;

    /**
     * The three clickable views are kept apart from the holder's fields so that unbind() can still
     * detach their listeners after it has nulled those fields.
     */
    private View bigCardLayoutView;
    private View smallCardLayoutView;
    private View topicCardLayoutView;

    public AttentionCommonViewHolder_ViewBinding(final AttentionCommonViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup reports the quoted description in its exception message. Lookups
        // run in order, so a failure leaves the fields bound before it already assigned on the
        // holder.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
        target.mBigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);
        target.mBigCardWaterMark = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark, "field 'mBigCardWaterMark'", BaseWaterMarkView.class);
        target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
        target.mBigCardInfo = Utils.findRequiredViewAsType(source, R.id.big_card_info, "field 'mBigCardInfo'", ViewGroup.class);
        target.mBigCardNode = Utils.findRequiredViewAsType(source, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
        target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
        target.mBigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);
        target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
        target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
        // Lookup and cast are split because one view serves both a field and a click method. The
        // description names both, so an error points at either use.
        view = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
        target.mBigCardLayout = Utils.castView(view, R.id.big_card_layout, "field 'mBigCardLayout'", ConstraintLayout.class);
        bigCardLayoutView = view;
        // The anonymous listener captures the final constructor parameter rather than this.target,
        // so it does not depend on that field. Butterknife's debouncing base class suppresses
        // rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls bracket the handler so that its work is
                // recorded as one click action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The small card repeats the big card's set of views under its own ids, so the holder can
        // fill either layout the same way.
        target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
        target.mSmallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
        target.mSmallCardWaterMark = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'mSmallCardWaterMark'", BaseWaterMarkView.class);
        target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
        target.mSmallCardInfo = Utils.findRequiredViewAsType(source, R.id.small_card_info, "field 'mSmallCardInfo'", ViewGroup.class);
        target.mSmallCardNode = Utils.findRequiredViewAsType(source, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
        target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
        target.mSmallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);
        target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
        target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
        view = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
        target.mSmallCardLayout = Utils.castView(view, R.id.small_card_layout, "field 'mSmallCardLayout'", ConstraintLayout.class);
        smallCardLayoutView = view;
        // The big and small layouts both route to onCardLayoutClick. The handler receives the
        // clicked view v, which is how the two cards can be told apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
        // The topic layout has a separate handler, onTopicClick, and is cast to LinearLayout
        // instead of ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
        target.mTopicCardLayout = Utils.castView(view, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
        topicCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTopicClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
        // These plain lookups make no class check, so any view type under these ids is accepted.
        target.mMountLayoutImg = Utils.findRequiredView(source, R.id.mount_layout_img, "field 'mMountLayoutImg'");
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        target.flowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind() call
        // throws instead of repeating the work.
        AttentionCommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardExposureLayout = null;
        target.mBigCardImage = null;
        target.mBigCardAdMark = null;
        target.mBigCardWaterMark = null;
        target.mBigCardTitle = null;
        target.mBigCardInfo = null;
        target.mBigCardNode = null;
        target.mBigCardPostPraise = null;
        target.mBigCardTime = null;
        target.mBigCardCommentNum = null;
        target.mBigCardLabel = null;
        target.mBigCardLayout = null;
        target.mSmallCardImage = null;
        target.mSmallCardAdMark = null;
        target.mSmallCardWaterMark = null;
        target.mSmallCardTitle = null;
        target.mSmallCardInfo = null;
        target.mSmallCardNode = null;
        target.mSmallCardPostPraise = null;
        target.mSmallCardTime = null;
        target.mSmallCardCommentNum = null;
        target.mSmallCardLabel = null;
        target.mSmallCardLayout = null;
        target.mTopicCardTitle = null;
        target.mTopicCardLayout = null;
        target.mMountLayout = null;
        target.mMountLayoutImg = null;
        target.mOneLine = null;
        target.mCardLayout = null;
        target.flowView = null;

        // Removing the listeners breaks the link from each view back to the holder that the
        // anonymous listeners capture. The three fields are non-null here because the constructor
        // either assigns them or throws.
        bigCardLayoutView.setOnClickListener(null);
        bigCardLayoutView = null;
        smallCardLayoutView.setOnClickListener(null);
        smallCardLayoutView = null;
        topicCardLayoutView.setOnClickListener(null);
        topicCardLayoutView = null;
    }
}
