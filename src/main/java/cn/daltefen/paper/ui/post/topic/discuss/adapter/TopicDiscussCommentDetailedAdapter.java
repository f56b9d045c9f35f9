/*
 * Shows one expanded discussion comment as a single-row list: the row holds the comment text, a
 * nested list of its replies (or an empty placeholder) and a reply input. Binding copies the topic
 * id, title and share data onto the comment and onto each reply, and tags views with them. The
 * click handlers, the nested TopicDiscussCommentDetailedQuoteAdapter and the share dialog then
 * read everything from those objects. Replying and deleting are not applied here; they are posted
 * as EventBus events for other code to handle. setComment and appendChildComments change the held
 * comment and refresh the row.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicDiscussCommentDetailedAdapter extends RecyclerAdapter<CommentObject> {

    /**
     * Wrapper that carries the main comment (getCommentInfo), its topic (getTopicInfo) and its
     * replies (getChildList); setComment replaces it and appendChildComments extends its reply
     * list.
     */
    private CommentObject comment;

    /**
     * Most recently created menu; the item listeners dismiss it through this field rather than
     * through a local copy.
     */
    private MenuPopup popupMenu;

    public TopicDiscussCommentDetailedAdapter(Context context, CommentObject comment) {
        super(context);

        this.comment = comment;
    }

    @Override
    public void setComment(CommentObject comment) {
        this.comment = comment;
        notifyDataSetChanged();
    }

    @Override
    public void appendChildComments(CommentObject comment) {
        // Replies are appended to the held comment's own child list, so the next bind hands the
        // longer list to a fresh quote adapter. An incoming comment with no replies leaves
        // everything untouched and triggers no refresh.
        if (comment.getChildList() != null && comment.getChildList().size() > 0) {
            this.comment.getChildList().addAll(comment.getChildList());
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // Always one row: the replies are drawn by the nested RecyclerView inside it, not as rows
        // of this adapter.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_discuss_comment_detailed, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDetailedComment((ViewHolderItem) holder);
    }

    private void bindDetailedComment(ViewHolderItem holder) {
        CommentObject singleComment = comment.getCommentInfo();
        TopicInfo topic = comment.getTopicInfo();

        // Binding writes into the model: the main comment quotes itself, and a top-level comment
        // (parent id "0") becomes its own parent. For example, comment id "42" with parent "0"
        // ends with quote id "42" and parent id "42", and every reply below is then given parent
        // id "42".
        singleComment.setQuoteId(singleComment.getCommentId());
        if (TextUtils.equals(singleComment.getParentId(), "0")) {
            singleComment.setParentId(singleComment.getCommentId());
        }
        // Topic id, title, share picture and link are copied onto the comment so the share dialog
        // and its login callback (comment.getContId()) can work from the comment alone.
        singleComment.setContId(topic.getTopicId());
        singleComment.setContName(topic.getTitle());
        singleComment.setSharePic(topic.getSharePic());
        singleComment.setShareUrl(topic.getShareUrl());

        // Both click handlers read the comment back from these tags.
        holder.mUserComment.setTag(singleComment);
        holder.mUserComment.setText(singleComment.getContent());
        holder.mCommentInput.setTag(singleComment);

        ArrayList<CommentObject> quotes = comment.getChildList();
        if (quotes != null && quotes.size() > 0) {
            for (CommentObject quote : quotes) {
                // Each reply quotes itself but takes the main comment's parent id computed above,
                // so this loop must run after that step.
                quote.setQuoteId(quote.getCommentId());
                quote.setParentId(singleComment.getParentId());
                quote.setContId(topic.getTopicId());
                quote.setContName(topic.getTitle());
                quote.setSharePic(topic.getSharePic());
                quote.setShareUrl(topic.getShareUrl());
            }
            holder.mRecyclerViewQuote.setVisibility(View.VISIBLE);
            // Nested scrolling is off so the reply list moves with the outer list; a new layout
            // manager and adapter are created on every bind.
            holder.mRecyclerViewQuote.setFocusableInTouchMode(false);
            holder.mRecyclerViewQuote.setNestedScrollingEnabled(false);
            holder.mRecyclerViewQuote.setLayoutManager(new LinearLayoutManager(context));
            holder.mRecyclerViewQuote.setAdapter(new TopicDiscussCommentDetailedQuoteAdapter(context, quotes));
            holder.mEmptyContainer.setVisibility(View.GONE);
        } else {
            // With a null or empty reply list, the placeholder is shown instead of the list.
            holder.mRecyclerViewQuote.setVisibility(View.GONE);
            holder.mEmptyContainer.setVisibility(View.VISIBLE);
        }
    }

    private void copyText(TextView view) {
        ClipboardUtils.copy((String) view.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Cancel only closes the dialog; confirm closes it and posts a DeleteCommentEvent with the
     * comment id, leaving removal to the event's subscribers.
     */
    private void showDeleteDialog(final CommentObject info) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new DeleteCommentEvent(info.getCommentId()));
        });
        dialog.show();
    }

    /**
     * Holds the row's views, bound by ButterKnife, and handles their clicks; as an inner class it
     * reaches the adapter's context, popupMenu and helper methods.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.user_comment)
        TextView mUserComment;
        @BindView(R.id.recycler_view_quote)
        RecyclerView mRecyclerViewQuote;
        @BindView(R.id.empty_container)
        ViewGroup mEmptyContainer;
        @BindView(R.id.comment_input)
        TextView mCommentInput;

        public ViewHolderItem(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.comment_input)
        public void commentInputClick(View v) {
            // Returns early when ClickGuard reports a fast click for this view id, before the tag
            // is read.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            CommentObject info = (CommentObject) v.getTag();

            EventBus.getDefault().post(new CommentReplyEvent(info));
        }

        @OnClick(R.id.user_comment)
        @SuppressLint("RestrictedApi")
        public void userCommentClick(TextView v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            final CommentObject comment = (CommentObject) v.getTag();
            // Own comments get a menu with delete first; other users' comments get reply, copy and
            // share, so each shared action's index is one lower in the else branch.
            if (ContentUtils.isCurrentUser(comment.getUserInfo())) {
                popupMenu = new MenuPopup(context, R.menu.menu_discuss_comment_own,
                        new MenuBuilder(context));
                popupMenu.setOnItemClickListener((view, position) -> {
                    // delete
                    if (position == 0) {
                        showDeleteDialog(comment);
                    }
                    // reply to
                    else if (position == 1) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(comment));
                    }
                    // copy
                    else if (position == 2) {
                        copyText(v);
                    }
                    // share
                    else if (position == 3) {
                        // The share callback passes the chosen share type and the comment's
                        // content id (the topic id set during bind) to
                        // AccountManager.loginThirdParty.
                        CommentTopicShare shareDialog = new CommentTopicShare(context, comment, shareType -> AccountManager.getInstance().loginThirdParty(shareType, "3", "3", comment.getContId()));
                        shareDialog.showInActivity(context);
                    }
                    // Runs after any selection, matched or not.
                    popupMenu.dismiss();
                });
            } else {
                popupMenu = new MenuPopup(context, R.menu.menu_discuss_comment_other,
                        new MenuBuilder(context));
                popupMenu.setOnItemClickListener((view, position) -> {
                    // reply to
                    if (position == 0) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(comment));
                    }
                    // copy
                    else if (position == 1) {
                        copyText(v);
                    }
                    // share
                    else if (position == 2) {
                        new CommentTopicShare(context, comment, shareType -> AccountManager.getInstance().loginThirdParty(shareType, "3", "3", comment.getContId()))
                                .showInActivity(context);
                    }
                    popupMenu.dismiss();
                });
            }
            popupMenu.showAnchored(v);
        }
    }
}
