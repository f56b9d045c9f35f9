/*
 * Wires a list item that shows a question with its answer: it finds each view by id, stores it in
 * the holder's fields, and attaches click listeners that forward taps to the holder's handler
 * methods. The ask container, both user icons and names, the answer text and the two write-comment
 * labels are clickable; the rest are only stored. Every clickable view is also kept in a private
 * field here, so unbind can detach its listener after nulling the holder's fields. Bind once per
 * item view and unbind at most once.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicAlreadyReplyViewHolder_ViewBinding implements Unbinder {

    private TopicAlreadyReplyViewHolder target;

    /**
     * References to the clickable views, held apart from the holder's fields because unbind nulls
     * those fields first and still needs these views to remove their listeners.
     */
    private View askContainerView;
    private View askUserIconView;
    private View askUserNameView;
    private View answerUserIconView;
    private View answerUserNameView;
    private View answerContentView;
    private View answerWriteCommentView;
    private View questionWriteCommentView;

    /**
     * Each clickable view is first found as a plain View and then cast to the field's type, so a
     * missing id and a wrong class give separate errors that name the field.
     */
    public TopicAlreadyReplyViewHolder_ViewBinding(TopicAlreadyReplyViewHolder target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; the private field must be assigned after each
        // lookup, before view is overwritten by the next one.
        View view;

        view = Utils.findRequiredView(source, R.id.ask_container, "field 'mAskContainer' and method 'askContainerClick'");
        target.askContainer = Utils.castView(view, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
        askContainerView = view;
        // The debouncing listener drops a tap that arrives before clicks are re-enabled on the
        // main thread after an earlier one, and the enter and exit calls bracket the handler for
        // click instrumentation. The listener captures the constructor's target, not this.target,
        // so it keeps calling the holder until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAskContainerClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The ask icon and the ask name both route to onAskIconClick, so the avatar and the name
        // share one handler.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'ClickUserIcon'");
        target.askUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        askUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAskIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.askUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'ClickUserIcon'");
        target.askUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        askUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAskIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These views get no click handling and are only assigned to the holder.
        target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.askUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
        target.askContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
        target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'mAnswerContainer'", ViewGroup.class);

        // The answer author's icon and name also call onAskIconClick, the same handler as the
        // question author's, so that handler can tell the four views apart only by the view passed
        // in.
        view = Utils.findRequiredView(source, R.id.answer_user_icon, "field 'mAnswerUserIcon' and method 'ClickUserIcon'");
        target.answerUserIcon = Utils.castView(view, R.id.answer_user_icon, "field 'mAnswerUserIcon'", ImageView.class);
        answerUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAskIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.answerUserIconVip = Utils.findRequiredViewAsType(source, R.id.answer_user_icon_vip, "field 'mAnswerUserIconVip'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.answer_user_name, "field 'mAnswerUserName' and method 'ClickUserIcon'");
        target.answerUserName = Utils.castView(view, R.id.answer_user_name, "field 'mAnswerUserName'", TextView.class);
        answerUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAskIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'mAnswerTime'", TextView.class);
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.answerUserCorner = Utils.findRequiredViewAsType(source, R.id.answer_user_corner, "field 'mAnswerUserCorner'", FancyButton.class);

        view = Utils.findRequiredView(source, R.id.answer_content, "field 'mAnswerContent' and method 'answerContentClick'");
        target.answerContent = Utils.castView(view, R.id.answer_content, "field 'mAnswerContent'", TextView.class);
        answerContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Unlike the other handlers, this one takes a TextView; castParam casts the
                // clicked view and throws with the handler and parameter names if it is not a
                // TextView.
                target.onAnswerContentClick(Utils.castParam(view, "doClick", 0, "answerContentClick", 0, TextView.class));
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The answer and question write-comment labels go to separate handlers, so which label was
        // tapped is known from the method that runs rather than from the view.
        view = Utils.findRequiredView(source, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv' and method 'answerWriteCommentTv'");
        target.answerWriteCommentTv = Utils.castView(view, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv'", TextView.class);
        answerWriteCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onAnswerReplyClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv' and method 'questionWriteCommentTv'");
        target.questionWriteCommentTv = Utils.castView(view, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv'", TextView.class);
        questionWriteCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onQuestionReplyClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clears the holder's fields, then detaches each stored listener so that the listeners, which
     * hold the holder, stop calling it; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        TopicAlreadyReplyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askContainer = null;
        target.askUserIcon = null;
        target.askUserIconVip = null;
        target.askUserName = null;
        target.askTime = null;
        target.commentIcon = null;
        target.commentNum = null;
        target.askUserCorner = null;
        target.askContent = null;
        target.answerContainer = null;
        target.answerUserIcon = null;
        target.answerUserIconVip = null;
        target.answerUserName = null;
        target.answerTime = null;
        target.praiseView = null;
        target.answerUserCorner = null;
        target.answerContent = null;
        target.answerWriteCommentTv = null;
        target.questionWriteCommentTv = null;

        // Removing the listener matters because each one captured the holder directly; nulling
        // only the field would leave taps still reaching the holder's handlers.
        askContainerView.setOnClickListener(null);
        askContainerView = null;
        askUserIconView.setOnClickListener(null);
        askUserIconView = null;
        askUserNameView.setOnClickListener(null);
        askUserNameView = null;
        answerUserIconView.setOnClickListener(null);
        answerUserIconView = null;
        answerUserNameView.setOnClickListener(null);
        answerUserNameView = null;
        answerContentView.setOnClickListener(null);
        answerContentView = null;
        answerWriteCommentView.setOnClickListener(null);
        answerWriteCommentView = null;
        questionWriteCommentView.setOnClickListener(null);
        questionWriteCommentView = null;
    }
}
