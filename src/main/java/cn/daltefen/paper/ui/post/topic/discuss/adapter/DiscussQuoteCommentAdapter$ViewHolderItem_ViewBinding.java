/*
 * Connects a ViewHolderItem to its inflated comment row. The constructor finds eleven required
 * child views by id and casts each to the type the holder field expects. For the five clickable
 * views, it also installs a debouncing listener that forwards to the matching holder method. Those
 * five views are kept in this object's own fields, so unbind can remove their listeners after it
 * has cleared the holder's references and dropped the target.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DiscussImageView;
import android.widget.DiscussTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DiscussQuoteCommentAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    private DiscussQuoteCommentAdapter.ViewHolderItem target;

    /**
     * One field for each view that carries a click listener; only these need cleanup beyond
     * nulling holder fields.
     */
    private View userNameView;
    private View replyTopicView;
    private View replyCommentView;
    private View replyVsView;
    private View userCommentView;

    @UiThread
    public DiscussQuoteCommentAdapter$ViewHolderItem_ViewBinding(DiscussQuoteCommentAdapter.ViewHolderItem target, View source) {
        this.target = target;

        target.mTopArrowontainer = Utils.findRequiredViewAsType(source,
                R.id.top_arrow_container, "field 'mTopArrowontainer'",
                ViewGroup.class);
        target.mArrowontainer = Utils.findRequiredViewAsType(source,
                R.id.arrow_container, "field 'mArrowontainer'",
                ViewGroup.class);
        // Clickable views are found once as a View and then cast, so the same instance receives
        // both the field assignment and the listener; the description names both uses for the
        // failure message.
        View nameView = Utils.findRequiredView(source,
                R.id.user_name, "field 'mUserName' and method 'userIconClick'");
        target.mUserName = Utils.castView(nameView,
                R.id.user_name, "field 'mUserName'",
                TextView.class);
        userNameView = nameView;
        nameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.userIconClick(clickedView);
            }
        });
        // Display-only views need no listener, so they are found and cast in one step.
        target.mTimeTv = Utils.findRequiredViewAsType(source,
                R.id.time_tv, "field 'mTimeTv'",
                TextView.class);
        target.mImgNew = Utils.findRequiredViewAsType(source,
                R.id.img_new, "field 'mImgNew'",
                ImageView.class);
        target.mFloorNum = Utils.findRequiredViewAsType(source,
                R.id.floor_num, "field 'mFloorNum'",
                TextView.class);
        // The reply-topic view is cast to the custom DiscussImageView, so the layout must declare
        // that exact widget type under this id.
        View topicView = Utils.findRequiredView(source,
                R.id.reply_topic, "field 'mReplyTopic' and method 'replyTopicClick'");
        target.mReplyTopic = Utils.castView(topicView,
                R.id.reply_topic, "field 'mReplyTopic'",
                DiscussImageView.class);
        replyTopicView = topicView;
        topicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.replyTopicClick(clickedView);
            }
        });
        // Cast to DiscussTextView so the adapter can call its setHashCode and setNeedNotify when
        // binding.
        target.mReplyNum = Utils.findRequiredViewAsType(source,
                R.id.reply_num, "field 'mReplyNum'",
                DiscussTextView.class);
        View commentView = Utils.findRequiredView(source,
                R.id.reply_comment, "field 'mReplyComment' and method 'replyCommentClick'");
        target.mReplyComment = Utils.castView(commentView,
                R.id.reply_comment, "field 'mReplyComment'",
                TextView.class);
        replyCommentView = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.replyCommentClick(clickedView);
            }
        });
        View vsView = Utils.findRequiredView(source,
                R.id.reply_vs, "field 'mReplyVs' and method 'replyVsClick'");
        target.mReplyVs = Utils.castView(vsView,
                R.id.reply_vs, "field 'mReplyVs'",
                ImageView.class);
        replyVsView = vsView;
        vsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.replyVsClick(clickedView);
            }
        });
        // The second "commentView" local belongs to the user_comment id, not reply_comment; the
        // two are separate views with different handlers.
        View commentView2 = Utils.findRequiredView(source,
                R.id.user_comment, "field 'mUserComment' and method 'userCommentClick'");
        target.mUserComment = Utils.castView(commentView2,
                R.id.user_comment, "field 'mUserComment'",
                TextView.class);
        userCommentView = commentView2;
        commentView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // userCommentClick takes a TextView, so the clicked View is cast with castParam,
                // which fails with a descriptive error if the view has some other type.
                target.userCommentClick(Utils.castParam(clickedView, "doClick", 0, "userCommentClick", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        DiscussQuoteCommentAdapter.ViewHolderItem target = this.target;
        // Throws on a repeated call, so callers must pair each binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard above rejects any later call even though this
        // one is still running.
        this.target = null;

        // Nulling every bound field lets the holder release its row views once it is unbound.
        target.mTopArrowontainer = null;
        target.mArrowontainer = null;
        target.mUserName = null;
        target.mTimeTv = null;
        target.mImgNew = null;
        target.mFloorNum = null;
        target.mReplyTopic = null;
        target.mReplyNum = null;
        target.mReplyComment = null;
        target.mReplyVs = null;
        target.mUserComment = null;

        // Each stored view has its listener removed, because that listener still references the
        // holder through the captured target.
        if (userNameView != null) {
            userNameView.setOnClickListener(null);
            userNameView = null;
        }

        if (replyTopicView != null) {
            replyTopicView.setOnClickListener(null);
            replyTopicView = null;
        }

        if (replyCommentView != null) {
            replyCommentView.setOnClickListener(null);
            replyCommentView = null;
        }

        if (replyVsView != null) {
            replyVsView.setOnClickListener(null);
            replyVsView = null;
        }

        if (userCommentView != null) {
            userCommentView.setOnClickListener(null);
            userCommentView = null;
        }
    }
}
