/*
 * Lists the replies under one comment in a RecyclerView and folds them when there are more than
 * the comment's fold number. When folded, only the first foldNum replies are shown, followed by a
 * footer row whose comment id is -1 and which shows the total count. Tapping the footer either
 * calls a retry listener, if one is set, or swaps the footer for the remaining replies. Each reply
 * row binds praise state, time and location, content and an action icon, and opens a popup menu
 * whose items depend on whether the reply is the current user's and on the compact flag. Reply,
 * share and delete actions are posted on the EventBus, and reply events carry addReply as their
 * callback.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.ShareBody;
import cn.daltefen.paper.ui.base.praise.comment.quote.PostPraiseCommentQuoteView;
import cn.daltefen.paper.util.db.CommentOpposeDb;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.sc.framework.component.popup.MenuPopup;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.CommentShareEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import org.greenrobot.eventbus.EventBus;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.lib.click.ClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.daltefen.paper.util.ui.CommentActionHelper;
import cn.daltefen.paper.util.ui.CommentContentHelper;
import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class QuoteCommentAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_COMMENT = 1;
    /**
     * Footer rows are recognised by their -1 comment id, not by position, so any entry with that
     * id in displayList gets this type.
     */
    private static final int VIEW_TYPE_FOOTER = 0;
    /**
     * addReply appends to this list when it is not null.
     */
    private final List<CommentBody> replies;
    /**
     * Final, so the footer text and the range that expandFoldedReplies adds both use the count
     * taken at construction.
     */
    private final int replyCount;
    /**
     * Number of replies shown before folding. Example: 5 replies with foldNum 2 give the rows
     * reply0, reply1, footer.
     */
    private final int foldNum;
    private final Context context;
    private final List<CommentBody> displayList;
    private final CommentBody comment;
    /**
     * When true, the praise layout is hidden and the i/h menus are used instead of n/m. In the
     * other-user menu, item 2 then opens the comment detail instead of sharing.
     */
    private final boolean compact;
    private final ShareBody shareBody;
    /**
     * Replaced on every showMenu call; the menu handlers dismiss whichever popup was created last.
     */
    private MenuPopup popupMenu;
    /**
     * When set, a footer tap goes to this listener and the local list is not expanded.
     */
    private OnRetryListener retryListener;

    public QuoteCommentAdapterV2(Context context, CommentBody comment, boolean compact,
            ShareBody shareBody) {
        this.context = context;
        foldNum = comment.getFoldNum();
        this.comment = comment;
        replies = comment.getCommentReply();
        // replies 为 null 时 replyCount 置 0
        replyCount = replies == null ? 0 : replies.size();
        displayList = new ArrayList<>();
        this.compact = compact;
        this.shareBody = shareBody;
        // Must run after replies, replyCount and foldNum are assigned, because it reads all three.
        initDisplayList();
    }

    private static void postCommentEvent(CommentBody comment, View view) {
        EventBus.getDefault().post(new CommentReplyEvent(comment));
    }

    private static void translateHolder(CommentViewHolder holder, int translationOffset,
                                              int marginOffset) {
        // 点赞动画结束后将偏移还原为 0
        SettingsNavigator.animateStartOffset(holder.praiseLayout, -translationOffset, 0);
        // Starts from the same offsets that bindCommentItem applied to an unpraised row.
        SettingsNavigator.animateEndOffset(holder.praiseLayout, marginOffset, 0);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses before posting a CommentDeleteEvent with the id string and the comment. This
     * adapter does not remove the row itself.
     */
    private static void dismissAndDelete(Dialog dialog, CommentBody comment, View view) {
        dialog.dismiss();
        EventBus.getDefault().post(new CommentDeleteEvent(comment.getCommentIdToString(), comment));
    }

    /**
     * Relies on the footer being the last row: it drops that entry and appends replies foldNum
     * through replyCount-1. With 5 replies and foldNum 2, the rows reply0, reply1, footer become
     * reply0 to reply4.
     */
    private void expandFoldedReplies() {
        // remove the footer
        displayList.remove(displayList.size() - 1);
        // add remaining replies
        displayList.addAll(replies.subList(foldNum, replyCount));
        notifyDataSetChanged();
    }

    private void bindFooter(FooterViewHolder holder) {
        // The footer text uses the total reply count, not the number hidden.
        holder.footerText.setText(context.getString(R.string.e1, String.valueOf(replyCount)));
    }

    private void bindCommentItem(CommentViewHolder holder, int position) {
        // Each bind re-reads the oppose state from CommentOpposeDb and writes position data into
        // the reply object, so the CommentBody itself changes on every bind.
        final CommentBody comment = displayList.get(position);
        comment.setOpposed(CommentOpposeDb.getInstance().isOpposed(comment.getCommentIdToString()));
        holder.position = position;
        comment.setFirstPosition(this.comment.getFirstPosition());
        comment.setOtherPosition(position);
        // A missing or non-positive content id is filled from the parent comment, so later actions
        // on the reply have one.
        if (comment.getContId() == null || comment.getContId() < 1L) {
            comment.setContId(this.comment.getContId());
        }
        holder.boundComment = comment;
        holder.contentText.setTag(comment);
        holder.replyText.setTag(comment);

        holder.praiseView.setSubmitBigData(true);

        holder.praiseView.setHasPraised(comment.getPraised());
        holder.praiseView.setCommentBody(comment);
        holder.praiseView.setup(comment.getCommentIdToString(), comment.getPraiseTimes(),
                false);

        String timeText = comment.getCreateTime();
        boolean isEmpty = TextUtils.isEmpty(timeText);
        String cellText = comment.getLocation();
        // The time view is hidden when there is no time, even if a location exists; when both
        // exist they are formatted together through a string resource.
        holder.timeText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(cellText)) {
            holder.timeText.setText(timeText);
        } else {
            holder.timeText
                    .setText(
                            context.getString(R.string.yc,
                                    timeText,
                                    cellText));
        }

        // 根据是否有内容控制contentText的可见性
        boolean isContentEmpty = TextUtils.isEmpty(comment.getContent());
        // An attached image keeps the content view visible even when the text is empty.
        if (comment.getImageInfo() != null) {
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(isContentEmpty ? View.GONE : View.VISIBLE);
        }
        // Kept on the holder so that a tap on the praise icon or a long press on the content opens
        // this row's menu. Both paths pass contentText as the anchor.
        holder.contentClickListener = v -> showMenu(comment, position, v);
        CommentContentHelper.bindContent(context, holder.contentText,
                holder.dividerView, comment,
                v -> postCommentEvent(comment, v));

        // Compact rows hide the praise layout and reset only praiseView's start offset.
        if (compact) {
            holder.praiseLayout.setVisibility(View.GONE);
            SettingsNavigator.setStartOffset(holder.praiseView, 0);
        } else {
            holder.praiseLayout.setVisibility(View.VISIBLE);
            SettingsNavigator.setStartOffset(holder.praiseLayout, 0);
            SettingsNavigator.setEndOffset(holder.praiseLayout, 0);
            // Cleared because holders are reused; a listener left over from an earlier row would
            // otherwise undo that row's offsets on this one.
            holder.praiseView.setPostPraiseAnimationListener(null);
            // Only an unpraised reply gets the shifted layout; a praised one keeps the zero
            // offsets set just above.
            if (!holder.praiseView.hasPraised()) {
                // 偏移量 = 45dp + expandText 宽度
                int translationOffset = DensityUtils.dp2px(45.0F, ActivityStackManager.getTopActivity())
                        + SettingsNavigator.measureWidth(holder.expandText);
                SettingsNavigator.setStartOffset(holder.praiseLayout, -translationOffset);
                // Density conversion here uses the top activity, not this adapter's context.
                int marginOffset = DensityUtils.dp2px(5.0F, ActivityStackManager.getTopActivity());
                SettingsNavigator.setEndOffset(holder.praiseLayout, marginOffset);
                // 点赞动画结束后重置layout UI
                holder.praiseView.setPostPraiseAnimationListener(
                        () -> translateHolder(holder, translationOffset, marginOffset));
            }
        }

        // The same action is rebuilt from the bound reply in copyComment when the button is
        // tapped.
        CommentActionHelper.bindActionIcon(context, holder.moreButton,
                CommentActionHelper.createAction(comment), 40);
    }

    private void copyToClipboard(String content) {
        ClipboardUtils.copy(content);
        ToastUtil.show(R.string.D1);
    }

    private void showReportDialog(CommentBody comment) {
        // One button only closes the dialog; the other closes it and posts a CommentDeleteEvent
        // for this comment.
        Dialog dialog = new PaperDialog(context, R.style.e);
        dialog.setContentView(R.layout.B1);
        dialog.findViewById(R.id.t4)
                .setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.findViewById(R.id.Cx)
                .setOnClickListener(v -> dismissAndDelete(dialog, comment, v));
        dialog.show();
    }

    private void initDisplayList() {
        // Equal counts are not folded: 2 replies with foldNum 2 show both replies and no footer.
        if (replyCount <= foldNum) {
            // 没有达到折叠数量，正常显示所有
            if (replies != null) {
                displayList.addAll(replies);
            }
        } else {
            // 达到折叠数量，只显示到折叠数量
            displayList.addAll(replies.subList(0, foldNum));
            // 添加底部查看更多按钮
            CommentBody footer = new CommentBody();
            footer.setCommentId(-1L); // 使用特殊的ID标记footer
            // The footer is always added last, and both expandFoldedReplies and addReply depend on
            // that.
            displayList.add(footer);
        }
    }

    /**
     * Owner menu indices: 0 opens the delete dialog, 1 posts a reply event with addReply as its
     * callback, 2 copies the text, and 3 shares and logs analytics event 331.
     */
    private void handleOwnerMenu(CommentBody comment, int position, View v, int i) {
        switch (i) {
            case 0:
                showReportDialog(comment);
                break;
            case 1:
                CommentReplyEvent replyEvent = new CommentReplyEvent(comment,
                        "评论卡片-浮窗-回复btn", this::addReply);
                replyEvent.source = "评论卡片-浮窗-回复btn";
                EventBus.getDefault().post(replyEvent);
                break;
            case 2:
                copyToClipboard(comment.getContent());
                break;
            case 3:
                // 评论卡片 自己的评论卡片 黑色菜单分享
                EventBus.getDefault().post(new CommentShareEvent(this.comment, shareBody, position));
                Map<String, String> map = new HashMap<>(2);
                map.put("comment_type", "新闻页_普通评论");
                map.put("click_item", "黑色菜单分享");
                Analytics.onEvent("331", map);
                break;
        }
        // Dismissed for every index, including ones that no case handles.
        popupMenu.dismiss();
    }

    /**
     * Other-user menu indices: 0 replies, 1 copies, 2 opens the parent's detail when compact or
     * shares otherwise, and 3 opens this reply's detail and tracks the parent comment.
     */
    private void handleOtherMenu(CommentBody comment, int position, View v, int i) {
        switch (i) {
            case 0:
                CommentReplyEvent otherReplyEvent = new CommentReplyEvent(comment,
                        "评论卡片-浮窗-回复btn", this::addReply);
                otherReplyEvent.source = "评论卡片-浮窗-回复btn";
                EventBus.getDefault().post(otherReplyEvent);
                break;
            case 1:
                copyToClipboard(comment.getContent());
                break;
            case 2:
                if (compact) {
                    ContentJumper.openCommentDetail(
                            this.comment.getCommentIdToString());
                } else {
                    // 评论卡片 他人的评论卡片 黑色菜单分享
                    EventBus.getDefault().post(new CommentShareEvent(this.comment, shareBody, position));
                    Map<String, String> map = new HashMap<>(2);
                    map.put("comment_type", "新闻页_普通评论");
                    map.put("click_item", "黑色菜单分享");
                    Analytics.onEvent("331", map);
                }
                break;
            case 3:
                ContentJumper.openCommentDetail(comment.getCommentIdToString());
                ChannelTracker.trackComment(this.comment);
                break;
        }
        popupMenu.dismiss();
    }

    private void showMenu(CommentBody comment, int position, View v) {
        String userID =
                comment.getUserInfo() == null ? ""
                        : comment.getUserInfo().getUserId();
        // A reply with no user info gives an empty id before the current-user check.
        boolean isOwner = UserUtils.isCurrentUser(userID);
        if (isOwner) {
            popupMenu = new MenuPopup(context,
                    compact ? R.menu.i : R.menu.n,
                    new MenuBuilder(context));
            popupMenu.setOnItemClickListener((view, i) -> handleOwnerMenu(comment, position, view, i));
        } else {
            popupMenu = new MenuPopup(context,
                    compact ? R.menu.h : R.menu.m,
                    new MenuBuilder(context));
            popupMenu.setOnItemClickListener((view, i) -> handleOtherMenu(comment, position, view, i));
        }
        popupMenu.showAnchored(v);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 判断是否为footer
        CommentBody comment = displayList.get(position);
        // The reserved id -1 marks the footer that initDisplayList adds.
        return comment.getCommentId() == -1L ? VIEW_TYPE_FOOTER : VIEW_TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which binder runs, matching the type chosen in
        // onCreateViewHolder.
        if (holder instanceof CommentViewHolder) {
            // 正常评论项
            bindCommentItem((CommentViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            // 底部footer
            bindFooter((FooterViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            // 创建footer布局
            View footerView = LayoutInflater.from(context)
                    .inflate(R.layout.Ua, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            // 创建普通评论布局
            View commentView = LayoutInflater.from(context)
                    .inflate(R.layout.Va, parent, false);
            return new CommentViewHolder(commentView);
        }
    }

    /**
     * This is the callback for reply events. It appends to replies and to the displayed rows,
     * ahead of the footer if one is shown, and redraws every row.
     */
    public void addReply(CommentBody comment) {
        // A null reply list stays null, but the reply is still shown through displayList.
        if (this.replies != null) {
            this.replies.add(comment);
        }
        int index = displayList.size();
        // Checks the last row so that a new reply lands before the footer. With the rows reply0,
        // reply1, footer, index 3 becomes 2.
        if (index > 0 && getItemViewType(index - 1) == VIEW_TYPE_FOOTER) {
            index--;
        }
        displayList.add(index, comment);
        notifyDataSetChanged();
    }

    // ViewHolder用于普通评论项
    class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView moreButton;
        public TextView timeText;
        public TextView contentText;
        public ImageView praiseIcon;
        public ViewGroup praiseLayout;
        public PostPraiseCommentQuoteView praiseView;
        public TextView expandText;
        public ViewGroup replyLayout;
        public TextView replyText;
        public View dividerView;
        CommentBody boundComment;
        View.OnClickListener contentClickListener;
        /**
         * Updated on each bind; expandPraise sends it as the share position.
         */
        int position;

        public CommentViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void onReplyLayoutClick(View view) {
            openReply(view);
        }

        private void onContentClick(View view) {
            openReply(view);
        }

        private void onReplyTextClick(View view) {
            openReply(view);
        }

        private void onPraiseClick(View view) {
            onPraiseIconClick(view);
        }

        /**
         * Returns true so the long press is consumed.
         */
        private boolean onContentLongClick(View view) {
            onPraiseIconClick(view);
            return true;
        }

        private void onExpandClick(View view) {
            expandPraise(view, boundComment);
        }

        private void onCopyClick(View view) {
            copyComment(view);
        }

        public void initViews(View view) {
            praiseIcon = view.findViewById(R.id.Jv);
            praiseView = view.findViewById(
                    R.id.M7);
            contentText = view.findViewById(R.id.LS);
            dividerView = view.findViewById(R.id.B7);
            timeText = view.findViewById(R.id.DK);
            replyText = view.findViewById(R.id.cD);
            replyLayout = view.findViewById(R.id.T5);
            praiseLayout = view.findViewById(R.id.N7);
            expandText = view.findViewById(R.id.O7);
            moreButton = view.findViewById(R.id.am);

            replyLayout.setOnClickListener(this::onReplyLayoutClick);
            contentText.setOnClickListener(this::onContentClick);
            replyText.setOnClickListener(this::onReplyTextClick);
            praiseIcon.setOnClickListener(this::onPraiseClick);
            contentText.setOnLongClickListener(this::onContentLongClick);
            praiseLayout.setOnClickListener(this::onExpandClick);
            moreButton.setOnClickListener(this::onCopyClick);
        }

        public void copyComment(View view) {
            // Skipped when ClickUtil reports a fast repeat for this view id; the same guard is
            // used by every tap handler in this holder.
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            CommentActionHelper
                    .performAction(context, CommentActionHelper.createAction(boundComment));
        }

        public void expandPraise(View view, CommentBody boundComment) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            // Shares the parent comment with this row's position, then logs event 331 with the
            // praise-expand click item.
            EventBus.getDefault().post(new CommentShareEvent(QuoteCommentAdapterV2.this.comment, shareBody, position));
            Map<String, String> map = new HashMap<>(2);
            map.put("comment_type", "新闻页_普通评论");
            map.put("click_item", "点赞展开分享");
            Analytics.onEvent("331", map);
        }

        public void onPraiseIconClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            // Goes through the listener set in bindCommentItem, so the menu is anchored to
            // contentText whichever view was tapped.
            contentClickListener.onClick(contentText);
        }

        public void openReply(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            CommentReplyEvent replyEvent = new CommentReplyEvent(boundComment,"评论卡片-回复btn",QuoteCommentAdapterV2.this::addReply);
            replyEvent.source = "评论卡片-回复btn";
            // Only the reply text keeps the reply-button source; taps on the reply layout or the
            // content report a direct comment click.
            if (R.id.cD != view.getId()) {
                replyEvent.source = "直接点击评论";
            }
            EventBus.getDefault().post(replyEvent);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView footerText;
        public ViewGroup footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void onFooterClickListener(View view) {
            onFooterClick(view);
        }

        public void initViews(View view) {
            footerLayout = view.findViewById(R.id.Qb);
            footerText = view.findViewById(R.id.fg);
            footerLayout.setOnClickListener(this::onFooterClickListener);
        }

        public void onFooterClick(View view) {
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            // With a retry listener set, only the listener is called and the footer stays.
            if (retryListener != null) {
                retryListener.onRetry();
            } else {
                expandFoldedReplies();
            }
        }
    }
}
