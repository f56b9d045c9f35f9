/*
 * Wires a TopicAskAnswerViewHolder card with these parts: question and answer texts; author image,
 * name, VIP badge and description; comment and praise views; a corner label; the nested topic
 * card; and the spacing views. Four views get debounced click listeners. The exposure layout goes
 * to onCardLayoutClick, the author image and name both go to onUserClick, and the topic card goes
 * to onTopicClick. Each clickable view is kept in a field of this binding so unbind can detach its
 * listener after nulling the holder's fields. Every lookup is required, so a missing id or wrong
 * type aborts binding with IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAskAnswerViewHolder_ViewBinding implements Unbinder {
    /**
     * Each of the four stored views is also assigned to a holder field; unbind nulls those fields
     * first and then clears the listeners through these references.
     */
    private View cardExposureLayoutView;
    private View topicCardLayoutView;
    private View authorNameView;
    private View authorImgView;
    private TopicAskAnswerViewHolder target;

    public TopicAskAnswerViewHolder_ViewBinding(final TopicAskAnswerViewHolder target, View source) {
        this.target = target;
        // The outer exposure layout is both a holder field and the card-wide tap target. It is
        // fetched once as a View, then cast to CardExposureVerticalLayout.
        View view = Utils.findRequiredView(source, R.id.card_exposure_layout, "method 'onCardLayoutClick'");
        target.mCardExposureLayout = Utils.castView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        this.cardExposureLayoutView = view;
        // Debounced: a second tap arriving before the listener's enable flag resets is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mAsk = Utils.findRequiredViewAsType(source, R.id.ask, "field 'mAsk'", TextView.class);
        // The author image and name share one handler. The tapped view is passed as v, which is
        // the only thing onUserClick receives to tell them apart.
        View view2 = Utils.findRequiredView(source, R.id.author_img, "field 'mAuthorImg' and method 'onUserClick'");
        target.mAuthorImg = Utils.castView(view2, R.id.author_img, "field 'mAuthorImg'", ImageView.class);
        this.authorImgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Sits between the two clickable author views but is bound as a plain field with no
        // listener.
        target.mAuthorVip = Utils.findRequiredViewAsType(source, R.id.author_vip, "field 'mAuthorVip'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.author_name, "field 'mAuthorName' and method 'onUserClick'");
        target.mAuthorName = Utils.castView(view3, R.id.author_name, "field 'mAuthorName'", TextView.class);
        this.authorNameView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Plain View lookup, so no type check is applied to view1.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mAuthorPerDesc = Utils.findRequiredViewAsType(source, R.id.author_per_desc, "field 'mAuthorPerDesc'", TextView.class);
        target.mAnswer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswer'", TextView.class);
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        // Typed as CornerLabelTextView; a plain TextView under this id fails the lookup.
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", CornerLabelTextView.class);
        // The nested topic card has its own handler, onTopicClick, separate from the outer card's
        // onCardLayoutClick.
        View view4 = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
        target.mTopicCardLayout = Utils.castView(view4, R.id.topic_card_layout, "field 'mTopicCardLayout'", ViewGroup.class);
        this.topicCardLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTopicClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopicCardLabel = Utils.findRequiredViewAsType(source, R.id.topic_card_label, "field 'mTopicCardLabel'", TextView.class);
        target.mTopicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
        // The margins and separator line are bound as plain Views.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy is taken so the binding's field can be nulled before the holder's fields
        // are cleared.
        TopicAskAnswerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCardExposureLayout = null;
        target.mAsk = null;
        target.mAuthorImg = null;
        target.mAuthorVip = null;
        target.mAuthorName = null;
        target.mView1 = null;
        target.mAuthorPerDesc = null;
        target.mAnswer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mPostPraise = null;
        target.mLabel = null;
        target.mTopicCardLayout = null;
        target.mTopicCardLabel = null;
        target.mTopicCardTitle = null;
        target.mCardTopMargin = null;
        target.mCardBottomMargin = null;
        target.mOneLine = null;
        // One removal per stored view, matching the four setOnClickListener calls in the
        // constructor. A new clickable view needs its own field here and a matching pair of lines.
        this.cardExposureLayoutView.setOnClickListener(null);
        this.cardExposureLayoutView = null;
        this.authorImgView.setOnClickListener(null);
        this.authorImgView = null;
        this.authorNameView.setOnClickListener(null);
        this.authorNameView = null;
        this.topicCardLayoutView.setOnClickListener(null);
        this.topicCardLayoutView = null;
    }
}
