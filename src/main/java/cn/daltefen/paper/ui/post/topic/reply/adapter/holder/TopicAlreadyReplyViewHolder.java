/*
 * Binds one answered question row: the asker's part comes from the CommentObject passed in, and
 * the answerer's part from the first entry of its answer list. findViews wires each click target,
 * and bind stores on each view the object its handler later reads back through getTag. Avatars and
 * names carry UserInfo; the containers and write-comment views carry the question CommentObject.
 * Taps on the question, the write-comment views and the popup's first item all lead to
 * openCommentDetail, each with its own open type, and a tap on the answer text opens a popup menu.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.content.CommentShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 已回复的话题回复
 */
public class TopicAlreadyReplyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned after findViews in the constructor. It is only read in click handlers, which cannot
     * run before the constructor returns.
     */
    protected Context context;
    public ViewGroup askContainer;
    public ImageView askUserIcon;
    public ImageView askUserIconVip;
    public TextView askUserName;
    public TextView askTime;
    public ImageView commentIcon;
    public TextView commentNum;
    public FancyButton askUserCorner;
    public TextView askContent;
    public ViewGroup answerContainer;
    public ImageView answerUserIcon;
    public ImageView answerUserIconVip;
    public TextView answerUserName;
    public TextView answerTime;
    public PostPraiseView praiseView;
    public FancyButton answerUserCorner;
    public TextView answerContent;
    public TextView answerWriteCommentTv;
    public TextView questionWriteCommentTv;

    /**
     * The latest popup, kept so onMenuItemClick can dismiss it; each showPopupMenu replaces it
     * with a new one.
     */
    MenuPopup menuPopup;

    public TopicAlreadyReplyViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
        context = itemView.getContext();
    }


    void onAnswerContentClick(View v) {
        showPopupMenu(((TextView) v));
    }

    public void showPopupMenu(TextView view) {
        // A call that CallGuard reports as repeated for this view id is dropped; the same guard
        // starts each click handler below.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The tag is the question CommentObject set in bind, not the answer, so the menu actions
        // use the question's ids.
        CommentObject data = (CommentObject) view.getTag();
        menuPopup = new MenuPopup(context, R.menu.menu_mine_reply_me, new MenuBuilder(context));
        menuPopup.setOnItemClickListener((itemView, position) -> onMenuItemClick(data, view, itemView, position));
        menuPopup.showAnchored(view);
    }

    private void onMenuItemClick(CommentObject data, TextView view, View itemView, int which) {
        // Positions 0 to 3 are handled here: 0 opens the detail page only when the login check
        // passes, 1 copies the answer text and shows a toast, 2 shares, and 3 opens report reasons
        // for the comment id. The popup is dismissed after every item, including when the login
        // check fails.
        if (which == 0 && LoginGuard.checkLoginForContext(context)) {
            openCommentDetail(data, "popup");
        }
        if (which == 1) {
            ClipboardUtils.copyText((String) view.getText());
            ToastUtils.showShort(R.string.copy_already);
        }
        if (which == 2) {
            // Marks the data as authored before sharing; this changes the bound object itself.
            data.setAuthor(true);
            // When the share flow hands back a third-party id, submitReply is called with it and
            // the question data.
            new CommentShare(context, data,
                    thirdId -> submitReply(data, thirdId))
                    .showInActivity(context);
        }
        if (which == 3) {
            PageRouter.openReportReason(data.getCommentId());
        }
        menuPopup.dismiss();
    }

    /**
     * Passes the third-party id, two fixed "3" arguments and the question's topic id to
     * AccountManager.loginThirdParty.
     */
    private static void submitReply(CommentObject data, String thirdId) {
        AccountManager.getInstance().loginThirdParty(thirdId, "3", "3", data.getTopicId());
    }

    /**
     * Reached from askContainer. It opens the detail page with open type "noPopup" and, unlike the
     * write-comment handlers, without a login check.
     */
    public void onCommentClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        CommentObject data = (CommentObject) v.getTag();
        openCommentDetail(data, "noPopup");
    }

    /**
     * Requires a non-empty answer list, since get(0) throws on an empty one, and only the first
     * answer is shown. Every view is set again on each bind because a recycled holder may still
     * show the previous row.
     */
    public void bind(CommentObject data, String topicId) {
        CommentObject commentObject = data.getAnswerList().get(0);
        askContainer.setTag(data);
        if (!TextUtils.isEmpty(data.getUserInfo().getPic())) {
            ImageLoader.getInstance().loadUrl(data.getUserInfo().getPic(), askUserIcon, ImageLoader.headOptions());
        } else {
            // Clearing the drawable keeps a recycled holder from showing the previous row's avatar
            // when this user has none.
            askUserIcon.setImageDrawable(null);
        }
        askUserIcon.setTag(data.getUserInfo());
        if (PaperCheckUtils.isOneStatus(data.getUserInfo().getIsAuth())) {
            askUserIconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between rows with and without the badge.
            askUserIconVip.setVisibility(View.INVISIBLE);
        }
        askUserName.setText(data.getUserInfo().getSname());
        askUserName.setTag(data.getUserInfo());
        askTime.setText(data.getPubTime());
        commentNum.setText(data.getAnswerNums());
        askContent.setText(data.getContent());
        if (!TextUtils.isEmpty(commentObject.getUserInfo().getPic())) {
            ImageLoader.getInstance().loadUrl(commentObject.getUserInfo().getPic(), answerUserIcon, ImageLoader.headOptions());
        } else {
            answerUserIcon.setImageDrawable(null);
        }
        answerUserIcon.setTag(commentObject.getUserInfo());
        if (PaperCheckUtils.isOneStatus(commentObject.getUserInfo().getIsAuth())) {
            answerUserIconVip.setVisibility(View.VISIBLE);
        } else {
            answerUserIconVip.setVisibility(View.INVISIBLE);
        }
        answerUserName.setText(commentObject.getUserInfo().getSname());
        answerUserName.setTag(commentObject.getUserInfo());
        answerTime.setText(commentObject.getPubTime());
        answerContent.setText(commentObject.getContent());
        // The answer text carries the question object for showPopupMenu, not the answer it
        // displays.
        answerContent.setTag(data);
        // Praise state and counts come from the first answer, so the praise view acts on the
        // answer, not on the question.
        praiseView.setHasPraised(commentObject.getPraised());
        praiseView.setCommentObject(commentObject);
        praiseView.bindPraiseData(commentObject.getCommentId(), commentObject.getPraiseTimes(), false, 1);
        questionWriteCommentTv.setTag(data);
        answerWriteCommentTv.setTag(data);
    }

    public void onUserClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // The tag is the UserInfo that bind set on the avatar or name, so the asker's and the
        // answerer's views open different user pages.
        UserInfo userInfo = (UserInfo) v.getTag();
        PageRouter.openUserHome(userInfo);
    }

    /**
     * Reached from questionWriteCommentTv; it opens the detail page with "popupQuestion" only when
     * the login check passes, and otherwise does nothing here.
     */
    public void onQuestionPopupClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (LoginGuard.checkLoginForContext(context)) {
            CommentObject commentObject = (CommentObject) view.getTag();
            openCommentDetail(commentObject, "popupQuestion");
        }
    }

    /**
     * Reached from answerWriteCommentTv; it follows the same flow as the question handler but uses
     * open type "popup".
     */
    public void onPopupClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (LoginGuard.checkLoginForContext(context)) {
            CommentObject commentObject = (CommentObject) view.getTag();
            openCommentDetail(commentObject, "popup");
        }
    }

    private void openCommentDetail(CommentObject commentObject, String openType) {
        // Moves the log cached under the question's content id into the pending slot for its
        // comment id. It then opens the QA page with that comment id, the open type and a fixed
        // page label.
        LogObject logObject = PageLogCache.getCachedLog(commentObject.getContId());
        PageLogCache.setPendingLog(commentObject.getCommentId(), logObject);
        PageRouter.openTopicQa(commentObject.getCommentId(), openType, "话题详情页");
    }

    public void findViews(View itemView) {
        askContainer = itemView.findViewById(R.id.ask_container);
        askUserIcon = itemView.findViewById(R.id.ask_user_icon);
        askUserIconVip = itemView.findViewById(R.id.ask_user_icon_vip);
        askUserName = itemView.findViewById(R.id.ask_user_name);
        askTime = itemView.findViewById(R.id.ask_time);
        commentIcon = itemView.findViewById(R.id.comment_icon);
        commentNum = itemView.findViewById(R.id.comment_num);
        askUserCorner = itemView.findViewById(R.id.ask_user_corner);
        askContent = itemView.findViewById(R.id.ask_content);
        answerContainer = itemView.findViewById(R.id.answer_container);
        answerUserIcon = itemView.findViewById(R.id.answer_user_icon);
        answerUserIconVip = itemView.findViewById(R.id.answer_user_icon_vip);
        answerUserName = itemView.findViewById(R.id.answer_user_name);
        answerTime = itemView.findViewById(R.id.answer_time);
        praiseView = itemView.findViewById(R.id.post_praise);
        answerUserCorner = itemView.findViewById(R.id.answer_user_corner);
        answerContent = itemView.findViewById(R.id.answer_content);
        answerWriteCommentTv = itemView.findViewById(R.id.answer_write_comment_tv);
        questionWriteCommentTv = itemView.findViewById(R.id.question_write_comment_tv);
        // Click wiring: askContainer goes to onCommentClick and answerContent to the popup menu.
        // Both avatars and both names go to onUserClick, questionWriteCommentTv goes to
        // onQuestionPopupClick and answerWriteCommentTv to onPopupClick. The tags these handlers
        // read are set only in bind.
        askContainer.setOnClickListener(view -> onAskContainerClick(view));
        answerContent.setOnClickListener(view -> onAnswerContentClick(view));
        askUserIcon.setOnClickListener(view -> onAskIconClick(view));
        askUserName.setOnClickListener(view -> onAskNameClick(view));
        answerUserIcon.setOnClickListener(view -> onAnswerIconClick(view));
        answerUserName.setOnClickListener(view -> onAnswerNameClick(view));
        questionWriteCommentTv.setOnClickListener(view -> onQuestionReplyClick(view));
        answerWriteCommentTv.setOnClickListener(view -> onAnswerReplyClick(view));
    }

    void onAskContainerClick(View view) {
        onCommentClick(view);
    }

    void onAskIconClick(View view) {
        onUserClick(view);
    }

    private void onAskNameClick(View view) {
        onUserClick(view);
    }

    private void onAnswerIconClick(View view) {
        onUserClick(view);
    }

    private void onAnswerNameClick(View view) {
        onUserClick(view);
    }

    void onQuestionReplyClick(View view) {
        onQuestionPopupClick(view);
    }

    void onAnswerReplyClick(View view) {
        onPopupClick(view);
    }
}
