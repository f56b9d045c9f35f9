/*
 * Drives the nested reply list under one top-level comment, showing only the first few replies
 * until the reader asks for all of them. refreshVisibleComments builds visibleComments from
 * sourceComments and appends a placeholder with an empty comment id when replies are cut off.
 * getItemViewType turns that placeholder into the expand row, and tapping that row calls
 * refreshVisibleComments again and rebinds everything. Each reply row takes its praise and oppose
 * state from local lookups and shows time and location. Taps go either to a CommentClickEvent on
 * EventBus or to a popup menu whose items depend on whether the reply belongs to the current user.
 */
package cn.daltefen.paper.ui.pyq.detailpage.adapter.holder;

import cn.daltefen.paper.lib.click.ClickUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.praise.comment.pengyouquan.PraisePengYouQuoteCommentView;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.sc.framework.component.popup.MenuPopup;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.cache.RecentHistory;

import java.util.ArrayList;

import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.event.CommentClickEvent;
import cn.daltefen.paper.event.KeyedCommentEvent;

import cn.daltefen.paper.util.ui.PyqSpanHelper;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.toast.ToastUtil;

public class PengyouquanDetailPageQuoteCommentAdapter extends RecyclerView.Adapter {


    private final Context context;
    /**
     * Full reply list as passed in; once expanded, the adapter shows this list directly.
     */
    private final ArrayList<CommentObject> sourceComments;
    /**
     * Rows actually displayed: either a prefix of sourceComments plus an optional expand
     * placeholder or, after expanding, the sourceComments list itself.
     */
    private ArrayList<CommentObject> visibleComments;
    /**
     * Number of replies shown before the expand row; the constructor only ever stores a positive
     * value here.
     */
    private int maxVisibleCount;
    /**
     * Shared by all rows and holding the popup opened most recently, so the item handlers dismiss
     * that one.
     */
    private MenuPopup popupMenu;

    public PengyouquanDetailPageQuoteCommentAdapter(Context context,
                                                    ArrayList<CommentObject> comments,
                                                    String maxLevelStr) {
        this.context = context;
        sourceComments = comments;
        // A parsed result of 0 or less falls back to 3. For example, a result of 5 shows five
        // replies and a result of 0 shows three.
        int maxLevel = NumberParser.parseInt(maxLevelStr);
        maxVisibleCount = maxLevel > 0 ? maxLevel : 3;
        visibleComments = new ArrayList<>();
        // visibleComments starts empty, so this first call takes the collapsed branch.
        refreshVisibleComments();
    }

    private void bindExpandHolder(final ExpandViewHolder expandViewHolder) {
        // The label uses the total reply count, not the hidden count: with 5 replies and 3 shown,
        // it is formatted with 5.
        expandViewHolder.hideText.setText(context.getString(R.string.comment_expand_comments,
                String.valueOf(sourceComments.size())));
    }

    @SuppressLint("RestrictedApi")
    private void bindCommentHolder(CommentViewHolder commentViewHolder, final int position) {
        // position indexes visibleComments, which is the list getItemCount reports.
        final CommentObject commentObject = visibleComments.get(position);
        // The praise and oppose flags are overwritten from RecentHistory and SearchHistory lookups
        // by comment id before the praise view reads them, replacing whatever flags the object
        // arrived with.
        commentObject.setPraised(RecentHistory.isPraised(commentObject.getCommentId()));
        commentObject.setOpposed(SearchHistory.isOpposed(commentObject.getCommentId()));
        commentViewHolder.comment = commentObject;
        commentViewHolder.praiseView.setSubmitBigData(true);
        commentViewHolder.praiseView.setHasPraised(commentObject.getPraised());
        commentViewHolder.praiseView.setCommentObject(commentObject);
        commentViewHolder.praiseView.bindPraiseData(commentObject.getCommentId(), commentObject.getPraiseTimes(), false);
        String timeStr = commentObject.getPubTime();
        boolean isTimeEmpty = TextUtils.isEmpty(timeStr);
        String location = commentObject.getLocation();
        // Same rule as the parent card: an empty pub time hides the view, and a location switches
        // the text to the time_and_ip format.
        commentViewHolder.timeText.setVisibility(isTimeEmpty ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(location)) {
            commentViewHolder.timeText.setText(timeStr);
        } else {
            String format = context.getString(R.string.time_and_ip, timeStr, location);
            commentViewHolder.timeText.setText(format);
        }
        boolean isEmpty = TextUtils.isEmpty(commentObject.getContent());
        commentViewHolder.userComment.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // Captures this row's comment, so the menu opened from the more icon or a long press acts
        // on that reply.
        commentViewHolder.clickListener = v -> showCommentMenu(commentObject, v);
        // PyqSpanHelper receives the text view, the expand-more view and the comment. The listener
        // it gets posts a CommentClickEvent for this reply.
        PyqSpanHelper.bind(context, commentViewHolder.userComment, commentViewHolder.expandMoreView, commentObject, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CommentClickEvent<>(commentObject));
            }

        });
    }

    //复制内容
    private void copyContent(String content) {
        ClipboardUtils.copy(content);
        ToastUtil.show(R.string.copy_already);
    }

    //弹出删除对话框
    private void showDeleteDialog(CommentObject commentObject) {
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> onCancelClick(dialog, view));
        dialog.findViewById(R.id.ok).setOnClickListener(view -> onConfirmDeleteClick(dialog, commentObject, view));
        dialog.show();
    }

    //根据点击了哪个item分别处理→ 拥有者菜单
    private void onOwnMenuItemSelected(CommentObject commentObject, View actionView, int index) {
        // Own-reply menu positions: 0 confirms deletion, 1 records event 245 with EventTracker and
        // posts a reply event, 2 copies the text. Any other index just dismisses the popup.
        switch (index) {
            case 0:
                showDeleteDialog(commentObject);
                break;
            case 1:
                EventTracker.trackEvent("245");
                EventBus.getDefault().post(new CommentClickEvent<>(commentObject));
                break;
            case 2:
                copyContent(commentObject.getContent());
                break;
        }
        popupMenu.dismiss();
    }

    //根据点击了哪个item分别处理→ 非拥有者菜单
    private void onOtherMenuItemSelected(CommentObject commentObject, View actionView, int index) {
        // Other-user menu positions: 0 replies, 1 copies, 2 opens the report page for the comment
        // id. Unlike the parent card, nothing is tracked here.
        switch (index) {
            case 0:
                EventBus.getDefault().post(new CommentClickEvent<>(commentObject));
                break;
            case 1:
                copyContent(commentObject.getContent());
                break;
            case 2:
                ContentJumper.openReport(commentObject.getCommentId(), "0");
                break;
        }
        popupMenu.dismiss();
    }

    /**
     * Chooses the menu by whether the reply's author is the current user, and binds the handler to
     * the captured comment.
     */
    private void showCommentMenu(final CommentObject commentObject, View v) {
        if (AdLabelHelper.isCurrentUser(commentObject.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own,
                    new MenuBuilder(context));
            popupMenu.setOnMenuItemClickListener((menuItem, position) ->
                    onOwnMenuItemSelected(commentObject, menuItem, position));
        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other
                    , new MenuBuilder(context));
            popupMenu.setOnMenuItemClickListener((menuItem, position) ->
                    onOtherMenuItemSelected(commentObject, menuItem, position));
        }
        popupMenu.show(v);
    }

    private static void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onConfirmDeleteClick(Dialog dialog, CommentObject commentObject, View view) {
        // Posts a KeyedCommentEvent keyed by the reply's id; the adapter does not remove the row
        // itself.
        dialog.dismiss();
        EventBus.getDefault().post(new KeyedCommentEvent<>(commentObject.getCommentId(), commentObject));
    }

    @Override
    public int getItemCount() {
        return visibleComments.size();
    }

    // commentId为空的是“展开”项
    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the expand placeholder, and any entry with a null or empty id is treated
        // the same way. Real replies are type 1.
        String commentId = visibleComments.get(position).getCommentId();
        return TextUtils.isEmpty(commentId) ? 0 : 1;
    }

    // 首次只显示前maxVisibleCount条，剩余时追加“展开”项；再次调用时显示全部
    public void refreshVisibleComments() {


        // For example, 5 replies with a limit of 3 give 4 rows, while 2 replies with a limit of 3
        // give 2 rows and no expand row. An empty source leaves visibleComments empty, so the next
        // call takes this branch again.
        if (visibleComments.size() == 0) {
            for (int i = 0; i < maxVisibleCount; i++) {
                // The bound check stops the loop from reading past a list shorter than the limit.
                if (i < sourceComments.size()) {
                    visibleComments.add(sourceComments.get(i));
                }
            }
            if (visibleComments.size() < sourceComments.size()) {
                CommentObject expandItem = new CommentObject();
                expandItem.setCommentId("");
                visibleComments.add(expandItem);
            }
        } else {
            // Clearing empties the prefix copy before the field is repointed. From here on,
            // visibleComments and sourceComments name the same list object.
            visibleComments.clear();
            visibleComments = sourceComments;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CommentViewHolder) {
            bindCommentHolder((CommentViewHolder) viewHolder, position);
        } else if (viewHolder instanceof ExpandViewHolder) {
            bindExpandHolder((ExpandViewHolder) viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the expand-row layout; every other type inflates a reply row.
        return viewType != 0 ? new CommentViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_pengyouquan_detail_page_comment_quote, parent, false))
                : new ExpandViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_pengyouquan_detail_page_comment_quote_expend, parent, false));
    }

    /**
     * Declared as an inner class, not static, so its tap can call the enclosing adapter's
     * refreshVisibleComments and notifyDataSetChanged.
     */
    class ExpandViewHolder extends RecyclerView.ViewHolder {
        public TextView hideText;
        public ViewGroup expandContainer;

        public ExpandViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            expandContainer = itemView.findViewById(R.id.expend_container);
            hideText = itemView.findViewById(R.id.hide_text);
            expandContainer.setOnClickListener(this::onExpandClick);
        }

        public void onExpandClick(View v) {
            if (ClickUtil.isFastClick(v.getId())) {
                return;
            }
            // The expand row works only once: after this refresh, visibleComments holds every
            // reply and no placeholder, so the row is gone after the full rebind.
            refreshVisibleComments();
            notifyDataSetChanged();
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView userComment;
        public TextView timeText;
        public TextView replyButton;
        public View expandMoreView;
        /**
         * Set in bindCommentHolder; postCommentClick posts the reply bound most recently.
         */
        CommentObject comment;
        public PraisePengYouQuoteCommentView praiseView;
        public ViewGroup childCardLayout;
        public ImageView moreMenuIcon;
        /**
         * Set on each bind to open the comment menu; dispatchContentClick calls it.
         */
        View.OnClickListener clickListener;

        public CommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onChildCardClick(View view) {
            postCommentClick(view);
        }

        private void onCommentTextClick(View view) {
            postCommentClick(view);
        }

        private void onReplyClick(View view) {
            postCommentClick(view);
        }

        private void onMoreMenuClick(View view) {
            dispatchContentClick(view);
        }

        private boolean onCommentLongClick(View view) {
            dispatchContentClick(view);
            // Returning true consumes the long press, so the text tap does not also post a reply
            // event.
            return true;
        }

        public void bindViews(View itemView) {
            moreMenuIcon = itemView.findViewById(R.id.more_menu);
            praiseView = itemView.findViewById(R.id.comment_post_praise);
            userComment = itemView.findViewById(R.id.user_comment);
            expandMoreView = itemView.findViewById(R.id.comment_expand_more);
            timeText = itemView.findViewById(cn.daltefen.paper.R.id.time);
            replyButton = itemView.findViewById(R.id.reply_comment);
            childCardLayout = itemView.findViewById(R.id.child_comment_card_layout);
            childCardLayout.setOnClickListener(this::onChildCardClick);
            userComment.setOnClickListener(this::onCommentTextClick);
            replyButton.setOnClickListener(this::onReplyClick);
            moreMenuIcon.setOnClickListener(this::onMoreMenuClick);
            userComment.setOnLongClickListener(this::onCommentLongClick);
        }

        public void dispatchContentClick(View v) {
            if (ClickUtil.isFastClick(v.getId())) {
                return;
            }
            // Passes userComment, not the tapped view, so the popup is anchored at the reply text
            // even when the more icon was tapped.
            clickListener.onClick(userComment);
        }

        public void postCommentClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            CommentObject c = comment;
            EventBus.getDefault().post(new CommentClickEvent<>(c));
        }
    }
}
