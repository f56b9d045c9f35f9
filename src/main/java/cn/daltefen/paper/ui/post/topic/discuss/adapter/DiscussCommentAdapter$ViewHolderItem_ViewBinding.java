/*
 * Wires a comment row's views into DiscussCommentAdapter.ViewHolderItem and detaches them again.
 * The constructor looks up each required view in the inflated row by resource id, casts it to the
 * holder field's type and assigns it. For the six tappable views it also installs a debouncing
 * click listener that forwards to the matching holder method. Those six views are kept in private
 * fields so unbind can remove their listeners. unbind then nulls the holder's fields and its own
 * references, and may run only once per binding.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.DiscussImageView;
import android.widget.DiscussTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class DiscussCommentAdapter$ViewHolderItem_ViewBinding implements Unbinder {

    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
     */
    private DiscussCommentAdapter.ViewHolderItem target;

    /**
     * References to the clickable views, kept only so unbind can clear their listeners after the
     * holder fields are nulled.
     */
    private View userIconView;

    private View userNameView;

    private View replyTopicView;

    private View replyCommentView;

    private View replyVsView;

    private View userCommentView;

    @UiThread
    public DiscussCommentAdapter$ViewHolderItem_ViewBinding(final DiscussCommentAdapter.ViewHolderItem target, View source) {
        this.target = target;

        View view;
        // Lookup throws when the layout lacks this id, with the description string naming the
        // field and method, so a layout edit that drops a view fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'userIconClick'");
        target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        // ButterKnife's DebouncingOnClickListener discards a click that arrives before the
        // previous accepted click has been reset, then calls doClick; the holder adds its own
        // ClickGuard check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.userIconClick(v);
            }
        });
        target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        // The name view is routed to the same userIconClick handler as the avatar, so tapping
        // either one opens the poster's page through the user id tag.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'userIconClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.userIconClick(v);
            }
        });
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mImgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'mImgNew'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reply_topic, "field 'mReplyTopic' and method 'replyTopicClick'");
        target.mReplyTopic = Utils.castView(view, R.id.reply_topic, "field 'mReplyTopic'", DiscussImageView.class);
        replyTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.replyTopicClick(v);
            }
        });
        target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'mReplyNum'", DiscussTextView.class);
        view = Utils.findRequiredView(source, R.id.reply_comment, "field 'mReplyComment' and method 'replyCommentClick'");
        target.mReplyComment = Utils.castView(view, R.id.reply_comment, "field 'mReplyComment'", TextView.class);
        replyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.replyCommentClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_vs, "field 'mReplyVs' and method 'replyVsClick'");
        target.mReplyVs = Utils.castView(view, R.id.reply_vs, "field 'mReplyVs'", ImageView.class);
        replyVsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.replyVsClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_comment, "field 'mUserComment' and method 'userCommentClick'");
        target.mUserComment = Utils.castView(view, R.id.user_comment, "field 'mUserComment'", TextView.class);
        userCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // castParam checks that the clicked view is a TextView before passing it on,
                // because userCommentClick declares a TextView parameter rather than a View.
                target.userCommentClick(Utils.castParam(v, "doClick", 0, "userCommentClick", 0, TextView.class));
            }
        });
        // The nested list gets no listener; it is only assigned so the adapter can fill it with
        // child comments.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscussCommentAdapter.ViewHolderItem target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mUserIcon = null;
        target.mUserVip = null;
        target.mUserName = null;
        target.mTimeTv = null;
        target.mReplyTopic = null;
        target.mReplyNum = null;
        target.mReplyComment = null;
        target.mReplyVs = null;
        target.mUserComment = null;
        target.mRecyclerView = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the holder.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        replyTopicView.setOnClickListener(null);
        replyTopicView = null;
        replyCommentView.setOnClickListener(null);
        replyCommentView = null;
        replyVsView.setOnClickListener(null);
        replyVsView = null;
        userCommentView.setOnClickListener(null);
        userCommentView = null;
    }
}
