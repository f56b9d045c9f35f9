/*
 * Binds one top-level comment card in a detail-page list. bindViews looks up the child views once
 * and wires the avatar, name, reply, more-menu and expand clicks. bindData then fills those views
 * from the first comment of a ListContObject and attaches a nested
 * PengyouquanDetailPageQuoteCommentAdapter for that comment's replies. The click handlers read the
 * CommentObject or UserInfo that bindData stored as view tags, so bindData must run before any
 * click is handled. Reply and delete requests leave the holder as EventBus posts, while the
 * profile and report screens open through PageRouter.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder;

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
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanDetailPageCommentContentViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatarView;
    public ImageView vipView;
    public TextView nameView;
    public TextView timeView;
    public ViewGroup moreMenuContainer;
    public ImageView moreMenu;
    public PostPraiseView praiseView;
    public ImageView replyView;
    public ImageView identityView;
    public ViewGroup votePointView;
    public ImageView votePointIcon;
    public TextView votePointName;
    public TextView contentView;
    public TextView expandMoreView;
    public View lineView;
    public RecyclerView recyclerView;
    public View bottomMarginView;

    /**
     * Refreshed from the item view on every bindData call and used to build the popups and
     * dialogs.
     */
    private Context context;
    /**
     * The comment most recently bound. onExpandClick reads its content, so it must be set by
     * bindData before an expand click arrives.
     */
    private CommentObject comment;
    /**
     * Kept in a field so the item-click handlers can dismiss the popup that invoked them. Each
     * content click replaces it with a new popup.
     */
    private MenuPopup popupMenu;

    public PengyouquanDetailPageCommentContentViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Opens the profile of the UserInfo that bindData stored as the tag of both the avatar and
     * name views. A click that CallGuard reports as repeated for the same view id is dropped.
     */
    public void onAvatarClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openUserHome((UserInfo) view.getTag());
    }

    /**
     * Requests the comment input by posting a CommentInputRequest for the comment tagged on the
     * reply view.
     */
    public void onReplyClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        EventBus.getDefault().post(new CommentInputRequest(commentObject));
    }

    /**
     * Routes the more-menu tap through the content view's click listener, so it shows the same
     * popup as tapping the text. That listener is attached only in bindData, so before a bind this
     * triggers nothing.
     */
    public void onMoreMenuClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        contentView.performClick();
    }

    /**
     * Lifts the line cap and re-sets the bound comment's full text. The expand link is then hidden
     * with INVISIBLE rather than GONE, so its space stays reserved.
     */
    public void onExpandClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(comment.getContent());
        contentView.refreshDrawableState();

        expandMoreView.setVisibility(View.INVISIBLE);
        expandMoreView.refreshDrawableState();
    }

    private void copyContent(String content) {
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Builds a rounded confirmation dialog in which cancel only dismisses. Ok dismisses first and
     * then posts a NameEvent carrying the comment id.
     */
    private void showDeleteDialog(CommentObject commentObject) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();

            NameEvent event = new NameEvent(commentObject.getCommentId());
            EventBus.getDefault().post(event);
        });

        dialog.show();
    }

    /**
     * Only the first entry of the item's comment list is shown, so an empty list makes
     * ArrayList.get(0) throw IndexOutOfBoundsException. isLast swaps the divider for the bottom
     * spacer on the final card.
     */
    public void bindData(ListContObject listContObject, boolean isLast) {
        context = itemView.getContext();
        ArrayList<CommentObject> comments = listContObject.getCommentList();
        comment = comments.get(0);
        UserInfo userInfo = comment.getUserInfo();

        avatarView.setTag(comment.getUserInfo());
        nameView.setTag(comment.getUserInfo());
        contentView.setTag(comment);
        replyView.setTag(comment);

        // 投票角标
        VoteOptionObject votePoint = comment.getVoteOptionObject();
        // The vote badge appears only when an option exists and has a non-empty name. Text options
        // get the red icon and all others the blue one.
        boolean hasVotePoint = votePoint != null && !TextUtils.isEmpty(votePoint.getName());
        votePointView.setVisibility(hasVotePoint ? View.VISIBLE : View.GONE);
        if (hasVotePoint) {
            int icon = VoteUtils.isTextOption(votePoint) ? R.drawable.icon_voted_red : R.drawable.icon_voted_blue;
            votePointIcon.setImageResource(icon);
            votePointName.setText(votePoint.getName());
        }

        // 用户头像
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), avatarView, ImageLoader.headOptions());

        // vip标志
        boolean isVip = PaperCheckUtils.isAuthenticated(comment.getUserInfo());
        vipView.setVisibility(isVip ? View.VISIBLE : View.GONE);

        // 用户名
        nameView.setText(userInfo.getSname());
        boolean hasIdentifyTag = !TextUtils.isEmpty(userInfo.getUserLable());
        identityView.setVisibility(hasIdentifyTag ? View.VISIBLE : View.INVISIBLE);
        if (hasIdentifyTag) {
            if (TextUtils.equals(userInfo.getUserLable(), "")) {
                identityView.setImageResource(R.drawable.user_identity_tizhu);
            } else if (TextUtils.equals(userInfo.getUserLable(), "")) {
                identityView.setImageResource(R.drawable.user_identity_zuozhe);
            } else {
                identityView.setVisibility(View.INVISIBLE);
            }
        }

        // 时间
        boolean hasTime = !TextUtils.isEmpty(comment.getPubTime());
        timeView.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so an empty time still overwrites whatever
        // a recycled binding left behind.
        timeView.setText(comment.getPubTime());

        // 点赞
        praiseView.setSubmitBigData(true);
        praiseView.setHasPraised(comment.getPraised());
        praiseView.setCommentObject(comment);
        praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);

        // 内容
        boolean hasContent = !TextUtils.isEmpty(comment.getContent());
        contentView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        contentView.setText(comment.getContent());
        // Content taps open the popup menu through onCommentClick. The listener is attached here
        // rather than in bindViews, which is why onMoreMenuClick depends on a prior bind.
        contentView.setOnClickListener(this::onCommentClick);

        // 楼中楼回复
        ArrayList<CommentObject> replies = comment.getChildList();
        // When there are replies, the divider hides and the nested list shows. Change animations
        // are off and every duration is zero, so rebinding or expanding redraws at once. Nested
        // scrolling is off so the outer list handles scrolling.
        if (replies != null && replies.size() > 0) {
            lineView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                itemAnimator.setAddDuration(0);
                itemAnimator.setMoveDuration(0);
                itemAnimator.setChangeDuration(0);
                itemAnimator.setRemoveDuration(0);
            }
            // A fresh layout manager and adapter are created on every bind, so an expanded reply
            // list returns to its short preview whenever the card is rebound.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new PengyouquanDetailPageQuoteCommentAdapter(context, comment.getChildList(), comment.getShowedLevelNum()));
        } else {
            lineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // 字号变动监听
        if (contentView instanceof CommentScaleContTextView) {
            (( CommentScaleContTextView ) contentView).setCallback(
            new FontSizeScaleTextView.FontSizeChangeCallback() {
                @Override
                public void onFontSizeChanged() {
                    // After a font size change in the content view, the nested quote rows are
                    // rebound through notifyDataSetChanged.
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    if (adapter instanceof PengyouquanDetailPageQuoteCommentAdapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // 底部留白
        if (isLast) {
            // This runs after the reply branch, so the last card hides its divider even when it
            // has no replies.
            lineView.setVisibility(View.GONE);
        }
        bottomMarginView.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    /**
     * The menu depends on ownership. The current user's comment gets the own menu (delete, reply,
     * copy) and anyone else's gets the other menu (reply, copy, report). The popup is anchored to
     * the tapped view.
     */
    private void onCommentClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        if (PaperCheckUtils.isCurrentUser(commentObject.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own, new MenuBuilder(context));
            popupMenu.setOnItemClickListener(
            (mItem, mPosition) -> onOwnMenuItemClick(commentObject, mItem, mPosition));

        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other, new MenuBuilder(context));
            popupMenu.setOnItemClickListener(
            (mItem, mPosition) -> onOtherMenuItemClick(commentObject, mItem, mPosition));

        }
        popupMenu.showAnchored(view);
    }

    /**
     * Positions follow the item order of the own menu resource: 0 asks to confirm deletion, 1
     * requests a reply and 2 copies the text. Any other position only dismisses the popup.
     */
    private void onOwnMenuItemClick(CommentObject commentObject, View item, int position) {
        if (position == 0) {
            showDeleteDialog(commentObject);
        } else if (position == 1) {
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 2) {
            copyContent(commentObject.getContent());
        }
        popupMenu.dismiss();
    }

    /**
     * For other users' comments, 0 requests a reply, 1 copies the text and 2 opens the report
     * screen for this comment id. Every path ends by dismissing the popup.
     */
    private void onOtherMenuItemClick(CommentObject commentObject, View item, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 1) {
            copyContent(commentObject.getContent());
        } else if (position == 2) {
            PageRouter.openReportReasonWithType(commentObject.getCommentId(), "0");
        }
        popupMenu.dismiss();
    }

    /**
     * Called once from the constructor. The listeners stay valid across binds because they read
     * view tags or the comment field at click time.
     */
    public void bindViews(View view) {
        avatarView = view.findViewById(R.id.user_icon);
        vipView = view.findViewById(R.id.user_vip);
        nameView = view.findViewById(R.id.user_name);
        timeView = view.findViewById(R.id.time);
        moreMenuContainer = view.findViewById(R.id.more_menu_container);
        moreMenu = view.findViewById(R.id.more_menu);
        praiseView = view.findViewById(R.id.comment_post_praise);
        replyView = view.findViewById(R.id.reply_comment);
        identityView = view.findViewById(R.id.user_identity);
        votePointView = view.findViewById(R.id.vote_point);
        votePointIcon = view.findViewById(R.id.vote_point_icon);
        votePointName = view.findViewById(R.id.vote_point_name);
        contentView = view.findViewById(R.id.user_comment);
        expandMoreView = view.findViewById(R.id.comment_expand_more);
        lineView = view.findViewById(R.id.comment_line);
        recyclerView = view.findViewById(R.id.recycler_view);
        bottomMarginView = view.findViewById(R.id.card_bottom_margin);

        avatarView.setOnClickListener(this::onAvatarClick);
        nameView.setOnClickListener(this::onAvatarClick);
        replyView.setOnClickListener(this::onReplyClick);
        moreMenuContainer.setOnClickListener(this::onMoreMenuClick);
        expandMoreView.setOnClickListener(this::onExpandClick);
    }
}
