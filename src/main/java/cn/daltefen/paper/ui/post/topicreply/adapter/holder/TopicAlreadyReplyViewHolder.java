/*
 * Renders one asked comment together with its first answer. bindComment fills both halves and
 * stores the beans or their UserInfo as view tags. The click handlers, wired to those views by
 * TopicAlreadyReplyViewHolder_ViewBinding, cast the tags back to navigate to comment detail or a
 * user's home, or to copy, share or praise. So bindComment must run before any click reaches a
 * handler, and each handler assumes the tag type its view was given there.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.FastClickUtils;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.ToastUtils;

import me.kareluo.ui.PopupMenuView;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 已回复 ViewHolder
 */
public class TopicAlreadyReplyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ask_container)
    public ViewGroup mAskContainer;

    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;

    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;

    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;

    @BindView(R.id.ask_time)
    public TextView mAskTime;

    @BindView(R.id.ask_content)
    public TextView mAskContent;

    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;

    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;

    @BindView(R.id.comment_num)
    public TextView mCommentNum;

    @BindView(R.id.answer_container)
    public ViewGroup mAnswerContainer;

    @BindView(R.id.answer_user_icon)
    public ImageView mAnswerUserIcon;

    @BindView(R.id.answer_user_icon_vip)
    public ImageView mAnswerUserIconVip;

    @BindView(R.id.answer_user_name)
    public TextView mAnswerUserName;

    @BindView(R.id.answer_time)
    public TextView mAnswerTime;

    @BindView(R.id.answer_content)
    public TextView mAnswerContent;

    @BindView(R.id.answer_user_corner)
    public FancyButton mAnswerUserCorner;

    @BindView(R.id.post_praise)
    PostPraiseView mPostPraise;

    @BindView(R.id.answer_write_comment_tv)
    TextView mAnswerWriteCommentTv;

    @BindView(R.id.question_write_comment_tv)
    TextView mQuestionWriteCommentTv;

    protected Context context;

    public TopicAlreadyReplyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Preconditions: askBean has at least one answer, since get(0) throws on an empty list, and
     * both the ask and the first answer carry a non-null UserInfo. Only the first answer is shown,
     * whatever the list holds.
     */
    public void bindComment(CommentObject askBean, String adTag) {
        CommentObject answerBean = (CommentObject) askBean.getAnswerList().get(0);
        // Read back by askContainerClick.
        mAskContainer.setTag(askBean);
        // With no picture the avatar is cleared, so a recycled view keeps no previous avatar.
        if (!TextUtils.isEmpty(askBean.getUserInfo().getPic())) {
            ImageLoader.getInstance().load(askBean.getUserInfo().getPic(),
                    mAskUserIcon, ImageLoader.avatarOptions());
        } else {
            mAskUserIcon.setImageDrawable(null);
        }
        // The UserInfo tags on the icons and names are what ClickUserIcon reads.
        mAskUserIcon.setTag(askBean.getUserInfo());
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // verified and other users.
        if (PaperCheckUtils.isOneStatus(askBean.getUserInfo().getIsAuth())) {
            mAskUserIconVip.setVisibility(View.VISIBLE);
        } else {
            mAskUserIconVip.setVisibility(View.INVISIBLE);
        }
        mAskUserName.setText(askBean.getUserInfo().getSname());
        mAskUserName.setTag(askBean.getUserInfo());
        mAskTime.setText(askBean.getPubTime());
        mCommentNum.setText(askBean.getAnswerNums());
        mAskContent.setText(askBean.getContent());

        if (!TextUtils.isEmpty(answerBean.getUserInfo().getPic())) {
            ImageLoader.getInstance().load(answerBean.getUserInfo().getPic(),
                    mAnswerUserIcon, ImageLoader.avatarOptions());
        } else {
            mAnswerUserIcon.setImageDrawable(null);
        }
        mAnswerUserIcon.setTag(answerBean.getUserInfo());

        if (PaperCheckUtils.isOneStatus(answerBean.getUserInfo().getIsAuth())) {
            mAnswerUserIconVip.setVisibility(View.VISIBLE);
        } else {
            mAnswerUserIconVip.setVisibility(View.INVISIBLE);
        }
        mAnswerUserName.setText(answerBean.getUserInfo().getSname());
        mAnswerUserName.setTag(answerBean.getUserInfo());
        mAnswerTime.setText(answerBean.getPubTime());
        mAnswerContent.setText(answerBean.getContent());
        // Tagged with the ask, not the answer, so the popup's detail, share and author flag in
        // answerContentClick act on the ask.
        mAnswerContent.setTag(askBean);

        mPostPraise.setHasPraised(answerBean.getPraised());
        mPostPraise.setCommentObject(answerBean);
        // The praise control tracks the answer's comment id and count; false is passed as the
        // third argument here, unlike the related-topic cards, which pass their close-praise flag.
        mPostPraise.bindPraiseData(answerBean.getCommentId(), answerBean.getPraiseTimes(), false, 1);

        // Both write-comment labels carry the ask; only the mode string differs between their
        // handlers.
        mQuestionWriteCommentTv.setTag(askBean);
        mAnswerWriteCommentTv.setTag(askBean);
    }

    /**
     * Wired to ask_container; opens the ask's detail in "noPopup" mode unless ClickUtils reports a
     * fast repeat on the same view id.
     */
    @OnClick
    public void askContainerClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            ContentJumper.toCommentDetail(((CommentObject) view.getTag()).getCommentId(), "noPopup");
        }
    }

    /**
     * Shared by four views, the ask and answer icons and names; each must hold a UserInfo tag from
     * bindComment.
     */
    @OnClick
    void ClickUserIcon(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            ContentJumper.toUserHome(((UserInfo) view.getTag()).getUserId());
        }
    }

    @OnClick
    public void answerContentClick(TextView view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            CommentObject commentObject = (CommentObject) view.getTag();
            // A new popup is built on every tap from menu_mine_reply_me; positions 0 to 3 below
            // must match that menu's item order.
            PopupMenuView popupMenu = new PopupMenuView(context, R.menu.menu_mine_reply_me,
                    new MenuBuilder(context));
            popupMenu.setOnMenuClickListener((position, menu) -> {
                // Position 0 opens the ask's detail in "popup" mode, and only when
                // FastClickUtils.check passes, a second guard on top of ClickUtils.
                if ((position == 0) && FastClickUtils.check(context)) {
                    ContentJumper.toCommentDetail(commentObject.getCommentId(), "popup");
                }
                if (position == 1) {
                    // Copies the answer text shown in the tapped view and confirms with a toast.
                    ClipboardUtils.copy((String) view.getText());
                    ToastUtils.showShort(R.string.copy_already);
                }
                if (position == 2) {
                    // Sets the author flag on the ask before sharing it; the share dialog's
                    // callback starts a third-party login with the chosen type and the ask's topic
                    // id.
                    commentObject.setAuthor(true);
                    new ShareDialog(context, commentObject,
                            type -> AccountManager.getInstance().loginThirdParty(type, "3", "3", commentObject.getTopicId()))
                            .show(context);
                }
                if (position == 3) {
                    // Forwards to the praise view's own click, so praising from the menu runs the
                    // same path as tapping the control.
                    mPostPraise.callOnClick();
                }
                // Returns true for every position, including any with no action here.
                return true;
            });
            popupMenu.show(view);
        }
    }

    //问题底部去写评论
    @OnClick
    public void questionWriteCommentTv(View view) {
        // Two guards must both pass: no fast repeat on this view id, then FastClickUtils.check.
        if (!ClickUtils.isFastClick(view.getId())) {
            if (FastClickUtils.check(context)) {
                // "popupQuestion" is the only difference from answerWriteCommentTv, which passes
                // "popup".
                ContentJumper.toCommentDetail(((CommentObject) view.getTag()).getCommentId(), "popupQuestion");
            }
        }
    }

    //回答底部去写评论
    @OnClick
    public void answerWriteCommentTv(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            if (FastClickUtils.check(context)) {
                ContentJumper.toCommentDetail(((CommentObject) view.getTag()).getCommentId(), "popup");
            }
        }
    }

}
