/*
 * Shows a content item's comments as a refreshable list with a top bar, a post-comment bar and a
 * share bar. `SideCommentPresenter` loads the pages, while a separate `CommonPresenter` sends,
 * deletes and expands comments. Row actions arrive as EventBus events, which are handled only
 * between `onSupportVisible` and `onSupportInvisible`. After a comment is posted elsewhere,
 * `onActivityResult` arms `scrollPending` and refreshes, and the next refreshed result scrolls to
 * the adapter's target cell. The comment input dialog is built once and reconfigured on each later
 * opening.
 */
package cn.daltefen.paper.ui.web.sidecomment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentInputEvent;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.web.sidecomment.adapter.SideCommentAdapter;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.content.VideoShare;
import cn.daltefen.sharesdk.card.CommentContentShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.ContextUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 侧边评论列表
 */
public class SideCommentFragment extends RecyclerFragment<CommentList, RecyclerAdapter<CommentList>, RecyclerPresenter> implements
        SideCommentContract.View2 {
    public ImageView topBlackBack;
    public ViewGroup topBarContainer;
    public ViewGroup postCommentContainer;
    public ImageView postShareImg;
    public LinearLayout postShareLayout;
    /**
     * `bindView` fills this from `findViewById`, so it is null when the layout has no
     * `share_bar_space`; `onLazyInitView` checks for that.
     */
    public Space shareBarSpace;

    public PostPraiseView praiseCommon;
    public PostPraiseView praiseSpecial;
    /**
     * Set when an activity result reports a posted comment, and cleared by the next refreshed
     * load, so the refresh scrolls only once.
     */
    public boolean scrollPending;
    private ContentObject contentObject;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private CommentInputLauncher commentInputDialog;
    private String contId;
    private CommonPresenter commonPresenter;
    private CommentContentShare shareTask;

    @Override
    protected RecyclerAdapter<CommentList> createAdapter(CommentList response) {
        return newAdapter(response);
    }

    @Override
    protected void handleLoadResult(boolean refresh, CommentList response) {
        handleCommentList(refresh, response);
    }

    @Override
    protected boolean isEmptyEnabled() {
        return true;
    }


    /**
     * The presenter comes from createPresenter, which also sets contId. The comment input
     * dialog relies on contId being set by then.
     */
    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static SideCommentFragment newInstance(Intent parentIntent) {
        // The arguments are the launching intent's extras, so `key_cont_id` and `key_cont_data`
        // must be put in that intent.
        Bundle bundle = parentIntent.getExtras();
        SideCommentFragment mSideCommentFragment = new SideCommentFragment();
        mSideCommentFragment.setArguments(bundle);
        return mSideCommentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentObject = getArguments().getParcelable("key_cont_data");
        commonPresenter = new CommonPresenter(getContext());
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_side_comment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        praiseCommon.setVisibility(View.GONE);
        praiseSpecial.setVisibility(View.GONE);
        if (shareBarSpace != null) {
            shareBarSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering only while visible keeps hidden instances from handling row events. The
        // matching unregister is required because EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }


    protected SideCommentPresenter createPresenter() {
        // `Bundle.getString` yields null for a missing key, and that null is then passed to the
        // presenter as the content id.
        contId = getArguments().getString("key_cont_id");
        return new SideCommentPresenter(this, contId);
    }

    @Override
    protected void initImmersionBar() {
        // Pads the top bar for the status bar and asks for dark status-bar text only when the app
        // theme is not dark.
        immersionBar
                .titleBar(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // `clear()` disposes the held subscriptions but leaves the container usable if the view is
        // created again.
        commonPresenter.cancelAll();
        disposables.clear();
    }

    @Override
    public boolean onBackPressedSupport() {
        // `ContextUtils` gets the first chance to consume the press; the base fragment handles it
        // only when that returns false.
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    protected SideCommentAdapter newAdapter(CommentList response) {
        return new SideCommentAdapter(getContext(), response);
    }

    protected void handleCommentList(boolean refresh, CommentList commentList) {
        super.handleLoadResult(refresh, commentList);
        // Example: with `scrollPending` true and a refresh result, the flag becomes false and
        // `scrollToComment` runs about 100 ms later. A load-more result (refresh false) leaves the
        // flag armed for the next refresh.
        if (refresh && scrollPending) {
            scrollPending = false;
            recyclerView.postDelayed(this::scrollToComment, 100);
        }
    }

    private void scrollToComment() {
        // Relies on the adapter being the `SideCommentAdapter` made by `newAdapter`, and scrolls
        // to the position held in its `cellData`.
        scrollTo(((SideCommentAdapter) adapter).cellData.getPosition(), true);
    }


    @Subscribe
    public void postComment(CommentRequest commentRequest) {
        commonPresenter.sendComment(commentRequest);
    }

    @Subscribe
    public void inputComment(CommentInputEvent commentRequest) {
        // New comments and replies share one input dialog; the event supplies the comment being
        // answered and the result callback.
        showCommentInputDialog(commentRequest.comment, commentRequest.callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent nameEvent) {
        // The cast selects RxJava's `Consumer`, whose `accept` declares `Exception`, so the method
        // reference may throw.
        Consumer<BaseInfo> consumer = (Consumer<BaseInfo>) this::handleDeleteResult;
        UrlNameRequest request = new UrlNameRequest("1", nameEvent.name, consumer);
        commonPresenter.reportComment(request);
    }

    private void handleDeleteResult(BaseInfo baseInfo) throws Exception {
        // Only a result code of exactly "1" counts as success; the list is then reloaded through
        // the presenter.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((SideCommentPresenter) presenter).refreshData();
        } else {
            showDeleteError(baseInfo);
        }
    }

    /**
     * Shows only the delete success toast.
     */
    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteError(BaseInfo baseInfo) {
        // A server message is preferred; a null or empty message falls back to the generic
        // delete-failed text.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with a `RESULT` extra of true marks a posted comment. The scroll is armed
        // before the refresh so `handleCommentList` sees it when data arrives. A null intent or a
        // false extra does nothing.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                scrollPending = true;
                ((SideCommentPresenter) presenter).refreshData();
            }
        }
    }

    public void onActionClick(View view) {
        getActivity().onBackPressed();
    }

    public void onErrorClick(View view) {
        openCommentInput();
    }

    public void onEmptyClick(View view) {
        // A repeated tap on the same view is dropped here, before a second share dialog can open.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        new VideoShare(hostContext, contentObject, this::recordShare).showInActivity(hostContext);
    }

    private void recordShare(String channel) {
        AccountManager.getInstance().loginThirdParty(channel, "3", "1", contentObject.getContId());
    }

    private void openCommentInput() {
        showCommentInputDialog(null, null);
    }

    private void showCommentInputDialog(CommentObject comment, Consumer<CommentObject> callback) {
        // The first call builds the launcher and later calls reconfigure the same instance with
        // the same arguments. A non-null comment passes false as the last flag; no comment passes
        // true.
        if (commentInputDialog == null) {
            if (comment != null) {
                commentInputDialog = new CommentInputLauncher(contId, comment, "1", "1", false);
            } else {
                commentInputDialog = new CommentInputLauncher(contId, null, "1", "1", true);
            }
        } else {
            if (comment != null) {
                commentInputDialog.configure(contId, comment, "1", "1", false);
            } else {
                commentInputDialog.configure(contId, null, "1", "1", true);
            }
        }
        // The callback is set on every call, so an opening without one passes null rather than
        // keeping the previous event's callback.
        commentInputDialog.setCommentCallback(callback);
        commentInputDialog.show(getChildFragmentManager());
    }

    @Subscribe
    public void shareComment(CellHolder cellHolder) {
        // The cell share task is kept in a field, while the comment share below is shown without
        // being stored.
        shareTask = ShareDialogs.createCellShare(cellHolder.cell);
        shareTask.showInActivity(_mActivity);
    }

    @Subscribe
    public void shareWondfulComment(CommentHolder commentHolder) {
        ShareDialogs.createCommentShare(commentHolder.comment).showInActivity(_mActivity);
    }

    @Subscribe
    public void loadMoreQuoteComment(CommentListRequest request) {
        commonPresenter.loadCommentList(request);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // All views are looked up before listeners are attached. `topBlackBack`,
        // `postCommentContainer` and `postShareLayout` must exist in the layout, because their
        // listeners are set without null checks.
        topBlackBack = (ImageView) rootView.findViewById(R.id.top_black_back);
        topBarContainer = (ViewGroup) rootView.findViewById(R.id.top_bar_container);
        postCommentContainer = (ViewGroup) rootView.findViewById(R.id.post_comment);
        postShareImg = (ImageView) rootView.findViewById(R.id.post_share_img);
        postShareLayout = (LinearLayout) rootView.findViewById(R.id.post_share);
        shareBarSpace = (Space) rootView.findViewById(R.id.share_bar_space);
        praiseCommon = (PostPraiseView) rootView.findViewById(R.id.post_praise_common);
        praiseSpecial = (PostPraiseView) rootView.findViewById(R.id.post_praise_special);
        // Back, post and share taps reach `onActionClick`, `onErrorClick` and `onEmptyClick`
        // respectively, through the dispatch methods.
        topBlackBack.setOnClickListener(this::dispatchBackClick);
        postCommentContainer.setOnClickListener(this::dispatchPostClick);
        postShareLayout.setOnClickListener(this::dispatchShareClick);
    }

    private void dispatchBackClick(View v) {
        onActionClick(v);
    }

    private void dispatchPostClick(View v) {
        onErrorClick(v);
    }

    private void dispatchShareClick(View v) {
        onEmptyClick(v);
    }
}
