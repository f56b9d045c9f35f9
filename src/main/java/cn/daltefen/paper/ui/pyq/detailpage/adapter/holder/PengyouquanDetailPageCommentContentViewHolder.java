/*
 * Binds one top-level comment card on the detail page and routes its taps. bind fills the author
 * row, an optional vote-option badge, the time with an optional location, the praise control and
 * the text. When the comment has replies, bind also builds a nested list driven by
 * PengyouquanDetailPageQuoteCommentAdapter. Avatar and name taps open the author's page. Text,
 * reply-button and card taps post a CommentClickEvent on EventBus. The more button and a long
 * press on the text open a popup whose items differ when the comment is the current user's own.
 * The click handlers read comment, context and itemClickListener, which only bind sets, so bind
 * must run before any tap is handled.
 */
package cn.daltefen.paper.ui.pyq.detailpage.adapter.holder;

import cn.daltefen.paper.lib.click.ClickUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.ui.base.praise.comment.pengyouquan.PraisePengYouCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;

import com.sc.framework.component.popup.MenuPopup;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;

import cn.daltefen.paper.event.CommentClickEvent;
import cn.daltefen.paper.event.KeyedCommentEvent;

import cn.daltefen.paper.util.ui.VoteUtils;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.toast.ToastUtil;

public class PengyouquanDetailPageCommentContentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Comment from the most recent bind call; every handler acts on it, so after the holder is
     * recycled, taps target the newly bound comment.
     */
    private CommentObject comment;
    public ImageView userIcon;  //用户icon
    public ImageView userVip; //用户V
    public TextView userName;  //用户名字
    public ImageView userIdentity; //用户身份（题主，作者）
    public TextView timeText;  //时间
    public ViewGroup moreMenuContainer; ///更多按钮容器
    public PraisePengYouCommentView praiseView;  //点赞按钮
    public TextView replyButton;
    public ViewGroup votePointContainer; //投票所容器
    public ImageView votePointIcon; //投票所icon
    public TextView votePointName; //投票所选项名
    public TextView contentText; //评论文本
    public TextView expandMoreText;
    public View commentLine;
    public RecyclerView childRecyclerView;  //子评论RecyclerView
    public ViewGroup cardLayout; //主评论卡片布局
    public View cardBottomMargin;
    /**
     * Taken from itemView in bind and used to build popups, dialogs and formatted strings.
     */
    private Context context;
    /**
     * Popup most recently opened by showMoreMenu; both menu item handlers dismiss it after acting.
     */
    private MenuPopup moreMenuPopup;
    /**
     * Set in bind to showMoreMenu. onContentClick calls it with contentText, so the popup is
     * anchored on the comment text whichever view was tapped.
     */
    private View.OnClickListener itemClickListener;

    public PengyouquanDetailPageCommentContentViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    //显示更多选项的popup
    private void showMoreMenu(View anchor) {
        // The current comment is copied into a local so the menu handlers act on the comment that
        // was bound when the popup opened, even if the holder is rebound before an item is picked.
        // Owners get the own-comment menu and everyone else gets the other menu.
        CommentObject commentObject = comment;
        if (AdLabelHelper.isCurrentUser(commentObject.getUserInfo())) {
            moreMenuPopup = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own,
                    new MenuBuilder(context));
            moreMenuPopup.setOnMenuItemClickListener((menuItem, position)
                    -> onOwnMenuItemSelected(commentObject, menuItem, position));
        } else {
            moreMenuPopup = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other,
                    new MenuBuilder(context));
            moreMenuPopup.setOnMenuItemClickListener((menuItem, position)
                    -> onOtherMenuItemSelected(commentObject, menuItem, position));
        }
        moreMenuPopup.show(anchor);
    }

    private void onMoreMenuContainerClick(View view) {
        onContentClick(view);
    }

    private void onExpandMoreClick(View view) {
        expandContent(view);
    }

    /**
     * Returning true consumes the long press, so the text's click listener does not also fire and
     * post a reply event.
     */
    private boolean onContentLongClick(View view) {
        onContentClick(view);
        return true;
    }

    private void onAvatarClick(View view) {
        onUserClick(view);
    }

    private void onUserNameClick(View view) {
        onUserClick(view);
    }

    private void onContentTextClick(View view) {
        onReplyClick(view);
    }

    private void onReplyButtonClick(View view) {
        onReplyClick(view);
    }

    private void onCardClick(View view) {
        onReplyClick(view);
    }

    private static void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then posts a KeyedCommentEvent keyed by the comment id and carrying the
     * whole comment; this class does nothing more to remove it.
     */
    private static void onConfirmDeleteClick(Dialog dialog, CommentObject commentObject, View view) {
        dialog.dismiss();
        EventBus.getDefault().post(new KeyedCommentEvent<>(commentObject.getCommentId(), commentObject));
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
        // Own-comment menu positions: 0 asks to confirm deletion, 1 posts a reply event, 2 copies
        // the text. Any other index only dismisses the popup.
        switch (index) {
            case 0:
                showDeleteDialog(commentObject);
                break;
            case 1:
                EventBus.getDefault().post(new CommentClickEvent<>(commentObject));
                break;
            case 2:
                copyContent(commentObject.getContent());
                break;
        }
        moreMenuPopup.dismiss();
    }

    //根据点击了哪个item分别处理→ 非拥有者菜单
    private void onOtherMenuItemSelected(CommentObject commentObject, View actionView, int index) {
        // The other-user menu has different positions: 0 replies, 1 copies, 2 opens the report
        // page with the comment id and records the click in ChannelTracker.
        switch (index) {
            case 0:
                EventBus.getDefault().post(new CommentClickEvent<>(commentObject));
                break;
            case 1:
                copyContent(commentObject.getContent());
                break;
            case 2:
                ContentJumper.openReport(commentObject.getCommentId(), "0");
                ChannelTracker.trackCommentClick(commentObject);
                break;
        }
        moreMenuPopup.dismiss();
    }

    // 内容区域点击或长按时，交给itemClickListener处理（弹出更多菜单）
    public void onContentClick(View view) {
        // Taps that ClickUtil.isFastClick flags for this view id are dropped. The same guard opens
        // onReplyClick, onUserClick and expandContent.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Passes contentText rather than the tapped view, so the popup opened from the more button
        // also appears at the text.
        itemClickListener.onClick(contentText);
    }

    public void onReplyClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        CommentObject c = comment;
        EventBus.getDefault().post(new CommentClickEvent<>(c));
    }

    public void onUserClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        CommentObject commentObject = comment;
        UserInfo userInfo = commentObject.getUserInfo();
        ContentJumper.openUserPage(userInfo);
        ChannelTracker.trackUserClick(userInfo);
    }

    @SuppressLint("RestrictedApi")
    public void bind(CommentObject commentObject) {
        // context and comment are refreshed on every bind because a recycled holder may now show a
        // different comment.
        context = itemView.getContext();
        comment = commentObject;
        UserInfo userInfo = commentObject.getUserInfo();
        VoteOptionObject voteOptionObject = commentObject.getVoteOptionObject();

        // The badge shows only when a vote option exists and has a non-empty name. Its icon is red
        // when VoteUtils.isVoted is true and blue otherwise.
        boolean isVoteNameEmpty = voteOptionObject == null || TextUtils.isEmpty(voteOptionObject.getName());
        votePointContainer.setVisibility(isVoteNameEmpty ? View.GONE : View.VISIBLE);
        if (!isVoteNameEmpty) {
            votePointIcon.setImageResource(VoteUtils.isVoted(voteOptionObject) ?
                    R.drawable.icon_voted_red : R.drawable.icon_voted_blue);
            votePointName.setText(voteOptionObject.getName());
        }

        ImageLoader.getInstance().load(userInfo.getPic(), userIcon, ImageLoader.avatarOptions());
        boolean isVip = AdLabelHelper.isVipUser(commentObject.getUserInfo());
        userVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        userName.setText(userInfo.getSname());

        // An empty label leaves the icon INVISIBLE, so it keeps its space in the row. Only the
        // labels 题主 and 作者 get a drawable; any other text also ends INVISIBLE.
        boolean isLabelEmpty = TextUtils.isEmpty(userInfo.getUserLable());
        userIdentity.setVisibility(isLabelEmpty ? View.INVISIBLE : View.VISIBLE);
        // 用户身份的样式
        if (!isLabelEmpty) {
            // 为题主
            if (TextUtils.equals(userInfo.getUserLable(), "题主")) {
                userIdentity.setImageResource(R.drawable.user_identity_tizhu);
            }
            // 为作者
            else if (TextUtils.equals(userInfo.getUserLable(), "作者")) {
                userIdentity.setImageResource(R.drawable.user_identity_zuozhe);
            } else {
                userIdentity.setVisibility(View.INVISIBLE);
            }
        }

        // With no pub time the view is GONE even when a location exists. With a location, time and
        // location go through R.string.time_and_ip; without one, the raw time string is shown as
        // is.
        String timeStr = commentObject.getPubTime();
        boolean isTimeEmpty = TextUtils.isEmpty(timeStr);
        String location = commentObject.getLocation();
        timeText.setVisibility(isTimeEmpty ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(location)) {
            timeText.setText(timeStr);
        } else {
            String format = context.getString(R.string.time_and_ip, timeStr, location);
            timeText.setText(format);
        }

        //点赞
        praiseView.setSubmitBigData(true);
        // Praise flag, count and id all come from this comment, so a recycled view does not keep
        // another comment's praise state.
        praiseView.setHasPraised(commentObject.getPraised());
        praiseView.setCommentObject(commentObject);
        praiseView.bindPraiseData(commentObject.getCommentId(), commentObject.getPraiseTimes(), false);

        // The text is set even when empty, so a hidden view never holds a previous comment's
        // string.
        boolean isContentEmpty = TextUtils.isEmpty(commentObject.getContent());
        contentText.setVisibility(isContentEmpty ? View.GONE : View.VISIBLE);
        contentText.setText(commentObject.getContent());
        // Reassigned on each bind; until this line has run, onContentClick has no listener to
        // call.
        itemClickListener = this::showMoreMenu;


        //设置子评论RecyclerView
        ArrayList<CommentObject> childList = commentObject.getChildList();
        // With at least one reply, the divider is hidden and the nested list is shown. A null or
        // empty list shows the divider and hides the list instead.
        if (childList != null && childList.size() > 0) {
            //如果有子评论，就将commentLine设为不可见
            commentLine.setVisibility(View.GONE);
            childRecyclerView.setVisibility(View.VISIBLE);
            //使内嵌RecyclerView不抢焦点
            childRecyclerView.setFocusableInTouchMode(false);
            // The inner list does not take part in nested scrolling with the outer list, and it
            // does not take focus in touch mode.
            childRecyclerView.setNestedScrollingEnabled(false);


            // Change animations are turned off and every duration is set to zero, so a full rebind
            // after expanding or rescaling redraws with no fade or move.
            RecyclerView.ItemAnimator animator = childRecyclerView.getItemAnimator();
            if (animator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
                animator.setAddDuration(0);
                animator.setMoveDuration(0);
                animator.setChangeDuration(0);
                animator.setRemoveDuration(0);
            }

            // A fresh layout manager and adapter are created on each bind, so the reply list
            // always starts collapsed to getShowedLevelNum entries, or to 3 when that value does
            // not parse to a positive number.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            childRecyclerView.setAdapter(new PengyouquanDetailPageQuoteCommentAdapter(context,
                    commentObject.getChildList(), commentObject.getShowedLevelNum()));
        }
        //没有子回复时，将空的RecyclerView隐藏
        else {
            commentLine.setVisibility(View.VISIBLE);
            childRecyclerView.setVisibility(View.GONE);
        }

        // 字体缩放后刷新子评论列表
        if (contentText instanceof CommentScaleContTextView) {
            ((CommentScaleContTextView) contentText).setCallback(new FontSizeScaleTextView.Callback() {
                @Override
                public void onFontSizeChanged() {
                    // A new text size changes reply row heights, so the whole nested list is
                    // rebound. A missing adapter, or one of any other type, is ignored.
                    RecyclerView.Adapter adapter = childRecyclerView.getAdapter();
                    if (adapter instanceof PengyouquanDetailPageQuoteCommentAdapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Runs once from the constructor. Listeners are wired once per holder, so they read
     * per-comment state from the fields that bind sets rather than capturing it here.
     */
    public void bindViews(View itemView) {
        userIcon = itemView.findViewById(R.id.user_icon);
        userVip = itemView.findViewById(R.id.user_vip);
        userName = itemView.findViewById(R.id.user_name);
        timeText = itemView.findViewById(cn.daltefen.paper.R.id.time);
        moreMenuContainer = itemView.findViewById(R.id.more_menu_container);
        ImageView moreMenuIcon = itemView.findViewById(R.id.more_menu);
        praiseView = itemView.findViewById(R.id.comment_post_praise);
        replyButton = itemView.findViewById(R.id.reply_comment);
        userIdentity = itemView.findViewById(R.id.user_identity);
        votePointContainer = itemView.findViewById(R.id.vote_point);
        votePointIcon = itemView.findViewById(R.id.vote_point_icon);
        votePointName = itemView.findViewById(R.id.vote_point_name);
        contentText = itemView.findViewById(R.id.user_comment);
        expandMoreText = itemView.findViewById(R.id.comment_expand_more);
        commentLine = itemView.findViewById(R.id.comment_line);
        childRecyclerView = itemView.findViewById(R.id.recycler_view);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        cardLayout = itemView.findViewById(R.id.comment_card_layout);
        userIcon.setOnClickListener(this::onAvatarClick);
        userName.setOnClickListener(this::onUserNameClick);
        contentText.setOnClickListener(this::onContentTextClick);
        replyButton.setOnClickListener(this::onReplyButtonClick);
        cardLayout.setOnClickListener(this::onCardClick);
        moreMenuContainer.setOnClickListener(this::onMoreMenuContainerClick);
        expandMoreText.setOnClickListener(this::onExpandMoreClick);
        contentText.setOnLongClickListener(this::onContentLongClick);
    }

    /**
     * Lifts the line limit and re-sets the same text so the full comment is laid out. It then
     * hides the expand link with INVISIBLE, which keeps its space.
     */
    public void expandContent(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(comment.getContent());
        contentText.refreshDrawableState();
        expandMoreText.setVisibility(View.INVISIBLE);
        expandMoreText.refreshDrawableState();
    }
}
