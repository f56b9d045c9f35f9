/*
 * Base fragment for a video detail screen: a player sits above a recycler list of the article
 * header and its comments, and a bottom bar offers a comment switch, comment input, share, more
 * tools and praise. Loaded data reaches bindContent through onDataLoaded. bindContent stores the
 * detail page and content, reports a page-enter log, sets up the player, builds the share helpers,
 * installs the comment scroll listener and binds the bottom bar. Later presenter callbacks
 * (showComments, showContDetail, handleLoadResult) only update the adapter and scroll position.
 * Most handlers read content, contDetailPage and shareHelper, which bindContent fills, so they
 * expect data to be bound first. onSupportVisible and onSupportInvisible bracket both the EventBus
 * registration and the page-enter and page-exit logs, whose stay time is the difference of their
 * two timestamps.
 */
package cn.daltefen.paper.ui.post.video.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.InputCommentEvent;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.event.ShareCommentEvent;
import cn.daltefen.paper.event.ShareContentEvent;
import cn.daltefen.paper.event.ShareWonderfulCommentEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.video.PaperVideoViewNext;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.VideoNextProxy;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.listener.CommentVisibleScrollListener;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.PortraitVideoTransition;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.VideoEnterTransition;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.video.base.adapter.BaseVideoAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.ui.GuideTipHelper;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.ContentPositionShare;
import cn.daltefen.sharesdk.content2.NewsShareWithLog;
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;
import cn.daltefen.sharesdk.card.CommentContentShare;
import cn.daltefen.sharesdk.content.ShareInfoShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽象视频详情基础页面
 */
public abstract class BaseVideoFragment<VNBA extends BaseVideoAdapter, BVP extends VideoCommentPresenter> extends RecyclerFragment<CommentList, VNBA, BVP> implements UserManager.UserStateListener, PaperVideoViewNext.ShareListener, CommentVisibleScrollListener.VisibilityListener, PostMoreToolFragment.MoreToolListener, VideoContract.View2, PlayerCallback {
    /**
     * Set by onActivityResult when request code 1 returns a true "RESULT" extra. The next
     * handleCommentResult or showComments then scrolls to the first comment (the adapter header
     * count) and clears the flag, so the reset happens once per pending refresh.
     */
    public boolean resultPending = false;
    /**
     * Starting position read from "key_video_progress" (default 0). setupPlayer hands it to
     * setContinueProgress only in its auto-play branch, then sets it back to 0 on every path, so
     * any later bind starts from the beginning.
     */
    public long videoProgress;
    /**
     * Read from "key_cont_id". It keys the cached page log, becomes the page_id in fillPageInfo,
     * and is passed to the more-tools dialog.
     */
    public String contId;
    public CommonPresenter commonPresenter;
    public ImageSaveShare<ContentObject> shareHelper;// 普通分享
    public ShareInfoShare shareInfoHelper;// 页面分享
    public CommentContentShare commentShareHelper;// 评论分享
    /**
     * Read from "key_to_comment". jumpToCommentIfNeeded consumes it once and clears it, so later
     * binds do not jump to the comments again.
     */
    public boolean toCommentOnStart;
    public ContDetailPage contDetailPage;
    public ContentObject content;
    public CommentVisibleScrollListener commentScrollListener;
    public PostMoreToolFragment moreToolFragment;
    /**
     * When true, setupPlayer turns auto play off for the bound video.
     */
    protected boolean flowDataShow;
    /**
     * Cleared in every setupPlayer and set by the first onPrepareEnd, so checkCode runs at most
     * once per bound content.
     */
    protected boolean prepareEndReported;
    protected View shareView;
    protected View moreView;
    /**
     * Result of isSpecialCover on the content's share info, recomputed on each bind; passed as the
     * last argument when the more-tools dialog is created.
     */
    private boolean shareEnabled;
    /**
     * Empty until the first bindContent. Each bind replaces it with "pv_" plus System.nanoTime(),
     * so every load reports a distinct view id through fillPageInfo.
     */
    private String pvId = "";
    /**
     * 0 means no enter log has been reported yet. onSupportInvisible compares it with equals,
     * because the field is a boxed Long, and skips the exit log while it is still 0.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    /**
     * Fetched lazily from PageLogCache by contId the first time it is needed, then reused. It is
     * written back to the cache after each enter log.
     */
    private LogObject logObject;

    /**
     * Created by the first showCommentDialog and reconfigured on later calls, so one launcher
     * serves both top-level comments and replies.
     */
    private CommentInputLauncher commentDialog;
    /**
     * Kept so onShareDialogDismissed can close the full-screen share sheet it opened.
     */
    private FullscreenShareFragment fullscreenShareFragment;

    public View fakeStatusBar;
    public PaperVideoViewNext videoPlayer;
    public ViewGroup topBarContainer;
    public ViewGroup topBackContainer;
    public ImageView topBack;
    public TextView topTitle;
    public ImageView topOther;
    public ViewGroup bottomBar;
    public ViewGroup postCommentView;
    public ImageView postSwitchImg;
    public TextView postSwitchTxt;
    public ViewGroup postSwitch;
    public PostPraiseView commonPraise;
    public PostPraiseView specialPraise;
    public TextView tipToast;

    /**
     * Held in a field so getTouchListener returns the same listener instance on every call.
     */
    final TouchEventListener touchListener = this::hideTipOnTouch;

    /**
     * Hides the tip bubble on the first touch-down while it is visible. Other actions change
     * nothing, and the method returns true for every event.
     */
    private boolean hideTipOnTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (tipToast.getVisibility() == View.VISIBLE) {
                tipToast.setVisibility(View.GONE);
            }
        }
        return true;
    }

    @Override
    protected TouchEventListener getTouchListener() {
        return touchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化Presenter
        commonPresenter = new CommonPresenter(getContext());
        // 准备参数
        if (getArguments() != null) {
            // Without arguments the defaults stay in place: progress 0, both flags false, contId
            // null.
            videoProgress = getArguments().getLong("key_video_progress", 0L);
            toCommentOnStart = getArguments().getBoolean("key_to_comment", false);
            flowDataShow = getArguments().getBoolean("KEY_FLOW_DATA_SHOW", false);
            contId = getArguments().getString("key_cont_id");
        }
        // Tracking event sent once per onCreate, before any content has loaded.
        AnalyticsHelper.trackEvent("394");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with removeStateListener in onDestroyView. While registered, a login triggers
        // userStateChange, which reloads the detail.
        UserManager.addStateListener(this);
    }

    @Override
    protected void initStateClickListeners() {
        super.initStateClickListeners();
        // The back button of the state layout goes through the same repeat-guarded back handler as
        // the top bar.
        stateSwitchLayout.setBackListener(this::onActionClick);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the switch into dragging pauses playback. Settling and idle states leave
                // the player alone, so scrolling back does not resume it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 拖动列表时暂停播放
                    videoPlayer.getPendingPlayer().pause();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This registration pairs with the unregister in onSupportInvisible. The @Subscribe
        // handlers below receive events only while the fragment is visible.
        EventBus.getDefault().register(this);
        // Before the first bindContent, contDetailPage is null and this only registers the bus,
        // because bindContent reports the first enter log itself. Later returns to the screen
        // report a new enter log with a fresh startTime.
        if (contDetailPage != null) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(contDetailPage.getReq_id());
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        // The exit log needs bound content and a startTime set by bindContent or onSupportVisible.
        // Stay time is end minus start in milliseconds: for example, start 1000 and end 4500 give
        // "3500".
        if (contDetailPage != null && !startTime.equals(0L)) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(contDetailPage.getReq_id());
            endTime = System.currentTimeMillis();
            String stay_time = String.valueOf(endTime - startTime);
            LogEvents.reportPageExitLog(logObject, stay_time);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        topTitle.setVisibility(View.GONE);
        // PlayCallback
        videoPlayer.setPlayerCallback(this);
        // With these listeners set, the player calls back into this fragment through onPrepareEnd
        // and onShare.
        videoPlayer.setFullscreenShareListener(this);
    }

    @Override
    protected void initImmersionBar() {
        // When immersion is not enabled the status bar is hidden. Otherwise fakeStatusBar occupies
        // its place and the status bar uses light icons (dark font false, alpha 0.2).
        if (!ImmersionCompat.enableImmersionBar()) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        } else {
            immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(false, 0.2f).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still pending through commonPresenter (comments, favorites, deletes)
        // when the views go away.
        commonPresenter.cancelAll();
        UserManager.removeStateListener(this);
    }

    @Override
    public void switchState(int state, Object result) {
        super.switchState(state, result);
        // Every state other than 4 pauses the pending player; state 4 leaves playback as it is.
        if (state != 4) {
            videoPlayer.getPendingPlayer().pause();
        }
    }

    /**
     * The or short-circuits: the fragment's default back handling runs only when
     * ContextUtils.onBackPressed returns false for the host context.
     */
    @Override
    public boolean onBackPressedSupport() {
        // 处于全屏状态
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    /**
     * Fill page info
     *
     * @param pageInfo page info
     */
    private void fillPageInfo(PageInfo pageInfo) {
        // Set page type
        pageInfo.setPage_type("article");
        // page_type is always "article". The sub type depends on getPageType: the sparker check
        // runs first, then the media check, and anything else becomes "video_normal". Subclasses
        // change the result by overriding getPageType.
        if (PaperCheckUtils.isSparkerType(getPageType())) {
            // Set page sub type
            pageInfo.setPage_sub_type("video_sparker");
        } else if (PaperCheckUtils.isMediaType(getPageType())) {
            pageInfo.setPage_sub_type("video_media");
        } else {
            pageInfo.setPage_sub_type("video_normal");
        }
        // pv_id is the current pvId, which stays an empty string if this runs before any bind.
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    /**
     * 查看文章详情内容
     *
     * @param bean API信息
     */
    @Override
    public void onDataLoaded(CommentList bean) {
        // All loaded data goes through bindContent, which also runs the parent onDataLoaded, so
        // subclasses can hook into binding in one place.
        bindContent(bean);
    }

    /**
     * 解析内容详情
     *
     * @param commentList 详情bean
     */
    public void bindContent(CommentList commentList) {
        // The parent handling runs first. From here on the method expects getContDetailPage() and
        // its content to be present, because content is dereferenced further down without a check.
        super.onDataLoaded(commentList);
        contDetailPage = commentList.getContDetailPage();
        content = commentList.getContDetailPage().getContent();

        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        // 每次加载生成新的pv_id
        pvId = "pv_" + System.nanoTime();
        // 记录Page日志信息
        fillPageInfo(logObject.getPageInfo());
        // 获取Page的请求ID
        logObject.getRequestInfo().setReq_id(contDetailPage.getReq_id());

        // The enter timestamp is reset on every bind, so a later exit log measures stay time from
        // the most recent load.
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        // 预加载封面图
        if (!TextUtils.isEmpty(contDetailPage.getCoverPic())) {
            // Only warms the image cache for the cover URL. It uses the application context, so
            // the request is not tied to this fragment.
            GlideHelper.getPaperRequests(PaperApp.appContext).load(contDetailPage.getCoverPic()).preload();
        }
        // Bind Player
        setupPlayer(content);

        // Install share callback
        shareHelper = createShareHelper(content);
        if (content != null && content.getShareInfo() != null) {
            content.getShareInfo().setPage("视频详情页");
        }
        // Dismissing any share sheet closes the more-tools and full-screen share dialogs and
        // restores full screen if needed.
        shareHelper.setListener(this::onShareDialogDismissed);
        shareInfoHelper = createPageShare(contDetailPage);
        // 是否覆盖【分享】 按钮
        shareEnabled = PaperCheckUtils.isSpecialCover(content.getShareInfo());
        // 监听滚动位置
        if (commentScrollListener != null) {
            // The listener from the previous bind is removed, so repeated binds, such as loading
            // the next video, do not stack listeners.
            recyclerView.removeOnScrollListener(commentScrollListener);
        }
        // Built with the adapter's header count at this moment. It reports each switch between the
        // article area and the comments through onVisibilityChanged.
        commentScrollListener = new CommentVisibleScrollListener(((BaseVideoAdapter) adapter).getHeaderCount(), this);
        recyclerView.addOnScrollListener(commentScrollListener);
        // 底部评论
        postSwitch.setTag(R.id.comment_visible, false);
        // The tag set just above starts the switch in the not-at-comments state.
        // onCommentSwitchClick unboxes that tag, so it must be set before any click. Example: an
        // interactionNum of "12" that isNonZeroNonBlank accepts shows "12" with the numbered icon;
        // otherwise the text is empty and the plain icon shows.
        String interactionNum = content.getInteractionNum();
        boolean hasComment = PaperCheckUtils.isNonZeroNonBlank(interactionNum);
        postSwitchTxt.setText(hasComment ? interactionNum : "");
        postSwitchTxt.setVisibility(View.VISIBLE);
        postSwitchImg.setImageResource(hasComment ? R.drawable.bottom_bar_ic_comment_num : R.drawable.bottom_bar_ic_comment);

        // 设置点赞
        boolean dontShowDianzan = PaperCheckUtils.isPraiseClosed(content.getClosePraise());
        // Both praise views get identical data. specialHeart only decides which of the two is
        // visible, so exactly one is shown.
        boolean specialHeart = PaperCheckUtils.isSadStyle(content.getIsSad());

        commonPraise.setHasPraised(content.getPraised());
        commonPraise.setContentObject(content);
        commonPraise.bindPraiseData(content.getContId(), content.getPraiseTimes(), dontShowDianzan, 0);

        specialPraise.setHasPraised(content.getPraised());
        specialPraise.setContentObject(content);
        specialPraise.bindPraiseData(content.getContId(), content.getPraiseTimes(), dontShowDianzan, 0);

        commonPraise.setVisibility(specialHeart ? View.GONE : View.VISIBLE);
        specialPraise.setVisibility(specialHeart ? View.VISIBLE : View.GONE);

        commonPraise.setSubmitBigData(true);
        specialPraise.setSubmitBigData(true);
        // 绑定评论
        ((VideoCommentPresenter) presenter).onDetailLoaded(commentList.getContDetailPage());
        onShow();

        // 延迟处理跳转评论
        postDelayedIfAdded(this::jumpToCommentIfNeeded, 300L);
        // 展示气泡
        GuideTipHelper.showCommentTip(tipToast);
        // 显示广告
        showAd(toNodeObject(contDetailPage));
    }

    /**
     * 关闭分享弹窗，并在需要时恢复全屏
     */
    protected void onShareDialogDismissed() {
        // Either dialog may never have been opened, so each dismiss is guarded by its own null
        // check.
        if (moreToolFragment != null) {
            moreToolFragment.dismiss();
        }
        if (fullscreenShareFragment != null) {
            fullscreenShareFragment.dismiss();
        }
        // reset player UI
        IPlayerView player = VideoManager.getInstance().getCurrentView();
        // The current view is cast to PPVideoView. If that player is still in full screen once the
        // sheet closes, the host activity is put back into full screen.
        if (player != null && ((PPVideoView) player).isFullScreen()) {
            ((BaseActivity) getActivity()).entryFullScreen();
        }
    }

    private void setupPlayer(ContentObject contentObject) {
        // Content, source, autoplay and thumb go to the pending player. The next-video settings
        // further down are set on videoPlayer itself.
        PaperVideoViewNext player = videoPlayer.getPendingPlayer();
        player.setContentObject(contentObject);
        player.setShareCallback(this::onShareClick);
        // Set source with title
        ArrayList<VideoObject> videos = contentObject.getVideos();
        // Only the first video is used, titled with content's name (bindContent assigns content
        // before this call). With no videos the player is set up with an empty source.
        if (videos != null && videos.size() > 0) {
            player.setUpWithTitle(videos.get(0), content.getName());
        } else {
            player.setUp("");
        }
        // There are three cases. If the next-video overlay is showing, full screen is tried. If
        // neither enter transition is running, autoplay and the resume position are set. If a
        // transition is running and the player is playing, the overlay is checked again after 300
        // ms. A transition with no playback does nothing.
        if (player.isNextShowing()) {
            autoFullscreen(player);
        } else if (!VideoEnterTransition.isPlaying() && !PortraitVideoTransition.isAttached()) {
            // 自动播放标识位判定
            player.setAutoPlay(!flowDataShow);
            // 跳入指定进度
            player.setContinueProgress(videoProgress);
        } else if (player.isPlaying()) {
            player.postDelayed(() -> tryShowNextVideo(player), 300L);
        }
        // Reset videoProgress
        videoProgress = 0L;

        // Set thumb
        if (contentObject.getImages().size() != 0) {
            // Requires a non-null image list and uses the first image's URL. The thumb's
            // visibility is read before the loader is installed and written back afterwards, so
            // installing the loader leaves it as shown or hidden as before.
            String imgUrl = ((ImageObject) contentObject.getImages().get(0)).getUrl();
            ImageView thumb = player.getThumb();
            int visibility = thumb.getVisibility();
            player.setThumbLoader(imageView -> loadThumb(imgUrl, imageView));
            thumb.setVisibility(visibility);
        }
        // Cleared for each newly bound content so its first prepare is reported again.
        prepareEndReported = false;
        if (adapter != null) {
            // Next-video availability, title and size come from the adapter's related object. They
            // are skipped while the adapter is still null.
            videoPlayer.setHasNextVideo(((BaseVideoAdapter) adapter).hasRelatedObject());
            videoPlayer.setNextVideoTitle(((BaseVideoAdapter) adapter).getRelatedName());
            videoPlayer.setVideoSize(((BaseVideoAdapter) adapter).getRelatedWaterMarkSize());
            videoPlayer.setNextPendingListener(new PPVideoViewNext.NextPendingListener() {
                private void showNextVideo(PPVideoViewNext player) {
                    onNextVideoShown(player);
                }

                // onNextPending schedules the next video after 5500 ms under the tag
                // "DISPOSE_KEY_NEXT". onNextCancelled cancels that same tag, so a cancelled
                // countdown never loads the next content.
                @Override
                public void onNextPending(PPVideoViewNext videoView) {
                    ((VideoCommentPresenter) presenter).postDelayedWithTag("DISPOSE_KEY_NEXT", 5500L, () -> showNextVideo(videoView));
                }

                @Override
                public void onNextCancelled(PPVideoViewNext videoView, boolean manual) {
                    ((VideoCommentPresenter) presenter).cancel("DISPOSE_KEY_NEXT");
                    // Tracking
                    if (manual) {
                        // Only a manual cancel is tracked; automatic cancellations send no event.
                        AnalyticsHelper.trackEvent("274");
                    }
                }

                // Loads the next video at once. The description string records whether this
                // happened during the countdown phase or outside it.
                public void onNextDisplayed(PPVideoViewNext videoView, boolean auto) {
                    AnalyticsHelper.trackEventWithDesc("311", auto ? "倒计时阶段" : "非倒计时阶段");
                    onNextVideoShown(videoView);
                }
            });
        }
        // Install Network listener
        NetChangeHelper.Builder.of(VideoNextProxy.class).create(videoPlayer.getPendingPlayer()).attachTo(videoPlayer.getPendingPlayer());
    }

    private void tryShowNextVideo(PaperVideoViewNext player) {
        // Runs 300 ms after setup during a transition, since the next-video overlay may only
        // appear once the transition has progressed.
        if (player.isNextShowing()) {
            autoFullscreen(player);
        }
    }

    /**
     * Load video thumb util.
     *
     * @param imgUrl      image url
     * @param existedView the view
     */
    private static void loadThumb(String imgUrl, ImageView existedView) {
        // Loads into the player's thumb view with the default video image options.
        ImageLoader.getInstance().loadUrl(imgUrl, existedView, ImageLoader.videoDefaultOptions());
    }

    @Override
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_IMMERSIVE;
    }

    @Override
    protected boolean isEmptyEnabled() {
        // Lets the recycler base class show its empty state for this screen.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_norm;
    }

    private void jumpToCommentIfNeeded() {
        // 评论标识
        if (toCommentOnStart) {
            // The flag is cleared before scheduling, so a second call does nothing. The switch
            // click follows 300 ms after this runs, which itself runs 300 ms after bind, about 600
            // ms in total.
            toCommentOnStart = false;
            new View(hostContext).setTag(R.id.comment_visible, false);
            ((VideoCommentPresenter) presenter).postDelayed(300L, this::clickCommentSwitch);
        }
    }

    private void clickCommentSwitch() {
        // performClick goes through onPostSwitchClick to onCommentSwitchClick, which reads the
        // comment_visible tag set during bind.
        postSwitch.performClick();
    }

    /**
     * 发送首级评论
     */
    @Subscribe
    public void postComment(CommentRequest request) {
        // Uses the default posting thread mode, so the request is sent on whichever thread posted
        // the event.
        commonPresenter.sendComment(request);
    }

    /**
     * 发送二级评论
     */
    @Subscribe
    public void inputComment(InputCommentEvent event) {
        // 埋点
        HashMap<String, String> map = new HashMap<>(8);
        // Capacity 8 for a two-entry map, so it never resizes. The click item comes from the
        // event.
        map.put("page", "视频详情页");
        map.put("click_item", String.valueOf(event.clickItem));
        AnalyticsHelper.trackEventWithMap("34", map);

        showCommentDialog(event.comment, event.callback);
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(RemoveCommentEvent event) {
        // Delete request with type "1" for the event's comment id. The outcome arrives in
        // onDeleteResult.
        commonPresenter.deleteComment(new CommentDeleteRequest("1", event.commentId, this::onDeleteResult));
    }

    private void onDeleteResult(BaseInfo result) throws Exception {
        // Result code "1" counts as success: a toast is shown and the presenter refreshes the
        // list. Any other code shows the server message, or the default failure text when that
        // message is empty.
        if (TextUtils.equals(result.getResultCode(), "1")) {
            showDeleteSuccess();
            // 刷新列表
            ((VideoCommentPresenter) presenter).refreshData();
        } else {
            showDeleteFail(result);
        }
    }

    private void showDeleteSuccess() {
        // 操作成功
        ToastUtils.showShort(R.string.delete_success);
    }

    /**
     * Falls back to the local failure string when the server gives no message.
     */
    private void showDeleteFail(BaseInfo result) {
        if (!StringUtils.isEmpty(result.getResultMsg())) {
            ToastUtils.showShort(result.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    /**
     * 页面中间的分享入口
     */
    @Subscribe
    public void shareContent(ShareContentEvent event) {
        // The position label is stored on the share info before sharing, so the share log carries
        // it. Types 1, 2 and 3 go to their platform methods, type 5 opens the page share sheet if
        // one was built, and any other value opens the system share.
        if (content != null && content.getShareInfo() != null) {
            content.getShareInfo().setPosition("页面中间");
        }
        switch (event.type) {
            case 1:
                shareHelper.shareSina();
                return;
            case 2:
                shareHelper.shareMoments();
                return;
            case 3:
                shareHelper.shareWechat();
                return;
            case 5:
                if (shareInfoHelper != null) {
                    shareInfoHelper.showInActivity(hostContext);
                }
                return;
            default:
                shareHelper.shareSystem(hostContext);
        }
    }

    /**
     * 分享文章或者视频中的评论
     */
    @Subscribe
    public void shareComment(ShareCommentEvent event) {
        // Kept in a field, unlike the wonderful-comment share below, which is built and shown
        // without being stored.
        commentShareHelper = ShareDialogs.createCellShare(event.comment);
        commentShareHelper.showInActivity(hostContext);
    }

    /**
     * 分享首页直接显示的评论
     */
    @Subscribe
    public void shareWondfulComment(ShareWonderfulCommentEvent event) {
        ShareDialogs.createCommentShare(event.comment).showInActivity(hostContext);
    }

    /**
     * 查看二级评论
     */
    @Subscribe
    public void loadMoreQuoteComment(CommentListRequest request) {
        commonPresenter.loadCommentList(request);
    }

    /**
     * 返回
     */
    public void onActionClick(View v) {
        // 安全控制
        if (CallGuard.isRepeatedCall(v.getId())) {
            // CallGuard drops a call that repeats too soon for the same view id.
            return;
        }
        getActivity().onBackPressed();
    }

    /**
     * 开关
     */
    public void onCommentSwitchClick(View v) {
        // The tag must already be set (bindContent sets it to false). When true, the comments are
        // showing and the list scrolls back to the article position; when false, it scrolls to the
        // first comment at the header count. onVisibilityChanged with the flipped value then
        // updates the icon and tag without waiting for the scroll listener.
        boolean visible = (Boolean) v.getTag(R.id.comment_visible);
        int position = visible ? ((BaseVideoAdapter) adapter).getArticlePosition() : ((BaseVideoAdapter) adapter).getHeaderCount();
        scrollToPosition(position);
        onVisibilityChanged(!visible);
    }

    /**
     * 底部-评论框
     */
    public void onCommentBoxClick(View v) {
        // 安全控制
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // 埋点
        HashMap<String, String> map = new HashMap<>(8);
        map.put("page", "视频详情页");
        map.put("click_item", "底部Bar-评论框");
        AnalyticsHelper.trackEventWithMap("34", map);
        // Opens the input as a top-level comment, with no quoted comment and no callback.
        showCommentInput();
    }

    /**
     * 分享
     */
    public void onShareClick(View v) {
        // 安全控制
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (content != null && content.getShareInfo() != null) {
            // This button always uses the system share sheet, whatever forward type created
            // shareHelper.
            content.getShareInfo().setPosition("页面右下角分享");
        }
        shareHelper.shareSystem(hostContext);
        // 统计
        AnalyticsHelper.trackEventWithDesc("395", "底部分享按钮");
    }

    /**
     * 更多（包括收藏、分享）
     */
    public void onMoreClick(View v) {
        // 安全控制
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // 更多事件
        if (ShareInfoShare.isShareEnabled()) {
            // Tracked only when sharing is enabled, and before the fragment-manager check; without
            // a manager nothing is shown.
            AnalyticsHelper.trackEventWithDesc("395", "底部更多按钮");
            if (getFragmentManager() == null) {
                return;
            }
            if (content != null && content.getShareInfo() != null) {
                content.getShareInfo().setPosition("页面右下角点点点");
            }
            // The favorited flag of the bound content decides the dialog's initial collect state,
            // so content must already be bound.
            moreToolFragment = PostMoreToolFragment.newInstanceWithSpecialQrShare(contId, PaperCheckUtils.isFlagSet(content.getIsFavorited()), false, true, shareEnabled);
            moreToolFragment.setTargetFragment(this, 0);
            moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
        }
    }

    /**
     * 下一条视频正在播放
     */
    void onNextVideoShown(PPVideoViewNext player) {
        // Tracking
        AnalyticsHelper.trackEvent("276");
        ((VideoCommentPresenter) presenter).loadContent(((BaseVideoAdapter) adapter).getRelatedObject(), player.isFullScreen());
    }

    /**
     * 收藏与取消收藏
     */
    void doToggleCollect(boolean me, Consumer<Boolean> consumer) {
        // me true means the content is currently favorited, so the favorite is removed. Either way
        // the consumer receives the favorite state after the request.
        if (me) {
            // Remove
            commonPresenter.removeFavorite(new FavoriteRequest(content.getContId(), result -> onUncollectResult(consumer, result)));
        } else {
            // Add
            commonPresenter.addFavorite(new FavoriteRequest(content.getContId(), result -> onCollectResult(consumer, result)));
        }
    }

    /**
     * 取消收藏结果
     */
    private void onUncollectResult(Consumer<Boolean> consumer, BaseInfo result) throws Exception {
        // On success the consumer gets false and content is marked "0". On failure it gets true,
        // so the caller can restore the favorited state, and the server message or the default
        // text is shown.
        if (result.getResultCode().equals("1")) {
            if (consumer != null) {
                consumer.accept(false);
            }
            content.setIsFavorited("0");
            ToastUtils.showShort(R.string.uncollect_success);
        } else {
            if (consumer != null) {
                consumer.accept(true);
            }
            if (!StringUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.uncollect_fail);
            }
        }
    }

    private void onCollectResult(Consumer<Boolean> consumer, BaseInfo baseInfo) throws Exception {
        // Mirrors the removal: success passes true and marks content "1", failure passes false.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            if (consumer != null) {
                consumer.accept(true);
            }
            content.setIsFavorited("1");
            ToastUtils.showShort(R.string.collect_success);
            // The external favorite sender and the collect log run only after a successful add.
            XiaomiFavoriteSender.collect(hostContext, content, "10");
            LogEvents.reportCollect(content.getContId());
        } else {
            if (consumer != null) {
                consumer.accept(false);
            }
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.collect_fail);
            }
        }
    }

    /**
     * 底部评论开关状态切换回调
     */
    @Override
    public void onVisibilityChanged(boolean atComment) {
        // With atComment true the count text becomes INVISIBLE, keeping its space, and the icon
        // switches to the article icon. With false the count and icon follow the same rule as in
        // bindContent. The tag is updated last, for the next switch click.
        String interactionNum = content.getInteractionNum();
        boolean hasComment = PaperCheckUtils.isNonZeroNonBlank(interactionNum);
        postSwitchTxt.setText(hasComment ? interactionNum : "");
        postSwitchTxt.setVisibility(atComment ? View.INVISIBLE : View.VISIBLE);
        postSwitchImg.setImageResource(atComment ? R.drawable.bottom_bar_ic_cont : hasComment ? R.drawable.bottom_bar_ic_comment_num : R.drawable.bottom_bar_ic_comment);
        postSwitch.setTag(R.id.comment_visible, atComment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null Intent is handled. A false or missing "RESULT" extra
        // changes nothing.
        if (requestCode == 1 && data != null) {
            boolean result = data.getBooleanExtra("RESULT", false);
            if (result) {
                // 设置当前页面为待刷新状态
                resultPending = true;
                // 重新加载内容详情
                ((VideoCommentPresenter) presenter).refreshDetail();
            }
        }
    }

    public ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject) {
        // Forward type 2 builds an image share, 3 a poster share, and any other value a link
        // share.
        int shareType = ((VideoCommentPresenter) presenter).getForwardType();
        switch (shareType) {
            case 2:
                return createImageShare(contentObject);
            case 3:
                return createPosterShare(contentObject);
            default:
                return createLinkShare(contentObject);
        }
    }

    /**
     * Each share records its platform through reportShare with the content's id. The QR entry
     * opens a page share built from the current contDetailPage.
     */
    protected ImageSaveShare<ContentObject> createLinkShare(ContentObject contentObject) {
        // A click on the QR entry shows the page share sheet of the current detail.
        return new NewsShareWithQrAndLog(hostContext, contentObject, platform -> logLinkShare(contentObject, platform))
                .setQrClickListener(this::sharePageAfterLink);
    }

    /**
     * All four log helpers pass the same fixed arguments to reportShare. They differ only in where
     * the content id is taken from.
     */
    private static void logLinkShare(ContentObject contentObject, String platform) {
        // Tracking
        AccountManager.getInstance().reportShare(platform, "3", "2", contentObject.getContId());
    }

    private void sharePageAfterLink(ContentObject contentObject) {
        // Builds a new page share from the current contDetailPage on each QR click, instead of
        // reusing shareInfoHelper.
        createPageShare(contDetailPage).showInActivity(hostContext);
    }

    protected ImageSaveShare<ContentObject> createImageShare(ContentObject contentObject) {
        return new NewsShareWithLog(hostContext, contentObject, platform -> logImageShare(contentObject, platform))
                .setQrClickListener(this::sharePageAfterImage);
    }

    private static void logImageShare(ContentObject contentObject, String platform) {
        // Tracking
        AccountManager.getInstance().reportShare(platform, "3", "2", contentObject.getContId());
    }

    private void sharePageAfterImage(ContentObject contentObject) {
        createPageShare(contDetailPage).showInActivity(hostContext);
    }

    protected ImageSaveShare<ContentObject> createPosterShare(ContentObject contentObject) {
        return new ContentPositionShare(hostContext, contentObject, platform -> logPosterShare(contentObject, platform))
                .setQrClickListener(this::sharePageAfterPoster);
    }

    private static void logPosterShare(ContentObject contentObject, String platform) {
        // Tracking
        AccountManager.getInstance().reportShare(platform, "3", "2", contentObject.getContId());
    }

    private void sharePageAfterPoster(ContentObject contentObject) {
        createPageShare(contDetailPage).showInActivity(hostContext);
    }

    public ShareInfoShare createPageShare(ContDetailPage contDetailPage) {
        // Uses the share info of the detail page's own content, which may differ from the
        // parameter passed to createShareHelper.
        return new ShareInfoShare(hostContext, contDetailPage.getContent().getShareInfo(), platform -> logPageShare(contDetailPage, platform));
    }

    private static void logPageShare(ContDetailPage contDetailPage, String platform) {
        // Tracking
        AccountManager.getInstance().reportShare(platform, "3", "2", contDetailPage.getContent().getContId());
    }

    @Override
    public ImageSaveShare getShareType() {
        // Null until bindContent has created a helper.
        return shareHelper;
    }

    @Override
    public void toggleCollect(boolean me, Consumer<Boolean> consumer) {
        // Without a login nothing happens, and the consumer is never called.
        if (hasLogin()) {
            doToggleCollect(me, consumer);
        }
    }

    @Override
    protected void handleLoadResult(boolean success, CommentList result) {
        handleCommentResult(success, result);
    }

    protected void handleCommentResult(boolean success, CommentList result) {
        // The parent runs first. On success the presenter receives the new detail page. A pending
        // refresh puts the first comment at the top of the list with offset 0 and then clears the
        // flag.
        super.handleLoadResult(success, result);

        if (success) {
            ((VideoCommentPresenter) presenter).onDetailLoaded(result.getContDetailPage());
        }

        // 待刷新模式
        if (resultPending) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(((BaseVideoAdapter) adapter).getHeaderCount(), 0);
            resultPending = false;
        }
    }

    @Override
    public void onLoadFinished() {
        // Only tells the adapter that its ad slots changed; skipped before the adapter exists.
        if (adapter != null) {
            ((BaseVideoAdapter) adapter).notifyAdChanged();
        }
    }

    /**
     * Replaces the adapter's data, then, if a refresh is pending, scrolls to the first comment and
     * clears the flag. Whichever of this and handleCommentResult runs first does the scroll.
     */
    @Override
    public void showComments(CommentList commentList) {
        // 展示数据
        ((BaseVideoAdapter) adapter).setData(commentList);
        // 待刷新模式
        if (resultPending) {
            // 位置重置
            scrollToPosition(((BaseVideoAdapter) adapter).getHeaderCount());
            // 标志重置
            resultPending = false;
        }
    }

    @Override
    public void showContDetail(ContDetailPage contDetailPage) {
        // Skipped while the adapter is null, so a detail arriving before setup is dropped.
        if (adapter != null) {
            ((BaseVideoAdapter) adapter).updateDetail(contDetailPage);
        }
    }

    @Override
    protected void onShowDialogFragment(DialogFragment dialogFragment) {
        // While a dialog fragment is shown the player may not resume; onHideDialogFragment turns
        // resume back on.
        videoPlayer.getPendingPlayer().setResumeEnabled(false);
    }

    @Override
    protected void onHideDialogFragment(DialogFragment dialogFragment) {
        videoPlayer.getPendingPlayer().setResumeEnabled(true);
    }

    @Override
    public void onPrepareEnd(PPVideoView videoView) {
        // Reports checkCode once per bound content and needs content to be set. The full-screen
        // check below runs on every prepare.
        if (!prepareEndReported && content != null) {
            AccountManager.getInstance().checkCode(content.getContId());
            prepareEndReported = true;
        }
        // 是否全屏播放
        autoFullscreen(videoView);
    }

    private void autoFullscreen(PPVideoView player) {
        // Enters full screen only when not already in it and when the detail page's full-screen
        // flag passes isFullScreenEnabled. Without a bound detail page it does nothing.
        if (!player.isFullScreen()) {
            if (contDetailPage != null && PaperCheckUtils.isFullScreenEnabled(contDetailPage.getFullScreen())) {
                player.enterFullScreen();
            }
        }
    }

    protected String getPageType() {
        // Default page type "10". fillPageInfo maps it to a sub type, and subclasses override it
        // to change that mapping.
        return "10";
    }

    private void showCommentInput() {
        showCommentDialog(null, null);
    }

    private void showCommentDialog(CommentObject comment, Consumer<CommentObject> callback) {
        // A non-null comment opens a reply (last argument false), and null opens a top-level
        // comment (true). The callback is replaced on every call, null included, so an older
        // callback never fires for a new input.
        if (commentDialog == null) {
            if (comment != null) {
                commentDialog = new CommentInputLauncher(content.getContId(), comment, "1", "1", false);
            } else {
                commentDialog = new CommentInputLauncher(content.getContId(), null, "1", "1", true);
            }
        } else {
            if (comment != null) {
                commentDialog.configure(content.getContId(), comment, "1", "1", false);
            } else {
                commentDialog.configure(content.getContId(), null, "1", "1", true);
            }
        }
        commentDialog.setCommentCallback(callback);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        commentDialog.show(getChildFragmentManager());
    }

    @Override
    public void onShare(PPVideoView player) {
        // Does nothing while sharing is disabled. In full screen a share dialog fragment is shown,
        // which onShareDialogDismissed closes later; otherwise the system share opens directly.
        if (ShareInfoShare.isShareEnabled()) {
            if (player.isFullScreen()) {
                if (getFragmentManager() == null) {
                    return;
                }
                fullscreenShareFragment = FullscreenShareFragment.newInstance();
                fullscreenShareFragment.setTargetFragment(this, 0);
                fullscreenShareFragment.show(getFragmentManager(), FullscreenShareFragment.class.getSimpleName());
            } else {
                shareHelper.shareSystem(hostContext);
            }
        }
    }

    /**
     * Reacts only to logins, and only once the adapter exists; a logout changes nothing here.
     */
    @Override
    public void userStateChange(boolean login) {
        // 登录刷新
        if (login && adapter != null) {
            ((VideoCommentPresenter) presenter).loadDetail();
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        // Each lookup is cast to the type the rest of the class uses, so the layout must supply
        // these ids with matching view types.
        this.videoPlayer = (PaperVideoViewNext)view.findViewById(R.id.video_player);
        this.topBarContainer = (ViewGroup)view.findViewById(R.id.top_bar_container);
        this.topBackContainer = (ViewGroup)view.findViewById(R.id.top_back_container);
        this.topBack = (ImageView)view.findViewById(R.id.top_back);
        this.topTitle = (TextView)view.findViewById(R.id.top_title);
        this.topOther = (ImageView)view.findViewById(R.id.top_other);
        this.bottomBar = (ViewGroup)view.findViewById(R.id.bottom_bar);
        this.postCommentView = (ViewGroup)view.findViewById(R.id.post_comment);
        this.postSwitchImg = (ImageView)view.findViewById(R.id.post_switch_img);
        this.postSwitchTxt = (TextView)view.findViewById(R.id.post_switch_txt);
        this.postSwitch = (ViewGroup)view.findViewById(R.id.post_switch);
        this.commonPraise = (PostPraiseView)view.findViewById(R.id.post_praise_common);
        this.specialPraise = (PostPraiseView)view.findViewById(R.id.post_praise_special);
        this.tipToast = (TextView)view.findViewById(R.id.tip_toast);
        this.shareView = view.findViewById(R.id.post_share);
        this.moreView = view.findViewById(R.id.post_more);
        // Each click listener forwards through a small method to its handler, so subclasses can
        // reach the same handlers.
        topBackContainer.setOnClickListener(this::onTopBackContainerClick);
        topBack.setOnClickListener(this::onTopBackButtonClick);
        postSwitch.setOnClickListener(this::onPostSwitchClick);
        postCommentView.setOnClickListener(this::onPostCommentClick);
        shareView.setOnClickListener(this::onShareButtonClick);
        moreView.setOnClickListener(this::onMoreButtonClick);
    }

    /**
     * The container and the back icon both go to onActionClick. The repeat guard is keyed on each
     * view's own id.
     */
    void onTopBackContainerClick(View v) {
        this.onActionClick(v);
    }

    private void onTopBackButtonClick(View v) {
        this.onActionClick(v);
    }

    void onPostSwitchClick(View v) {
        this.onCommentSwitchClick(v);
    }

    void onPostCommentClick(View v) {
        this.onCommentBoxClick(v);
    }

    void onShareButtonClick(View v) {
        this.onShareClick(v);
    }

    void onMoreButtonClick(View v) {
        this.onMoreClick(v);
    }
}
