/*
 * Shows a question-and-answer thread for one comment, loaded through PaikePresenter into a
 * recycler list. The user can reply, share, delete, and jump to the original article or live.
 * Arguments from newInstance supply the comment id, which is handed to the list presenter, along
 * with a forward id and a type that picks the title text. Each loaded AnswerList is kept, and it
 * yields the content id used by the title link and the reply dialog. While the fragment is visible
 * it handles EventBus events: reply requests open a dialog, posted comments are completed and sent
 * through CommonPresenter, and delete requests go through that presenter, with a successful result
 * reloading the list.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.lib.login.LoginUtils;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.adapter.NewsQaDetailAdapter;
import cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.dialog.NewsQaReplyDialog;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsQaDetailFragment extends RecyclerFragment<AnswerList, NewsQaDetailAdapter, PaikePresenter> implements NewsQaDetailContract.View {
    /**
     * Read in initData from the argument keys written by newInstance.
     */
    private String commentId;
    private String forwardId;
    /**
     * "1" selects the original-news title; any other value, including null, selects the
     * original-live title.
     */
    private String type;
    /**
     * Set from loaded data only when the content id there is non-empty; otherwise the earlier
     * value is kept.
     */
    private String contId;

    /**
     * Null until the first load; clickComment and showReplyDialog do nothing while it is null.
     */
    private AnswerList answerList;
    private PaikePresenter answerPresenter;
    private NewsQaDetailAdapter adapter;
    private CommonPresenter presenter;
    /**
     * The comment most recently passed to showReplyDialog; comment(PostCommentEvent) reads it to
     * decide the parent and quote ids.
     */
    private CommentObject replyTarget;

    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeTitle;
    @BindView(R.id.fancy_button)
    FancyButton mReplyButton;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected NewsQaDetailAdapter createAdapter(AnswerList data) {
        return initAdapter(data);
    }

    @Override
    protected PaikePresenter providePresenter() {
        return initPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_qa_detail;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * These keys must match the ones read back in initData.
     */
    public static NewsQaDetailFragment newInstance(String commentId, String forwardId, String type) {
        Bundle args = new Bundle();
        args.putString("key_post_news_qa_comment_id", commentId);
        args.putString("key_post_news_qa_forword_id", forwardId);
        args.putString("key_post_news_qa_type", type);
        NewsQaDetailFragment answerDetailFragment = new NewsQaDetailFragment();
        answerDetailFragment.setArguments(args);
        return answerDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CommonPresenter handles posting and deleting comments; it is separate from the list
        // presenter, and onDestroyView tears both down.
        presenter = new CommonPresenter(hostContext);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mReplyButton.setTextGravity(Gravity.START);
        if (TextUtils.equals(type, "1")) {
            mTopTitle.setText(R.string.into_original_news);
        } else {
            mTopTitle.setText(R.string.into_original_live);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        commentId = getArguments().getString("key_post_news_qa_comment_id");
        forwardId = getArguments().getString("key_post_news_qa_forword_id");
        type = getArguments().getString("key_post_news_qa_type");
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(mRelativeTitle)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    protected PaikePresenter initPresenter() {
        // Built with commentId, so the thread it loads is the one named in the arguments.
        answerPresenter = new PaikePresenter(this, commentId);
        return answerPresenter;
    }

    protected NewsQaDetailAdapter initAdapter(AnswerList data) {
        adapter = new NewsQaDetailAdapter(hostContext, data);
        return adapter;
    }

    public void bindAnswers(AnswerList data) {
        super.onDataLoaded(data);
        this.answerList = data;
        // getObjInfo is dereferenced without a null check, so loaded data must carry it.
        if (!TextUtils.isEmpty(data.getObjInfo().getContId())) {
            contId = data.getObjInfo().getContId();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration follows visibility, so events are handled only while this fragment is
        // shown; the matching unregister runs when it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.fancy_button)
    public void clickComment() {
        if (ClickGuard.isFastClick(R.id.fancy_button)) {
            return;
        }
        if (!LoginUtils.checkLogin()) {
            return;
        }
        if (answerList == null) {
            return;
        }
        EventTracker.track("");
        // Replying from this button targets the thread's question itself rather than an answer.
        showReplyDialog(answerList.getQuestion());
    }

    @OnClick(R.id.bt_share)//分享
    public void btShareClick() {
        if (ClickGuard.isFastClick(R.id.bt_share)) {
            return;
        }
        if (adapter != null) {
            // Reads the question from the adapter's answer field, not from answerList.
            CommentObject question = adapter.answer.getQuestion();
            ShareDialog selectShareDialog = new ShareDialog(hostContext, question, s -> shareComment(question, s));
            selectShareDialog.show(hostContext);
        }
    }

    /**
     * Reports the share channel chosen in the dialog together with the comment's content id.
     */
    private static void shareComment(CommentObject comment, String channel) {
        AccountManager.getInstance().reportShare(channel, "3", "1", comment.getContId());
    }

    /**
     * Reply requests from list rows arrive here on the main thread and go through the same login
     * and loaded-data checks as the reply button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentReplyEvent event) {
        showReplyDialog(event.comment);
    }

    public void showReplyDialog(CommentObject comment) {
        if (!LoginUtils.checkLogin()) {
            return;
        }
        if (answerList == null) {
            return;
        }
        // Stored before the dialog opens so that the posted text can later be tied to this
        // comment.
        replyTarget = comment;
        NewsQaReplyDialog.newInstance(contId, comment).show(getChildFragmentManager(), NewsQaReplyDialog.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(PostCommentEvent event) {
        // Gives the event a fixed type and object type before its parent is filled in.
        event.type = "1";
        event.objectType = "3";

        // Worked case: replying to a quoted comment C whose parent is P sets parentId to P and
        // quoteId to C. Otherwise, if the event still has no parent, it falls back to this
        // thread's commentId, so a plain reply hangs under the thread's root comment.
        if (replyTarget != null && replyTarget.getIsQuoteId()) {
            event.parentId = replyTarget.getParentId();
            event.setQuoteId(replyTarget.getCommentId());
        }
        if (TextUtils.isEmpty(event.parentId)) {
            event.parentId = commentId;
        }
        presenter.postComment(event);
    }

    @OnClick(R.id.top_back)
    void topBackClick (View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.top_title)
    void topTitleClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        // Opens the original content with the forward id from the arguments; this is skipped until
        // a load has supplied contId.
        PageJumper.openContent(contId, forwardId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a RESULT extra of true triggers a reload.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            EventTracker.track("");
            answerPresenter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(DeleteCommentEvent event) {
        // The delete result comes back through this consumer; Consumer.accept may throw, which is
        // why onDeleteResult declares Exception.
        Consumer<BaseInfo> consumer = info -> this.onDeleteResult(info);
        CommentDeleteRequest request = new CommentDeleteRequest("1", event.commentId, consumer);
        presenter.deleteComment(request);
    }

    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        // Result code "1" means success and triggers a list reload; any other code shows the
        // server message, or a generic failure text when that message is empty.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            answerPresenter.refresh();
        } else {
            showDeleteError(baseInfo);
        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteError(BaseInfo baseInfo) {
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Override
    public void onDataLoaded(AnswerList data) {
        // Routes every load through bindAnswers, which forwards to the base class and also records
        // answerList and contId.
        bindAnswers(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending post and delete requests and destroys the list presenter along with the
        // view.
        presenter.cancelAll();
        answerPresenter.destroy();
    }
}
