/*
 * Shows a list of quoted comments under a discussion topic, revealing only part of the list at
 * first. loadComments builds displayComments from the full comments list, adding an item with an
 * empty comment id that getItemViewType turns into an expand row. Tapping that row calls
 * loadComments again and refreshes the list, until every comment is shown and the expand item is
 * dropped. Comment rows tag their views with the CommentObject, so click handlers can open pages,
 * post EventBus events, show a vote popup, or open an own/other context menu.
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
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommentOpposeStore;
import cn.daltefen.paper.util.CommentPraiseStore;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.NumberFormatUtil;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DiscussQuoteCommentAdapter extends RecyclerView.Adapter {

    /**
     * comments is the full source list; displayComments is what the adapter actually shows and may
     * contain one expand placeholder in addition.
     */
    private Context context;
    private String orderType;
    private ArrayList<CommentObject> comments;
    private ArrayList<CommentObject> displayComments;
    private int initialCount;
    private int loadCount;
    /**
     * Shared by every holder; each long-text click replaces it with a new popup.
     */
    private MenuPopup popupMenu;

    public DiscussQuoteCommentAdapter(Context context, String orderType, ArrayList<CommentObject> comments,
                                      String initialCount, String loadCount) {
        this.context = context;
        this.orderType = orderType;
        this.comments = comments;
        // Both counts arrive as strings and are parsed with Integer.valueOf, which throws
        // NumberFormatException for text that is not a decimal integer.
        this.initialCount = Integer.valueOf(initialCount);
        this.loadCount = Integer.valueOf(loadCount);
        displayComments = new ArrayList<>();
        // The first page is built here, so the adapter already has items before the RecyclerView
        // asks for them.
        loadComments();
    }

    /**
     * Any orderType other than "0" or "1" leaves displayComments empty, so the list shows nothing.
     */
    public void loadComments() {
        // "1": shows the last comments, the expand placeholder (empty comment id) sits at the top
        if (TextUtils.equals(orderType, "1")) {
            if (displayComments == null || displayComments.size() == 0) {
                // Walks from the newest end and inserts at index 0, which keeps the original
                // order; with 10 comments and initialCount 3 the result is [7, 8, 9].
                for (int i = comments.size() - 1, size = 0; i >= 0; i--) {
                    if (size < initialCount) {
                        displayComments.add(0, comments.get(i));
                        size += 1;
                    }
                }
                // Adds the expand item only when some comments are still hidden; with 3 or fewer
                // comments and initialCount 3, no placeholder is added.
                if (displayComments.size() < comments.size()) {
                    CommentObject object = new CommentObject();
                    object.setCommentId("");
                    displayComments.add(0, object);
                }
            } else {
                // The placeholder counts toward the size, so comments.size() -
                // displayComments.size() is the newest hidden index. With [P, 7, 8, 9] and 10
                // comments this starts at 6, and loadCount 3 gives [P, 4, 5, 6, 7, 8, 9].
                for (int i = comments.size() - displayComments.size(), size = 0; i >= 0; i--) {
                    if (size < loadCount) {
                        displayComments.add(1, comments.get(i));
                        size += 1;
                    }
                }
                // Once the last hidden comment is added, the size exceeds the source by exactly
                // the placeholder. For example, [P, 1..9] plus comment 0 gives 11 items, so index
                // 0 is removed.
                if (displayComments.size() > comments.size()) {
                    displayComments.remove(0);
                }
            }
        }
        // "0": shows the first comments, the expand placeholder sits at the bottom
        else if (TextUtils.equals(orderType, "0")) {
            if (displayComments == null || displayComments.size() == 0) {
                // Takes the first initialCount comments in order; with 10 comments and
                // initialCount 3 this gives [0, 1, 2], followed by a trailing placeholder.
                for (int i = 0, size = 0; i < comments.size(); i++) {
                    if (size < initialCount) {
                        displayComments.add(comments.get(i));
                        size += 1;
                    }
                }
                if (displayComments.size() < comments.size()) {
                    CommentObject object = new CommentObject();
                    object.setCommentId("");
                    displayComments.add(object);
                }
            } else {
                // Here size - 1 equals the count of real comments shown, which is the next index
                // to reveal. Each one is inserted before the trailing placeholder, so [0, 1, 2, P]
                // becomes [0..5, P] with loadCount 3.
                for (int i = displayComments.size() - 1, size = 0; i < comments.size(); i++) {
                    if (size < loadCount) {
                        displayComments.add(displayComments.size() - 1, comments.get(i));
                        size += 1;
                    }
                }
                // When the size exceeds the source, every real comment is shown and the last item
                // is the placeholder, so it is removed.
                if (displayComments.size() > comments.size()) {
                    displayComments.remove(displayComments.size() - 1);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 is the expand row; type 1, and any other value, get a normal comment row.
        switch (i) {
            case 0:
                return new ViewHolderExpend(LayoutInflater.from(context).inflate(
                        R.layout.item_discuss_comment_quote_expend, viewGroup, false));
            case 1:
                return new ViewHolderItem(LayoutInflater.from(context).inflate(
                        R.layout.item_topic_discuss_comment_quote, viewGroup, false));
            default:
                return new ViewHolderItem(LayoutInflater.from(context).inflate(
                        R.layout.item_topic_discuss_comment_quote, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolderItem) {
            bindItem((ViewHolderItem) viewHolder, i);
        } else if (viewHolder instanceof ViewHolderExpend) {
            bindExpend((ViewHolderExpend) viewHolder, i);
        }
    }

    private void bindItem(ViewHolderItem holder, int position) {
        // Praise and oppose states are read again from their stores on every bind, so the shown
        // object reflects changes made elsewhere.
        CommentObject commentObject = displayComments.get(position);
        commentObject.setPraised(CommentPraiseStore.isPraised(commentObject.getCommentId()));
        commentObject.setOpposed(CommentOpposeStore.isOpposed(commentObject.getCommentId()));
        UserInfo userInfo = commentObject.getUserInfo();
        // Only the row at position 0 shows the top arrow container; every other row shows the
        // regular arrow container.
        if (position == 0) {
            holder.mTopArrowontainer.setVisibility(View.VISIBLE);
            holder.mArrowontainer.setVisibility(View.GONE);
        } else {
            holder.mTopArrowontainer.setVisibility(View.GONE);
            holder.mArrowontainer.setVisibility(View.VISIBLE);
        }
        // The name view carries just the user id, which userIconClick reads back as a String; the
        // other clickable views carry the whole CommentObject.
        holder.mUserName.setTag(userInfo.getUserId());
        holder.mUserComment.setTag(commentObject);
        holder.mReplyComment.setTag(commentObject);
        holder.mReplyVs.setTag(commentObject);
        // The comment and mReplyNum both receive the hash code of this row's mReplyTopic, which
        // ties the comment to the views currently displaying it.
        commentObject.setBindViewHashCode(holder.mReplyTopic.hashCode());
        holder.mReplyTopic.setTag(commentObject);
        holder.mReplyNum.setTag(commentObject);
        holder.mReplyNum.setHashCode(holder.mReplyTopic.hashCode());
        // setNeedNotify is switched on only in order "0"; nothing here sets it back for order "1".
        if (TextUtils.equals(orderType, "0")) {
            holder.mReplyTopic.setNeedNotify(true);
            holder.mReplyNum.setNeedNotify(true);
        }
        holder.mUserName.setText(commentObject.getUserInfo().getSname());
        // In order "1" the last row holds the last element of comments, and only that row shows
        // the new marker.
        holder.mImgNew.setVisibility((TextUtils.equals(orderType, "1") && position == displayComments.size() - 1) ? View.VISIBLE : View.GONE);
        holder.mTimeTv.setVisibility(TextUtils.isEmpty(commentObject.getPubTime()) ? View.GONE : View.VISIBLE);
        holder.mTimeTv.setText(commentObject.getPubTime());
        holder.mFloorNum.setVisibility(TextUtils.isEmpty(commentObject.getFloorNum()) ? View.GONE : View.VISIBLE);
        holder.mFloorNum.setText(commentObject.getFloorNum());
        // The reply count is hidden when answerNums is empty; otherwise NumberFormatUtil formats
        // it before display.
        holder.mReplyNum.setVisibility(TextUtils.isEmpty(commentObject.getAnswerNums()) ? View.GONE : View.VISIBLE);
        holder.mReplyNum.setText(NumberFormatUtil.formatCount(commentObject.getAnswerNums()));
        holder.mUserComment.setVisibility(TextUtils.isEmpty(commentObject.getContent()) ? View.GONE : View.VISIBLE);
        holder.mUserComment.setText(commentObject.getContent());
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // The icon address comes from the app's welcome info; when that info is absent, the loader
        // receives an empty string.
        String swImg = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().load(swImg, holder.mReplyVs, ImageLoader.iconOptions());
    }

    private void bindExpend(ViewHolderExpend holder, int position) {
        // The tag holds the row position, which is 0 in order "1" and the last index in order "0".
        holder.mExpendContainer.setTag(position);
        if (position == 0) {
            holder.mTopArrowontainer.setVisibility(View.VISIBLE);
            holder.mArrowontainer.setVisibility(View.GONE);
        } else {
            holder.mTopArrowontainer.setVisibility(View.GONE);
            holder.mArrowontainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return displayComments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null comment id marks the expand placeholder, so real comments must always
        // carry a non-empty id.
        if (TextUtils.isEmpty(displayComments.get(position).getCommentId())) {
            return 0;
        } else {
            return 1;
        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.top_arrow_container)
        ViewGroup mTopArrowontainer;
        @BindView(R.id.arrow_container)
        ViewGroup mArrowontainer;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.img_new)
        ImageView mImgNew;
        @BindView(R.id.floor_num)
        TextView mFloorNum;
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

        @OnClick
        public void userIconClick(View v) {
            // Every handler in this holder first checks ClickGuard with the view id and drops the
            // click if it is judged too fast.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            PageJumper.toUserPage((String) v.getTag());
        }

        @OnClick
        public void replyTopicClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) v.getTag();
            PageJumper.toQuoteComment(commentObject.getQuoteId());
        }

        @OnClick
        public void replyCommentClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            EventTracker.track("");
            CommentObject commentObject = (CommentObject) v.getTag();
            // The reply itself is handled by whoever subscribes to CommentReplyEvent; the adapter
            // only announces which comment was chosen.
            EventBus.getDefault().post(new CommentReplyEvent(commentObject));
        }

        @OnClick
        public void replyVsClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) view.getTag();
            // The popup is placed using the tapped view's on-screen location.
            CommentVotePopupWindow commentPopupMenu = new CommentVotePopupWindow(context, commentObject, ViewLocationUtils.getLocation(view));
            commentPopupMenu.showAt(view);
        }

        @OnClick
        @SuppressLint("RestrictedApi")
        public void userCommentClick(TextView textView) {
            if (ClickGuard.isFastClick(textView.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) textView.getTag();
            // The current user's own comments get a menu that starts with delete; everyone else's
            // comments get a shorter menu without it.
            if (ContentUtils.isCurrentUser(commentObject.getUserInfo())) {
                popupMenu = new MenuPopup(context, R.menu.menu_discuss_comment_own, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((view, position) -> {
                    // Positions are indexes into menu_discuss_comment_own's items, so reordering
                    // that menu changes which branch runs.
                    if (position == 0) {
                        showDeleteDialog(commentObject);
                    } else if (position == 1) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(commentObject));
                    } else if (position == 2) {
                        copyContent(textView);
                    } else if (position == 3) {
                        // After sharing, the share dialog's callback reports the chosen share way
                        // together with the comment.
                        CommentTopicShare shareDialog = new CommentTopicShare(context, commentObject,
                                shareWay -> reportOwnComment(commentObject, shareWay));
                        shareDialog.showInActivity(context);
                    }
                    // The dismiss call uses the shared popupMenu field, which at this point holds
                    // the popup this listener belongs to.
                    popupMenu.dismiss();
                });
            } else {
                popupMenu = new MenuPopup(context, R.menu.menu_discuss_comment_other, new MenuBuilder(context));
                // Indexes follow menu_discuss_comment_other: reply, copy, share.
                popupMenu.setOnItemClickListener((view, position) -> {
                    if (position == 0) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(commentObject));
                    } else if (position == 1) {
                        copyContent(textView);
                    } else if (position == 2) {
                        CommentTopicShare shareDialog = new CommentTopicShare(context, commentObject,
                                shareWay -> reportOtherComment(commentObject, shareWay));
                        shareDialog.showInActivity(context);
                    }
                    popupMenu.dismiss();
                });
            }
            popupMenu.showAnchored(textView);
        }

        private void reportOwnComment(CommentObject commentObject, String shareWay) {
            // Passes the share way, two fixed "3" arguments and the comment's content id to
            // AccountManager.loginThirdParty.
            AccountManager.getInstance().loginThirdParty(shareWay, "3", "3", commentObject.getContId());
        }

        private void reportOtherComment(CommentObject commentObject, String shareWay) {
            AccountManager.getInstance().loginThirdParty(shareWay, "3", "3", commentObject.getContId());
        }
    }

    class ViewHolderExpend extends RecyclerView.ViewHolder {
        @BindView(R.id.top_arrow_container)
        ViewGroup mTopArrowontainer;
        @BindView(R.id.arrow_container)
        ViewGroup mArrowontainer;
        @BindView(R.id.expend_container)
        ViewGroup mExpendContainer;

        public ViewHolderExpend(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void expendClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            // loadComments may both insert items and remove the placeholder, and arrow visibility
            // depends on position, so the whole list is refreshed.
            loadComments();
            notifyDataSetChanged();
        }
    }

    private void copyContent(TextView textView) {
        // The text is cast directly to String before copying; a toast then confirms the copy.
        ClipboardUtils.copy((String) textView.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    private void showDeleteDialog(CommentObject commentObject) {
        Dialog deleteDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_content);
        deleteDialog.findViewById(R.id.cancel).setOnClickListener((view -> deleteDialog.dismiss()));
        deleteDialog.findViewById(R.id.ok).setOnClickListener((view) -> {
            deleteDialog.dismiss();
            // The dialog closes before the event is posted; removing the comment from any list is
            // left to the DeleteCommentEvent subscriber.
            EventBus.getDefault().post(new DeleteCommentEvent(commentObject.getCommentId()));
        });
        deleteDialog.show();
    }
}
