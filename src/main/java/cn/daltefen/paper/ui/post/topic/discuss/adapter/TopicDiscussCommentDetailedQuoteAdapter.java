/*
 * Lists the replies under one expanded comment, one row per element of the list passed in, which
 * is held by reference. Each bind refreshes the reply's praised and opposed flags from local
 * stores and tags the row's views with the reply, or with its author id. It then fills in the
 * name, time, reply count, text and reply icon. Row clicks open the author's page or the reply
 * detail, post a CommentReplyEvent, show a vote popup, or open an own/other action menu. That
 * menu's delete, reply, copy and share actions mirror TopicDiscussCommentDetailedAdapter.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DiscussImageView;
import android.widget.DiscussTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.paper.util.NumberFormatUtil;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommentOpposeStore;
import cn.daltefen.paper.util.CommentPraiseStore;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicDiscussCommentDetailedQuoteAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The same list object the caller passed in; its size and elements are read on every count and
     * bind, so it must not be null.
     */
    private ArrayList<CommentObject> comments;
    /**
     * Most recent menu from any row; the item listeners dismiss it through this field.
     */
    private MenuPopup popupMenu;

    public TopicDiscussCommentDetailedQuoteAdapter(Context context, ArrayList<CommentObject> comments) {
        this.context = context;
        this.comments = comments;
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_discuss_comment_detailed_quote, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuoteComment((ViewHolderItem) holder, position);
    }

    private void bindQuoteComment(ViewHolderItem holder, int position) {
        CommentObject comment = comments.get(position);
        // Praise and oppose state comes from stores keyed by comment id and is written onto the
        // reply on each bind, overriding what the object held before.
        boolean isPraised = CommentPraiseStore.isPraised(comment.getCommentId());
        comment.setPraised(isPraised);
        boolean isOppose = CommentOpposeStore.isOpposed(comment.getCommentId());
        comment.setOpposed(isOppose);

        UserInfo userInfo = comment.getUserInfo();
        // The name view carries only the author's user id, which userIconClick reads as a String;
        // the other tagged views carry the whole reply.
        holder.mUserName.setTag(userInfo.getUserId());
        holder.mUserComment.setTag(comment);
        holder.mReplyComment.setTag(comment);
        holder.mReplyVs.setTag(comment);

        holder.mReplyTopic.setTag(comment);
        // The reply records the hash code of this row's reply-topic view, and the reply-count view
        // is given the same value, so the reply, mReplyTopic and mReplyNum share one key. Both
        // views are then flagged with setNeedNotify(true).
        comment.setBindViewHashCode(holder.mReplyTopic.hashCode());

        holder.mReplyTopic.setTag(comment);
        holder.mReplyNum.setTag(comment);

        holder.mReplyNum.setHashCode(holder.mReplyTopic.hashCode());

        holder.mReplyTopic.setNeedNotify(true);
        holder.mReplyNum.setNeedNotify(true);

        holder.mUserName.setText(comment.getUserInfo().getSname());

        // Time, reply count and text are each hidden when their string is null or empty. setText
        // still runs in every case, so a reused row's old text is always replaced.
        boolean isEmptyTime = TextUtils.isEmpty(comment.getPubTime());
        holder.mTimeTv.setVisibility(isEmptyTime ? View.GONE : View.VISIBLE);
        holder.mTimeTv.setText(comment.getPubTime());
        boolean isAnswerCountEmpty = TextUtils.isEmpty(comment.getAnswerNums());
        holder.mReplyNum.setVisibility(isAnswerCountEmpty ? View.GONE : View.VISIBLE);
        // The raw answer-count string is passed through NumberFormatUtil.formatNumber before
        // display.
        holder.mReplyNum.setText(NumberFormatUtil.formatNumber(comment.getAnswerNums()));

        boolean isEmptyContent = TextUtils.isEmpty(comment.getContent());
        holder.mUserComment.setVisibility(isEmptyContent ? View.GONE : View.VISIBLE);
        holder.mUserComment.setText(comment.getContent());

        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // The reply icon address comes from the app's welcome info; when none is loaded, the
        // loader receives an empty string.
        String replyImgUrl = welcomeInfo != null ? welcomeInfo
                .getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().load(replyImgUrl, holder.mReplyVs, ImageLoader.replyIconOptions());
    }

    private void copyText(TextView view) {
        // Copies the view's text to the clipboard and confirms with a short toast; used by the
        // menus' copy entries.
        ClipboardUtils.copy((String) view.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Cancel only closes the dialog; confirm closes it and posts a DeleteCommentEvent with the
     * reply id for subscribers to act on.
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
     * Holds one reply row's views, bound by ButterKnife, and handles their clicks using the tags
     * set in bindQuoteComment; as an inner class it uses the adapter's context and popupMenu.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.reply_topic)
        DiscussImageView mReplyTopic;
        @BindView(R.id.reply_num)
        DiscussTextView mReplyNum;
        @BindView(R.id.reply_comment)
        TextView mReplyComment;
        @BindView(R.id.reply_vs)
        ImageView mReplyVs;
        @BindView(R.id.user_comment)
        TextView mUserComment;

        public ViewHolderItem(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.user_name)
        public void userIconClick(View v) {
            // Every handler first returns early when ClickGuard reports a fast click for the
            // view's id.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            String uid = (String) v.getTag();

            PageJumper.openUserHome(uid);
        }

        @OnClick(R.id.reply_topic)
        public void replyTopicClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            CommentObject comment = (CommentObject) v.getTag();
            // TopicDiscussCommentDetailedAdapter set the quote id to the reply's own comment id,
            // so this opens the detail of the tapped reply.
            PageJumper.openReplyDetail(comment.getQuoteId());
        }

        @OnClick(R.id.reply_comment)
        public void replyCommentClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            EventTracker.track("");
            CommentObject info = (CommentObject) v.getTag();

            // The reply is not handled here: the event carries the reply, including the parent id
            // copied onto it, to whichever subscriber acts on it.
            EventBus.getDefault().post(new CommentReplyEvent(info));
        }

        @OnClick(R.id.reply_vs)
        public void replyVsClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            CommentObject info = (CommentObject) v.getTag();
            // The vote popup receives the reply and the tapped view's on-screen location from
            // ViewLocationUtils, then is shown at that view.
            final CommentVotePopupWindow commentPopupMenu = new CommentVotePopupWindow(context, info,
                    ViewLocationUtils.getLocation(v));
            commentPopupMenu.showAt(v);
        }

        @OnClick(R.id.user_comment)
        @SuppressLint("RestrictedApi")
        public void userCommentClick(TextView v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }

            final CommentObject comment = (CommentObject) v.getTag();
            // Own replies get a four-entry menu with delete first; other users' replies get reply,
            // copy and share, so each shared action's index is one lower in that branch.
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
                        // Sharing passes the chosen share type and the reply's content id, copied
                        // from the topic by the outer adapter, to AccountManager.loginThirdParty.
                        CommentTopicShare shareDialog = new CommentTopicShare(context, comment, shareType -> AccountManager.getInstance().loginThirdParty(shareType, "3", "3", comment.getContId()));
                        shareDialog.showInActivity(context);
                    }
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
                    // Every selection, matched or not, dismisses the menu held in popupMenu.
                    popupMenu.dismiss();
                });
            }
            // The menu is anchored to the tapped comment text.
            popupMenu.showAnchored(v);
        }
    }
}
