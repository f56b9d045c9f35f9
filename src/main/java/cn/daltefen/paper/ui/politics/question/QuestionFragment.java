/*
 * Shows one government-affairs question and its comments in a pull-to-refresh list, for the
 * content id passed in through newInstance. onCreate builds a PaikePresenter for that id and
 * initViews asks it to load. Results come back through the QuestionContract.View methods:
 * showGovContent sets up the adapter and header, showComments and appendComments fill the list,
 * and setFooter, finishRefresh and finishLoadMore drive the refresh layout. Posting, replying to
 * and deleting comments run through CommonPresenter, with those requests arriving as EventBus
 * events only while the fragment is visible. After a successful delete, or a result with request
 * code 1, the comments are reloaded and the shouldScroll flag makes the next showComments scroll
 * to position 2.
 */
package cn.daltefen.paper.ui.politics.question;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContCommentList;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.QuestionInfo;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.footer.PaperClassicsFooter;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.politics.question.adapter.QuestionAdapter;
import cn.daltefen.paper.ui.politics.question.dialog.CommentDialog;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.share.QuestionShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionFragment extends BaseFragment implements QuestionContract.View,
        OnLoadMoreListener, OnRefreshListener {

    /**
     * The id is stored under key_cont_id, the same key onCreate reads back, so the two must stay
     * in step.
     */
    public static QuestionFragment newInstance(String contId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);

        QuestionFragment questionFragment = new QuestionFragment();
        questionFragment.setArguments(bundle);
        return questionFragment;
    }

    @BindView(R.id.bt_enter_gov)
    TextView mBtEnterGov;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_top)
    ViewGroup mLayoutTop;
    @BindView(R.id.icon_gov)
    ImageView mIcon;
    @BindView(R.id.question_footer)
    ViewGroup mQuestionFooter;
    @BindView(R.id.bottom_line)
    ViewGroup mBottomLine;
    @BindView(R.id.fancy_button)
    FancyButton mFancyBotton;

    /**
     * Stays null until showGovContent runs, which is why clickShare checks it first.
     */
    protected QuestionInfo questionInfo;

    private QuestionContract.Presenter presenter;
    private CommonPresenter commonPresenter;

    private String contId;

    /**
     * Null until the first showGovContent, so click2GovUnity does nothing before content has
     * loaded.
     */
    private GovContObject govContObject;

    private QuestionAdapter adapter;
    /**
     * Default comment target, built from the question's author in showGovContent. The comment
     * button passes it to the dialog, while replies pass the object carried by their event.
     */
    private CommentObject commentObject;
    // set when the comments are reloaded, so the list scrolls down to them
    private boolean shouldScroll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_politics;
    }

    @Override
    public void bindView(android.view.View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initImmersionBar() {
        // titleBar keeps mLayoutTop below the status bar. The font is dark on the light theme, and
        // 0.2f is the alpha ImmersionBar falls back to where dark status-bar text is unsupported.
        immersionBar.titleBar(mLayoutTop)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, since a fragment built without arguments gets
        // null from getArguments().
        contId = getArguments().getString("key_cont_id");

        // The presenter is tied to this fragment as its view and to this content id for as long as
        // the fragment lives.
        presenter = new PaikePresenter(this, contId);
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        mRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        mFancyBotton.setTextGravity(Gravity.START);

        // Loading starts before the header widgets below are shown, and the results arrive later
        // through showGovContent and showComments.
        presenter.loadData();

        // These four widgets are made visible on every view creation because switchState hides
        // them on an error.
        mIcon.setVisibility(android.view.View.VISIBLE);
        mBtEnterGov.setVisibility(android.view.View.VISIBLE);
        mQuestionFooter.setVisibility(android.view.View.VISIBLE);
        mBottomLine.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are released with the view because their callbacks write to the views
        // bound here.
        presenter.onDestroy();
        commonPresenter.cancelAll();
    }

    @OnClick(R.id.top_back)
    protected void clickBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_enter_gov)
    protected void click2GovUnity() {
        if (govContObject != null) {
            PageJumper.jumpToGovUnity(govContObject.getGovAffairsNum().getGovId());
        }
    }

    @OnClick(R.id.icon_gov)
    protected void click2Top() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Events are received only while the fragment is visible. EventBus rejects registering the
        // same subscriber twice, so each visible call must be paired with an invisible one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void switchState(int state, Object msgObj) {
        super.switchState(state, msgObj);
        mStateSwitchLayout.switchState(state);
        // 5: error state
        if (state == 5 && msgObj instanceof Throwable) {
            // Only a Throwable carries a message to show. In the error state the header icon,
            // enter button, comment footer and bottom line are hidden with INVISIBLE, which keeps
            // their space in the layout.
            mStateSwitchLayout.setSvrMsgContent(((Throwable) msgObj).getMessage());

            mIcon.setVisibility(android.view.View.INVISIBLE);
            mBtEnterGov.setVisibility(android.view.View.INVISIBLE);
            mQuestionFooter.setVisibility(android.view.View.INVISIBLE);
            mBottomLine.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public void showGovContent(GovContObject govContObject) {
        this.govContObject = govContObject;

        // The adapter is created once and reused on later loads, such as a pull-to-refresh, which
        // only swap in the new question.
        if (adapter == null) {
            adapter = new QuestionAdapter(govContObject.getQuestionInfo(), hostContext);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setQuestionInfo(govContObject.getQuestionInfo());
        }

        questionInfo = govContObject.getQuestionInfo();

        ImageLoader.getInstance().display(govContObject.getGovAffairsNum()
                .getFacePic(), mIcon, ImageLoader.defaultOptions());

        // A fresh comment target, addressed to the question's author, is built on every load.
        commentObject = new CommentObject();
        commentObject.setUserInfo(questionInfo.getUserInfo());
        commentObject.setUserName(questionInfo.getUserInfo().getSname());

        // Otherwise the enter button keeps the visibility set in initViews.
        if (ContentUtils.isGovUnity(govContObject)) {
            mBtEnterGov.setVisibility(android.view.View.INVISIBLE);
        }

    }

    @Override
    public void showComments(ContCommentList commentList) {
        if (adapter != null) {
            adapter.refreshComments(commentList);
        }

        // Scrolling needs at least three items so that position 2 exists; with 3 items, for
        // example, target 2 is the last index. The flag is set by a delete or a returning result
        // and cleared by pull-to-refresh.
        if (shouldScroll && adapter != null && adapter.getItemCount() > 2) {
            scrollToCommentPosition();
        }

    }

    @Override
    public void appendComments(ContCommentList commentList) {
        // A null or empty page means there is nothing more, so the user gets a toast instead of an
        // append.
        if (commentList.getCommentList() != null && commentList.getCommentList().size() > 0) {
            adapter.appendComments(commentList);
        } else {
            ToastUtils.showShort(R.string.no_more_comments);
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void showNetworkError() {
        // An error while online is reported as no more contents, and only a lost connection gets
        // the network message.
        if (PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.no_more_contents);
        } else {
            ToastUtils.showShort(R.string.network_interrupt);
        }
    }


    @Override
    public void setFooter(String nextPage) {
        // isTrimEmpty treats null, empty and whitespace-only as meaning no next page, so a
        // nextPage of " " swaps in the empty footer.
        if (StringUtils.isTrimEmpty(nextPage)) {
            mRefreshLayout.setRefreshFooter(new EmptyFooterView(mRefreshLayout.getContext()));
        } else {
            mRefreshLayout.setRefreshFooter(new PaperClassicsFooter(hostContext));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadData(false) is the refresh path, and clearing shouldScroll keeps a pull-to-refresh
        // from jumping to the comments.
        presenter.loadData(false);
        shouldScroll = false;
    }

    @OnClick(R.id.bt_share)
    public void clickShare() {
        if (null != questionInfo) {
            // The callback receives the share type chosen in the share sheet and forwards it to
            // shareResult.
            new QuestionShare(hostContext, questionInfo, shareResult -> QuestionFragment.this.shareResult(
                    shareResult)).showInActivity(hostContext);
        }
    }

    private void shareResult(String shareType) {
        // Reports the share to AccountManager with the question id. questionInfo is non-null here
        // because clickShare checks it before opening the sheet.
        AccountManager.getInstance().loginThirdParty(shareType, "3", "3", questionInfo.getQuesId());
    }

    @OnClick(R.id.fancy_button)
    public void clickComment() {
        // hasLogin is checked here and again in showCommentDialog, so reply events, which skip
        // this method, still meet the second check.
        if (hasLogin()) {
            showCommentDialog(commentObject);
        }
    }

    /**
     * 回复评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentReplyEvent commentReplyEvent) {
        showCommentDialog(commentReplyEvent.commentObject);
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(DeleteCommentEvent deleteCommentEvent) {
        // The request carries its own callback, so the outcome comes back to onDeleteResult rather
        // than through a View method.
        CommentDeleteRequest request = new CommentDeleteRequest("1",
                deleteCommentEvent.commentId,
                baseInfo -> onDeleteResult(baseInfo));
        commonPresenter.deleteComment(request);
    }

    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        // Result code "1" is the only success value. Anything else, including null, goes to the
        // failure toast.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            // Reloading and setting shouldScroll lets showComments bring the list back to the
            // comments once they arrive.
            presenter.reloadComments();
            shouldScroll = true;
        } else {
            showDeleteFailure(baseInfo);
        }
    }

    /**
     * 评论文章
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentRequest commentRequest) {
        commonPresenter.sendComment(commentRequest);
    }

    public void showCommentDialog(CommentObject commentObject) {
        if (hasLogin()) {
            // The child fragment manager ties the dialog to this fragment, and the class's simple
            // name serves as its tag.
            CommentDialog.create(contId, commentObject)
                    .show(getChildFragmentManager(),
                            QuestionFragment.class.getSimpleName());
        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteFailure(BaseInfo baseInfo) {
        // The server message is shown when it is non-empty; otherwise a generic failure text is
        // shown.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a RESULT extra of true triggers a reload. A null intent or a
        // missing extra leaves the list as it is.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                presenter.reloadComments();
                shouldScroll = true;
            }
        }
    }

    protected void scrollToCommentPosition() {
        // Animates to adapter position 2, the first index past the first two items. showComments
        // calls this only when more than two items exist.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(hostContext);
        smoothScroller.setTargetPosition(2);
        mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

}
