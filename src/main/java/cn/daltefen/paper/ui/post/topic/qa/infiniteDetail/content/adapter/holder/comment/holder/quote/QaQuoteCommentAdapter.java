/*
 * Backs a RecyclerView that lists the replies under one root comment and can end with an "expand"
 * row for loading more. The shown replies and the paging URL start from the root comment. The
 * display list is rebuilt from the loaded replies whenever they change: after a page arrives
 * through CommentListRequest, after a reply is posted, and when the adapter is created. Clicks and
 * menu choices are sent as EventBus requests whose callbacks feed back into this adapter, through
 * addChildComment for new replies and handleDeleteResult for deletions. menuPopup holds the last
 * popup shown so the click handlers can dismiss it.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.quote;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.QaCommentListData;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentStringRequest;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.PyqSpanHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 关联引用评论的列表适配器
 */
public class QaQuoteCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final CommentObject rootComment;
    /**
     * Replies loaded so far, taken from the root comment; they always make up the front of
     * displayList in the same order.
     */
    private final ArrayList<CommentObject> childList;
    /**
     * What the RecyclerView shows: every reply in childList, plus at most one trailing placeholder
     * whose commentId is empty and which stands for the expand row.
     */
    private final ArrayList<CommentObject> displayList;
    /**
     * Paging URL for the next batch of replies; an empty value hides the expand row, and
     * addChildComment appends to it.
     */
    private String nextUrl;
    /**
     * Chooses the expand row label: true shows the total reply count, false shows the load-more
     * text.
     */
    private boolean showChildCount;
    private MenuPopup menuPopup;

    public QaQuoteCommentAdapter(Context context, CommentObject rootComment) {
        this.context = context;
        this.rootComment = rootComment;
        // Paging starts from wherever the root comment's own URL points.
        this.nextUrl = rootComment.getNextUrl();
        this.childList = rootComment.getChildList();
        this.displayList = new ArrayList<>();
        // Built with true so that, before any extra page is loaded, the expand row shows the
        // root's total reply count.
        this.refreshDisplayList(true);
    }

    /**
     * 加载到更多子评论后回调
     */
    public void onCommentsLoaded(QaCommentList result) {
        // Results that PaperCheckUtils rejects leave both lists and the UI untouched.
        if (!PaperCheckUtils.isValidQaCommentList(result)) {
            return;
        }

        // 解析数据并添加到列表
        QaCommentListData data = result.getData();
        if (data != null) {
            PageInfo pageInfo = data.getPageInfo();
            if (pageInfo != null) {
                // If the page has no PageInfo, the previous nextUrl is kept.
                nextUrl = pageInfo.getNextUrl();
            }
            ArrayList<CommentObject> newComments = data.getList();
            childList.addAll(newComments);

            // 刷新显示列表并更新UI
            int oldSize = displayList.size();
            // Passing false switches the expand row to the load-more label from now on.
            boolean hasMoreButton = refreshDisplayList(false);
            int newSize = displayList.size();

            // Example: root has 5 replies, 2 are loaded, so displayList is 2 replies plus the
            // expand row (size 3). If 2 more arrive, the row stays and the size becomes 5: 2 items
            // are inserted at 2 and the row at 4 is refreshed. If 3 more arrive instead, the row
            // goes away: index 2 changes from row to reply and 2 items are inserted at 3.
            if (newSize > oldSize) {
                if (hasMoreButton) {
                    // 更多按钮在列表末尾，新评论插入到更多按钮之前
                    notifyItemRangeInserted(oldSize - 1, newSize - oldSize);
                    notifyItemChanged(newSize - 1);
                } else {
                    // 更多按钮已消失，刷新旧的更多按钮项，插入新评论
                    notifyItemChanged(oldSize - 1);
                    notifyItemRangeInserted(oldSize, newSize - oldSize);
                }
            } else {
                // Covers a page that added nothing (size unchanged) with a full refresh.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新显示列表
     * @param withExpandButton true: "展开"按钮显示子评论总数; false: "展开"按钮显示加载更多的文案
     * @return true: 列表末尾显示"展开"按钮 false: 列表末尾没有"展开"按钮
     */
    public boolean refreshDisplayList(boolean withExpandButton) {
        // Stored here and read later by bindExpandHolder, so the label follows the most recent
        // rebuild.
        showChildCount = withExpandButton;
        displayList.clear();
        // The list is rebuilt from scratch each time, so an expand row from an earlier build is
        // always dropped first.
        displayList.addAll(childList);

        // 当前已加载的子评论数量
        int currentSize = childList.size();
        // 还有未加载的子评论且有下一页地址时展示"展开"按钮
        boolean showExpandButton = NumberParser.parseInt(rootComment.getChildNums()) > currentSize
                && !TextUtils.isEmpty(nextUrl);
        // 添加"展开"按钮（commentId 为空的占位项）
        if (showExpandButton) {
            CommentObject empty = new CommentObject();
            // An empty id is what getItemViewType uses to pick the expand view type.
            empty.setCommentId("");
            displayList.add(empty);
            return true;
        }
        return false;
    }

    /**
     * 新增子评论，更新子评论数量
     */
    public void addChildComment(CommentObject commentObject) {
        // The new reply's id plus a comma is appended only when a paging URL exists, and the root
        // comment is given the same URL so both stay the same.
        if (!TextUtils.isEmpty(nextUrl)) {
            nextUrl +=
                commentObject.getCommentId() + ",";
            rootComment.setNextUrl(nextUrl);
        }
        // New replies go to the front, which shifts every later position; this is why a full
        // notifyDataSetChanged follows.
        childList.add(0, commentObject);
        int count = NumberParser.parseInt(rootComment.getChildNums());
        // A count of 0, or a value NumberParser reads as 0, is left unchanged; otherwise it rises
        // by one, e.g. "4" becomes "5".
        if (count != 0) {
            rootComment.setChildNums(String.valueOf(count + 1));
        }
        // Rebuilt with true, so the expand row goes back to showing the total count.
        refreshDisplayList(true);
        notifyDataSetChanged();
    }

    /**
     * 处理删除评论的结果
     */
    public void applyDeleteResult(BaseInfo result, CommentObject comment) {
        // A DeleteCommentResult supplies the replacement text; any other successful result falls
        // back to the local deleted-by-user string.
        if (result instanceof DeleteCommentResult) {
            String content = ((DeleteCommentResult) result).getCommentContent();
            comment.setContent(content);
        } else {
            String content = context.getString(R.string.comment_deleted_by_user);
            comment.setContent(content);
        }
        // The position in childList matches the adapter position because loaded replies come first
        // in displayList.
        int index = childList.indexOf(comment);
        notifyItemChanged(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the expand row; 1 and any other value create a reply row.
        switch (viewType) {
            case 0:
                View v1 = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_quote_expend_new_qa, parent, false);
                return new ExpandHolder(v1);
            case 1:
            default:
                View v2 = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_quote_new_qa, parent, false);
                return new CommentHolder(v2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentHolder) {
            bindCommentHolder((CommentHolder) holder, position);
        } else if (holder instanceof ExpandHolder) {
            bindExpandHolder((ExpandHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        CommentObject commentObject = displayList.get(position);
        // A reply with an empty commentId is treated as the expand placeholder.
        return TextUtils.isEmpty(commentObject.getCommentId()) ? 0 : 1;
    }

    /**
     * 绑定评论项
     */
    private void bindCommentHolder(CommentHolder holder, int position) {
        // The praised and opposed flags are read again on every bind from RecentHistory and
        // SearchHistory, keyed by comment id, and the root comment is attached as the parent.
        CommentObject comment = displayList.get(position);
        comment.setPraised(RecentHistory.contains(comment.getCommentId()));
        comment.setOpposed(SearchHistory.contains(comment.getCommentId()));
        comment.setParentComment(rootComment);

        // The holder keeps the bound reply so its own click handlers send requests for the current
        // row, not a recycled one.
        holder.comment = comment;

        // 初始化点赞控件
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(comment.getPraised());
        holder.praiseView.setCommentObject(comment);
        holder.praiseView.bindPraiseDataWithSource(comment.getCommentId(),
            comment.getPraiseTimes(), false,
            6, "问答页-评论区-点赞btn");

        // 发布时间
        boolean isEmptyTime = TextUtils.isEmpty(comment.getPubTime());
        // An empty publish time hides the time view instead of showing blank space.
        holder.timeText.setVisibility(isEmptyTime ? View.GONE : View.VISIBLE);
        holder.timeText.setText(comment.getPubTime());

        // 评论内容
        boolean isEmptyContent = TextUtils.isEmpty(comment.getContent());
        holder.userComment.setVisibility(isEmptyContent ? View.GONE : View.VISIBLE);

        // 设置显示更多按钮
        holder.moreMenuListener = v -> showCommentMenu(comment, v);

        // 评论文本
        PyqSpanHelper.bindComment(context, holder.userComment, holder.expandMore, comment,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Returns early when CallGuard reports a repeated call on this view id; the
                    // exit hook still runs so the instrumentation enter and exit calls stay
                    // paired.
                    if (CallGuard.isRepeatedCall(v.getId())) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The reply request carries a callback that puts the posted reply at the top
                    // through addChildComment.
                    EventBus.getDefault().post(
                        new CommentInputRequest(comment, "问答页-评论区-回复btn&文本触发",
                            new Consumer<CommentObject>() {
                            @Override
                            public void accept(CommentObject commentObject) throws Exception {
                                addChildComment(commentObject);
                            }
                        }));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
    }

    /**
     * 显示评论操作弹出菜单
     */
    private void showCommentMenu(CommentObject comment, View anchor) {
        // The anchor passed from CommentHolder is the comment text view, so the repeat check uses
        // that view's id.
        if (CallGuard.isRepeatedCall(anchor.getId())) {
            return;
        }
        // 按评论归属选择菜单
        boolean isOwner = PaperCheckUtils.isCurrentUser(comment.getUserInfo());
        // Ownership decides which menu resource is inflated and which handler reads the item
        // position, so the position numbers mean different actions in the two menus.
        if (isOwner) {
            // 自己的评论
            menuPopup = new MenuPopup(context, R.menu.menu_qa_detail_comment_own,
                new MenuBuilder(context));
            menuPopup.setOnItemClickListener((itemView, position) -> onOwnMenuClick(comment, itemView, position));
        } else {
            // 他人的评论
            menuPopup = new MenuPopup(
                context, R.menu.menu_qa_detail_comment_other,
                new MenuBuilder(context));
            menuPopup.setOnItemClickListener((itemView, position) -> onOtherMenuClick(comment, itemView, position));
        }
        // The popup is kept in menuPopup so whichever click handler fires can dismiss it
        // afterward.
        menuPopup.showAnchored(anchor);
    }

    private void onOwnMenuClick(CommentObject comment, View itemView, int position) {
        // Positions follow the item order of the own-comment menu resource; reordering that menu
        // changes which action runs.
        switch (position) {
            case 0: // 删除
                showDeleteDialog(comment);
                break;
            case 1: // 回复
                EventBus.getDefault().post(
                    new CommentInputRequest(comment, "问答页-评论区-悬浮气泡",
                        new Consumer<CommentObject>() {
                        @Override
                        public void accept(CommentObject commentObject) throws Exception {
                            addChildComment(commentObject);
                        }
                    }));
                break;
            case 2: // 复制
                copyContent(comment.getContent());
                break;
            default:
                // do nothing
                break;
        }
        // Dismissed after every choice, including positions with no action.
        menuPopup.dismiss();
    }

    private void onOtherMenuClick(CommentObject comment, View itemView, int position) {
        // Positions follow the other-user menu resource, which has a different order from the
        // own-comment menu.
        switch (position) {
            case 0: // 回复
                EventBus.getDefault().post(
                    new CommentInputRequest(comment, "问答页-评论区-悬浮气泡",
                        new Consumer<CommentObject>() {
                        @Override
                            public void accept(CommentObject commentObject) throws Exception {
                                addChildComment(commentObject);
                            }
                        }));
                break;
            case 1: // 复制
                copyContent(comment.getContent());
                break;
            case 2: // 举报
                // Reporting needs only the comment id; nothing in this adapter changes.
                PageRouter.openReportReason(comment.getCommentId());
                break;
            default:
                // do nothing
                break;
        }
        menuPopup.dismiss();
    }

    /**
     * 绑定"展开"行
     */
    private void bindExpandHolder(ExpandHolder holder) {
        // Example: with showChildCount true and a root count of "12", the label is built from that
        // string; after any page load it switches to the fixed load-more text.
        if (showChildCount) {
            holder.hideText.setText(
                context.getString(R.string.comment_expand_comments, rootComment.getChildNums()));
        } else {
            holder.hideText.setText(context.getString(R.string.comment_expand_more_comments));
        }
    }

    private void copyContent(String content) {
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    // 删除对话框
    private void showDeleteDialog(CommentObject comment) {
        // Cancel only closes the dialog; OK closes it first and then either sends the delete
        // request or shows a network error toast.
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (PaperApp.isNetConnected()) {
                EventBus.getDefault()
                    .post(new CommentStringRequest(comment.getCommentId(),
                        commentResult -> handleDeleteResult((BaseInfo) commentResult, comment)));
            } else {
                ToastUtils.showShort(R.string.network_fail);
            }
        });
        dialog.show();
    }

    private void handleDeleteResult(BaseInfo result,
        CommentObject comment) {
        // Failed results are dropped without feedback, and the reply keeps its current content.
        if (!PaperCheckUtils.isResultSuccess(result)) {
            return;
        }
        applyDeleteResult(result, comment);
    }

    /**
     * 关联评论
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder; tapping the card, the text or the reply icon all
         * start a reply.
         */
        public TextView userComment;
        public TextView timeText;
        public ImageView replyIcon;
        public ImageView moreMenu;

        public View expandMore;
        public PostPraiseView praiseView;
        public ViewGroup childCardLayout;

        CommentObject comment;
        /**
         * Assigned on each bind so the menu opens for whichever reply the holder currently shows.
         */
        View.OnClickListener moreMenuListener;

        public CommentHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            moreMenu = itemView.findViewById(R.id.more_menu);
            praiseView = itemView.findViewById(R.id.comment_post_praise);
            userComment = itemView.findViewById(R.id.user_comment);
            expandMore = itemView.findViewById(R.id.comment_expand_more);
            timeText = itemView.findViewById(R.id.time);
            replyIcon = itemView.findViewById(R.id.reply_comment);
            childCardLayout = itemView.findViewById(R.id.child_comment_card_layout);
            childCardLayout.setOnClickListener(v -> onReplyClick(v));
            userComment.setOnClickListener(v -> onReplyClick(v));
            replyIcon.setOnClickListener(v -> onReplyClick(v));
            // The more-menu icon goes through onExpandClick, which runs the bound menu listener.
            moreMenu.setOnClickListener(v -> onExpandClick(v));
        }

        public void onExpandClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // The menu is anchored to the comment text view, not the icon that was tapped.
            moreMenuListener.onClick(userComment);
        }

        public void onReplyClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }

            // Same reply request as the text click in bindCommentHolder, using the reply stored at
            // bind time.
            EventBus.getDefault().post(
                new CommentInputRequest(comment, "问答页-评论区-回复btn&文本触发",
                    new Consumer<CommentObject>() {
                    @Override
                    public void accept(CommentObject commentObject) throws Exception {
                        addChildComment(commentObject);
                    }
                }));
        }
    }

    /**
     * "展开"按钮
     */
    class ExpandHolder extends RecyclerView.ViewHolder {

        public TextView hideText;
        public ViewGroup expandContainer;

        public ExpandHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            expandContainer = itemView.findViewById(R.id.expend_container);
            hideText = itemView.findViewById(R.id.hide_text);
            // Only the container takes clicks; the label view just shows text.
            expandContainer.setOnClickListener(v -> onExpandClick(v));
        }

        /**
         * 加载更多子评论
         */
        public void onExpandClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // nextUrl is read when the click happens, so any ids added by addChildComment are
            // included; offline taps only show a toast.
            if (PaperApp.isNetConnected()) {
                EventBus.getDefault()
                    .post(
                        new CommentListRequest(nextUrl, result -> onCommentsLoaded(result)));
            } else {
                ToastUtils.showShort(R.string.network_fail);
            }
        }
    }

}
