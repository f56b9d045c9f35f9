/*
 * Shows one video post with its comment list below it. The presenter delivers a CommentList; when
 * it carries a detail page, that page sets up the player, share helpers, bottom-bar counters and
 * an optional ad, and when it does not, only the adapter data changes. A switch button in the
 * bottom bar jumps between the video header and the comments; its Boolean view tag records the
 * current mode and is rewritten by both clicks and scroll-visibility callbacks. Comment, delete,
 * favorite and share actions come from clicks or from EventBus events, which arrive only while the
 * fragment is visible, and requests go through a separate CommonPresenter that is cancelled when
 * the view is destroyed. When the player offers a next video, a delayed task swaps in that player
 * and asks the presenter to load the related content.
 */
package cn.daltefen.paper.ui.post.videonorm;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.InputCommentEvent;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.event.ShareEvent;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ScreenUtils;
import cn.daltefen.paper.util.ViewUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.listener.CommentVisibleScrollListener;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.video.base.VideoContract;
import cn.daltefen.paper.ui.post.video.nom.VideoNormPresenter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.videonorm.adapter.VideoNormAdapter;
import cn.daltefen.paper.ui.advertise.base.BaseAdFragment;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoViewNext;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.ThreadMode;

public class VideoNormFragment extends BaseAdFragment<CommentList, VideoNormAdapter, VideoNormPresenter> implements CommentVisibleScrollListener.VisibilityListener, PostMoreToolFragment.MoreToolListener, VideoContract.View2 {
    @BindView(R.id.video_player)
    PPVideoViewNext mVideoPlayer;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_share)
    ImageView mTopShare;
    @BindView(R.id.top_container)
    ViewGroup mTopContainer;
    @BindView(R.id.top_back_container)
    ViewGroup mTopBackContainer;

    @BindView(R.id.bottom_bar)
    ViewGroup mBottomBar;
    @BindView(R.id.post_switch)
    ViewGroup mPostSwitch;
    @BindView(R.id.post_switch_img)
    ImageView mPostSwitchImg;
    @BindView(R.id.post_switch_txt)
    TextView mPostSwitchTxt;
    @BindView(R.id.post_comment)
    View mPostComment;
    @BindView(R.id.post_praise)
    PostPraiseView mPostPraise;

    @BindView(R.id.tip_toast)
    TextView mTipToast;

    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;

    @BindView(R.id.hovering_advertise)
    ImageView mHoveringAdvertise;

    /**
     * Same instance that createAdapter returns; its relatedCont and its content and header counts
     * drive the next-video setup and every scroll target in this class.
     */
    VideoNormAdapter adapter;//for video player

    /**
     * Read once in onCreate and cleared by scheduleCommentJump, so the automatic jump to comments
     * happens only on the first bind.
     */
    private boolean fromComment;

    private ContDetailPage contDetailPage;

    ContentObject content;

    PostMoreToolFragment moreToolFragment;

    private ImageSaveShare<ContentObject> contentShareHelper;

    private ShareInfoShare pageShareHelper;

    /**
     * Set by a successful result in onActivityResult and consumed by the next showContent or
     * showComments, which scroll to the first comment and reset it.
     */
    private boolean scrollToNewComment = false;

    /**
     * Resume position applied on the first bind only; bindContent sets it back to 0 afterwards.
     */
    private long videoProgress = 0;

    /**
     * Kept so that bindContent can remove the previous listener before it adds one built with the
     * new content count.
     */
    private CommentVisibleScrollListener scrollListener;

    /**
     * Player that last reported a pending next video; share type 5 uses it to close that countdown
     * before opening the page share.
     */
    PPVideoViewNext nextPlayer;

    /**
     * Created in onCreate and cancelled in onDestroyView, so its comment, delete and favorite
     * requests are bound to the view's lifetime.
     */
    CommonPresenter commentPresenter;

    // hides the tip toast on the first touch
    final TouchEventListener basePresenter = event -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mTipToast.getVisibility() == View.VISIBLE) {
                    mTipToast.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Returns true for every action, including the ones it does not handle.
        return true;
    };

    @Override
    public void onDataLoaded(CommentList baseInfo) {
        // Delegates to bindContent, which calls the base onDataLoaded itself before binding the
        // page.
        bindContent(baseInfo);
    }

    @Override
    protected void handleLoadResult(boolean firstPage, CommentList baseInfo) {
        // Routed through showContent, which calls the base handleLoadResult first and then adds
        // the detail and scroll handling.
        showContent(firstPage, baseInfo);
    }

    @Override
    protected VideoNormAdapter createAdapter(CommentList result) {
        return createVideoAdapter(result);
    }

    @Override
    protected VideoNormPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Packs the three arguments that onCreate and createPresenter read back under the same keys.
     */
    public static VideoNormFragment newInstance(@NonNull String contId, long videoProgress, boolean fromComment) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putLong("key_video_progress", videoProgress);
        args.putBoolean("key_video_from_comment", fromComment);
        VideoNormFragment fragment = new VideoNormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentPresenter = new CommonPresenter(getContext());
        // Without arguments the defaults stay: start at position 0 and no jump to comments.
        if (getArguments() != null) {
            videoProgress = getArguments().getLong("key_video_progress", 0);
            fromComment = getArguments().getBoolean("key_video_from_comment", false);
        }

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The error view retries by restarting the presenter; repeated fast clicks on the same
        // view id are dropped.
        stateSwitchLayout.setErrorClickListener(view -> {
            if (!ClickUtils.isFastClick(view.getId())) {
                ((VideoNormPresenter) presenter).start();
            }
        });
        stateSwitchLayout.setBackListener(this::topBackClick);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration here and unregistration in onSupportInvisible keep the two calls paired, so
        // events are only handled while the fragment is visible.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    protected VideoNormPresenter createPresenter() {
        // Reads arguments without a null check, so the fragment must have been created with
        // arguments such as those from newInstance.
        String contId = getArguments().getString("key_cont_id");
        return new VideoNormPresenter(this, contId, getArguments().getParcelable("key_report_object"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_norm;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // The views are also looked up by id here, and the listeners are set by hand rather than
        // through the @OnClick annotations.
        mVideoPlayer = view.findViewById(R.id.video_player);
        mTopBack = view.findViewById(R.id.top_back);
        mTopTitle = view.findViewById(R.id.top_title);
        mTopShare = view.findViewById(R.id.top_share);
        mTopContainer = view.findViewById(R.id.top_container);
        mTopBackContainer = view.findViewById(R.id.top_back_container);
        mBottomBar = view.findViewById(R.id.bottom_bar);
        mPostSwitch = view.findViewById(R.id.post_switch);
        mPostSwitchImg = view.findViewById(R.id.post_switch_img);
        mPostSwitchTxt = view.findViewById(R.id.post_switch_txt);
        mPostComment = view.findViewById(R.id.post_comment);
        mPostPraise = view.findViewById(R.id.post_praise);
        mTipToast = view.findViewById(R.id.tip_toast);
        mFakeStatuesBar = view.findViewById(R.id.fake_statues_bar);
        mHoveringAdvertise = view.findViewById(R.id.hovering_advertise);
        mTopBack.setOnClickListener(this::topBackClick);
        mTopBackContainer.setOnClickListener(this::topBackClick);
        mPostSwitch.setOnClickListener(this::postSwitchClick);
        mPostComment.setOnClickListener(this::postCommentClick);
        // Both the top share icon and the bottom share button open the content share sheet; the
        // top "other" and bottom "more" buttons both open the more-tool dialog.
        mTopShare.setOnClickListener(this::postOtherClick);
        view.findViewById(R.id.post_share).setOnClickListener(this::postOtherClick);
        view.findViewById(R.id.top_other).setOnClickListener(this::topOtherClick);
        view.findViewById(R.id.post_more).setOnClickListener(this::topOtherClick);
    }

    @Override
    protected void initViews(@Nullable Bundle bundle) {
        super.initViews(bundle);
        mTopTitle.setVisibility(View.GONE);
        if (mPostComment instanceof FancyButton) {
            ((FancyButton) mPostComment).setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // The player shows the next-video panel itself when it completes with a next video set.
        mVideoPlayer.setNextPendingListener(new PPVideoViewNext.NextPendingListener() {
            @Override
            public void onNextCancelled(PPVideoViewNext player, boolean manual) {
                ((VideoNormPresenter) presenter).cancel("");
                if (manual) {
                    player.pause();
                }
            }

            @Override
            public void onNextPending(PPVideoViewNext player) {
                // Remembers the player and, 5500 ms later, hands it to attachVideoPlayer unless
                // onNextCancelled cancels the tagged task first.
                nextPlayer = player;
                ((VideoNormPresenter) presenter).postDelayedWithTag("", 5500L, () -> attachVideoPlayer(player));
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Where immersion is not supported the status bar is hidden; otherwise the fake status-bar
        // view takes its place, with dark font in day mode only.
        if (!ScreenUtils.isImmersionSupported()) {
            ImmersionBar.hideStatusBar(getActivity().getWindow());
        } else {
            immersionBar.statusBarView(mFakeStatuesBar)
                    .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
                    .init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commentPresenter.cancelAll();
    }

    @Override
    public void switchState(int type, Object attr) {
        super.switchState(type, attr);
        // Any state type other than 4 pauses playback.
        if (type != 4) {
            mVideoPlayer.pause();
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    public boolean onBackPressedSupport() {
        // ContextUtils gets the first chance to consume back; only when it returns false does the
        // fragment's own back handling run.
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    protected VideoNormAdapter createVideoAdapter(CommentList result) {
        adapter = new VideoNormAdapter(getContext(), result);
        return adapter;
    }

    /**
     * Binds a full page: player source, thumbnail, share helpers, scroll listener, bottom-bar
     * state, praise view, a delayed comment jump and an optional ad, in that order.
     */
    public void bindContent(CommentList result) {
        super.onDataLoaded(result);
        contDetailPage = result.getContDetailPage();
        content = result.getContDetailPage().getContent();

        if (!TextUtils.isEmpty(contDetailPage.getCoverPic())) {
            Glide.with(PaperApp.appContext).load(contDetailPage.getCoverPic()).into(new ImageView(getContext()));
        }

        // With videos, the first video's URL is used and the next-video flag follows
        // adapter.relatedCont. Example: opened with progress 12000, the first bind seeks to 12000,
        // and a later bind for the next video seeks to 0.
        if (content.getVideos().size() != 0) {
            String url = content.getVideos().get(0).getUrl();
            mVideoPlayer.setUp(url);
            mVideoPlayer.setHasNextVideo(adapter.relatedCont != null);
            if (adapter.relatedCont != null) {
                mVideoPlayer.setNextVideoTitle(adapter.relatedCont.getName());
            }
            mVideoPlayer.seekTo(videoProgress);
            videoProgress = 0;
        } else {
            mVideoPlayer.setUp("empty_" + SystemClock.currentThreadTimeMillis());
        }
        // A thumbnail from the first image is loaded only when images exist and NetworkUtils
        // allows image loading.
        if (content.getImages().size() != 0 && NetworkUtils.canLoadImage(getContext())) {
            String url = content.getImages().get(0).getUrl();
            Glide.with(this).load(url).into(mVideoPlayer.getThumb());
        }

        // The share helper is rebuilt on each bind; when sharing finishes it closes the more-tool
        // dialog if one was created.
        contentShareHelper = createContentShare(content);
        contentShareHelper.setListener(() -> {
            if (moreToolFragment != null) {
                moreToolFragment.dismiss();
            }
        });

        pageShareHelper = createPageShare(contDetailPage);

        // Each playback start reports the content id to AccountManager.checkCode and logs an
        // analytics event.
        mVideoPlayer.setOnStartListener(view -> {
            AccountManager.getInstance().checkCode(getArguments().getString("key_cont_id"));
            Analytics.onEvent("");
        });

        // Removing the old listener first keeps only one listener on the list, and the new one is
        // built with the current content count.
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new CommentVisibleScrollListener(adapter.getContentCount(), this);
        recyclerView.addOnScrollListener(scrollListener);

        // A new page starts with the tag false, so the next switch click scrolls to the comments.
        mPostSwitch.setTag(false);
        String commentNum = content.getCommentNum();
        // When PaperCheckUtils.isNonZeroNonBlank accepts the count, the count is shown with one
        // icon; otherwise the text is cleared and the other icon is used.
        boolean isCommentNumPure = PaperCheckUtils.isNonZeroNonBlank(commentNum);
        mPostSwitchTxt.setText(isCommentNumPure ? commentNum : "");
        mPostSwitchImg.setImageResource(isCommentNumPure ?
                R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);

        boolean isPraised = PaperCheckUtils.isPraiseClosed(content.getClosePraise());
        // The result of isPraiseClosed is passed as the praise flag, together with the praise
        // count and a last argument of 0.
        mPostPraise.bindPraiseData(content.getContId(), content.getPraiseTimes(), isPraised, 0);

        ((VideoNormPresenter) presenter).onDetailLoaded(result.getContDetailPage());

        // The comment jump is scheduled before the tip toast is shown, which the first touch then
        // hides.
        scheduleCommentJump();
        ViewUtils.showTip(mTipToast);

        //adjust ad
        if (result.getContDetailPage() != null &&
                !TextUtils.isEmpty(result.getContDetailPage().getAdUrl4())) {
            AdInfo adInfo = AdInfoCache.getInstance().getAdInfo(result.getContDetailPage().getAdUrl4());
            if (adInfo != null) {
                if (!TextUtils.isEmpty(adInfo.getIsMoveable()) && PaperCheckUtils.isFlagOne(adInfo.getIsMoveable())) {
                    adInfo.setIsMoveable("0");
                }
            }
            AdInfoCache.getInstance().putAdInfo(result.getContDetailPage().getAdUrl4(), null);
            showAdByUrl(result.getContDetailPage().getAdUrl4());
        }
    }

    @Override
    protected TouchEventListener getTouchListener() {
        return basePresenter;
    }

    /**
     * 定位到评论
     */
    private void scheduleCommentJump() {
        // Runs only once; 300 ms later it clicks the switch while its tag is still false, which
        // scrolls to the first comment and flips the bar to the body label.
        if (fromComment) {
            fromComment = false;
            new View(hostContext).setTag(false);
            ((VideoNormPresenter) presenter).postDelayed(300L, () -> mPostSwitch.performClick());
        }
    }

    final void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    /**
     * The server's message is shown when present; otherwise the generic delete-failure string is
     * shown.
     */
    private void showDeleteError(BaseInfo result) {
        if (!StringUtils.isEmpty(result.getResultMsg())) {
            ToastUtils.showShort(result.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void postComment(CommentRequest event) {
        commentPresenter.sendComment(event);
    }

    @org.greenrobot.eventbus.Subscribe
    public void inputComment(InputCommentEvent event) {
        // Only for logged-in users; the last launcher argument is true exactly when the event
        // carries no comment.
        if (hasLogin()) {
            new CommentInputLauncher(content.getContId(), event.comment, "1", "1", event.comment == null).
                    show(getChildFragmentManager());
        }
    }

    /**
     * Delivered on the main thread. Result code "1" shows a success toast and reloads through the
     * presenter; any other code shows the server message or the generic failure.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(RemoveCommentEvent event) {
        final io.reactivex.functions.Consumer<BaseInfo> callback = result -> {
            if (TextUtils.equals(result.getResultCode(), "1")) {
                showDeleteSuccess();
                ((VideoNormPresenter) presenter).refreshData();
            } else {
                showDeleteError(result);
            }
        };
        CommentDeleteRequest request = new CommentDeleteRequest("1", event.commentId, callback);
        commentPresenter.deleteComment(request);
    }

    @org.greenrobot.eventbus.Subscribe
    public void shareContent(ShareEvent event) {
        // Types 1 to 3 call the content helper's platform methods directly; type 5 opens the page
        // share; every other type opens the full content share sheet.
        switch (event.type) {
            case 1:
                contentShareHelper.shareWechat();
                break;
            case 2:
                contentShareHelper.shareMoments();
                break;
            case 3:
                contentShareHelper.shareSina();
                break;
            case 5:
                // The page share exists only after a bind; an open next-video countdown is
                // cancelled first, as a manual cancel.
                if (pageShareHelper != null) {
                    if (nextPlayer != null) {//关掉倒计时面板
                        nextPlayer.cancelNext(true);
                    }
                    pageShareHelper.showInActivity(getActivity());
                }
                break;
            default:
                contentShareHelper.showInActivity(hostContext);
                break;
        }
    }

    @OnClick
    void topBackClick(View view) {
        // Repeated fast clicks on the same view id are dropped.
        if (!ClickUtils.isFastClick(view.getId())) {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    void postSwitchClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // The tag must already hold a Boolean; bindContent and onVisibilityChanged are where
            // it is written.
            boolean isVideoMode = (boolean) view.getTag();
            switchVideoMode(isVideoMode);
        }
    }

    /**
     * Tag false scrolls to the content count, where the comments begin, and calls
     * onVisibilityChanged(true); tag true scrolls back to the header count and calls
     * onVisibilityChanged(false). Each click therefore alternates the two states.
     */
    private void switchVideoMode(boolean isVideoMode) {
        scrollToPosition(!isVideoMode ? adapter.getContentCount() : adapter.getHeaderCount());
        onVisibilityChanged(!isVideoMode);
    }

    @OnClick
    void postCommentClick(View view) {
        // Opens the comment input with no comment and a last argument of true, for logged-in users
        // only.
        if (!ClickUtils.isFastClick(view.getId())) {
            if (hasLogin()) {
                new CommentInputLauncher(content.getContId(), null, "1", "1", true).
                        show(getChildFragmentManager());
            }
        }
    }

    @OnClick
    void postOtherClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            contentShareHelper.showInActivity(hostContext);
        }
    }

    @OnClick
    void topOtherClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // The dialog opens only while content is showing and a fragment manager exists. It
            // gets the current favorite flag and targets this fragment, which implements
            // PostMoreToolFragment.MoreToolListener.
            if (stateSwitchLayout.isContentShowing()) {
                Analytics.onEvent("");
                if (getFragmentManager() != null) {
                    moreToolFragment = PostMoreToolFragment.newInstance(content.getContId(), PaperCheckUtils.isFlagSet(content.getIsFavorited()), false);
                    moreToolFragment.setTargetFragment(this, 0);
                    moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
                }
            }
        }
    }

    /**
     * Swaps the player field for the one that offered the next video, resets it, and loads the
     * related content, keeping the full-screen state. The result comes back through showComments
     * with a detail page, so bindContent rebinds the page and seeks to 0.
     */
    void attachVideoPlayer(PPVideoViewNext newPlayer) {
        mVideoPlayer = newPlayer;
        newPlayer.resetState();
        ((VideoNormPresenter) presenter).loadContent(adapter.relatedCont, newPlayer.isFullScreen());
    }

    /**
     * Branches on the local flag: "1" removes the favorite and anything else adds it. On success
     * the callback gets the new state and the flag is updated; on failure it gets the unchanged
     * state. Example: flag "1" and success give callback(false) and a flag of "0".
     */
    void toggleCollect(io.reactivex.functions.Consumer<Boolean> callback) {
        if (TextUtils.equals(content.getIsFavorited(), "1")) {
            io.reactivex.functions.Consumer<BaseInfo> c = result -> {
                if (result.getResultCode().equals("1")) {
                    if (callback != null) {
                        callback.accept(false);
                    }
                    content.setIsFavorited("0");
                    ToastUtils.showShort(R.string.uncollect_success);
                } else {
                    if (callback != null) {
                        callback.accept(true);
                    }
                    if (!StringUtils.isEmpty(result.getResultMsg())) {
                        ToastUtils.showShort(result.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.uncollect_fail);
                    }
                }
            };
            commentPresenter.removeFavorite(new FavoriteRequest(content.getContId(), c));

        } else {
            io.reactivex.functions.Consumer<BaseInfo> c = result -> {
                if (TextUtils.equals(result.getResultCode(), "1")) {
                    if (callback != null) {
                        callback.accept(true);
                    }
                    content.setIsFavorited("1");
                    ToastUtils.showShort(R.string.collect_success);
                    // A successful add is also passed to the favorite sender with the content and
                    // "10".
                    XiaomiFavoriteSender.collect(hostContext, content, "10");
                } else {
                    if (callback != null) {
                        callback.accept(false);
                    }
                    if (!StringUtils.isEmpty(result.getResultMsg())) {
                        ToastUtils.showShort(result.getResultMsg());
                    } else {
                        ToastUtils.showShort(R.string.collect_fail);
                    }
                }
            };
            commentPresenter.addFavorite(new FavoriteRequest(content.getContId(), c));
        }
    }


    @Override
    public void onVisibilityChanged(boolean isVideoMode) {
        String commentNum = content.getCommentNum();
        boolean isCommentNumPure = PaperCheckUtils.isNonZeroNonBlank(commentNum);
        if (isVideoMode) {
            mPostSwitchTxt.setText(R.string.post_body);
            mPostSwitchImg.setImageResource(R.drawable.btn_tiaozhuanpinglin);
        } else {
            mPostSwitchTxt.setText(isCommentNumPure ? commentNum : "");
            mPostSwitchImg.setImageResource(isCommentNumPure ?
                    R.drawable.btn_youpingluntiaozhuanzhengwen : R.drawable.btn_meipingluntiaozhuanzhengwen);
        }
        mPostSwitch.setTag(isVideoMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a true RESULT extra sets the scroll flag and refreshes the
        // detail.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            scrollToNewComment = true;
            ((VideoNormPresenter) presenter).refreshDetail();
        }
    }

    /**
     * Each completed share is reported to AccountManager with the platform and the content id.
     */
    public ImageSaveShare<ContentObject> createContentShare(ContentObject result) {
        return new ContentShare(hostContext, result,
                platform -> AccountManager.getInstance().reportShare(platform, "3", "2", result.getContId()));
    }

    /**
     * Uses the share info carried by the page's content, and reports shares the same way as the
     * content share.
     */
    public ShareInfoShare createPageShare(ContDetailPage result) {
        return new ShareInfoShare(hostContext, result.getContent().getShareInfo(),
                platform -> AccountManager.getInstance().reportShare(platform, "3", "2", result.getContent().getContId()));
    }

    @Override
    public ImageSaveShare getShareType() {
        return contentShareHelper;
    }

    @Override
    public void toggleCollect(boolean isCollected, io.reactivex.functions.Consumer<Boolean> callback) {
        if (hasLogin()) {
            toggleCollect(callback);
        }
    }


    public void showContent(boolean firstPage, CommentList result) {
        // The base handling runs first; a non-null first page then passes its detail to the
        // presenter.
        super.handleLoadResult(firstPage, result);

        if (firstPage && result != null) {
            ((VideoNormPresenter) presenter).onDetailLoaded(result.getContDetailPage());
        }
        // A pending scroll puts the first comment row at the top, with offset 0, and clears the
        // flag.
        if (scrollToNewComment) {
            ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(adapter.getContentCount(), 0);
            scrollToNewComment = false;
        }
    }

    @Override
    public void showComments(CommentList result) {
        // Pages without a detail only replace the adapter data, and nothing happens when no
        // adapter exists yet.
        if (result.getContDetailPage() != null) {
            // The first load and the next video come with their detail: the whole page is bound.
            onDataLoaded(result);
        } else if (adapter != null) {
            adapter.setData(result);
        }
        // Same pending scroll as in showContent, applied after the data above is set.
        if (scrollToNewComment) {
            scrollToPosition(adapter.getContentCount());
            scrollToNewComment = false;
        }
    }

    @Override
    public void onLoadFinished() {
        // Guarded because load results can arrive before any adapter has been created.
        if (adapter != null) {
            adapter.refreshContent();
        }
    }

    @Override
    public void showContDetail(ContDetailPage page) {
        // Passes a refreshed detail to the adapter without rebinding the player or the bottom bar.
        if (adapter != null) {
            adapter.updateDetail(page);
        }
    }
}
