/*
 * Shows a capped preview of quoted comments followed by an expand row, and after that row is
 * tapped shows the full list. refreshComments builds visibleComments, getItemViewType sends any
 * row with an empty comment id to the expand layout, and the two inner holders handle taps. Reply,
 * copy, report and delete actions never change the list here; reply and delete requests are posted
 * on the default EventBus as CommentInputEvent and CommentDeleteEvent for subscribers to act on.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.holder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.bratetia.utils.ToastUtils;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.praise.comment.pengyouquan.PraisePengYouQuoteCommentView;

import com.sc.framework.component.popup.MenuPopup;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentInputEvent;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.cache.RecentHistory;

import cn.daltefen.paper.util.ui.CommentContentHelper;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class CourseQuoteCommentCommonAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Full comment list from the caller; the adapter never adds to it or removes from it, and once
     * expanded, visibleComments refers to this same list object.
     */
    private final ArrayList<CommentObject> comments;
    /**
     * Rows actually shown: either the first previewCount comments plus one placeholder, or, after
     * expansion, the comments list itself.
     */
    private ArrayList<CommentObject> visibleComments;
    private int previewCount;
    /**
     * Kept in a field so the menu click handlers can dismiss the popup that was last shown.
     */
    private MenuPopup menuPopup;

    public CourseQuoteCommentCommonAdapter(Context cxt, ArrayList<CommentObject> comments, String previewCount) {
        this.context = cxt;
        this.comments = comments;

        // A non-positive result falls back to a preview of 3 comments; for example "5" gives 5,
        // while "0" or "-2" gives 3.
        int nums = NumberParser.toInt(previewCount);
        if (nums > 0) {
            this.previewCount = nums;
        } else {
            this.previewCount = 3;
        }

        this.visibleComments = new ArrayList<>();
        // visibleComments must exist before this call, because refreshComments reads its size to
        // choose between preview and expanded mode.
        refreshComments();
    }

    @Override
    public int getItemCount() {
        return visibleComments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item with an empty id, including the placeholder added by refreshComments, is
        // treated as the expand row (type 0); every other item uses the quote layout.
        if (TextUtils.isEmpty(visibleComments.get(position).getCommentId())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * While visibleComments is empty, this fills the preview; any later call switches to the full
     * list. With 5 comments and a preview of 3, the first call yields 3 comments plus a
     * placeholder, so 4 rows, and the expand tap then yields all 5. If comments is empty, nothing
     * is added and the adapter stays in preview mode.
     */
    public void refreshComments() {
        if (visibleComments.size() == 0) {
            for (int i = 0; i < previewCount && i < comments.size(); i++) {
                CommentObject recentlyComment = comments.get(i);
                visibleComments.add(recentlyComment);
            }

            // The placeholder is added only when some comments were left out, so a list no longer
            // than previewCount shows no expand row.
            if (visibleComments.size() < comments.size()) {
                // 需要有个展开按钮去展示更多
                CommentObject expendItem = new CommentObject();
                expendItem.setCommentId("");
                visibleComments.add(expendItem);
            }
        } else {
            visibleComments = comments;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuoteCommentViewHolder) {
            bindQuoteComment((QuoteCommentViewHolder) holder, position);
        } else if (holder instanceof ExpendViewHolder) {
            updateExpendText((ExpendViewHolder) holder);
        }
    }

    private void updateExpendText(ExpendViewHolder holder) {
        // The label shows the total number of comments, not just the hidden remainder.
        holder.hideText.setText(context.getString(R.string.comment_expand_comments, String.valueOf(comments.size())));
    }

    @SuppressLint("RestrictedApi")
    private void bindQuoteComment(QuoteCommentViewHolder holder, int position) {
        final CommentObject comment = visibleComments.get(position);
        // Praise and oppose flags are re-read from the local caches on every bind and written back
        // onto the comment object, so state changed elsewhere appears after a rebind.
        comment.setPraised(RecentHistory.isPraised(comment.getCommentId()));
        comment.setOpposed(SearchHistory.isOpposed(comment.getCommentId()));
        holder.comment = comment;

        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(comment.getPraised());
        holder.praiseView.setCommentObject(comment);
        holder.praiseView.setup(comment.getCommentId(), comment.getPraiseTimes(), false);

        holder.timeText.setVisibility(TextUtils.isEmpty(comment.getPubTime()) ? View.GONE : View.VISIBLE);
        holder.timeText.setText(comment.getPubTime());
        holder.contentText.setVisibility(TextUtils.isEmpty(comment.getContent()) ? View.GONE : View.VISIBLE);

        // Stored on the holder so the more-menu icon and a long press act on the comment bound
        // now, even after the holder has been reused for another row.
        holder.cardClickListener = v -> showMoreMenu(comment, v);
        // A tap inside the bound content posts a reply event for this comment, the same as a tap
        // on the card or the reply text.
        CommentContentHelper.bindContent(context, holder.contentText, holder.expandMore, comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentInputEvent event = new CommentInputEvent(comment);
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any non-zero type, which getItemViewType only produces as 1, gets the quote layout.
        if (viewType != 0) {
            // 回复评论样式
            vh = new QuoteCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_detail_page_comment_quote, parent, false));
        } else {
            // 展开折叠另一半评论的样式
            vh = new ExpendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_detail_page_comment_quote_expend, parent, false));
        }
        return vh;
    }

    private void showMoreMenu(CommentObject object, View anchorView) {
        // The item ids 0 to 2 are read by position, so each handler chosen here must match the
        // menu resource it is paired with.
        if (AdLabelHelper.isCurrentUser(object.getUserInfo())) {
            // 我自己的评论
            menuPopup = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own, new MenuBuilder(context));
            menuPopup.setOnItemClickListener((view1, itemId) -> {
                onOwnMenuClick(object, view1, itemId);
            });
        } else {
            menuPopup = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other, new MenuBuilder(context));
            menuPopup.setOnItemClickListener((view1, itemId) -> {
                onOtherMenuClick(object, view1, itemId);
            });
        }
        menuPopup.showAnchored(anchorView);
    }

    private void onOtherMenuClick(CommentObject object, View view, int menuId) {
        if (menuId == 0) {
            // 回复
            CommentInputEvent event = new CommentInputEvent(object);
            EventBus.getDefault().post(event);
        } else if (menuId == 1) {
            // 复制
            copyText(object.getContent());
        } else if (menuId == 2) {
            // 举报
            ContentJumper.openReport(object.getCommentId(), "0");
        }
        // Dismissed for every id, including ids that match no branch.
        menuPopup.dismiss();
    }

    private void onOwnMenuClick(CommentObject comment, View view, int menuId) {
        if (menuId == 0) {
            // 删除
            showDeleteDialog(comment);
        } else if (menuId == 1) {
            // Replying to one's own comment is tracked before the reply event is posted.
            EventTracker.onEvent("245");
            EventBus.getDefault().post(new CommentInputEvent(comment));
        } else if (menuId == 2) {
            copyText(comment.getContent());
        }
        menuPopup.dismiss();
    }

    private void copyText(String content) {
        ClipboardUtils.copyText(content);
        ToastUtils.showToast(R.string.copy_already);
    }

    private void showDeleteDialog(CommentObject object) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v1 -> onCancelClick(dialog, v1));
        // The comment is captured for the confirm handler, which needs both its id and the object.
        dialog.findViewById(R.id.ok).setOnClickListener(v2 -> onConfirmDeleteClick(dialog, object, v2));
        dialog.show();
    }

    private static void onConfirmDeleteClick(Dialog dialog, CommentObject object, View v) {
        // The dialog closes before the event is posted; the adapter itself does not remove the
        // comment from either list.
        dialog.dismiss();
        CommentDeleteEvent event = new CommentDeleteEvent(object.getCommentId(), object);
        EventBus.getDefault().post(event);
    }

    private static void onCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /* 展开折叠按钮 */
    class ExpendViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup expendContainer;
        public TextView hideText;

        public ExpendViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onContainerClick(View v) {
            onExpendClick(v);
        }

        public void bindViews(View itemView) {
            expendContainer = itemView.findViewById(R.id.expend_container);
            hideText = itemView.findViewById(R.id.hide_text);
            expendContainer.setOnClickListener(v -> onContainerClick(v));
        }

        public void onExpendClick(View v) {
            // Taps that ClickUtils reports as too fast for this view id are ignored.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            refreshComments();
            // A full refresh is used because the list reference changes and the placeholder row
            // disappears, so position-based notifications would not match.
            notifyDataSetChanged();
        }
    }

    /**
     * Row for one comment: the card, the content text and the reply text post a reply event, while
     * the more-menu icon and a long press on the content open the action menu.
     */
    class QuoteCommentViewHolder extends RecyclerView.ViewHolder {
        public PraisePengYouQuoteCommentView praiseView;
        public TextView contentText, timeText, replyText;
        public ImageView moreMenu;
        public ViewGroup cardLayout;
        CommentObject comment;
        View.OnClickListener cardClickListener;
        public View expandMore;

        public QuoteCommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            moreMenu = itemView.findViewById(R.id.more_menu);
            praiseView = itemView.findViewById(R.id.comment_post_praise);
            contentText = itemView.findViewById(R.id.user_comment);
            expandMore = itemView.findViewById(R.id.comment_expand_more);
            timeText = itemView.findViewById(cn.daltefen.paper.R.id.time);
            replyText = itemView.findViewById(R.id.reply_comment);

            cardLayout = itemView.findViewById(R.id.child_comment_card_layout);
            cardLayout.setOnClickListener(v -> onCardLayoutClick(v));
            contentText.setOnClickListener(v -> onContentClick(v));
            replyText.setOnClickListener(v -> onReplyClick(v));
            moreMenu.setOnClickListener(v -> onMoreMenuClick(v));
            contentText.setOnLongClickListener(v -> onContentLongClick(v));
        }

        private void onCardLayoutClick(View v) {
            postComment(v);
        }

        private void onContentClick(View v) {
            postComment(v);
        }

        private void onReplyClick(View v) {
            postComment(v);
        }

        private void onMoreMenuClick(View v) {
            triggerCardClick(v);
        }

        /**
         * Returning true consumes the long press so it is not also handled as a normal click.
         */
        private boolean onContentLongClick(View v) {
            triggerCardClick(v);
            return true;
        }

        public void triggerCardClick(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // The content text, not the tapped view, is passed as the anchor, so the popup is
            // always positioned at the comment text.
            cardClickListener.onClick(contentText);
        }

        public void postComment(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // Uses the comment set in bindQuoteComment, so the holder must be bound before a tap
            // arrives.
            CommentInputEvent event = new CommentInputEvent(comment);
            EventBus.getDefault().post(event);
        }
    }
}
