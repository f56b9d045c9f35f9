/*
 * Binds one comment row of the question-and-answer detail list and handles its taps. bindCell must
 * run first: it stores the cell, comment, author and context that every click handler and helper
 * reads, then fills the vote badge, avatar, author fields, time, praise control, text and the
 * nested list of replies. Tapping the text, card or reply icon posts a CommentInputRequest on the
 * EventBus whose callback feeds the new reply into addChildComment. The overflow button opens a
 * popup whose items delete, reply, copy or report, and a confirmed delete comes back through
 * onDeleteResult, which asks the outer adapter to rebind this row.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.TopicQaDetailCommentAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.quote.QaQuoteCommentAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentBaseInfoRequest;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sc.framework.component.popup.MenuPopup;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class QaCommentContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set from itemView in bindCell, not in the constructor, so setupChildList and addChildComment
     * need a prior bind.
     */
    protected Context context;
    UserInfo userInfo;
    /**
     * The cell, its comment and the comment's author are all replaced on each bindCell; the menu
     * listener reads the cell, the other handlers read commentObject and userInfo.
     */
    CommentCell commentCell;
    protected CommentObject commentObject;
    /**
     * Outer list adapter; onDeleteResult uses it to redraw this row after a delete.
     */
    TopicQaDetailCommentAdapter adapter;

    public QaCommentContentViewHolder(View view, TopicQaDetailCommentAdapter adapter) {
        super(view);
        bindViews(view);
        this.adapter = adapter;
    }

    //打开个人页
    public void openUserPage(View view) {
        // Each handler drops the tap when ClickUtils.isFastClick returns true for the view's id,
        // so a quick double tap does not run the action twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        PageRouter.openUserHome(userInfo);
    }

    //回复评论
    public void onReplyClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Asks for the comment input aimed at this comment; the callback hands the CommentObject
        // it receives to addChildComment, so the reply appears in this row's nested list.
        CommentObject comment = this.commentObject;
        EventBus.getDefault().post(
                        new CommentInputRequest(
                                comment,
                                "",
                                (Consumer<CommentObject>) commentObject -> addChildComment(commentObject)));
    }

    //打开菜单
    public void onMoreMenuClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // A fresh listener is built per tap and run with userComment as its view, so the popup is
        // anchored to the comment text rather than to the menu button.
        createMenuListener().onClick(userComment);
    }

    //展开
    public void expandContent(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Lifting the line limit and setting the text again lets the full content show; the expand
        // control goes INVISIBLE, so it keeps its space in the layout.
        userComment.setMaxLines(Integer.MAX_VALUE);
        userComment.setText(commentObject.getContent());
        userComment.refreshDrawableState();
        commentExpandMore.setVisibility(View.INVISIBLE);
        commentExpandMore.refreshDrawableState();
    }


    public void bindCell(CommentCell cell) {
        this.context = itemView.getContext();
        this.commentCell = cell;
        final CommentObject comment = cell.getCommentObject();
        this.commentObject = comment;
        UserInfo user = comment.getUserInfo();
        this.userInfo = user;
        // 处理投票
        VoteOptionObject voteOptionObject = comment.getVoteOptionObject();
        // friendship is true when there is no vote option or its name is empty, and then the vote
        // badge is removed from layout; otherwise it shows a red icon for a text option, blue for
        // any other, plus the option name.
        boolean friendship = voteOptionObject == null || TextUtils.isEmpty(voteOptionObject.getName());
        votePoint.setVisibility(friendship ? View.GONE : View.VISIBLE);
        if (!friendship) {
            votePointIcon.setImageResource(
                    VoteUtils.isTextOption(voteOptionObject)
                            ? R.drawable.icon_voted_red
                            : R.drawable.icon_voted_blue);
            votePointName.setText(voteOptionObject.getName());
        }
        // 加载头像
        ImageLoader.getInstance().loadUrl(user.getPic(), userIcon, ImageLoader.headOptions());
        // 处理vip/vlable
        final boolean lbEmpty = PaperCheckUtils.isAuthenticated(comment.getUserInfo());
        userVip.setVisibility(lbEmpty ? View.VISIBLE : View.GONE);
        // 用户信息
        userName.setText(user.getSname());
        final boolean ualEmpty = TextUtils.isEmpty(user.getUserLable());
        // INVISIBLE rather than GONE keeps the identity icon's space in the layout when the author
        // has no label.
        userIdentity.setVisibility(ualEmpty ? View.INVISIBLE : View.VISIBLE);
        // 评论时间
        final boolean isEmpty = TextUtils.isEmpty(comment.getPubTime());
        // The time view leaves the layout when the publish time is empty; its text is still set to
        // that same value.
        time.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        time.setText(comment.getPubTime());
        // 点赞
        praiseView.setSubmitBigData(true);
        praiseView.setHasPraised(comment.getPraised());
        praiseView.setCommentObject(comment);
        praiseView.bindPraiseDataWithSource(comment.getCommentId(), comment.getPraiseTimes(), false, 6, "");
        // 评论内容
        final boolean isContentEmpty = TextUtils.isEmpty(comment.getContent());
        userComment.setVisibility(isContentEmpty ? View.GONE : View.VISIBLE);
        userComment.setText(comment.getContent());
        // 处理子评论
        // 如果有childList或者具有nextUrl和非0的childNums属性，则认为有子评论
        // 如果没有子评论是显示comment line，隐藏子评论列表
        // 反之，隐藏comment line，显示子评论列表
        ArrayList<CommentObject> childList = comment.getChildList();
        String nextUrl = comment.getNextUrl();
        String childNums = comment.getChildNums();
        // Example: childNums "3" with a non-empty nextUrl gives hasChild true; childNums "0",
        // empty or null gives 0, and an empty nextUrl also fails the first test, so then only a
        // non-empty childList can make hasChild true.
        int parseInt = !TextUtils.isEmpty(childNums) ? NumberParser.parseInt(childNums) : 0;
        boolean hasChild = !TextUtils.isEmpty(nextUrl) && parseInt != 0;
        hasChild |= childList != null && !childList.isEmpty();

        // A RecyclerView lays out nothing without a layout manager, so the nested list is
        // configured on every bind before its adapter is set or cleared.
        setupChildList();
        final boolean isChildEmpty = !hasChild;
        if (!isChildEmpty) {
            commentLine.setVisibility(View.GONE);
            childRecyclerView.setVisibility(View.VISIBLE);
            // A new QaQuoteCommentAdapter is built from the whole comment on each bind; with no
            // children the adapter is cleared to null, which is the state addChildComment checks
            // to build the list on the first reply.
            childRecyclerView.setAdapter(new QaQuoteCommentAdapter(context, comment));
        } else {
            commentLine.setVisibility(View.VISIBLE);
            childRecyclerView.setVisibility(View.GONE);
            childRecyclerView.setAdapter(null);
        }

        // 字体大小变化时刷新子评论列表
        if (userComment instanceof CommentScaleContTextView) {
            ((CommentScaleContTextView) userComment).setCallback(new FontSizeScaleTextView.FontSizeChangeCallback() {
                @Override
                public void onFontSizeChanged() {
                    // Only a CommentScaleContTextView gets this callback; it reads the nested
                    // adapter at call time, so a font size change redraws whatever reply list is
                    // current and does nothing while it is null.
                    RecyclerView.Adapter adapter = childRecyclerView.getAdapter();
                    if (adapter instanceof QaQuoteCommentAdapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        cardBottomMargin.setVisibility(View.VISIBLE);
    }

    /** 评论操作菜单 */
    protected View.OnClickListener createMenuListener() {
        // Builds the popup on each click: the author of the comment gets the own-comment menu,
        // anyone else the other menu, and each item closes the popup after acting.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every exit path, the fast-click return included, calls onClickEventExit after
                // onClickEventEnter so the instrumentation calls stay paired.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (ClickUtils.isFastClick(v.getId())) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                MenuPopup addComMenu;
                final Context context = v.getContext();
                CommentCell commentCell = QaCommentContentViewHolder.this.commentCell;
                // The share index is set to -1 and the child list dropped on the cell held by the
                // outer list, so a later bindCell of this row decides hasChild from nextUrl and
                // childNums only.
                commentCell.setShareIndex(-1);
                final CommentObject commentObject = commentCell.getCommentObject();
                commentObject.setChildList(null);
                if (PaperCheckUtils.isCurrentUser(commentObject.getUserInfo())) {
                    // menu_qa_detail_comment_own
                    addComMenu =
                            new MenuPopup(context, R.menu.menu_qa_detail_comment_own, new MenuBuilder(context));
                    addComMenu.setOnItemClickListener(
                            (view, position) -> {
                                // Own menu positions: 0 asks to confirm a delete, 1 starts a reply
                                // the same way onReplyClick does, after an analytics event when
                                // hasWonderfulLevel holds, and 2 copies the text.
                                switch (position) {
                                    case 0:
                                        showDeleteDialog(context, commentObject);
                                        break;
                                    case 1:
                                        if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                            AnalyticsHelper.trackEvent("");
                                        }
                                        EventBus.getDefault().post(
                                                        new CommentInputRequest(
                                                                commentObject,
                                                                "",
                                                                (Consumer<CommentObject>) commentObject1 -> addChildComment(commentObject1)));
                                        break;
                                    case 2:
                                        QaCommentContentViewHolder.this.copyText(commentObject.getContent());
                                        break;
                                    default:
                                        break;
                                }
                                addComMenu.dismiss();
                            });
                } else {
                    // menu_qa_detail_comment_other
                    addComMenu =
                            new MenuPopup(
                                    context, R.menu.menu_qa_detail_comment_other, new MenuBuilder(context));
                    addComMenu.setOnItemClickListener(
                            (view, position) -> {
                                // Other menu positions: 0 starts a reply, after an analytics event
                                // when hasWonderfulLevel holds, 1 copies the text, 2 opens the
                                // report page for this comment id.
                                switch (position) {
                                    case 0:
                                        if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                            AnalyticsHelper.trackEvent("");
                                        }

                                        EventBus.getDefault().post(
                                                        new CommentInputRequest(
                                                                commentObject,
                                                                "",
                                                                new Consumer() {
                                                                    @Override
                                                                    public void accept(Object obj) throws Exception {
                                                                        onCommentAdded((CommentObject) obj);
                                                                    }

                                                                    public void onCommentAdded(CommentObject commentObject1) throws Exception {
                                                                        addChildComment(commentObject1);
                                                                    }
                                                                }));

                                        break;
                                    case 1:
                                        copyText(commentObject.getContent());
                                        break;
                                    case 2:
                                        PageRouter.openReportReason(commentObject.getCommentId());
                                        break;
                                    default:
                                        break;
                                }
                                addComMenu.dismiss();
                            });
                }
                // Anchors to the view passed in, which is userComment when called from
                // onMoreMenuClick.
                addComMenu.showAnchored(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
    }


    protected void copyText(String content) {
        // Copies the text to the clipboard, then confirms with a short toast.
        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    private void showDeleteDialog(final Context context, final CommentObject commentObject) {
        // Confirm dialog: cancel only closes it; ok closes it and, when the network is up, posts a
        // CommentBaseInfoRequest for this comment id with onDeleteResult as callback, otherwise
        // shows the network-failure toast and sends nothing.
        final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog
                .findViewById(R.id.ok)
                .setOnClickListener(
                        v -> {
                            dialog.dismiss();
                            if (PaperApp.isNetConnected()) {
                                EventBus.getDefault().post(
                                                new CommentBaseInfoRequest(
                                                        commentObject.getCommentId(), baseInfo -> onDeleteResult((BaseInfo) baseInfo)));
                            } else {
                                ToastUtils.showShort(R.string.network_fail);
                            }
                        });
        dialog.show();
    }

    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        // A failed result changes nothing. On success the comment stays in the list with its text
        // replaced by the content of a DeleteCommentResult, or by the local deleted-by-user string
        // for any other BaseInfo.
        final boolean isSuccess = PaperCheckUtils.isResultSuccess(baseInfo);
        if (isSuccess) {
            if (baseInfo instanceof DeleteCommentResult) {
                commentObject.setContent(((DeleteCommentResult) baseInfo).getCommentContent());
            } else {
                commentObject.setContent(itemView.getContext().getString(R.string.comment_deleted_by_user));
            }
            // Rebinding the row through the outer adapter runs bindCell again, which draws the new
            // text.
            adapter.notifyItemChanged(getAdapterPosition());
        }
    }

    private void addChildComment(CommentObject childComment) {
        // A null adapter means bindCell found no children, so the first reply creates a one-item
        // childList on the comment, swaps the separator line for the nested list and builds its
        // adapter; otherwise the reply is appended to the existing QaQuoteCommentAdapter, and any
        // other adapter type is left alone.
        RecyclerView.Adapter adapter = childRecyclerView.getAdapter();
        if (adapter == null) {
            ArrayList<CommentObject> childList = new ArrayList<>();
            childList.add(childComment);
            commentObject.setChildList(childList);
            commentLine.setVisibility(View.GONE);
            childRecyclerView.setVisibility(View.VISIBLE);

            setupChildList();
            childRecyclerView.setAdapter(new QaQuoteCommentAdapter(context, commentObject));
        } else if (adapter instanceof QaQuoteCommentAdapter) {
            ((QaQuoteCommentAdapter) adapter).addChildComment(childComment);
        }
    }


    private void setupChildList() {
        // The nested list takes no touch focus and has nested scrolling turned off.
        childRecyclerView.setFocusableInTouchMode(false);
        childRecyclerView.setNestedScrollingEnabled(false);
        // 去掉默认动画
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final RecyclerView.ItemAnimator itemAnimator = childRecyclerView.getItemAnimator();
        // With the default animator, change animations are off and all four durations are 0, so
        // added, moved, changed or removed replies show at once without animating.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setAddDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setRemoveDuration(0);
        }
    }

    public void bindViews(View view) {
        // Finds every child view and wires the taps: avatar and name open the author page; text,
        // card and reply icon start a reply; the more container opens the menu; the expand control
        // shows the full text. It runs from the constructor, before any bindCell, so data fields
        // are still null then.
        userIcon = view.findViewById(R.id.user_icon);
        userVip = view.findViewById(R.id.user_vip);
        userName = view.findViewById(R.id.user_name);
        time = view.findViewById(R.id.time);
        moreMenuContainer = view.findViewById(R.id.more_menu_container);
        moreMenu = view.findViewById(R.id.more_menu);
        praiseView = view.findViewById(R.id.comment_post_praise);
        replyIcon = view.findViewById(R.id.reply_comment);
        userIdentity = view.findViewById(R.id.user_identity);
        votePoint = view.findViewById(R.id.vote_point);
        votePointIcon = view.findViewById(R.id.vote_point_icon);
        votePointName = view.findViewById(R.id.vote_point_name);
        userComment = view.findViewById(R.id.user_comment);
        commentExpandMore = view.findViewById(R.id.comment_expand_more);
        commentLine = view.findViewById(R.id.comment_line);
        childRecyclerView = view.findViewById(R.id.recycler_view);
        cardBottomMargin = view.findViewById(R.id.card_bottom_margin);
        commentCardLayout = view.findViewById(R.id.comment_card_layout);

        userIcon.setOnClickListener(this::onUserIconClick);
        userName.setOnClickListener(this::onUserNameClick);
        userComment.setOnClickListener(this::onCommentTextClick);
        commentCardLayout.setOnClickListener(this::onCardClick);
        replyIcon.setOnClickListener(this::onReplyIconClick);
        moreMenuContainer.setOnClickListener(this::onMoreMenuIconClick);
        commentExpandMore.setOnClickListener(this::onExpandClick);
    }

    /**
     * View references filled once by bindViews and reused across every bind of this holder.
     */
    public ImageView userIcon;
    public ImageView userVip;
    public TextView userName;
    public TextView time;
    public ViewGroup moreMenuContainer;
    public ImageView replyIcon;
    public ImageView moreMenu;
    public PostPraiseView praiseView;
    public ImageView userIdentity;
    public ViewGroup votePoint;
    public ImageView votePointIcon;
    public TextView votePointName;
    public TextView userComment;
    public TextView commentExpandMore;
    public View commentLine;
    public RecyclerView childRecyclerView;
    public View cardBottomMargin;
    public ViewGroup commentCardLayout;

    /**
     * Avatar and name taps both reach openUserPage, which reads userInfo set by bindCell.
     */
    private void onUserIconClick(View v) {
        openUserPage(v);
    }
    private void onUserNameClick(View v) {
        openUserPage(v);
    }
    /**
     * Comment text and card taps both act as a reply tap.
     */
    private void onCommentTextClick(View v) {
        onReplyClick(v);
    }
    private void onCardClick(View v) {
        onReplyClick(v);
    }
    private void onReplyIconClick(View v) {
        onReplyClick(v);
    }
    private void onMoreMenuIconClick(View v) {
        onMoreMenuClick(v);
    }
    private void onExpandClick(View v) {
        expandContent(v);
    }
}
