/*
 * Shows one feed post with its comment list, and keeps a fading author bar, a praise control,
 * comment input and page-view logging in step with the loaded data. The presenter loads a
 * CommentList and calls onDataLoaded, which routes to onCommentListLoaded; that method records
 * pyqArticle, fills the author bar and praise view, and reports a page-enter log. Scroll offsets
 * of the first list item drive updateTitleAlpha and setTitleVisible, which share the titleShown
 * flag. EventBus events received while the page is visible (comment, vote, report and delete
 * requests) are forwarded to CommonPresenter or the page presenter. Login changes and a matching
 * activity result trigger a reload.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.KeyHolder;
import cn.daltefen.paper.event.LabelCountHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.dialog.post.PengyouquanDetailPageToolFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.PengyouquanDetailPageAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog.DeletePengyouquanConfirmFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.ContextUtils;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengyouquanDetailPageFragment extends RecyclerFragment<CommentList, PengyouquanDetailPageAdapter, PengyouquanDetailPagePresenter> implements OnCardOrderListener, PengyouquanDetailPageToolFragment.ActionListener, PengyouquanDetailPageContract.PageListPresenter {
    private PengyouquanDetailPageToolFragment toolFragment;
    /**
     * Post id taken from the arguments; it keys the presenter, the page log cache, the praise
     * binding, the comment input and the delete request.
     */
    private String contId;
    /**
     * When true, the first load opens the comment input, or scrolls to the comments if the user is
     * not logged in, and then clears itself so later reloads do not repeat it.
     */
    private boolean topicAutoAsk;
    /**
     * Unlike topicAutoAsk this is never cleared, so every load scrolls to the comments.
     */
    private boolean toComment;
    private ListContObject pyqArticle;
    private VoteObject voteObject;
    private UserInfo userInfo;
    /**
     * Last visibility applied by setTitleVisible; updateTitleAlpha resets it to false so that the
     * next setTitleVisible(true) takes effect.
     */
    private boolean titleShown;
    /**
     * List position passed by the caller; -1 means none, and in that case refresh() does nothing.
     */
    private int position=-1;
    private CommonPresenter commonPresenter;
    private CommentInputLauncher commentInputFragment;
    private ReportObject reportObject;
    private LogObject logObject;
    public View fakeStatusBar;
    public ViewGroup topBarContainer;
    public ViewGroup userContainer;
    public ImageView topBackIcon;
    public ImageView topOtherIcon;
    public ImageView userIcon;
    public ImageView userVipIcon;
    public TextView userName;
    public PersonalHomeTopUserOrderView userOrderView;
    public View separateLine;
    public AppBarLayout appBarLayout;
    public StateSwitchLayout stateSwitchLayout2;
    public FancyButton postCommentButton;
    public PostPraiseView postPraiseView;
    public LottieAnimationView animationView;
    protected View shareButton;

    /**
     * Page-view id, regenerated from System.nanoTime() on every load, so each reload counts as a
     * new page view in the logs.
     */
    private String pvId="";
    /**
     * Set at each page-enter log; 0 means no enter has been timed yet, and onSupportInvisible uses
     * that to skip the exit log.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    /**
     * Routes the base-class callback to onCommentListLoaded, which calls super.onDataLoaded
     * itself; calling this.onDataLoaded there instead would recurse.
     */
    @Override
    public void onDataLoaded(CommentList baseInfo) {
        onCommentListLoaded(baseInfo);
    }

    @Override
    protected PengyouquanDetailPageAdapter createAdapter(CommentList baseInfo) {
        return buildAdapter(baseInfo);
    }

    @Override
    protected PengyouquanDetailPagePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Kept in a field so that the same instance added in onLazyInitView can be removed in
     * onDestroyView.
     */
    UserManager.UserStateListener dataChangeListener = this::onDataChanged;

    /**
     * Login state changed: reload if the list already exists, otherwise start the first load,
     * because there is no adapter to refresh yet.
     */
    private void onDataChanged(boolean isLogin) {
        if (adapter!=null){
            refreshDelayed();
        }else {
            presenter.start();
        }

    }


    public PengyouquanDetailPageFragment() {
    }

    /**
     * Copies the intent extras into the fragment arguments; initData reads them back by key, so
     * the intent must carry them.
     */
    public static PengyouquanDetailPageFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        PengyouquanDetailPageFragment fragment = new PengyouquanDetailPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    /**
     * Reads the launch options; missing keys fall back to null, -1 or false. commonPresenter is
     * created here, and its requests are cancelled in onDestroyView.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        contId = getArguments().getString("key_cont_id");
        position = getArguments().getInt("key_position", -1);
        voteObject = getArguments().getParcelable("key_vote_object");
        topicAutoAsk = getArguments().getBoolean("key_topic_auto_ask", false);
        toComment = getArguments().getBoolean("key_to_comment", false);
        reportObject = getArguments().getParcelable("key_report_object");
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commonPresenter.cancelAll();
        UserManager.removeStateListener(dataChangeListener);
    }

    /**
     * Reads contId and reportObject, so it must run after initData has filled them.
     */
    protected PengyouquanDetailPagePresenter createPresenter() {
        return new PengyouquanDetailPagePresenter(this, contId, reportObject);
    }

    protected PengyouquanDetailPageAdapter buildAdapter(CommentList list) {
        return new PengyouquanDetailPageAdapter(hostContext, list);
    }

    /**
     * Only request code 1 with a true RESULT extra acts: it reloads or starts the list the same
     * way as a login change, and asks the presenter to scroll to the comments 300 ms later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            if (adapter!=null){
                refreshDelayed();
            }
            else {
                presenter.start();
            }
            ((PengyouquanDetailPagePresenter) presenter).postDelayed(300L, () -> scrollToComments());
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        stateSwitchLayout2.setErrorClickListener(this::onErrorRetryClick);
        stateSwitchLayout2.setBackListener(this::onBackListenerClick);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The first item's top edge minus its margin turns negative as it scrolls up.
                    // Only position 0 is checked, so once that item leaves the screen
                    // findViewByPosition returns null and the else branch treats it as scrolled
                    // far.
                    View firstView = layoutManager.findViewByPosition(0);
                    if (firstView != null) {
                        //获取第一项view的位置
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) firstView.getLayoutParams();
                        int top = layoutManager.getDecoratedTop(firstView) - layoutParams.topMargin;
                        LogUtils.w("top=" + top);
                        // There are three bands. A top between -170 and -110 fades the bar. A top
                        // of -110 or more goes to setTitleVisible(true), which makes userContainer
                        // INVISIBLE. A top of -170 or less calls updateTitleAlpha(0), which gives
                        // alpha 255 and VISIBLE; setTitleVisible(false) then changes nothing,
                        // because titleShown was just reset to false.
                        if (top > -170 && top < -110) {
                            updateTitleAlpha(top);
                        } else if (top > -170) {
                            setTitleVisible(true);
                        } else {
                            updateTitleAlpha(0);
                            setTitleVisible(false);
                        }
                    } else {
                        updateTitleAlpha(0);
                        setTitleVisible(false);
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                }
            });
        }
        postCommentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        UserManager.addStateListener(dataChangeListener);
    }

    /**
     * Debounced by view id through CallGuard, then retries the load.
     */
    private void onErrorRetryClick(View retryView) {
        if (CallGuard.isRepeatedCall(retryView.getId())){
            return;
        }
        ((PengyouquanDetailPagePresenter) presenter).start();

    }

    /**
     * Back from the error state behaves like the top back button, debounce included.
     */
    private void onBackListenerClick(View backView){
        onErrorClick(backView);
    }


    /**
     * Maps top to an alpha as (-110 - top) / 100 * 255, truncated and capped at 255. Example: top
     * = -140 gives 30 / 100 * 255 = 76.5, so alpha 76 and a container alpha of about 0.30; top = 0
     * gives -280, whose absolute value is capped at 255.
     */
    protected void updateTitleAlpha(int top) {
        // With no author name the bar stays INVISIBLE whatever the offset.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getSname())) {
            userContainer.setVisibility(View.INVISIBLE);
            return;
        }
        int loc = (int) ((float) (-110 - top) / (float) 100 * 255);
        int alpha = Math.abs(loc) <= 255 ? Math.abs(loc) : 255;
        // Resets the flag so that a later setTitleVisible(true) is not skipped as unchanged.
        titleShown = false;
        userContainer.setAlpha((float) alpha / 255);
        userContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only when visible differs from titleShown, so repeated scroll events in the same state
     * leave visibility alone. visible = true sets the container INVISIBLE, and false sets it
     * VISIBLE.
     */
    protected void setTitleVisible(boolean visible) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getSname())) {
            userContainer.setVisibility(View.INVISIBLE);
            return;
        }
        if (titleShown != visible) {
            if (visible) {
                userContainer.setVisibility(View.INVISIBLE);
            } else {
                userContainer.setVisibility(View.VISIBLE);
            }
            titleShown = visible;
        }
    }

    @Override
    protected void initImmersionBar() {
        // Uses fakeStatusBar as the status-bar spacer, and requests dark status icons only when
        // the app theme is not dark.
        immersionBar.statusBarView(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        ContextUtils.onPageVisible(this);
        if (pyqArticle!=null){
            // The log object is fetched from PageLogCache by contId the first time it is needed
            // and is reused after that.
            if (logObject==null){
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(pyqArticle.getReq_id());
            startTime = System.currentTimeMillis();

            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);

        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
        if (pyqArticle!=null && startTime!=0L){
            if (logObject==null){
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(pyqArticle.getReq_id());
            endTime = System.currentTimeMillis();
            String duration = String.valueOf(endTime-startTime);

            LogEvents.reportPageExitLog(logObject,duration);
        }
    }

    /**
     * Requires pyqArticle to be set; both callers ensure that. Example: card mode 62 with a null
     * or empty image list logs post_article_text, and with one image it logs post_article_image. A
     * mode not listed leaves page_sub_type as it already was in the cached PageInfo.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        if (TextUtils.equals(pyqArticle.getCardMode(), "62")) {
            if (pyqArticle.getImageList() != null && !pyqArticle.getImageList().isEmpty()) {
                pageInfo.setPage_sub_type("post_article_image");
            } else {
                pageInfo.setPage_sub_type("post_article_text");
            }
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "63")) {
            pageInfo.setPage_sub_type("post_article_image");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "64")) {
            pageInfo.setPage_sub_type("post_article_video");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "60")) {
            pageInfo.setPage_sub_type("post_comment");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "65")) {
            pageInfo.setPage_sub_type("post_topic_discuss");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "61")) {
            pageInfo.setPage_sub_type("post_topic_answer");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "66") ||
                TextUtils.equals(pyqArticle.getCardMode(), "67")) {
            pageInfo.setPage_sub_type("post_topic_ask");
        } else if (TextUtils.equals(pyqArticle.getCardMode(), "72")) {
            pageInfo.setPage_sub_type("post_vote");
        }
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }


    /**
     * Runs on every load, whether first load, reload or retry. It lets the base class show the
     * list, regenerates pvId, logs a page enter, fills the author bar and praise view, and then
     * applies the launch options.
     */
    public void onCommentListLoaded(CommentList commentList) {
        super.onDataLoaded(commentList);
        pyqArticle = commentList.getPyqArticle();
        if (logObject==null){
            logObject = PageLogCache.getCachedLog(contId);
        }
        // The new pv id is set before fillPageInfo so that the enter log uses it.
        pvId = System.nanoTime()+"";
        fillPageInfo(logObject.getPageInfo());
        startTime = System.currentTimeMillis();
        logObject.getRequestInfo().setReq_id(pyqArticle.getReq_id());


        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);
        // Load-more is enabled only when this page returned at least one comment; a null or empty
        // list turns it off.
        refreshLayout.setEnableLoadMore(commentList.getCommentList() != null && commentList.getCommentList().size() > 0);
        userInfo = pyqArticle.getUserInfo();
        // onUserClick reads this tag to open the author's home page.
        userContainer.setTag(userInfo);
        if (userInfo == null || TextUtils.isEmpty(userInfo.getSname())) {
            userContainer.setVisibility(View.INVISIBLE);
        } else {
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
            if (PaperCheckUtils.isAuthenticated(userInfo)) {
                userVipIcon.setVisibility(View.VISIBLE);
            } else {
                userVipIcon.setVisibility(View.INVISIBLE);
            }
            userName.setText(userInfo.getSname());
            // The follow button and its separator are hidden on the current user's own post.
            if (PaperCheckUtils.isCurrentUser(userInfo)) {
                separateLine.setVisibility(View.INVISIBLE);
                userOrderView.setVisibility(View.GONE);
            } else {
                separateLine.setVisibility(View.VISIBLE);
                userOrderView.setVisibility(View.VISIBLE);
            }
            userOrderView.setOrderState(userInfo);
            userOrderView.setOnCardOrderListener(this);
        }
        // Binds the praise control to this post's id, praise count, object type and comment id.
        postPraiseView.setSubmitBigData(true);
        postPraiseView.setHasPraised(pyqArticle.getPraised());
        postPraiseView.setListContObject(pyqArticle);
        postPraiseView.bindPraiseDataWithIds(contId, pyqArticle.getPraiseTimes(), false, 4, pyqArticle.getObjectType(), pyqArticle.getCommentId());
        // When the post is praised, plays the Lottie animation once and hides it again when it
        // ends.
        postPraiseView.setPraisedChangeListener(new PraiseView2() {
            @Override
            public void onCommentPraised(CommentObject commentObject) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animationView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onPraiseChanged() {
            }
        });
        // topicAutoAsk is checked before it is cleared, so showCommentInputDialog still sees it as
        // true and opens automatically. When the login check fails, the page scrolls to the
        // comments instead.
        if (topicAutoAsk) {
            if (LoginGuard.checkLoginForContext(hostContext, false)) {
                showCommentInputDialog(null);
            } else {
                scrollToComments();
            }
            topicAutoAsk = false;
        }
        if (toComment) {
            scrollToComments();
        }
    }


    /**
     * Puts adapter position 1, the item after the position 0 that the title listener tracks, at
     * the very top. Does nothing before the layout manager exists.
     */
    private void scrollToComments() {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(1, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengyouquan_detailed_page;
    }


    /**
     * Debounced by view id, then leaves through the activity's back handling.
     */
    public void onErrorClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    /**
     * Opens the tool sheet only when content is showing and a fragment manager exists. The sheet
     * learns whether the post belongs to the current user and targets this fragment, which
     * implements its ActionListener.
     */
    public void onEmptyClick(View view) {
        if (stateSwitchLayout2.isContentShowing() && getFragmentManager() != null) {
            toolFragment = PengyouquanDetailPageToolFragment.newInstance(PaperCheckUtils.isCurrentUser(userInfo), contId);
            toolFragment.setTargetFragment(this, 0);
            toolFragment.show(getFragmentManager(), PengyouquanDetailPageToolFragment.class.getSimpleName());
        }
    }

    /**
     * Opens the home page of the UserInfo that onCommentListLoaded stored as the view's tag.
     */
    public void onUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())){
            return;
        }
        PageRouter.openUserHome((UserInfo) view.getTag());
    }

    /**
     * Debounced, then opens the input for a top-level comment (null target).
     */
    public void onCommentClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())){
            return;
        }
        showCommentInputDialog(null);
        AnalyticsHelper.trackEvent("");
    }

    /**
     * Labels the share source for the bottom button and lets the adapter handle the click; before
     * the adapter exists the click is ignored.
     */
    public void onShareBottomClick(View view) {
        view.setTag(R.id.tag_pyq_share_source, "帖子详情页-右下角");
        if (adapter != null) {
            ((PengyouquanDetailPageAdapter) adapter).dispatchClick(view);
        }
    }

    /**
     * Reply request from the list: opens the input aimed at the given comment, delivered on the
     * main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentInputRequest request) {
        showCommentInput(request.comment);
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread. Sends the vote, then posts a
     * sticky TypeRequest with this page's list position so that subscribers registering later
     * still receive it.
     */
    @Subscribe
    public void handleAddVoteEvent(PairRequest request) {
        commonPresenter.sendVote(request);
        EventBus.getDefault().postSticky(new TypeRequest(position));
    }

    public void showCommentInput(CommentObject comment) {
        showCommentInputDialog(comment);
    }

    /**
     * The hint text and voteObject are used only for a top-level comment (comment null); a reply
     * gets an empty hint and no vote. The launcher is built once and reconfigured on later calls.
     */
    private void showCommentInputDialog(CommentObject comment) {
        String hintText = "";
        if (comment == null) {
            hintText = getString(R.string.express_your_opinion_hint);
        }
        // True while either launch option applies; because toComment is never cleared, it stays
        // true for every later call when it started true.
        boolean openAutomatically = topicAutoAsk || toComment;
        if (commentInputFragment == null) {
            commentInputFragment = new CommentInputLauncher(contId, comment, "7", "1", false, hintText, comment == null ? voteObject : null, openAutomatically);
        } else {
            commentInputFragment.configure(contId, comment, "7", "1", false, hintText, comment == null ? voteObject : null, openAutomatically);
        }
        commentInputFragment.show(getChildFragmentManager());
    }

    /**
     * Runs on the posting thread and forwards the request to commonPresenter.
     */
    @Subscribe
    public void postComment(CommentRequest commentRequest) {
        commonPresenter.sendComment(commentRequest);
    }


    /**
     * Wraps the event's name in a UrlNameRequest with onDeleteResult as its callback and hands it
     * to commonPresenter.reportComment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent nameEvent) {
        Consumer<BaseInfo> consumer = (baseInfo) -> onDeleteResult((BaseInfo) baseInfo);
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", nameEvent.name, consumer);
        commonPresenter.reportComment(urlNameRequest);
    }

    /**
     * Result code "1" shows success and reloads the list through the presenter; any other code
     * shows the server message, or a generic failure when that message is empty.
     */
    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((PengyouquanDetailPagePresenter) presenter).refreshData();
        } else {
            showDeleteError(baseInfo);
        }
    }

    /**
     * Opens the report reason page for the event's key, with type "1".
     */
    @Subscribe
    public void postReportEvent(KeyHolder keyHolder) {
        PageRouter.openReportReasonWithType(keyHolder.key, "1");
    }

    /**
     * The event's contents are not read; any NameCountHolder opens the delete confirmation.
     */
    @Subscribe
    public void postDeletePengyouquanEvent(NameCountHolder nameCountHolder) {
        showDeleteConfirm();
    }

    public void showDeleteConfirm() {
        DeletePengyouquanConfirmFragment deleteFragment = new DeletePengyouquanConfirmFragment();
        deleteFragment.setLoadingCallback(new DeletePengyouquanConfirmFragment.EmptyListener() {
            // On confirm the presenter deletes the whole post by contId; declining does nothing.
            @Override
            public void onConfirm() {
                ((PengyouquanDetailPagePresenter) presenter).deleteComment(contId);
            }

            @Override
            public void onDecline() {
            }
        });
        deleteFragment.show(getChildFragmentManager(), DeletePengyouquanConfirmFragment.class.getSimpleName());
    }

    /**
     * Called through the page contract. With a known list position it closes the screen and posts
     * a sticky LabelCountHolder with the post id and position; with -1 it does nothing.
     */
    @Override
    public void refresh() {
        if (position != -1) {
            finishActivity();
            EventBus.getDefault().postSticky(new LabelCountHolder(contId, position));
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
    public void onCardOrdered(boolean isOrdered) {

    }

    /**
     * Tool-sheet callback: labels the click with the top-right share source, then routes it
     * through the adapter like the bottom share button.
     */
    @Override
    public void onActionClick(View actionView) {
        actionView.setTag(R.id.tag_pyq_share_source, "帖子详情页-右上角");
        if (adapter != null) {
            ((PengyouquanDetailPageAdapter) adapter).dispatchClick(actionView);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        userContainer = view.findViewById(R.id.user_container);
        topBackIcon = view.findViewById(R.id.top_back);
        topOtherIcon = view.findViewById(R.id.top_other);
        userIcon = view.findViewById(R.id.user_icon);
        userVipIcon = view.findViewById(R.id.user_vip);
        userName = view.findViewById(R.id.user_name);
        userOrderView = view.findViewById(R.id.user_order);
        separateLine = view.findViewById(R.id.separate_line);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        stateSwitchLayout2 = view.findViewById(R.id.state_switch_layout);
        postCommentButton = view.findViewById(R.id.post_comment);
        postPraiseView = view.findViewById(R.id.post_praise);
        animationView = view.findViewById(R.id.animation_view);
        shareButton = view.findViewById(R.id.pdp_bt_share);


        topBackIcon.setOnClickListener(this::onTopBackClick);
        topOtherIcon.setOnClickListener(this::onTopOtherClick);
        userContainer.setOnClickListener(this::onUserContainerClick);
        postCommentButton.setOnClickListener(this::onPostCommentClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    void onTopBackClick(View view){
        onErrorClick(view);
    }

    void onTopOtherClick(View view){
        onEmptyClick(view);
    }

    void onUserContainerClick(View view){
        onUserClick(view);
    }

    void onPostCommentClick(View view){
        onCommentClick(view);
    }

    void onShareClick(View view){
        onShareBottomClick(view);
    }

}
