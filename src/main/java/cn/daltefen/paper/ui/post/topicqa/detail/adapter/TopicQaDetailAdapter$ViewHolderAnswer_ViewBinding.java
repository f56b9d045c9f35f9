/*
 * Wires a TopicQaDetailAdapter.ViewHolderAnswer to one answer row. The constructor looks up
 * seventeen views under the row's root view and stores each in a holder field. For eight of those
 * views it also installs a debounced click listener that forwards to a holder method. These eight
 * views are kept in this object's own fields so unbind can detach their listeners later. unbind
 * clears the holder fields and the listeners, is allowed only once after construction, and throws
 * on a repeat call.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * TopicQaDetailAdapter.ViewHolderAnswer View Binding.
 */
public class TopicQaDetailAdapter$ViewHolderAnswer_ViewBinding implements Unbinder {
    /**
     * This is the holder receiving the views. The constructor assigns it and unbind nulls it,
     * which is how unbind tells whether it has already run.
     */
    private TopicQaDetailAdapter.ViewHolderAnswer target;
    /**
     * Only views that get a click listener are stored here, and only so unbind can remove those
     * listeners. Views without a handler are written to the holder and not kept.
     */
    private View userIconView;
    private View userNameView;
    private View userPraiseIconView;
    private View topicCommentView;
    private View topicIconView;
    private View topicNameView;
    private View praiseIconView;
    private View userCommentView;

    /**
     * Each lookup throws an exception naming the field if the id is missing from rootView or the
     * view has the wrong type, so a layout lacking any of these ids cannot be bound. This must run
     * on the UI thread because it touches views.
     */
    @UiThread
    public TopicQaDetailAdapter$ViewHolderAnswer_ViewBinding(final TopicQaDetailAdapter.ViewHolderAnswer holder, View rootView) {
        this.target = holder;
        
        View view;
        // Views with a handler are fetched untyped first and then cast. That way the same View
        // object fills the holder field, is kept for unbind, and receives the listener.
        view = Utils.findRequiredView(rootView, R.id.user_icon, "field 'userIcon' and method 'userIconClick'");
        holder.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
        this.userIconView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls userIconClick once. The anonymous listener captures holder, which is
        // why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.userIconClick(doClick);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.user_name, "field 'userName' and method 'userNameClick'");
        holder.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
        this.userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.userNameClick(doClick);
            }
        });
        holder.timeTv = Utils.findRequiredViewAsType(rootView, R.id.time_tv, "field 'timeTv'", TextView.class);
        // The view with id reply_topic backs userPraiseIcon, and its clicks go to userPraiseClick.
        // Search by this id, not by the field name, when editing the layout.
        view = Utils.findRequiredView(rootView, R.id.reply_topic, "field 'userPraiseIcon' and method 'userPraiseClick'");
        holder.userPraiseIcon = Utils.castView(view, R.id.reply_topic, "field 'userPraiseIcon'", ImageView.class);
        this.userPraiseIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // userPraiseClick takes an ImageView, so castParam converts the clicked View. A
                // mismatch raises an error naming the method and the parameter.
                holder.userPraiseClick(Utils.castParam(v, "doClick", 0, "userPraiseClick", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(rootView, R.id.topic_comment, "field 'topicComment' and method 'topicUserClick'");
        holder.topicComment = Utils.castView(view, R.id.topic_comment, "field 'topicComment'", TextView.class);
        this.topicCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam gives topicUserClick a TextView here, matching the type topicComment
                // was cast to above.
                holder.topicUserClick(Utils.castParam(v, "doClick", 0, "topicUserClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(rootView, R.id.topic_icon, "field 'topicIcon' and method 'topicIconClick'");
        holder.topicIcon = Utils.castView(view, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
        this.topicIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.topicIconClick(doClick);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.topic_name, "field 'topicName' and method 'topicNameClick'");
        holder.topicName = Utils.castView(view, R.id.topic_name, "field 'topicName'", TextView.class);
        this.topicNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.topicNameClick(doClick);
            }
        });
        // Fields like this one have no handler and use the one-step typed lookup instead of
        // findRequiredView plus castView.
        holder.topicTimeTv = Utils.findRequiredViewAsType(rootView, R.id.topic_time_tv, "field 'topicTimeTv'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.praise_icon, "field 'praiseIcon' and method 'replyPraiseClick'");
        holder.praiseIcon = Utils.castView(view, R.id.praise_icon, "field 'praiseIcon'", ImageView.class);
        this.praiseIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.replyPraiseClick(Utils.castParam(v, "doClick", 0, "replyPraiseClick", 0, ImageView.class));
            }
        });
        holder.praiseNum = Utils.findRequiredViewAsType(rootView, R.id.praise_num, "field 'praiseNum'", TextView.class);
        // The id reply_num backs userPraiseNum, pairing it with the reply_topic icon bound to
        // userPraiseIcon.
        holder.userPraiseNum = Utils.findRequiredViewAsType(rootView, R.id.reply_num, "field 'userPraiseNum'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.user_comment, "field 'userComment' and method 'replyCopyClick'");
        holder.userComment = Utils.castView(view, R.id.user_comment, "field 'userComment'", TextView.class);
        this.userCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.replyCopyClick(doClick);
            }
        });
        holder.userVip = Utils.findRequiredViewAsType(rootView, R.id.user_vip, "field 'userVip'", ImageView.class);
        holder.topicVip = Utils.findRequiredViewAsType(rootView, R.id.topic_vip, "field 'topicVip'", ImageView.class);
        // FancyButton comes from the fancybuttons library. The lookup still fails if topic_man
        // holds a view of another type.
        holder.answerTopicMan = Utils.findRequiredViewAsType(rootView, R.id.topic_man, "field 'answerTopicMan'", FancyButton.class);
        holder.topicAnswerLayout = Utils.findRequiredViewAsType(rootView, R.id.topic_answer, "field 'topicAnswerLayout'", LinearLayout.class);
        // divideLine is taken as a plain View, so no cast or type check happens.
        holder.divideLine = Utils.findRequiredView(rootView, R.id.divide_line, "field 'divideLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicQaDetailAdapter.ViewHolderAnswer target = this.target;
        // Because target is nulled before anything is cleared, a second unbind throws instead of
        // silently running on a released holder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every holder field stops the holder from keeping this row's views alive after
        // unbinding.
        target.userIcon = null;
        target.userName = null;
        target.timeTv = null;
        target.userPraiseIcon = null;
        target.topicComment = null;
        target.topicIcon = null;
        target.topicName = null;
        target.topicTimeTv = null;
        target.praiseIcon = null;
        target.praiseNum = null;
        target.userPraiseNum = null;
        target.userComment = null;
        target.userVip = null;
        target.topicVip = null;
        target.answerTopicMan = null;
        target.topicAnswerLayout = null;
        target.divideLine = null;

        // Removing each listener breaks the view's link to its anonymous listener and, through it,
        // to the holder. The stored view is then dropped. None of these eight fields can be null
        // here, because the constructor assigns all of them before returning.
        this.userIconView.setOnClickListener(null);
        this.userIconView = null;
        this.userNameView.setOnClickListener(null);
        this.userNameView = null;
        this.userPraiseIconView.setOnClickListener(null);
        this.userPraiseIconView = null;
        this.topicCommentView.setOnClickListener(null);
        this.topicCommentView = null;
        this.topicIconView.setOnClickListener(null);
        this.topicIconView = null;
        this.topicNameView.setOnClickListener(null);
        this.topicNameView = null;
        this.praiseIconView.setOnClickListener(null);
        this.praiseIconView = null;
        this.userCommentView.setOnClickListener(null);
        this.userCommentView = null;
    }
}
