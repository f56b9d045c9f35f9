/*
 * Adapter for the replies nested under one parent comment. It shows the loaded replies and, when
 * more remain, one expand row after them. rebuildDisplayList rebuilds the visible list from the
 * parent's child list. The expand row is a CommentObject with an empty id, which getItemViewType
 * maps to view type 0. Tapping the expand row posts a CommentListRequest carrying nextUrl, with
 * appendComments as its callback; appendComments adds the page and sends fine-grained change
 * notifications. Reply requests from a row or its menu return the new comment to addComment, which
 * grows the list and the parent's count and then redraws everything.
 */
package cn.daltefen.paper.ui.main.base.comment.holder.quote;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.ui.PyqSpanHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuoteCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The list returned by parent.getChildList(). appendComments and addComment add to it
     * directly.
     */
    private final ArrayList<CommentObject> childList;
    private final CommentObject parentComment;

    // full comment list including the “expand‑more” placeholder
    private final ArrayList<CommentObject> displayList;

    private final boolean momentMode;
    /**
     * Url for the next page. Each appended page replaces it, addComment extends it, and the expand
     * row exists only while it is non-empty.
     */
    private String nextUrl;
    /**
     * Affects only the expand row's text. It is true after construction and after addComment, and
     * false after appendComments.
     */
    private boolean expanded;
    /**
     * Kept in a field so the item listener can dismiss the popup after handling a tap.
     */
    private MenuPopup popupMenu;

    public QuoteCommentAdapter(Context context, CommentObject parent, boolean moment) {
        this.context = context;
        this.parentComment = parent;
        this.nextUrl = parent.getNextUrl();
        this.childList = parent.getChildList();
        this.displayList = new ArrayList<>();
        this.momentMode = moment;

        // Builds the first rows with expanded set to true, so the expand row starts by showing the
        // total count.
        rebuildDisplayList(true);
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────────────

    public void appendComments(CommentList commentList) {
        // An invalid page leaves the list, nextUrl and the display unchanged.
        if (!PaperCheckUtils.isValid(commentList)) {
            return;
        }

        nextUrl = commentList.getNextUrl();
        ArrayList<CommentObject> newItems = commentList.getCommentList();
        childList.addAll(newItems);

        // The notifications below assume the old list ended with the expand row, as it does when
        // that row's tap started the load. Example: 4 replies plus the row (size 5) and a page of
        // 3. If more remain, the size becomes 8: insert 3 at index 4, where the old row was, then
        // refresh the moved row at 7. If none remain, the size becomes 7: change index 4, the old
        // row's slot now holding a reply, then insert 2 at index 5.
        int startIndex = displayList.size();
        boolean hasMoreAfterUpdate = rebuildDisplayList(false);
        int endIndex = displayList.size();

        if (endIndex > startIndex) {
            if (hasMoreAfterUpdate) {
                notifyItemRangeInserted(startIndex - 1, endIndex - startIndex);
                notifyItemChanged(endIndex - 1);
            } else {
                notifyItemChanged(startIndex - 1);
                notifyItemRangeInserted(startIndex, endIndex - startIndex);
            }
        } else {
            // Covers a page that adds no rows or a list that shrinks. For example, an empty last
            // page removes the expand row (5 rows to 4), and the ranges above would not fit.
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the display list and appends an "expand" placeholder when more
     * comments can be loaded; returns whether the placeholder was added.
     */
    public boolean rebuildDisplayList(boolean forceExpand) {
        // Stored before any binding, so bindExpandHolder picks the matching text.
        expanded = forceExpand;
        displayList.clear();
        displayList.addAll(childList);

        int loadedCount = childList.size();
        int totalCount = NumberParser.parseInt(parentComment.getChildNums());

        // Example: a child count parsed as 10, 3 replies loaded and a non-empty nextUrl give 3
        // rows plus the expand row, and the method returns true. With all 10 loaded, or with an
        // empty nextUrl, only the reply rows remain.
        if (totalCount > loadedCount && !TextUtils.isEmpty(nextUrl)) {
            CommentObject placeholder = new CommentObject();
            // getItemViewType uses the empty id to tell this row apart from real replies.
            placeholder.setCommentId("");
            displayList.add(placeholder);
            return true;
        }

        return false;
    }

    public void addComment(CommentObject newComment) {
        if (!TextUtils.isEmpty(nextUrl)) {
            // Appends the new id and a comma to nextUrl and saves the result on the parent, so the
            // next page request carries it.
            nextUrl += newComment.getCommentId() + ",";
            parentComment.setNextUrl(nextUrl);
        }
        childList.add(newComment);
        int total = NumberParser.parseInt(parentComment.getChildNums());
        // A count parsed as 0 is left unchanged; any other count grows by one, so 5 becomes 6.
        if (total != 0) {
            parentComment.setChildNums(String.valueOf(total + 1));
        }
        rebuildDisplayList(true);
        // Full refresh, because both whether the expand row exists and what it says can change.
        notifyDataSetChanged();
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // RecyclerView.Adapter overrides
    // ─────────────────────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the expand row. Any other type inflates a reply row.
        if (viewType == 0) {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_quote_expend_new, parent, false);
            return new QuoteExpandViewHolder(v);
        }
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_comment_quote_new, parent, false);
        return new QuoteCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuoteCommentViewHolder) {
            bindCommentHolder((QuoteCommentViewHolder) holder, position);
        } else if (holder instanceof QuoteExpandViewHolder) {
            bindExpandHolder((QuoteExpandViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty id marks the placeholder built in rebuildDisplayList.
        String commentId = displayList.get(position).getCommentId();
        return TextUtils.isEmpty(commentId) ? 0 : 1;
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Private binding helpers
    // ─────────────────────────────────────────────────────────────────────────────

    private void bindCommentHolder(QuoteCommentViewHolder holder, final int position) {
        // On each bind, the praised and opposed flags are recomputed from RecentHistory and
        // SearchHistory and written back onto the comment before the praise view reads them.
        final CommentObject comment = displayList.get(position);

        // Determine praised / opposed state
        boolean isPraised = RecentHistory.contains(comment.getCommentId());
        comment.setPraised(isPraised);
        comment.setOpposed(SearchHistory.contains(comment.getCommentId()));

        holder.contentText.setTag(comment);
        holder.replyIcon.setTag(comment);

        // Praise view
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(comment.getPraised() );
        holder.praiseView.setCommentObject(comment);
        holder.praiseView.bindPraiseData(
                comment.getCommentId(),
                comment.getPraiseTimes(),
                false,
                1
        );

        boolean hasTime = !TextUtils.isEmpty(comment.getPubTime());
        holder.timeText.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden; an empty time only hides it.
        holder.timeText.setText(comment.getPubTime());

        boolean hasContent = !TextUtils.isEmpty(comment.getContent());
        holder.contentText.setVisibility(hasContent ? View.VISIBLE : View.GONE);

        // Bind “ item menu ” listener
        holder.replyClickListener = v -> showItemMenu(comment, position, v);

        // The listener keeps the position from this bind, which the menu later uses as the share
        // index. It is passed to PyqSpanHelper together with the content view and the expand-more
        // view.
        PyqSpanHelper.bindComment(
                context,
                holder.contentText,
                holder.expandMoreView,
                comment,
                holder.replyClickListener
        );
    }

    /**
     * Same menu layout as the top-level holder. Reply results come back to addComment. The cell
     * posted from own position 3, or from others' position 2 outside moment mode, wraps the parent
     * comment and uses the tapped reply's position as its share index.
     */
    private void showItemMenu(final CommentObject comment, final int position, View anchor) {
        if (CallGuard.isRepeatedCall(anchor.getId())) {
            return;
        }
        if (PaperCheckUtils.isCurrentUser(comment.getUserInfo())) {
            popupMenu = new MenuPopup(
                    context,
                    momentMode ? R.menu.menu_pengyouquan_comment_own : R.menu.menu_video_own,
                    new MenuBuilder(context)
            );
            popupMenu.setOnItemClickListener((view, index) -> {
                switch (index) {
                    case 0 -> {
                        // “Delete”
                        showDeleteDialog(comment);
                    }
                    case 1 -> {
                        // The comment delivered to the consumer is appended to this adapter
                        // through addComment.
                        EventBus.getDefault().post(new CommentInputRequest(comment, "", new Consumer<CommentObject>() {
                            @Override
                            public void accept(CommentObject t) throws Exception {
                                onResult(t);
                            }

                            public void onResult(CommentObject repostedComment) {
                                addComment(repostedComment);
                            }
                        }));
                    }
                    case 2 -> {
                        // “Copy”
                        copyContent(comment.getContent());
                    }
                    case 3 -> {
                        AnalyticsHelper.trackEvent("");
                        // Wraps the parent, not the reply; only the share index identifies which
                        // reply was tapped.
                        CommentCell cell = new CommentCell(104);
                        cell.setCommentObject(parentComment);
                        cell.setShareIndex(position);
                        EventBus.getDefault().post(new CellHolder(cell));
                    }
                }
                popupMenu.dismiss();
            });
        } else {
            popupMenu = new MenuPopup(
                    context,
                    momentMode ? R.menu.menu_pengyouquan_comment_other : R.menu.menu_video_other,
                    new MenuBuilder(context)
            );
            popupMenu.setOnItemClickListener((view, index) -> {
                switch (index) {
                    case 0 -> {
                        EventBus.getDefault().post(new CommentInputRequest(comment, "", new Consumer<CommentObject>() {
                            @Override
                            public void accept(CommentObject t) throws Exception {
                                onResult(t);
                            }
                            public void onResult(CommentObject repostedComment) {
                                addComment(repostedComment);
                            }
                        }));
                    }
                    case 1 -> {
                        // “Copy”
                        copyContent(comment.getContent());
                    }
                    case 2 -> {
                        // In moment mode this slot opens the report page for the reply. Otherwise
                        // it posts the cell wrapping the parent, as the own menu does.
                        if (momentMode) {
                            PageRouter.openReportReason(comment.getCommentId());
                        } else {
                            AnalyticsHelper.trackEvent("");
                            CommentCell cell = new CommentCell(104);
                            cell.setCommentObject(parentComment);
                            cell.setShareIndex(position);
                            EventBus.getDefault().post(new CellHolder(cell));
                        }
                    }
                    case 3 -> {
                        // “Report reason”
                        PageRouter.openReportReason(comment.getCommentId());
                    }
                }
                // Runs after every index, including ones the switch does not handle.
                popupMenu.dismiss();
            });
        }
        popupMenu.showAnchored(anchor);
    }

    /**
     * After construction or addComment, the row shows the parent's total child count. After a page
     * append, it shows the generic more-comments text.
     */
    private void bindExpandHolder(QuoteExpandViewHolder holder) {
        if (expanded) {
            holder.hideText.setText(context.getString(
                    R.string.comment_expand_comments,
                    parentComment.getChildNums()
            ));
        } else {
            holder.hideText.setText(context.getString(R.string.comment_expand_more_comments));
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Utility / misc
    // ─────────────────────────────────────────────────────────────────────────────

    private void copyContent(String content) {
        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Posts a NameEvent with the reply's id only after confirmation. This adapter does not remove
     * the row itself.
     */
    private void showDeleteDialog(final CommentObject comment) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new NameEvent(comment.getCommentId()));
        });

        dialog.show();
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Inner ViewHolders
    // ─────────────────────────────────────────────────────────────────────────────

    class QuoteCommentViewHolder extends RecyclerView.ViewHolder {
        public PostPraiseView praiseView;
        public TextView contentText;
        public View expandMoreView;
        public TextView timeText;
        public ImageView replyIcon;
        /**
         * Set on every bind by bindCommentHolder.
         */
        View.OnClickListener replyClickListener;

        public QuoteCommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Tied to replyIcon, which bindCommentHolder tags with the reply. The comment that comes
         * back is added to the outer adapter through addComment.
         */
        public void onCommentPraise(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject comment = (CommentObject) view.getTag();
            EventBus.getDefault().post(new CommentInputRequest(comment, "", new Consumer<CommentObject>() {
                @Override
                public void accept(CommentObject t) throws Exception {
                    onResult(t);
                }

                public void onResult(CommentObject praisedComment) {
                    addComment(praisedComment);
                }
            }));
        }

        public void bindViews(View itemView) {
            praiseView = itemView.findViewById(R.id.comment_post_praise);
            contentText = itemView.findViewById(R.id.user_comment);
            expandMoreView = itemView.findViewById(R.id.comment_expand_more);
            timeText = itemView.findViewById(R.id.time);
            replyIcon = itemView.findViewById(R.id.reply_comment);

            replyIcon.setOnClickListener(v -> onCommentPraise(v));
        }
    }

    class QuoteExpandViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup expandContainer;
        public TextView hideText;

        public QuoteExpandViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Loads the next page only when the network is connected. nextUrl is read at tap time, and
         * appendComments receives the result.
         */
        public void onExpandClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            if (PaperApp.isNetConnected()) {
                EventBus.getDefault().post(new CommentListRequest(nextUrl, QuoteCommentAdapter.this::appendComments));
            } else {
                ToastUtils.showShort(R.string.network_fail);
            }
        }

        public void bindViews(View itemView) {
            expandContainer = itemView.findViewById(R.id.expend_container);
            hideText = itemView.findViewById(R.id.hide_text);

            // The whole container takes the tap, not just the text.
            expandContainer.setOnClickListener(v -> onExpandClick(v));
        }
    }
}
