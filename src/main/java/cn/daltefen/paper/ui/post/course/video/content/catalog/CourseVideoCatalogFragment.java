/*
 * Shows a course's chapter list beneath a video player that lives in the parent
 * CourseVideoFragment, and drives that player from the list. initData reads the arguments written
 * by newInstance and looks up the player, app bar and header views inside the parent's view, so
 * the parent's view must already exist. The presenter loads the catalog, and onDataLoaded restores
 * the last-watched chapter and may start playback. Each play request comes back through
 * onPlayVideo, which reveals the player and hands the chapter to preparePlayer. Player callbacks
 * write per-item play-state numbers into the adapter's list and switch the continue button's text,
 * and onPlayClick later dispatches on that text, with currentIndex tying the list, the player and
 * the next-chapter logic together.
 */
package cn.daltefen.paper.ui.post.course.video.content.catalog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.CourseVoiceObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.VideoInfo;
import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeyword;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.video.CourseVideoViewNext;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.VideoNextProxy;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.post.course.video.CourseVideoFragment;
import cn.daltefen.paper.ui.post.course.video.adapter.CourseVideoPagerAdapter;
import cn.daltefen.paper.ui.post.course.video.content.catalog.adapter.CourseVideoCatalogAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.PlayHistory;
import cn.daltefen.sharesdk.content.CourseShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CourseVideoCatalogFragment extends RecyclerFragment<CourseCatalogInfo, CourseVideoCatalogAdapter, CourseVideoCatalogPresenter>
        implements UserStateObserver,
        CourseVideoViewNext.PlaybackListener,
        PostMoreToolFragment.MoreToolListener,
        CourseVideoPagerAdapter.PageSelectable,
        CourseVideoCatalogContract.CatalogCallback,
        PlayerCallback {
    /**
     * Set by onLoginChanged and consumed by the next successful handleLoadResult, which then
     * reapplies the continue view, the next-chapter payment flag and auto-advance before clearing
     * it.
     */
    private boolean needRefresh;
    //初次加载 自动播放标示
    private boolean autoPlay;
    /**
     * Position in courseList of the chapter being played or last requested; hasNextChapter,
     * playNextChapter and every play-state update index both courseList and the adapter list with
     * it.
     */
    private int currentIndex;
    //初始化播放位置
    private long savedPosition;
    /**
     * Chapter to start or continue; it starts as the argument, but restoreLastListened may replace
     * it with the last-watched chapter id.
     */
    private String chapterId;
    /**
     * Title shown in continueDesc; only restoreLastListened sets it, so while it stays null
     * updateContinueView offers play_all instead.
     */
    private String chapterTitle;
    private String openFrom;

    private AppBarLayout appBar;
    private CourseVideoViewNext videoView;
    private ViewGroup topContent;
    private View fakeContent;
    /**
     * Collapsible height of the app bar, captured once in onLazyInitView; together with
     * appBarOffset it gives how much of the header is still on screen when the player appears.
     */
    private int totalScrollRange;
    /**
     * Latest offset from the app bar listener: 0 when fully expanded, down to minus
     * totalScrollRange when fully collapsed.
     */
    private int appBarOffset;
    /**
     * Recycler paddings captured in onLazyInitView, so setBottomPadding adds to the original value
     * rather than to its own last result.
     */
    private int basePaddingBottom;
    private int basePaddingTop;
    /**
     * Source of the current chapter, built in preparePlayer; refreshNextPayFlag updates its
     * next-needs-pay flag after a reload.
     */
    private PPVideoObject videoObject;
    public ImageView playIcon;
    public TextView playText;
    public TextView continueDesc;
    public ViewGroup continueLayout;
    private CourseInfo courseInfo;
    /**
     * Starts empty so size checks work before loading; it is replaced by the loaded list in
     * onDataLoaded and handleLoadResult.
     */
    private ArrayList<CourseInfo> courseList = new ArrayList<>();
    private CourseVideoFragment courseVideoFragment;
    /**
     * Dialog shown for sharing while fullscreen, kept so the share callback can dismiss it.
     */
    private FullscreenShareFragment shareFragment;
    public ImageSaveShare<ShareInfo> shareHelper;

    /**
     * The bundle keys written here are the ones initData reads back; course must be non-null,
     * since createPresenter calls getCourseId on it.
     */
    public static CourseVideoCatalogFragment newInstance(String chapterId, CourseInfo course,
                                                         boolean isAutoPlay, String openFrom) {
        Bundle bundle = new Bundle();
        CourseVideoCatalogFragment fragment = new CourseVideoCatalogFragment();
        bundle.putString("open_from", openFrom);
        bundle.putBoolean("key_auto_play", isAutoPlay);
        bundle.putString("key_chapterId_id", chapterId);
        bundle.putParcelable("key_course_data", course);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null until onFullscreenShare first builds the helper.
     */
    @Override
    public ImageSaveShare getShareType() {
        return shareHelper;
    }

    /**
     * Delegates to createPresenter, which needs courseInfo from the arguments.
     */
    @Override
    protected CourseVideoCatalogPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        openFrom = getArguments().getString("open_from");
        autoPlay = getArguments().getBoolean("key_auto_play");
        chapterId = getArguments().getString("key_chapterId_id");
        courseInfo = getArguments().getParcelable("key_course_data");
        // The player and header views belong to the parent fragment's layout, not this one, so
        // they are looked up in its view; the offset listener keeps appBarOffset current for
        // onPlayVideo.
        Fragment fragment = getParentFragment();
        if (fragment instanceof CourseVideoFragment) {
            courseVideoFragment = (CourseVideoFragment) fragment;
            videoView = courseVideoFragment.getView().findViewById(R.id.video_player);
            topContent = courseVideoFragment.getView().findViewById(R.id.ll_top_content);
            fakeContent = courseVideoFragment.getView().findViewById(R.id.fake_cont_layout);
            appBar = courseVideoFragment.getView().findViewById(R.id.appbar);

            videoView.setPlaybackListener(this);
            appBar.addOnOffsetChangedListener(CourseVideoCatalogFragment.this::onAppBarOffsetChanged);
        }

        // Maps player lifecycle events onto play-state values in the adapter's list and onto the
        // continue button's icon and text; onPlayClick later reads that text to decide what a tap
        // does.
        videoView.setPlayerStateListener(new CourseVideoViewNext.PlayerStateListener() {
            @Override
            public void onComplete(IPlayerView view) {
                PPVideoView ppVideoView = (PPVideoView) view;
                onCompletion(ppVideoView);
            }

            @Override
            public void onPause(IPlayerView view) {
                PPVideoView ppVideoView = (PPVideoView) view;
                onPauseState(ppVideoView);
            }

            // Only the current item is marked with 2, and playText switches to the continue string
            // so that the next tap on the button resumes playback.
            @Override
            public void onPauseState(PPVideoView ppVideoView) {
                ArrayList<CourseInfo> list = ((CourseVideoCatalogAdapter) adapter).getCourseList();
                if (Objects.nonNull(list)) {
                    list.get(currentIndex).setPlayState(2);
                    ((CourseVideoCatalogAdapter) adapter).notifyDataSetChanged();
                }
                if (continueLayout.getVisibility() == View.VISIBLE) {
                    playIcon.setImageResource(R.drawable.icon_course_continue_play_normal);
                    playText.setText(getString(R.string.tip_4g_continue));
                }
            }

            // The current item gets 3, every other item gets 4, and all last-watched labels are
            // cleared; playText becomes stop_play, which onPlayClick maps to stopPlayback.
            @Override
            public void onStop(PPVideoView ppVideoView) {
                ArrayList<CourseInfo> list = ((CourseVideoCatalogAdapter) adapter).getCourseList();
                for (int i = 0; i < list.size(); i++) {
                    if (i == currentIndex) {
                        list.get(i).setPlayState(3);
                    } else {
                        list.get(i).setPlayState(4);
                    }
                    list.get(i).setLastListen("");
                }
                ((CourseVideoCatalogAdapter) adapter).notifyDataSetChanged();
                if (continueLayout.getVisibility() == View.VISIBLE) {
                    playIcon.setImageResource(R.drawable.icon_course_continue_play_stop);
                    playText.setText(getString(R.string.stop_play));

                }
                if (continueDesc.getVisibility() == View.VISIBLE) {
                    continueDesc.setVisibility(View.GONE);
                }
            }

            // An error is handled exactly like a reset.
            @Override
            public void onError(IPlayerView view) {
                PPVideoView ppVideoView = (PPVideoView) view;
                onResetState(ppVideoView);
            }

            // Every item gets 4 and the button returns to play_all, so the next tap on it starts
            // again from chapter 0.
            @Override
            public void onResetState(PPVideoView ppVideoView) {
                ArrayList<CourseInfo> list = ((CourseVideoCatalogAdapter) adapter).getCourseList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setPlayState(4);
                }
                ((CourseVideoCatalogAdapter) adapter).notifyDataSetChanged();
                if (continueLayout.getVisibility() == View.VISIBLE) {
                    playIcon.setImageResource(R.drawable.icon_course_continue_play_normal);
                    playText.setText(getString(R.string.play_all));
                }
            }

            // With another chapter left, the finished one gets 1 and the next-chapter prompt takes
            // over. On the last chapter it gets 5, the player resets and the button offers
            // play_all again. For example, with 5 chapters, finishing index 3 marks it 1, while
            // finishing index 4 marks it 5.
            @Override
            public void onCompletion(PPVideoView ppVideoView) {
                ArrayList<CourseInfo> list = ((CourseVideoCatalogAdapter) adapter).getCourseList();
                if (hasNextChapter()) {
                    list.get(currentIndex).setPlayState(1);
                } else {
                    list.get(currentIndex).setPlayState(5);
                    videoView.reset();
                    if (continueLayout.getVisibility() == View.VISIBLE) {
                        playIcon.setImageResource(R.drawable.icon_course_continue_play_normal);
                        playText.setText(getString(R.string.play_all));
                    }
                }
                ((CourseVideoCatalogAdapter) adapter).notifyDataSetChanged();
            }
        });
        videoView.setOnBackClickListener(this::hideVideoAndShowCatalog);
        videoView.setOnBuyClickListener(this::onBuyNowClick);
        // Auto-advance: when the player shows the next-chapter prompt, playNextChapter is
        // scheduled 5.5 s later under a tag, so a cancel removes exactly that task; confirming
        // plays the next chapter at once.
        videoView.setNextPendingListener(new PPVideoViewNext.NextPendingListener() {
            @Override
            public void onNextPending(PPVideoViewNext player) {
                ((CourseVideoCatalogPresenter) presenter).postDelayedWithTag("DISPOSE_KEY_COURSE_NEXT", 5500L,
                        () -> this.playNext());
            }

            private void playNext() {
                CourseVideoCatalogFragment.this.playNextChapter();
            }

            @Override
            public void onNextCancelled(PPVideoViewNext player, boolean complete) {
                ((CourseVideoCatalogPresenter) presenter).cancel("DISPOSE_KEY_COURSE_NEXT");
            }

            public void onNextConfirmed(PPVideoViewNext player, boolean complete) {
                CourseVideoCatalogFragment.this.playNextChapter();
            }
        });
        videoView.setOnPurchaseGuidedViewCallBack(this::onPurchaseGuided);
        videoView.setFullscreenShareListener(this);

        UserStateManager.getInstance().addListener(this);
    }


    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.appBarOffset = verticalOffset;
    }

    /**
     * Back from the player: it fades out over 300 ms, playback stops at once, and the header and
     * the expanded app bar are restored. The listener is attached after startAnimation, but the
     * animation only begins on the next drawn frame, so onAnimationStart still runs.
     */
    private void hideVideoAndShowCatalog(View v) {
        AlphaAnimation animation = new AlphaAnimation(1.00f, 0.00f);
        animation.setDuration(300);
        videoView.startAnimation(animation);
        videoView.stopPlayback();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Undoes what onPlayVideo set: overlay off, parent app bar hidden, header visible,
                // player released.
                setParentOverlayMode(false);
                setParentAppBarVisible(false);
                videoView.release();
                topContent.setVisibility(View.VISIBLE);
                // Expanding is posted, so it runs on a later frame after the header's visibility
                // change.
                appBar.post(new Runnable() {
                    @Override
                    public void run() {
                        appBar.setExpanded(true, true);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the player's space, unlike GONE; onPlayVideo fades the player
                // back in whenever it is not VISIBLE.
                videoView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);
    }

    private void openPurchaseAfterTrial() {
        PageRouter.openCoursePayment(courseInfo, "试看结束_立即购买");
    }

    private void onBuyNowClick(View v) {
        loginRun(this::openPurchaseAfterTrial);
    }

    /**
     * Called when the player shows its purchase guide; it marks the current item with 5, the same
     * value set when the last chapter completes.
     */
    private void onPurchaseGuided() {
        ArrayList<CourseInfo> list = ((CourseVideoCatalogAdapter) adapter).getCourseList();
        list.get(currentIndex).setPlayState(5);
        ((CourseVideoCatalogAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_course_video_catalog;
    }

    /**
     * Scopes the presenter to this course's id, so courseInfo must already be read from the
     * arguments.
     */
    protected CourseVideoCatalogPresenter createPresenter() {
        return new CourseVideoCatalogPresenter(this, courseInfo.getCourseId());
    }

    /**
     * The adapter is built from the loaded catalog, and its list is the one that all play-state
     * updates write into.
     */
    @Override
    protected CourseVideoCatalogAdapter createAdapter(CourseCatalogInfo info) {
        return new CourseVideoCatalogAdapter(hostContext, info.getData());
    }

    /**
     * The values captured here are the baselines used later by onPlayVideo and setBottomPadding.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        totalScrollRange = appBar.getTotalScrollRange();
        basePaddingTop = recyclerView.getPaddingTop();
        basePaddingBottom = recyclerView.getPaddingBottom();
    }

    /**
     * restoreLastListened runs before super.onDataLoaded, so the last-watched labels are already
     * on the items when the base class processes the data.
     */
    @Override
    public void onDataLoaded(CourseCatalogInfo data) {
        CourseCatalogList courseCatalogList = data.getData();
        if (Objects.nonNull(courseCatalogList)) {
            courseList = courseCatalogList.getList();
            restoreLastListened(courseCatalogList);
        }
        super.onDataLoaded(data);
        updateContinueView(courseInfo);
        if (autoPlay) {
            // For example, if items 0 and 1 need payment and item 2 does not, index 2 is scrolled
            // to and played. chapterId may already hold the last-watched id from
            // restoreLastListened.
            if (TextUtils.isEmpty(chapterId)) {//直接播放
                for (int i = 0; i < courseList.size(); i++) {
                    if (!PaperCheckUtils.isNeedPay(courseList.get(i).getPaymentStatus())) {
                        scrollToPosition(i);
                        ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(i).getChapterId(), i);
                        currentIndex = i;
                        break;
                    }
                }
            } else {
                // If no item matches, nothing is played and currentIndex is left unchanged.
                for (int i = 0; i < courseList.size(); i++) {
                    if (TextUtils.equals(chapterId, courseList.get(i).getChapterId())) {
                        scrollToPosition(i);
                        ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(chapterId, i);
                        currentIndex = i;
                        break;
                    }
                }
            }
            // Records an analytics event carrying openFrom and a pay-type field.
            Map<String, String> params = new HashMap<>();

            params.put("open_from", openFrom);
            if (PaperCheckUtils.isPaymentZero(courseInfo)) {
                params.put("course_pay_type", "");
            } else {
                params.put("course_pay_type", "");
            }
            AnalyticsHelper.trackEventWithMap("", params);
        }
        ((CourseVideoCatalogAdapter) adapter).setPlayClickListener((index, state, needPay) -> onCatalogItemClick(index, state, needPay));
        ((CourseVideoCatalogAdapter) adapter).setLoadMoreListener(list -> updatePlayStates(list));
    }

    /**
     * Tapping a paid chapter opens the purchase guide. Tapping the current chapter checks its
     * value: 3 stops playback, a visible player continues, and a hidden player restarts the
     * chapter. Tapping any other chapter requests it from the start, and onPlayVideo then sets
     * currentIndex.
     */
    private void onCatalogItemClick(int index, int state, boolean needPay) {
        if (needPay) {
            PageRouter.openPurchaseGuideFrom(courseInfo, false, "");
        } else {
            if (index == currentIndex) {
                if (state == 3) {
                    videoView.stopPlayback();
                } else if (videoView.getVisibility() == View.VISIBLE) {
                    // While playing, play() is called; while the next-chapter prompt is showing,
                    // the prompt is hidden first; otherwise the paused player resumes.
                    if (videoView.isPlaying()) {
                        videoView.play();
                    } else if (videoView.isNextShowing()) {
                        videoView.hideNext();
                        videoView.play();
                    } else {
                        videoView.resume();
                    }
                } else {
                    ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(index).getChapterId(), index);
                }
            } else {
                ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(index).getChapterId(),
                        index);
            }
            if (continueDesc.getVisibility() == View.VISIBLE) {
                continueDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the player's state to items delivered by the adapter's load-more. Buffering or
     * playing marks index currentIndex with 3 and the rest with 4; paused marks only that index
     * with 2; any other state leaves the list alone.
     */
    private void updatePlayStates(ArrayList list) {
        if (VideoManager.getInstance().isViewBuffering(videoView) || VideoManager.getInstance().isViewPlaying(videoView)) {
            for (int i = 0; i < list.size(); i++) {
                if (i == currentIndex) {
                    ((CourseInfo) list.get(i)).setPlayState(3);
                } else {
                    ((CourseInfo) list.get(i)).setPlayState(4);
                }
            }
        } else if (VideoManager.getInstance().isViewPaused(videoView)) {
            ((CourseInfo) list.get(currentIndex)).setPlayState(2);
        }
    }

    /**
     * 获取上次收听 chapterId title
     */
    private void restoreLastListened(CourseCatalogList courseCatalogList) {
        // The server's last-listened record takes priority over the local PlayHistory entry. In
        // either case, the matched item gets the last_look label only when the course passes
        // isPaymentZeroOrTwo.
        CourseLastListenedInfo lastTimeListened = courseInfo.getLastTimeListened();
        CourseHistoryKeyword keyword = PlayHistory.getEntry(courseInfo.getCourseId());
        boolean isPayed = PaperCheckUtils.isPaymentZeroOrTwo(courseInfo);
        if (lastTimeListened != null) {
            for (int i = 0; i < courseList.size(); i++) {
                if (TextUtils.equals(lastTimeListened.getChapterId(), courseList.get(i).getChapterId())) {
                    if (isPayed) {
                        courseCatalogList.getList().get(i).setLastListen(getString(R.string.last_look));
                    }
                }
            }
            String title = lastTimeListened.getTitle();
            String id = lastTimeListened.getChapterId();
            if (!TextUtils.equals(id, chapterId)) {
                chapterId = id;
            }
            if (!TextUtils.isEmpty(title)) {
                chapterTitle = title;
            }
        } else {
            // With no server record, the local entry is used instead, and its extra text holds a
            // chapter id. Here the title is taken only for a paid course, unlike in the server
            // branch.
            if (Objects.nonNull(keyword)) {
                chapterId = keyword.getExtraText();
                for (int i = 0; i < courseList.size(); i++) {
                    if (TextUtils.equals(chapterId, courseList.get(i).getChapterId())) {
                        if (isPayed) {
                            courseCatalogList.getList().get(i).setLastListen(getString(R.string.last_look));
                            chapterTitle = courseList.get(i).getTitle();
                        }
                    }
                }
            }
        }
        // The resume position comes from the local entry even when the chapter came from the
        // server record; preparePlayer uses it once and then clears it.
        if (Objects.nonNull(keyword)) {
            savedPosition = keyword.getExtraNumber();
        }
    }

    /**
     * The continue bar is shown only for courses passing isPaymentZeroOrTwo. It offers to continue
     * with a chapter title only when both chapterId and chapterTitle are known; otherwise the
     * button reads play_all.
     */
    private void updateContinueView(CourseInfo course) {
        boolean visible = PaperCheckUtils.isPaymentZeroOrTwo(course);
        if (!visible) {
            continueLayout.setVisibility(View.GONE);
            continueDesc.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(chapterId) || TextUtils.isEmpty(chapterTitle)) {
                playText.setText(getString(R.string.play_all));
            } else {
                continueDesc.setText(hostContext.getString(R.string.course_continue_btn_desc, chapterTitle));
                continueDesc.setVisibility(View.VISIBLE);
                playText.setText(getString(R.string.tip_4g_continue));
            }
            playIcon.setImageResource(R.drawable.icon_course_continue_play_normal);
            continueLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据权限状态展示继续播放布局
     */
    private void showContinueIfPaid(CourseInfo courseInfo) {
        // Unlike updateContinueView, this only makes the bar visible and leaves its texts
        // untouched.
        boolean visible = PaperCheckUtils.isPaymentZeroOrTwo(courseInfo);
        if (visible) {
            continueLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs before super.handleLoadResult, so courseList and the payment status are current before
     * the base class uses the data. The extra steps run once after each login, guarded by
     * needRefresh.
     */
    @Override
    protected void handleLoadResult(boolean success, CourseCatalogInfo data) {
        if (success) {
            CourseCatalogList courseCatalogList = data.getData();
            courseList = courseCatalogList.getList();
            // The fresh payment status is copied into courseInfo, because later checks such as
            // updateContinueView and the pay-type analytics read courseInfo.
            courseInfo.setPaymentStatus(courseCatalogList.getCourse().getPaymentStatus());
            if (this.needRefresh) {
                updateContinueView(data.getData().getCourse());
                refreshNextPayFlag();
                autoAdvanceIfFree();
                showContinueIfPaid(courseInfo);
                this.needRefresh = false;
            }
        }
        super.handleLoadResult(success, data);
    }

    /**
     * Presenter's answer to a play request. If the player is hidden, it fades in over 300 ms while
     * the header is swapped for it. position becomes currentIndex before preparePlayer runs,
     * because preparePlayer reads it for next-chapter info.
     */
    @Override
    public void onPlayVideo(CourseVoiceObject course, VideoInfo video,
                            boolean first, int position) {
        if (videoView.getVisibility() != View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(0.00f, 1.00f);
            animation.setDuration(300);
            videoView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setParentOverlayMode(true);
                    videoView.setVisibility(View.VISIBLE);
                    int viewHeight = videoView.getHeight();
                    // Visible height of the collapsible header; for example, a range of 600 with
                    // an offset of -200 leaves 400 on screen.
                    int paddingVariable = totalScrollRange + appBarOffset;

                    // Header shorter than the player (say 400 vs 540): fakeContent grows from 400
                    // to 540 over 300 ms while the app bar collapses. It is then zeroed, the
                    // header is hidden and the list scrolls to the current chapter.
                    if (paddingVariable < viewHeight) {
                        ValueAnimator paddingAnimator = ValueAnimator.ofInt(paddingVariable, viewHeight);
                        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                ViewGroup.LayoutParams params = fakeContent.getLayoutParams();
                                params.height = (int) animator.getAnimatedValue();
                                fakeContent.setLayoutParams(params);
                            }
                        });

                        paddingAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ViewGroup.LayoutParams params = fakeContent.getLayoutParams();
                                params.height = 0;
                                fakeContent.setLayoutParams(params);
                                topContent.setVisibility(View.INVISIBLE);
                                setParentAppBarVisible(true);
                                scrollToPosition(currentIndex);
                            }
                        });
                        paddingAnimator.setDuration(300);
                        paddingAnimator.start();
                        appBar.setExpanded(false);
                    } else if (paddingVariable > viewHeight) {
                        ViewGroup.LayoutParams params = fakeContent.getLayoutParams();
                        params.height = viewHeight;
                        fakeContent.setLayoutParams(params);
                        appBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams params = fakeContent.getLayoutParams();
                                params.height = 0;
                                fakeContent.setLayoutParams(params);
                                topContent.setVisibility(View.INVISIBLE);
                                setParentAppBarVisible(true);
                            }
                        }, 300);
                        fakeContent.post(new Runnable() {
                            @Override
                            public void run() {
                                appBar.setExpanded(false, true);
                            }
                        });
                    } else {
                        // Equal heights need no transition, so the header is swapped out directly.
                        topContent.setVisibility(View.INVISIBLE);
                        setParentAppBarVisible(true);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        currentIndex = position;
        preparePlayer(course, video, first);
    }

    /**
     * A failed chapter request resets the player and returns the button to play_all.
     */
    @Override
    public void onRequestFailed() {
        videoView.reset();
        if (continueLayout.getVisibility() == View.VISIBLE) {
            playIcon.setImageResource(R.drawable.icon_course_continue_play_normal);
            playText.setText(getString(R.string.play_all));
        }
    }

    /**
     * currentIndex is pre-incremented before the request; for example, at index 2 of 5 it requests
     * index 3. onKeyChanged and autoAdvanceIfFree check hasNextChapter before calling this.
     */
    private void playNextChapter() {
        ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(++currentIndex).getChapterId(),
                currentIndex);
    }

    /**
     * 播放器准备进入播放状态
     */
    private void preparePlayer(CourseVoiceObject courseVoiceObject, VideoInfo videoInfo, boolean first) {
        // The pending player is released before the new chapter's source is set up on it.
        CourseVideoViewNext videoPlayer = videoView.getPendingPlayer();
        videoPlayer.release();
        videoObject = new PPVideoObject();
        videoObject.setHdurl(videoInfo.getHdPath());
        videoObject.setUrl(videoInfo.getSdPath());
        videoObject.setVideoSize(videoInfo.getSize());
        videoObject.setTitle(courseVoiceObject.getTitle());
        videoObject.setCourseId(courseVoiceObject.getCourseId());
        videoObject.setChapterId(courseVoiceObject.getChapterId());
        videoObject.setPaymentStatus(courseVoiceObject.getPaymentStatus());
        // The end-of-video pay overlay depends on whether a next chapter exists and needs payment;
        // refreshNextPayFlag recomputes this after a login reload.
        videoObject.setHasNextVideoNeedPay(hasNextChapter() && isNextNeedPay());
        videoPlayer.setUp(videoObject);
        videoPlayer.setAutoPlay(true);

        // A saved position from restoreLastListened applies only to the first chapter prepared. It
        // is cleared right after, so later chapters go through prepareView instead of seekTo.
        if (savedPosition != 0) {
            videoPlayer.seekTo(savedPosition);
        } else {
            videoPlayer.prepareView();
        }
        savedPosition = 0;

        String url = videoInfo.getCover();
        if (!TextUtils.isEmpty(url)) {
            // The thumb's visibility is read before the loader is installed and written back
            // afterwards, so setting the loader leaves it as it was.
            ImageView imageView = videoPlayer.getThumb();
            int currentVisibility = imageView.getVisibility();
            videoPlayer.setThumbLoader(view -> loadCover(url, view));
            imageView.setVisibility(currentVisibility);
        }
        videoView.setHasNextVideo(hasNextChapter());
        videoView.setHasCourseVideo(true);
        // The title is read only when another chapter exists, so currentIndex + 1 stays inside
        // courseList.
        videoView.setNextVideoTitle(hasNextChapter() ? courseList.get(currentIndex + 1).getTitle() : "");
        videoView.setVideoSize(courseVoiceObject.getVideoInfo().getSize());
        // Builds a VideoNextProxy for the pending player and attaches it to that same player.
        NetChangeHelper.Builder.of(VideoNextProxy.class)
                .create(videoView.getPendingPlayer())
                .attachTo(videoView.getPendingPlayer());
        // Only the first play scrolls the list to the chapter, delayed 300 ms, which is the length
        // of the fade-in.
        if (first) {
            postDelayedIfAdded(this::scrollToCurrent, 300L);
        }
    }

    private static void loadCover(String url, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(url, imageView, ImageLoader.videoDefaultOptions());
    }

    private void scrollToCurrent() {
        scrollToPosition(currentIndex);
    }

    /**
     * CallGuard drops repeated taps on the same view id. chapterId is played only if it is in the
     * list and free, and the hint is hidden in either case.
     */
    public void onContinueClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        playChapterById(chapterId);
        continueDesc.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("open_from", "");
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            params.put("course_pay_type", "");
        } else {
            params.put("course_pay_type", "");
        }
        AnalyticsHelper.trackEventWithMap("", params);
    }

    /**
     * The button's current text acts as its state: play_all restarts from chapter 0, stop_play
     * stops the player, and the continue text resumes a paused player or plays chapterId. Any
     * other text does nothing.
     */
    public void onPlayClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (TextUtils.equals(playText.getText(), getString(R.string.play_all))) {
            currentIndex = 0;
            ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(currentIndex).getChapterId(),
                    currentIndex);
        } else if (TextUtils.equals(playText.getText(), getString(R.string.stop_play))) {
            videoView.stopPlayback();
        } else if (TextUtils.equals(playText.getText(), getString(R.string.tip_4g_continue))) {
            if (VideoManager.getInstance().isViewPaused(videoView)) {
                videoView.resume();
            } else {
                playChapterById(chapterId);
                if (continueDesc.getVisibility() == View.VISIBLE) {
                    continueDesc.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Acts only while the player is hidden. If the current chapter needs payment it moves one
     * index forward; for example, a paid index 0 leads to a request for index 1.
     */
    public void playCurrentOrNext() {
        if (videoView.getVisibility() != View.VISIBLE) {
            Map<String, String> params = new HashMap<>();
            params.put("open_from", "");
            if (PaperCheckUtils.isPaymentZero(courseInfo)) {
                params.put("course_pay_type", "");
            } else {
                params.put("course_pay_type", "");
            }
            AnalyticsHelper.trackEventWithMap("", params);
            if (PaperCheckUtils.isNeedPay(courseList.get(currentIndex).getPaymentStatus())) {
                ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(++currentIndex).getChapterId(),
                        currentIndex);
            } else {
                ((CourseVideoCatalogPresenter) presenter).playChapterFromStart(courseList.get(currentIndex).getChapterId(),
                        currentIndex);
            }
        }
    }

    /**
     * Balances the addListener made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UserStateManager.getInstance().removeListener(this);
    }


    /**
     * Reacts only to a new subscription for this course: it reloads, and if the next-chapter
     * prompt is on screen, it skips the prompt and plays the next chapter.
     */
    @Override
    public void onKeyChanged(String key, boolean newSubs, boolean forceRefresh) {
        if (newSubs) {
            if (TextUtils.equals(key, courseInfo.getCourseId())) {
                finishRefresh();
                if (hasNextChapter() && isVideoPanelShown()) {
                    videoView.hideNext();
                    playNextChapter();
                }
            }
        }
    }

    /**
     * A login sets needRefresh, so the reload's handleLoadResult refreshes the payment-dependent
     * UI.
     */
    @Override
    public void onLoginChanged(boolean isLogin) {
        if (isLogin) {
            this.needRefresh = true;
            finishRefresh();
        }
    }

    /**
     * 下一课无需付费且正在显示下一课提示时 自动进下一课
     */
    private void autoAdvanceIfFree() {
        // currentIndex + 1 is read only after hasNextChapter confirms that it exists; this check
        // uses isPaymentOne, not isNeedPay.
        if (hasNextChapter() && !PaperCheckUtils.isPaymentOne(courseList.get(currentIndex + 1))) {
            if (isVideoPanelShown()) {
                videoView.hideNext();
                playNextChapter();
            }
        }
    }

    /**
     * 刷新操作更改视频 播完提示付费浮层
     */
    private void refreshNextPayFlag() {
        // Recomputes the flag that preparePlayer set, now using the payment data from the reload.
        videoObject.setHasNextVideoNeedPay(hasNextChapter() && isNextNeedPay());
    }

    /**
     * A new share helper is built on every call, with a callback that closes the dialog and
     * restores fullscreen. CallGuard drops repeated calls for the same player view. In fullscreen
     * the share UI is a dialog fragment targeting this fragment; otherwise the helper shows it in
     * the activity.
     */
    @Override
    public void onFullscreenShare(PPVideoView videoView) {
        shareHelper = createShareHelper();
        shareHelper.setListener(this::dismissShareAndRestoreFullscreen);
        if (!CallGuard.isRepeatedCall(videoView)) {
            if (videoView.isFullScreen()) {
                if (Objects.nonNull(getFragmentManager())) {
                    shareFragment = FullscreenShareFragment.newInstance();
                    shareFragment.setTargetFragment(this, 0);
                    shareFragment.show(getFragmentManager(), FullscreenShareFragment.class.getSimpleName());
                }
            } else {
                shareHelper.showInActivity(hostContext);
            }
        }

    }

    /**
     * Closes the dialog if one was shown, and asks the activity to re-enter fullscreen if the
     * current player is still fullscreen.
     */
    private void dismissShareAndRestoreFullscreen() {
        if (Objects.nonNull(shareFragment)) {
            shareFragment.dismiss();
        }
        IPlayerView iPlayerView = VideoManager.getInstance().getCurrentView();
        if (Objects.nonNull(iPlayerView)) {
            PPVideoView videoView = (PPVideoView) iPlayerView;
            if (videoView.isFullScreen()) {
                ((BaseActivity) _mActivity).entryFullScreen();
            }
        }
    }

    /**
     * True when an item follows currentIndex: with 5 items, index 3 gives 5 > 4, true, and index 4
     * gives 5 > 5, false.
     */
    private boolean hasNextChapter() {
        return courseList.size() > currentIndex + 1;
    }

    /**
     * Null-safe; true only while the player is visible and its next-chapter prompt is showing.
     */
    private boolean isVideoPanelShown() {
        return videoView != null && videoView.getVisibility() == View.VISIBLE
                && videoView.isNextShowing();
    }

    /**
     * Scans the whole list without stopping at a match; a paid or unknown id plays nothing and
     * leaves currentIndex unchanged.
     */
    private void playChapterById(String chapterId) {
        for (int i = 0; i < courseList.size(); i++) {
            CourseInfo videoData = courseList.get(i);
            if (TextUtils.equals(chapterId, videoData.getChapterId())) {
                if (!PaperCheckUtils.isNeedPay(videoData.getPaymentStatus())) {
                    ((CourseVideoCatalogPresenter) presenter).playChapter(videoData.getChapterId(), true, i);
                    currentIndex = i;
                }
            }
        }
    }

    /**
     * Reads currentIndex + 1 directly; preparePlayer and refreshNextPayFlag call it only after
     * hasNextChapter through the short-circuit &&.
     */
    private boolean isNextNeedPay() {
        return PaperCheckUtils.isNeedPay(courseList.get(currentIndex + 1).getPaymentStatus());
    }

    /**
     * Padding is rebuilt from the baselines each time: a base bottom of 16 plus 48 gives 64, and a
     * second call with 48 still gives 64.
     */
    public void setBottomPadding(int paddingBottom) {
        int left = recyclerView.getPaddingLeft();
        int top = basePaddingTop;
        int right = recyclerView.getPaddingRight();
        int bottom = basePaddingBottom + paddingBottom;
        recyclerView.setPadding(left, top, right, bottom);
    }

    /**
     * Does nothing unless the parent is a CourseVideoFragment; the same holds for
     * setParentOverlayMode.
     */
    private void setParentAppBarVisible(boolean visible) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof CourseVideoFragment) {
            ((CourseVideoFragment) fragment).setAppBarVisible(visible);
        }
    }

    private void setParentOverlayMode(boolean enableOverlay) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof CourseVideoFragment) {
            ((CourseVideoFragment) fragment).setOverlayMode(enableOverlay);
        }
    }

    /**
     * The continue bar's views live in this fragment's layout; the hint routes taps to
     * onContinueClick and the whole bar routes them to onPlayClick.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        playIcon = rootView.findViewById(R.id.iv_video_start);
        playText = rootView.findViewById(R.id.tv_msg);
        continueDesc = rootView.findViewById(R.id.tv_continue_desc);
        continueLayout = rootView.findViewById(R.id.rl_continue);

        continueDesc.setOnClickListener(v -> onContinueDesc(v));
        continueLayout.setOnClickListener(v -> onPlayContainer(v));
    }

    private void onContinueDesc(View view) {
        onContinueClick(view);
    }

    private void onPlayContainer(View view) {
        onPlayClick(view);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void toggleCollect(boolean success, io.reactivex.functions.Consumer<Boolean> consumer) {

    }

    @Override
    public void onPrepareEnd(PPVideoView ppVideoView) {
    }

    /**
     * Builds a course share from courseInfo's share info; onShareResult ignores the result.
     */
    private ImageSaveShare<ShareInfo> createShareHelper() {
        return new CourseShare(hostContext, courseInfo.getShareInfo(), result -> onShareResult(result));
    }

    private static void onShareResult(String s) {
        //ignore
    }


}
