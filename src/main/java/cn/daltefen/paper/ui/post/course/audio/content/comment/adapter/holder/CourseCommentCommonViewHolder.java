/*
 * Binds one course comment into a card. The card shows the avatar, VIP mark, name, identity badge,
 * vote option, time, praise control and text, plus a nested list of child comments. Taps on the
 * avatar or name open the user's home, and taps on the text, reply or card post a
 * CommentClickEvent. The more button and a long press on the text open a popup menu whose items
 * depend on whether the comment belongs to the current user. Every handler reads the comment and
 * context stored by bind, so bind must run before any click is handled; delete goes through a
 * confirmation dialog that posts a CommentDeleteEvent on EventBus.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.holder;

import android.annotation.SuppressLint;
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

import cn.bratetia.utils.ToastUtils;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.ui.base.praise.comment.pengyouquan.PraisePengYouCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.sc.framework.component.popup.MenuPopup;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.ui.VoteUtils;

import cn.daltefen.paper.lib.click.ClickUtils;

import java.util.ArrayList;

import cn.daltefen.paper.lib.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentClickEvent;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.content.AdLabelHelper;

public class CourseCommentCommonViewHolder extends RecyclerView.ViewHolder {

    public ImageView userIcon;
    public ImageView userVip;
    public TextView userName;
    public TextView time;
    public ViewGroup moreMenuContainer;
    public PraisePengYouCommentView praiseView;
    public TextView replyComment;
    public ImageView userIdentity;
    public ViewGroup votePoint;
    public ImageView votePointIcon;
    public TextView votePointName;
    public TextView userComment;
    public TextView commentExpandMore;
    public ViewGroup commentCardLayout;
    public View commentLine;
    public RecyclerView recyclerView;
    public View cardBottomMargin;

    /**
     * Taken from the item view in bind, not in the constructor; menus, dialogs and the child list
     * all use it.
     */
    private Context context;
    private CommentObject comment;
    /**
     * Rebuilt on every showMoreMenu call. Both menu handlers dismiss it after acting.
     */
    private MenuPopup popupMenu;
    /**
     * Set in bind to open the popup. onMoreMenuClick always calls it with userComment, so the
     * popup is anchored to the comment text whichever control was tapped.
     */
    private View.OnClickListener moreClickListener;

    public CourseCommentCommonViewHolder(View itemView) {
        super(itemView);
        // Listeners are wired here once and later only read the comment field at click time, so
        // rebinding needs no new listeners.
        initViews(itemView);
    }

    /**
     * Positions follow the item order in menu_pengyouquan_comment_other: 0 posts a CommentClickEvent, 1
     * copies the text, 2 reports. Reordering that menu changes which action runs. Any other
     * position only dismisses.
     */
    private void onOtherMenuItem(CommentObject comment, View view, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentClickEvent<>(comment));
        } else if (position == 1) {
            copyContent(comment.getContent());
        } else if (position == 2) {
            ContentJumper.openReport(comment.getCommentId(), "0");
        }
        popupMenu.dismiss();
    }

    private void showMoreMenu(View anchor) {
        // Captures the comment now, so the picked action targets the comment shown when the menu
        // opened, even if the holder is rebound before an item is chosen.
        final CommentObject p = comment;
        // Comments by the current user get the own menu, with delete first; others get the menu
        // described above onOtherMenuItem.
        if (AdLabelHelper.isCurrentUser(p.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((view1, position) -> onOwnMenuItem(p, view1, position));
        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((view1, position) -> onOtherMenuItem(p, view1, position));
        }
        popupMenu.showAnchored(anchor);
    }

    private void onChildCommentChanged() {
        // Only an adapter of the child-comment type is notified; when no such adapter is set,
        // nothing happens.
        RecyclerView.Adapter _adapter = recyclerView.getAdapter();
        if (_adapter instanceof CourseQuoteCommentCommonAdapter) {
            _adapter.notifyDataSetChanged();
        }
    }

    private void onCardClick(View view) {
        onCommentBodyClick(view);
    }

    private void onMoreContainerClick(View view) {
        onMoreMenuClick(view);
    }

    private void onExpandClick(View view) {
        expandContent(view);
    }

    /**
     * Returning true consumes the long press, so the ordinary click listener on userComment does
     * not also fire.
     */
    private boolean onUserCommentLongClick(View view) {
        onMoreMenuClick(view);
        return true;
    }

    private void onUserIconClick(View view) {
        onUserInfoClick(view);
    }

    private void onUserNameClick(View view) {
        onUserInfoClick(view);
    }

    private void onUserCommentClick(View view) {
        onCommentBodyClick(view);
    }

    private void onReplyClick(View view) {
        onCommentBodyClick(view);
    }

    private static void onDeleteCancel(Dialog paperDialog, View v) {
        paperDialog.dismiss();
    }

    private static void onDeleteConfirm(Dialog paperDialog, CommentObject comment, View v) {
        // Dismisses before posting; the deletion itself is left to the EventBus subscribers of
        // CommentDeleteEvent.
        paperDialog.dismiss();
        EventBus.getDefault().post(new CommentDeleteEvent(comment.getCommentId(), comment));
    }

    private void copyContent(String comment) {
        ClipboardUtils.copyText(comment);
        ToastUtils.show(R.string.copy_already);
    }

    private void showDeleteDialog(CommentObject comment) {
        // Each call builds a new dialog. Cancel and OK both dismiss it, and only OK posts the
        // delete event.
        Dialog paperDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        paperDialog.setContentView(R.layout.dialog_delete_content);
        paperDialog.findViewById(R.id.cancel).setOnClickListener(v -> onDeleteCancel(paperDialog, v));
        paperDialog.findViewById(R.id.ok).setOnClickListener(v -> onDeleteConfirm(paperDialog, comment, v));
        paperDialog.show();
    }

    /**
     * Positions follow the item order in menu_pengyouquan_comment_own: 0 asks for delete
     * confirmation, 1 posts a CommentClickEvent and 2 copies the text. Any other position only
     * dismisses.
     */
    private void onOwnMenuItem(CommentObject comment, View view, int position) {
        if (position == 0) {
            showDeleteDialog(comment);
        } else if (position == 1) {
            EventBus.getDefault().post(new CommentClickEvent<>(comment));
        } else if (position == 2) {
            copyContent(comment.getContent());
        }
        popupMenu.dismiss();
    }

    public void onMoreMenuClick(View view) {
        // Clicks that ClickUtils.isFastClick reports for this view id are dropped; the body, user
        // and expand handlers use the same guard.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        moreClickListener.onClick(userComment);
    }

    public void onCommentBodyClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        EventBus.getDefault().post(new CommentClickEvent<>(comment));
    }

    public void onUserInfoClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        ContentJumper.openUserHome(comment.getUserInfo());
    }

    @SuppressLint("RestrictedApi")
    public void bind(CommentObject comment) {
        // Context and comment are refreshed on every bind, and all click handlers depend on both.
        context = itemView.getContext();
        this.comment = comment;

        // User info is used below without a null check, so the comment must carry one.
        UserInfo userInfo = comment.getUserInfo();
        final VoteOptionObject pointObject = comment.getVoteOptionObject();

        // The vote row shows only when an option exists and has a non-empty name. The icon is red
        // when VoteUtils.isVoted returns true and blue otherwise.
        boolean isPointEmpty = pointObject == null || TextUtils.isEmpty(pointObject.getName());
        votePoint.setVisibility(isPointEmpty ? View.GONE : View.VISIBLE);
        if (!isPointEmpty) {
            votePointIcon.setImageResource(VoteUtils.isVoted(pointObject) ? R.drawable.icon_voted_red : R.drawable.icon_voted_blue);
            votePointName.setText(pointObject.getName());
        }
        ImageLoader.getInstance().display(userInfo.getPic(), userIcon, ImageLoader.getDefaultOptions());
        boolean isVip = AdLabelHelper.isVip(comment.getUserInfo());
        userVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        userName.setText(userInfo.getSname());

        boolean identityEmpty = TextUtils.isEmpty(userInfo.getUserLable());
        // INVISIBLE rather than GONE keeps the badge's space in the row. Only two fixed label
        // strings map to a badge, and any other non-empty label hides it as well.
        userIdentity.setVisibility(identityEmpty ? View.INVISIBLE : View.VISIBLE);
        if (!identityEmpty) {
            if (TextUtils.equals(userInfo.getUserLable(), "题主")) {
                userIdentity.setImageResource(R.drawable.user_identity_tizhu);
            } else if (TextUtils.equals(userInfo.getUserLable(), "作者")) {
                userIdentity.setImageResource(R.drawable.user_identity_zuozhe);
            } else {
                userIdentity.setVisibility(View.INVISIBLE);
            }
        }
        boolean timeEmpty = TextUtils.isEmpty(comment.getPubTime());
        time.setVisibility(timeEmpty ? View.GONE : View.VISIBLE);
        // The text is set even when hidden, so a recycled holder never keeps a previous comment's
        // time.
        time.setText(comment.getPubTime());

        praiseView.setSubmitBigData(true);
        praiseView.setHasPraised(comment.getPraised());
        praiseView.setCommentObject(comment);
        praiseView.setup(comment.getCommentId(), comment.getPraiseTimes(), false);

        boolean contentEmpty = TextUtils.isEmpty(comment.getContent());
        userComment.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
        userComment.setText(comment.getContent());
        // Reassigned on each bind; the lambda calls showMoreMenu, which reads the comment field as
        // it is when tapped.
        moreClickListener = v -> showMoreMenu(v);

        ArrayList<CommentObject> child = comment.getChildList();
        // With child comments, the separator line hides and a nested list shows them. With a null
        // or empty list, the separator shows and the list hides.
        if (child != null && child.size() > 0) {
            commentLine.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setFocusableInTouchMode(false);
            // Nested scrolling is off, so the child list does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // All item animations are switched off, so the full refresh from onChildCommentChanged
            // redraws the children at once, with no change, move, add or remove animation.
            if (itemAnimator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                itemAnimator.setAddDuration(0);
                itemAnimator.setMoveDuration(0);
                itemAnimator.setChangeDuration(0);
                itemAnimator.setRemoveDuration(0);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A new adapter is built on each bind from the child list and the comment's showed
            // level number.
            recyclerView.setAdapter(new CourseQuoteCommentCommonAdapter(context, comment.getChildList(), comment.getShowedLevelNum()));
        } else {
            commentLine.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // When the text view is a CommentScaleContTextView, its callback refreshes the child list
        // through onChildCommentChanged.
        if (userComment instanceof CommentScaleContTextView) {
            ((CommentScaleContTextView) userComment).setCallback(this::onChildCommentChanged);
        }
    }

    /**
     * Each click listener calls a small private method that forwards to a public handler. Card,
     * body and reply taps all lead to onCommentBodyClick, and the more container and long press
     * lead to onMoreMenuClick.
     */
    public void initViews(View itemView) {
        userIcon = itemView.findViewById(R.id.user_icon);
        userVip = itemView.findViewById(R.id.user_vip);
        userName = itemView.findViewById(R.id.user_name);
        // This id comes from cn.daltefen.paper.R, while the other ids here use
        // com.calnolor.paper.R.
        time = itemView.findViewById(cn.daltefen.paper.R.id.time);
        moreMenuContainer = itemView.findViewById(R.id.more_menu_container);
        ImageView moreMenu = itemView.findViewById(R.id.more_menu);
        praiseView = itemView.findViewById(R.id.comment_post_praise);
        replyComment = itemView.findViewById(R.id.reply_comment);
        userIdentity = itemView.findViewById(R.id.user_identity);
        votePoint = itemView.findViewById(R.id.vote_point);
        votePointIcon = itemView.findViewById(R.id.vote_point_icon);
        votePointName = itemView.findViewById(R.id.vote_point_name);
        userComment = itemView.findViewById(R.id.user_comment);
        commentExpandMore = itemView.findViewById(R.id.comment_expand_more);
        commentLine = itemView.findViewById(R.id.comment_line);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        commentCardLayout = itemView.findViewById(R.id.comment_card_layout);
        userIcon.setOnClickListener(v -> onUserIconClick(v));
        userName.setOnClickListener(v -> onUserNameClick(v));
        userComment.setOnClickListener(v -> onUserCommentClick(v));
        replyComment.setOnClickListener(v -> onReplyClick(v));
        commentCardLayout.setOnClickListener(v -> onCardClick(v));
        moreMenuContainer.setOnClickListener(v -> onMoreContainerClick(v));
        commentExpandMore.setOnClickListener(v -> onExpandClick(v));
        userComment.setOnLongClickListener(v -> onUserCommentLongClick(v));
    }

    public void expandContent(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Lifting the line cap to Integer.MAX_VALUE and setting the text again lets the full
        // comment lay out. The expand link then becomes INVISIBLE, which keeps its space.
        userComment.setMaxLines(Integer.MAX_VALUE);
        userComment.setText(comment.getContent());
        userComment.refreshDrawableState();

        commentExpandMore.setVisibility(View.INVISIBLE);
        commentExpandMore.refreshDrawableState();
    }
}
