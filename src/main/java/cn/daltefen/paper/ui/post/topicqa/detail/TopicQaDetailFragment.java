/*
 * Shows a question with its answers in a list screen and handles replying, sharing, praising,
 * deleting and following for it. Arguments from newInstance are read in initData, and the detail
 * presenter is given the comment id to load the data. When the base class asks for an adapter,
 * setupAdapter stores the loaded AnswerList, which the reply, share and post paths all need. A
 * second presenter, CommonPresenter, sends praise, post and delete requests, and both presenters
 * are released in onDestroyView. Bus events (selected comment, posted comment, praise, remove) are
 * only received between onSupportVisible and onSupportInvisible.
 */
package cn.daltefen.paper.ui.post.topicqa.detail;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.event.CommentSelectEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.order.TopicQaOrderView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.politics.question.QuestionFragment;
import cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.dialog.NewsQaReplyDialog;
import cn.daltefen.paper.ui.post.topicqa.detail.adapter.TopicQaDetailAdapter;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicQaDetailFragment extends RecyclerFragment<AnswerList, TopicQaDetailAdapter, TopicQaDetailPresenter> implements TopicQaDetailContract.View {
    /**
     * Loaded question and answers; null until setupAdapter runs, which showCommentDialog and
     * comment(PostCommentEvent) both check.
     */
    private AnswerList answerList;
    private String commentId;
    /**
     * Loads and refreshes the list. It is assigned only in createDetailPresenter and is also used
     * by onActivityResult, removeComment and onDestroyView.
     */
    TopicQaDetailPresenter dataPresenter;
    /**
     * The value "popup" asks for the reply dialog to open as soon as data arrives.
     */
    private String popupReply;
    /**
     * Sends praise, post and delete requests; created in onCreate.
     */
    private CommonPresenter presenter;
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeTitle = null;
    @BindView(R.id.fancy_button)
    FancyButton mReplyButton = null;
    @BindView(R.id.top_back)
    ImageView mTopBack = null;
    @BindView(R.id.top_title)
    TextView mTopTitle = null;
    @BindView(R.id.top_follow)
    TopicQaOrderView mTopFollow = null;
    /**
     * Comment chosen for the last opened reply dialog, or null for a reply to the question.
     * comment(PostCommentEvent) reads it, and it is kept until the next dialog opens.
     */
    private CommentObject replyComment = null;
    private String contId = null;
    private String topicId = null;
    private TopicQaDetailAdapter adapter = null;

    /**
     * All four values are stored as strings under the same keys the activity reads from its
     * intent; nulls are stored as they are.
     */
    public static TopicQaDetailFragment newInstance(String commentId, String contId, String topicId, String popupReply) {
        Bundle args = new Bundle();
        args.putString("key_post_topic_qa_comment_id", commentId);
        args.putString("key_post_topic_qa_cont_id", contId);
        args.putString("key_post_topic_qa_topic_id", topicId);
        args.putString("key_post_topic_qa_popup_reply", popupReply);
        TopicQaDetailFragment fragment = new TopicQaDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new CommonPresenter(this.hostContext);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        this.mReplyButton.setTextGravity(8388611);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        this.commentId = getArguments().getString("key_post_topic_qa_comment_id");
        this.contId = getArguments().getString("key_post_topic_qa_cont_id");
        this.topicId = getArguments().getString("key_post_topic_qa_topic_id");
        this.popupReply = getArguments().getString("key_post_topic_qa_popup_reply");
    }

    @Override
    protected TopicQaDetailAdapter createAdapter(AnswerList info) {
        return setupAdapter(info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenba_topic_user;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(this.mRelativeTitle).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected TopicQaDetailPresenter providePresenter() {
        return createDetailPresenter();
    }

    protected TopicQaDetailPresenter createDetailPresenter() {
        // Null and empty ids both become "", so the presenter is never handed null here.
        boolean isCommentList = !TextUtils.isEmpty(this.commentId);
        this.dataPresenter = new TopicQaDetailPresenter(this, isCommentList ? this.commentId : "");
        return this.dataPresenter;
    }

    protected TopicQaDetailAdapter setupAdapter(AnswerList data) {
        // Stored before autoCommentIfPopup because showCommentDialog does nothing while answerList
        // is null.
        this.answerList = data;
        // Runs on every call here, so while popupReply is still "popup" each new adapter reopens
        // the dialog.
        autoCommentIfPopup();
        // Requires data.getQuestion() to be non-null.
        updateFollowState(data.getQuestion().getIsAttented());
        this.adapter = new TopicQaDetailAdapter(this.hostContext, data);
        return this.adapter;
    }

    public void autoCommentIfPopup() {
        // popupReply stays "popup" until the first reply is sent, where comment(PostCommentEvent)
        // clears it.
        if (TextUtils.equals("popup", this.popupReply)) {
            clickComment();
        }
    }

    public void updateFollowState(String isAttented) {
        // A flag that PaperCheckUtils treats as true binds state 2; anything else binds state 0.
        // Both are keyed by commentId.
        if (PaperCheckUtils.isTrue(isAttented)) {
            this.mTopFollow.bind(this.commentId, 2);
        } else {
            this.mTopFollow.bind(this.commentId, 0);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration follows visibility, so events posted while this page is hidden are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so this runs on whichever thread posts the event; only type 1
     * events are acted on.
     */
    @Subscribe
    public void doPraise(CommentPraiseEvent event) {
        if (event.type == 1) {
            this.presenter.praiseComment(event);
        }
    }

    @OnClick(R.id.fancy_button)
    public void clickComment() {
        // Also reached from autoCommentIfPopup, so the fast-click and login checks apply to the
        // automatic opening too.
        if (!ClickUtils.isFastClick(R.id.fancy_button) && hasLogin()) {
            Analytics.onEvent("36");
            showCommentDialog(null);
        }
    }

    @OnClick(R.id.bt_share)
    public void btShareClick() {
        // adapter is non-null only after setupAdapter, which also set answerList, so the list is
        // loaded by this point; an empty answer list leaves nothing to share.
        if (!ClickUtils.isFastClick(R.id.bt_share) && this.adapter != null && !this.answerList.getAnswerList().isEmpty()) {
            // The shared object is the question with its answer list replaced by a single entry,
            // the first answer, plus the page's objInfo.
            CommentObject shareBean = this.answerList.getQuestion().clone();
            ArrayList<CommentObject> answerList = new ArrayList<>();
            answerList.add(this.answerList.getAnswerList().get(0));
            shareBean.setAnswerList(answerList);
            shareBean.setAuthor(true);
            shareBean.setObjInfo(this.answerList.getObjInfo());
            // Report each completed share for this topic
            new ShareDialog(this.hostContext, shareBean, platform -> AccountManager.getInstance().loginThirdParty(platform, "3", "3", shareBean.getTopicId())).show(this.hostContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentSelectEvent event) {
        showCommentDialog(event.comment);
    }

    public void showCommentDialog(CommentObject reply) {
        if (hasLogin() && this.answerList != null) {
            // Remembered so the later PostCommentEvent knows what was quoted. Null means the
            // reply goes to the question itself.
            this.replyComment = reply;
            NewsQaReplyDialog.newInstance(this.answerList.getQuestion().getContId(), reply).show(getChildFragmentManager(), QuestionFragment.class.getSimpleName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(PostCommentEvent event) {
        // Both fields are fixed to "3" whatever the dialog set.
        event.objectType = "3";
        event.type = "3";
        // Only a quoting comment passes on its parent and its own id as the quote; otherwise the
        // fields from the dialog are kept.
        if (this.replyComment != null && this.replyComment.getIsQuoteId()) {
            event.parentId = this.replyComment.getParentId();
            event.setQuoteId(this.replyComment.getCommentId());
        }
        // A reply to the question has no replyComment and an empty parentId, so it is parented to
        // this page's comment; for example, commentId "42" gives parentId "42".
        if (TextUtils.isEmpty(event.parentId)) {
            event.parentId = this.commentId;
        }
        // The first reply opened in popup mode quotes the first answer
        if (TextUtils.equals("popup", this.popupReply) && this.answerList != null && !this.answerList.getAnswerList().isEmpty() && !TextUtils.isEmpty(this.answerList.getAnswerList().get(0).getCommentId())) {
            // This overrides any quote id set above, and clearing popupReply limits it to one
            // post. If the answer list is empty or its first id is empty, popupReply stays
            // "popup".
            event.setQuoteId(this.answerList.getAnswerList().get(0).getCommentId());
            this.popupReply = null;
        }
        this.presenter.postComment(event);
    }

    @OnClick(R.id.top_back)
    void topBackClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.top_title)
    void topTitleClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            ContentJumper.openTopic(this.topicId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request code 1 with a true "RESULT" extra; other results, or a null
        // intent, are ignored.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            Analytics.onEvent("68");
            this.dataPresenter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(RemoveCommentEvent event) {
        // Receives the server reply: result code "1" shows success and reloads the list, while any
        // other code shows the server's message.
        Consumer<BaseInfo> callBack = info -> {
            if (TextUtils.equals(info.getResultCode(), "1")) {
                showDeleteSuccess();
                this.dataPresenter.refresh();
            } else {
                showResultToast(info);
            }
        };
        // Request type "1" plus the comment id from the event; the callback above handles the
        // outcome.
        CommentDeleteRequest task = new CommentDeleteRequest("1", event.commentId, callBack);
        this.presenter.deleteComment(task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.cancelAll();
        this.dataPresenter.destroy();
    }

    final void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showResultToast(BaseInfo baseInfo) {
        // Falls back to the generic failure text when the server sends no message.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }
}
