/*
 * Connects TopicAlreadyReplyViewHolder to its item view. Each view is looked up by id and cast
 * into the holder's field; for the eight clickable ones the raw view is also kept here and given a
 * DebouncingOnClickListener that forwards to the holder's handler. unbind reverses this: it clears
 * target, nulls every holder field, then detaches each kept listener. Other views, such as the vip
 * badges, corners, time labels and praise control, get no listener here.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicAlreadyReplyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null is how a second unbind is detected.
     */
    private TopicAlreadyReplyViewHolder target;

    /**
     * Kept apart from the holder's fields so unbind can still reach and detach the listeners after
     * those fields are nulled.
     */
    private View askContainerView;
    private View askUserIconView;
    private View askUserNameView;
    private View answerUserIconView;
    private View answerUserNameView;
    private View answerContentView;
    private View answerWriteCommentView;
    private View questionWriteCommentView;


    @UiThread
    public TopicAlreadyReplyViewHolder_ViewBinding(TopicAlreadyReplyViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the exception thrown
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.ask_container, "field 'mAskContainer' and method 'askContainerClick'");
        // castView throws when the view found is not a ViewGroup; the same applies to each typed
        // lookup below.
        target.mAskContainer = Utils.castView(view, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
        askContainerView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // re-enable has run on the main thread; the holder adds its own fast-click check on top.
        askContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.askContainerClick(v);
            }
        });
        // The ask icon is one of four views routed to ClickUserIcon; the ask name, answer icon and
        // answer name below use the same handler.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'ClickUserIcon'");
        target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        askUserIconView = view;
        askUserIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        // Views without a handler are fetched with findRequiredViewAsType in one step.
        target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'ClickUserIcon'");
        target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        askUserNameView = view;
        askUserNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
        target.mAskContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
        target.mAnswerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'mAnswerContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.answer_user_icon, "field 'mAnswerUserIcon' and method 'ClickUserIcon'");
        target.mAnswerUserIcon = Utils.castView(view, R.id.answer_user_icon, "field 'mAnswerUserIcon'", ImageView.class);
        answerUserIconView = view;
        answerUserIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        target.mAnswerUserIconVip = Utils.findRequiredViewAsType(source, R.id.answer_user_icon_vip, "field 'mAnswerUserIconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.answer_user_name, "field 'mAnswerUserName' and method 'ClickUserIcon'");
        target.mAnswerUserName = Utils.castView(view, R.id.answer_user_name, "field 'mAnswerUserName'", TextView.class);
        answerUserNameView = view;
        answerUserNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        target.mAnswerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'mAnswerTime'", TextView.class);
        // mPostPraise gets no listener here; the holder's popup menu triggers it through
        // callOnClick.
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.mAnswerUserCorner = Utils.findRequiredViewAsType(source, R.id.answer_user_corner, "field 'mAnswerUserCorner'", FancyButton.class);
        view = Utils.findRequiredView(source, R.id.answer_content, "field 'mAnswerContent' and method 'answerContentClick'");
        target.mAnswerContent = Utils.castView(view, R.id.answer_content, "field 'mAnswerContent'", TextView.class);
        answerContentView = view;
        answerContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam turns the clicked View into the TextView answerContentClick expects,
                // throwing if it is of another type.
                target.answerContentClick(
                        Utils.castParam(v, "doClick", 0, "answerContentClick", 0, TextView.class));
            }
        });
        // The two write-comment labels go to separate handlers, which differ only in the mode they
        // pass to comment detail.
        view = Utils.findRequiredView(source, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv' and method 'answerWriteCommentTv'");
        target.mAnswerWriteCommentTv = Utils.castView(view, R.id.answer_write_comment_tv, "field 'mAnswerWriteCommentTv'", TextView.class);
        answerWriteCommentView = view;
        answerWriteCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.answerWriteCommentTv(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv' and method 'questionWriteCommentTv'");
        target.mQuestionWriteCommentTv = Utils.castView(view, R.id.question_write_comment_tv, "field 'mQuestionWriteCommentTv'", TextView.class);
        questionWriteCommentView = view;
        questionWriteCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.questionWriteCommentTv(v);
            }
        });
    }

    /**
     * Must run at most once: the first call nulls target, so a later call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        TopicAlreadyReplyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Every field set in the constructor is nulled here, including those without
            // listeners.
            target.mAskContainer = null;
            target.mAskUserIcon = null;
            target.mAskUserIconVip = null;
            target.mAskUserName = null;
            target.mAskTime = null;
            target.mAskContent = null;
            target.mAskUserCorner = null;
            target.mCommentIcon = null;
            target.mCommentNum = null;
            target.mAnswerContainer = null;
            target.mAnswerUserIcon = null;
            target.mAnswerUserIconVip = null;
            target.mAnswerUserName = null;
            target.mAnswerTime = null;
            target.mAnswerContent = null;
            target.mAnswerUserCorner = null;
            target.mPostPraise = null;
            target.mAnswerWriteCommentTv = null;
            target.mQuestionWriteCommentTv = null;

            // Listeners are removed through the kept views, since the holder fields pointing at
            // the same views are already null.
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
}
