/*
 * Binds one recommended question-and-answer entry of a RecyclerView list and handles taps on it.
 * bind() takes a QaContGather and reads its first, second and fourth entries. It fills an optional
 * card for the entry's topic, the question block and the answer block. It also keeps the second
 * entry's topic, question, answer and a ListContObject in fields that the click handlers read
 * later, so bind() must run before any handler fires. Taps on names and icons open user pages.
 * Taps on question or answer text open popup menus whose item positions map to reply, copy, share,
 * report or delete actions. Delete goes out as a QaContRequest event, and its callback rewrites
 * the answer text.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.qaCont;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;
import cn.daltefen.paper.ui.base.order.topic.qa.NewTopicQaOrderView;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.util.TopicQaTextUtil;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common.QaContGather;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.qaCont.event.QaContRequest;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.sharesdk.content.CommentShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are filled by initViews() from the constructor. The public view fields and public
 * handlers can be reached from outside the holder.
 */
public class QaContViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup topicCardLayout;
    public TextView topicTitle;
    public TextView topicDesc;
    public ViewGroup checkTopic;
    public NewTopicOrderView topicOrder;

    public ViewGroup questionLayout;
    public ImageView questionUserIcon;
    public ImageView questionUserVip;
    public TextView questionUserName;
    public TextView questionAskTime;
    public TextView questionContent;
    public View questionTopSpace;

    public NewTopicQaOrderView topicQaOrder;

    public ViewGroup answerLayout;
    public ImageView answerUserIcon;
    public ImageView answerUserVip;
    public TextView answerUserName;
    public TextView answerUserIdentity;
    public TextView answerUserIntroduction;
    public TextView answerContent;
    public TextView answerTime;

    /**
     * Holds the most recently created popup, for either the question or the answer. Each menu
     * callback dismisses whatever this field refers to when it runs.
     */
    private MenuPopup popupMenu;

    /**
     * Copied from the second entry in bind() and read later by the click, share and delete paths.
     * An entry bound later replaces them.
     */
    private TopicInfo topicInfo;
    private CommentObject question;
    private CommentObject answer;
    private ListContObject listCont;

    public QaContViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    /**
     * Returns 0 whenever the topic card is GONE, which bind() sets when the entry shares the top
     * entry's topic. Otherwise it returns the card's laid-out height, which is 0 before layout has
     * run.
     */
    public int getTopicCardHeight() {
        if (topicCardLayout.getVisibility() == View.VISIBLE) {
            return topicCardLayout.getHeight();
        }
        return 0;
    }

    public void bind(QaContGather contGather) {
        Context context = itemView.getContext();
        RecommendQaCont topContent = contGather.getFirstCont();
        RecommendQaCont recommendQaCont = contGather.getSecondCont();
        RecommendQaCont upRecommendQaCont = contGather.getFourthCont();

        // Only the first entry is null-checked. getSecondCont() and getFourthCont() are
        // dereferenced directly, so both must be non-null, and so must their topic info, question
        // and answer.
        TopicInfo topInfo = topContent != null ? topContent.getTopicInfo() : null;
        TopicInfo topicInfo = recommendQaCont.getTopicInfo();
        TopicInfo upRecommendTopicInfo = upRecommendQaCont.getTopicInfo();

        // Without a top entry the main id becomes "". TextUtils.equals("", null) is false, so a
        // null topic id on this entry still shows the card.
        String mainTopicId = topInfo != null ? topInfo.getTopicId() : "";
        String otherTopicId = topicInfo.getTopicId();
        // Compares the fourth entry's topic id with this entry's. The result only chooses which
        // label string bindTopic() receives below.
        boolean sameTopic = TextUtils.equals(upRecommendTopicInfo.getTopicId(), otherTopicId);

        ShareInfo shareInfo = recommendQaCont.getShareInfo();
        CommentObject question = recommendQaCont.getQuestion();
        CommentObject answer = recommendQaCont.getAnswer();

        this.topicInfo = topicInfo;
        this.question = question;
        this.answer = answer;

        // A fresh ListContObject is built on every bind. It carries the topic id, forward type and
        // video flag, and it is the target of the topic-card tap and the object info attached to
        // shares.
        listCont = new ListContObject();
        listCont.setForwordType(topicInfo.getForwordType());
        listCont.setContId(topicInfo.getTopicId());
        listCont.setOpenFrom("");
        listCont.setHaveVideo(topicInfo.getHaveVideo());
        if (shareInfo != null) {
            // A non-empty QR-code share URL wins. For example, if getQrCodeShareUrl() is "" and
            // getShareUrl() is "u", the stored URL is "u". Without ShareInfo, no share URL is set.
            String url = TextUtils.isEmpty(shareInfo.getQrCodeShareUrl()) ? shareInfo.getShareUrl() : shareInfo.getQrCodeShareUrl();
            listCont.setShareUrl(url);
        }

        // The topic card is only shown when this item belongs to another topic than the top one
        boolean sameMainTopic = TextUtils.equals(otherTopicId, mainTopicId);
        topicCardLayout.setVisibility(sameMainTopic ? View.GONE : View.VISIBLE);
        // The spacer takes the place of the hidden card, so exactly one of the two views is
        // visible for any entry.
        questionTopSpace.setVisibility(sameMainTopic ? View.VISIBLE : View.GONE);
        topicOrder.bindTopic(topicInfo, sameTopic ? "问答页-种子问答" : "");

        // The topic title, summary and subscribe listener are only touched when the card is shown.
        // An entry whose card is hidden leaves them as they were last set.
        if (!sameMainTopic) {
            topicTitle.setText(context.getString(R.string.origin_topic_prefix, topicInfo.getTitle()));
            topicDesc.setText(TopicQaTextUtil.getTopicSummary(context, recommendQaCont));

            // Log subscribing / unsubscribing the topic
            topicOrder.setOnCardOrderListener(orderState -> {
                // Reads the topic back from the order view rather than from the captured local, so
                // the log describes the topic currently bound to that view.
                TopicInfo topicInfo1 = topicOrder.getTopicInfo();
                String actSemantic = orderState ? "subscribe" : "dis_subscribe";
                LogObject logObject = LogEvents.newUserActionLog();
                logObject.getActionInfo().setAct_type("click");
                logObject.getActionInfo().setAct_semantic(actSemantic);
                logObject.setObjectInfo(topicInfo1.getObjectInfo());

                // Both subscribe logs use the fourth entry's question id as the page id and the
                // second entry's experiment id list. The lambdas capture the QaContGather passed
                // to this bind call.
                logObject.getPageInfo().setPage_id(upRecommendQaCont.getQuestion().getCommentId());
                logObject.getPageInfo().setPage_type("article");
                logObject.getPageInfo().setPage_sub_type("");
                logObject.getExtraInfo().setG_exp_ids(contGather.getSecondCont().getExpIDList());
                LogEvents.forwardLog(logObject);
            });
        }

        UserInfo questionUser = question.getUserInfo();
        // A missing user is replaced by an empty UserInfo, so the icon, name and menu owner checks
        // below get a non-null object even when the server omits the user.
        if (questionUser == null) {
            questionUser = new UserInfo();
        }
        ImageLoader.getInstance().loadUrl(questionUser.getPic(), questionUserIcon, ImageLoader.headOptions());
        questionUserVip.setVisibility(View.GONE);
        questionUserName.setText(questionUser.getSname());
        String questionTime = question.getPubTime();
        boolean noTime = TextUtils.isEmpty(questionTime);
        questionAskTime.setVisibility(noTime ? View.GONE : View.VISIBLE);
        // The formatted time string is set even when the view is hidden. With an empty time the
        // view is GONE, so the text is never seen.
        questionAskTime.setText(context.getString(R.string.ask_time, questionTime));
        topicQaOrder.setOrderState(question);
        // Log subscribing / unsubscribing the question
        topicQaOrder.setOnCardOrderListener(orderState -> {
            String actSemantic = orderState ? "subscribe" : "dis_subscribe";
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic(actSemantic);
            // Logs the question captured by this bind call, not the question field, so a later
            // rebind does not change which object this listener reports.
            logObject.setObjectInfo(question.getObjectInfo());

            logObject.getPageInfo().setPage_id(upRecommendQaCont.getQuestion().getCommentId());
            logObject.getPageInfo().setPage_type("article");
            logObject.getPageInfo().setPage_sub_type("");
            logObject.getExtraInfo().setG_exp_ids(contGather.getSecondCont().getExpIDList());
            LogEvents.forwardLog(logObject);
        });
        questionContent.setText(question.getContent());

        UserInfo answerUser = answer.getUserInfo();
        if (answerUser == null) {
            answerUser = new UserInfo();
        }
        ImageLoader.getInstance().loadUrl(answerUser.getPic(), answerUserIcon, ImageLoader.headOptions());
        // The vip badge is shown only for the answer user. The question user's badge is always
        // hidden above.
        boolean isAuthUser = PaperCheckUtils.isAuthenticated(answerUser);
        answerUserVip.setVisibility(isAuthUser ? View.VISIBLE : View.GONE);
        answerUserName.setText(answerUser.getSname());
        String answerUserLabel = answerUser.getUserLable();
        boolean noAnswerLabel = TextUtils.isEmpty(answerUserLabel);
        // INVISIBLE keeps the label's space in the row, while the introduction below uses GONE and
        // collapses when empty.
        answerUserIdentity.setVisibility(noAnswerLabel ? View.INVISIBLE : View.VISIBLE);
        answerUserIdentity.setText(answerUserLabel);
        String answerUserPerDesc = answerUser.getPerDesc();
        boolean noAnswerDesc = TextUtils.isEmpty(answerUserPerDesc);
        answerUserIntroduction.setVisibility(noAnswerDesc ? View.GONE : View.VISIBLE);
        answerUserIntroduction.setText(answerUserPerDesc);
        answerContent.setText(answer.getContent());
        answerTime.setText(answer.getPubTime());
    }

    /**
     * Each public handler passes the tapped view's id to CallGuard and returns early if the call
     * counts as repeated. The guard is therefore keyed per view id.
     */
    public void onTopicClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(listCont);
    }

    public void onQuestionUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Passes the raw user object, which may be null, because the empty-UserInfo fallback in
        // bind() was only a local.
        PageRouter.openUserHome(question.getUserInfo());
    }

    public void onAnswerUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openUserHome(answer.getUserInfo());
    }

    /**
     * Reached from the question-content tap. Whether the question belongs to the current user
     * decides which menu resource is inflated and which position handler is attached.
     */
    public void onQuestionMoreClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        Context context = view.getContext();
        // Captures the question at tap time, so the menu keeps acting on it even if the holder is
        // rebound while the popup is open.
        CommentObject currentQuestion = question;
        if (PaperCheckUtils.isCurrentUser(currentQuestion.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_q_a_question_own_new, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((parent, position) -> onOwnQuestionMenuClick(currentQuestion, parent, position));
            popupMenu.showAnchored(view);
        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_q_a_question_new, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((parent, position) -> onQuestionMenuClick(currentQuestion, parent, position));
            popupMenu.showAnchored(view);
        }
    }

    /**
     * Positions follow the item order in the own-question menu resource: 0 posts a reply request,
     * 1 copies the text. Reordering that resource changes which action runs.
     */
    private void onOwnQuestionMenuClick(CommentObject comment, View parent, int position) {
        if (position == 0) {
            AnalyticsHelper.trackEvent("");
            EventBus.getDefault().post(new CommentInputRequest(comment, "", null));
        }
        if (position == 1) {
            ClipboardUtils.copyText(comment.getContent());
            ToastUtils.showShort(R.string.copy_already);
        }
        popupMenu.dismiss();
    }

    /**
     * Same as the own-question menu, plus position 2, which opens the report page for the
     * question's comment id.
     */
    private void onQuestionMenuClick(CommentObject comment, View parent, int position) {
        if (position == 0) {
            AnalyticsHelper.trackEvent("");
            EventBus.getDefault().post(new CommentInputRequest(comment, "", null));
        }
        if (position == 1) {
            ClipboardUtils.copyText(comment.getContent());
            ToastUtils.showShort(R.string.copy_already);
        }
        if (position == 2) {
            PageJumper.openCommentReport(comment.getCommentId());
        }
        popupMenu.dismiss();
    }

    /**
     * Both branches store the new popup in the shared field before showing it, because the
     * position handlers dismiss it through that field.
     */
    public void onAnswerMoreClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        Context context = view.getContext();
        CommentObject currentAnswer = answer;
        if (PaperCheckUtils.isCurrentUser(currentAnswer.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_topic_reply_own, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((parent, position) -> onOwnAnswerMenuClick(currentAnswer, context, parent, position));
        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_mine_reply_me, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((parent, position) -> onAnswerMenuClick(currentAnswer, context, parent, position));
        }
        popupMenu.showAnchored(view);
    }

    /**
     * Own-answer menu order: 0 delete with confirmation, 1 reply, 2 copy, 3 share. The popup is
     * dismissed after any position, including ones no branch matches.
     */
    private void onOwnAnswerMenuClick(CommentObject comment, Context context, View parent, int position) {
        if (position == 0) {
            showDeleteDialog(comment);
        }
        if (position == 1) {
            EventBus.getDefault().post(new CommentInputRequest(comment, "", null));
        }
        if (position == 2) {
            ClipboardUtils.copyText(comment.getContent());
            ToastUtils.showShort(R.string.copy_already);
        }
        if (position == 3) {
            // Share the question together with this single answer
            CommentObject share = this.question.clone();
            // Shares a clone of the held question, so the answer list and flags set here are not
            // written back to the bound question. An empty content name falls back to the topic
            // title.
            if (TextUtils.isEmpty(share.getContName())) {
                share.setContName(topicInfo.getTitle());
            }
            ArrayList<CommentObject> answers = new ArrayList<>();
            answers.add(comment);
            share.setAnswerList(answers);
            share.setAuthor(true);
            // Attaches the ListContObject built in bind(), so the share points at the same topic
            // and share URL as the topic card.
            share.setObjInfo(listCont);
            new CommentShare(context, share, (mShareApp) -> shareAnswer(share, mShareApp)).showInActivity(context);
        }
        popupMenu.dismiss();
    }

    /**
     * Called back by CommentShare with the chosen app name and forwards it, with the clone's topic
     * id, to AccountManager.loginThirdParty().
     */
    private static void shareAnswer(CommentObject share, String mShareApp) {
        AccountManager.getInstance().loginThirdParty(mShareApp, "3", "3", share.getTopicId());
    }

    /**
     * Menu for another user's answer: 0 reply, 1 copy, 2 share, 3 report. Unlike the own-answer
     * share, this path does not fill an empty content name from the topic title.
     */
    private void onAnswerMenuClick(CommentObject comment, Context context, View parent, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentInputRequest(comment, "", null));
        }
        if (position == 1) {
            ClipboardUtils.copyText(comment.getContent());
            ToastUtils.showShort(R.string.copy_already);
        }
        if (position == 2) {
            // Share the question together with this single answer
            CommentObject share = this.question.clone();
            ArrayList<CommentObject> answers = new ArrayList<>();
            answers.add(comment);
            share.setAnswerList(answers);
            share.setAuthor(true);
            share.setObjInfo(listCont);
            new CommentShare(context, share, (mShareApp) -> shareQuestion(share, mShareApp)).showInActivity(context);
        }
        if (position == 3) {
            PageJumper.openCommentReport(comment.getCommentId());
        }
        popupMenu.dismiss();
    }

    private static void shareQuestion(CommentObject share, String mShareApp) {
        AccountManager.getInstance().loginThirdParty(mShareApp, "3", "3", share.getTopicId());
    }

    /**
     * Builds the confirm dialog from dialog_delete_content. Cancel only dismisses it, and OK hands
     * the comment to deleteComment().
     */
    private void showDeleteDialog(CommentObject comment) {
        Context context = itemView.getContext();
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.findViewById(R.id.ok).setOnClickListener(v -> deleteComment(dialog, comment, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The dialog is closed before the network check, so it disappears whether or not a request is
     * sent. Offline, only a toast is shown.
     */
    private void deleteComment(Dialog dialog, CommentObject comment, View v) {
        dialog.dismiss();
        if (PaperApp.isNetConnected()) {
            // The holder does not call the server itself. It posts a QaContRequest holding the
            // comment id and a callback, and relies on whatever subscribes on the EventBus to run
            // it.
            EventBus.getDefault().post(new QaContRequest(comment.getCommentId(), (info) -> onDeleteResult((BaseInfo) info)));
        } else {
            ToastUtils.showShort(R.string.network_fail);
        }
    }

    /**
     * Failed results change nothing. On success the text comes from the server when the result is
     * a DeleteCommentResult, otherwise from a local string. It is written into the answer field as
     * it stands when the callback runs.
     */
    private void onDeleteResult(BaseInfo info) {
        if (PaperCheckUtils.isResultSuccess(info)) {
            if (info instanceof DeleteCommentResult) {
                answer.setContent(((DeleteCommentResult) info).getCommentContent());
            } else {
                answer.setContent(itemView.getContext().getString(R.string.comment_deleted_by_user));
            }
            answerContent.setText(answer.getContent());
        }
    }

    /**
     * Called once from the constructor. It looks up every view by id and wires listeners, so each
     * id must exist in the item layout or the click wiring fails with a null view.
     */
    public void initViews(View itemView) {
        topicCardLayout = itemView.findViewById(R.id.topic_card_layout);
        topicTitle = itemView.findViewById(R.id.topic_title);
        topicDesc = itemView.findViewById(R.id.topic_desc);
        checkTopic = itemView.findViewById(R.id.check_topic);
        topicOrder = itemView.findViewById(R.id.topic_order);

        questionLayout = itemView.findViewById(R.id.qa_question_layout);
        questionUserIcon = itemView.findViewById(R.id.question_user_icon);
        questionUserVip = itemView.findViewById(R.id.question_user_vip);
        questionUserName = itemView.findViewById(R.id.question_user_name);
        questionAskTime = itemView.findViewById(R.id.question_ask_time);
        questionContent = itemView.findViewById(R.id.question_content);
        questionTopSpace = itemView.findViewById(R.id.question_top_space);

        topicQaOrder = itemView.findViewById(R.id.topic_qa_order);

        answerLayout = itemView.findViewById(R.id.qa_answer_layout);
        answerUserIcon = itemView.findViewById(R.id.answer_user_icon);
        answerUserVip = itemView.findViewById(R.id.answer_user_vip);
        answerUserName = itemView.findViewById(R.id.answer_user_name);
        answerUserIdentity = itemView.findViewById(R.id.answer_user_identity);
        answerUserIntroduction = itemView.findViewById(R.id.answer_user_introduction);
        answerContent = itemView.findViewById(R.id.answer_content);
        answerTime = itemView.findViewById(R.id.answer_time);

        topicCardLayout.setOnClickListener(v->onTopicCardClick(v));
        questionUserIcon.setOnClickListener(v->onQuestionIconClick(v));
        questionUserName.setOnClickListener(v->onQuestionNameClick(v));
        answerUserIcon.setOnClickListener(v->onAnswerIconClick(v));
        answerUserName.setOnClickListener(v->onAnswerNameClick(v));
        answerUserIntroduction.setOnClickListener(v->onAnswerIntroClick(v));
        // Tapping question or answer text opens the same menus as the more handlers, so content
        // taps share their repeat guard and owner checks.
        questionContent.setOnClickListener(v->onQuestionContentClick(v));
        answerContent.setOnClickListener(v->onAnswerContentClick(v));

    }

    /**
     * Each private click method forwards to a public handler, which lets the icon, name and
     * introduction views share one user-page path.
     */
    private void onTopicCardClick(View v) {
        onTopicClick(v);
    }

    private void onQuestionIconClick(View v) {
        onQuestionUserClick(v);
    }

    private void onQuestionNameClick(View v) {
        onQuestionUserClick(v);
    }

    private void onAnswerIconClick(View v) {
        onAnswerUserClick(v);
    }

    private void onAnswerNameClick(View v) {
        onAnswerUserClick(v);
    }

    private void onAnswerIntroClick(View v) {
        onAnswerUserClick(v);
    }

    private void onQuestionContentClick(View v) {
        onQuestionMoreClick(v);
    }

    private void onAnswerContentClick(View v) {
        onAnswerMoreClick(v);
    }
}
