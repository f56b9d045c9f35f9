/*
 * A paged feed of videos in which one shared VerticalVideoView is moved into whichever page the
 * pager settles on, with playingPosition tracking the list index that currently holds it.
 * initViews builds the player, takes over progress from a running voice session or float player,
 * and releases any list player. The first page's resume progress and play state are copied onto
 * the first item in createAdapter. That state is consumed when onDataReceived starts page 0 after
 * a short delay. Lifecycle callbacks pause, resume and release the player, and network callbacks
 * are registered only while the fragment is visible.
 */
package cn.daltefen.paper.ui.post.video.vertical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.share.helper.ShareDialog;
import cn.daltefen.paper.ui.base.verticalPage.VerticalVideoFragment;
import cn.daltefen.paper.ui.dialog.guide.video.VerticalVideoGuideFragment;
import cn.daltefen.paper.ui.post.video.vertical.adpater.PaperVerticalVideoAdapter;
import cn.daltefen.paper.ui.post.video.vertical.content.PaperVerticalVideoContFragment;
import cn.daltefen.paper.ui.post.video.vertical.playview.FullVerticalVideoComponent;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoComponent;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoController;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoView;

import com.bratetia.player.IPlayerView;
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper;
import com.bratetia.player.VideoManager;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.video.vertical.CurrentContHolder;

import java.util.ArrayList;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.util.number.NumberParser;
import java.util.HashMap;

import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.NetworkMonitor;
import cn.bratetia.android.util.NetworkUtil;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.ui.post.video.vertical.ScreenshotShareHelper;

import cn.daltefen.paper.lib.video.FloatPlayer;
import cn.daltefen.paper.lib.audio.VoiceSession;

import cn.daltefen.paper.lib.content.ContentUtils;

import cn.daltefen.paper.lib.network.NetworkAwareView;
import cn.daltefen.paper.ui.post.video.vertical.VideoPresenter;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.ui.post.video.vertical.PlayerCache;

import cn.daltefen.paper.ui.post.video.vertical.PlayerBinder;

public class PaperVerticalVideoFragment
        extends VerticalVideoFragment<PageBody<ArrayList<VideoDetailBody>>,
        PaperVerticalVideoAdapter, VideoPresenter, BigDataHelper>
        implements NetworkAwareView, NetStateListener {

    /**
     * Package-private so ShareStateListener can toggle it; null until initShareHelper runs from
     * initViews.
     */
    ScreenshotShareHelper shareHelper;
    /**
     * List index of the page holding the player, or -1 before the first successful playVideoAt;
     * the share and exposure methods return early on -1.
     */
    private int playingPosition = -1;

    /**
     * Created once per view in initVideoViews and reparented into each page's container by
     * playVideoAt.
     */
    private VerticalVideoView videoView;
    private VerticalVideoController videoController;
    /**
     * Per-page control component, replaced on every switch; fullComponent below stays attached to
     * the controller for the fragment's lifetime.
     */
    private VerticalVideoComponent videoComponent;
    private FullVerticalVideoComponent fullComponent;

    /**
     * Snapshot of isPlaying taken in onStop; false at start, so the first onResume does not start
     * playback.
     */
    private boolean resumePlaying = false;

    /**
     * 把当前视频内容的访问信息记录
     */
    private void recordCurrentVideo() {
        // Runs from onDestroy, when the adapter may never have been created.
        if (adapter == null) {
            return;
        }
        // Uses the pager's current item, not playingPosition, and skips the visit when that index
        // is beyond the loaded list.
        if (adapter.getVideoList() != null
                && adapter.getVideoList().size() > viewPager.getCurrentItem()) {
            ChannelTracker.recordVisit(adapter.getVideoList().get(viewPager.getCurrentItem()));
        }
    }

    /**
     * 记录视频已播放的情况
     *
     * @param fromPosition 之前播放的视频位置
     * @param toPosition   当前正在播放的位置
     */
    private void reportVideoExposure(int fromPosition, int toPosition) {
        if (adapter == null) {
            return;
        }
        // Called from playVideoAt before playingPosition is updated, so the very first play (from
        // -1) reports nothing.
        if (playingPosition == -1) {
            return;
        }
        if (adapter.getVideoList() == null) {
            return;
        }
        if (adapter.getVideoList().size() <= fromPosition) {
            return;
        }
        // Example: moving from page 2 to 3 records a switch from list[2] to list[3], then sends
        // event "627" labelled by list[2]'s orientation.
        VideoDetailBody fromBody = adapter.getVideoList().get(fromPosition);
        // A switch is recorded only for a target index inside the list.
        if (toPosition >= 0 && toPosition < adapter.getVideoList().size()) {
            ChannelTracker.recordSwitch(fromBody,
                    adapter.getVideoList().get(toPosition));
        }
        if (fromBody != null && fromBody.getVideos() != null) {
            String type;
            // The label describes the video being left, chosen by its getVertical flag.
            if (fromBody.getVideos().getVertical()) {
                type = "竖视频";
            } else {
                type = "横视频";
            }
            HashMap<String, String> map = new HashMap<>(2);
            map.put("type", type);
            Analytics.onEvent("627", map);
        }
    }

    private void initVideoViews() {

        videoView = new VerticalVideoView(requireContext());
        videoController = new VerticalVideoController(requireContext(), null);
        fullComponent = new FullVerticalVideoComponent(requireContext(), null);

        videoView.setMediaController(videoController);

        // Added once here; only the per-page videoComponent is removed and re-added when the page
        // changes.
        videoController.addComponent(fullComponent, false);
        fullComponent.setFullShareListener(new FullVerticalVideoComponent.ShareListener() {
            @Override
            public void share() {
                // Forwards the full-screen share to the active child fragment, and does nothing
                // unless that is a PaperVerticalVideoContFragment.
                ISupportFragment fragment = SupportHelper.getActiveFragment(getChildFragmentManager());
                if (fragment instanceof PaperVerticalVideoContFragment) {
                    ((PaperVerticalVideoContFragment) fragment).showFullscreenShare();
                }
            }
        });
    }

    private void shareWithScreenshot(ImageItem data) {
        // Reached from the screenshot callback; returns silently when nothing plays or the current
        // video lacks a body or share info.
        if (playingPosition == -1) {
            return;
        }
        final VideoDetailBody shareBody =
                adapter.getVideoList().get(playingPosition);
        if (shareBody == null) {
            return;
        }
        ShareInfo shareInfo = shareBody.getShareInfo();
        if (shareInfo == null) {
            return;
        }
        shareInfo.setScreenSharePic(data.path);
        ShareDialog shareDialog = new ShareDialog();
        // The listener disables the screenshot helper while the dialog is shown and re-enables it
        // on dismiss.
        shareDialog.setListener(new ShareStateListener(this));
        shareDialog.show(getChildFragmentManager(), shareInfo);
    }

    private void playFirstItem() {
        playVideoAt(0);
    }

    public static PaperVerticalVideoFragment newInstance(Intent intent) {
        // When the intent carries no extras, the bundle is null and the fragment gets no
        // arguments.
        Bundle bundle = intent.getExtras();
        PaperVerticalVideoFragment fragment = new PaperVerticalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void playVideoAt(int position) {
        // Only pages currently attached to the pager are searched, so a target page not yet laid
        // out is skipped and playingPosition stays unchanged.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            // Each attached child must carry its adapter position as an Integer tag; the cast
            // unboxes it.
            int viewPos = (int) child.getTag();
            if (viewPos != position) {
                continue;
            }
            PlayerCache.instance.pinTo(viewPos);
            // 重新绑定新的播放视频
            videoView.release();

            // 把之前的control组件从controller中去除
            if (videoComponent != null) {
                videoController.removeComponent(videoComponent);
            }
            PlayerBinder.bind(videoView);

            VideoDetailBody curBody =
                    adapter.getVideoList().get(position);

            FrameLayout videoPlayContainer = child.findViewById(R.id.Fd);

            videoComponent = child.findViewById(R.id.OU);
            videoController.addComponent(videoComponent, true);

            videoView.setUp(curBody);
            videoView.setSpeed(1.0f);
            videoController.setVideoObject(curBody.getVideos());
            videoComponent.setVideoBody(curBody.getVideos());
            fullComponent.setContObject(curBody);

            videoPlayContainer.addView(videoView);

            // Pending progress is consumed once: after the seek it is reset to 0, so returning to
            // this page later starts normally.
            if (curBody.getProgress() > 0) {
                videoView.seekTo(curBody.getProgress(), -1);
                curBody.setProgress(0);
            }
            // A true play status only prepares the source without starting, and the flag is
            // cleared; otherwise the content id is marked current and playback starts.
            if (curBody.getPlayStatus()) {
                videoView.prepareSource(false);
                curBody.setPlayStatus(false);
            } else {
                CurrentContHolder.getDefault().setCurrentContId(curBody.getContId());
                videoView.start();
            }
            // Reported before playingPosition moves, so the previous index is the "from" side.
            reportVideoExposure(playingPosition, position);
            playingPosition = position;
            break;
        }
    }

    @Override
    public int getPreloadThreshold() {
        return 6;
    }

    public void disablePaging() {
        // Only the refresh gesture is switched; load-more is not touched.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected PaperVerticalVideoAdapter createAdapter(PageBody pageBody) {
        // Resume state is applied only to the first item of a non-empty page and is later consumed
        // by playVideoAt.
        if (pageBody != null
                && pageBody.getList() != null
                && !((ArrayList) pageBody.getList()).isEmpty()) {
            Object contentObject = ((ArrayList) pageBody.getList()).get(0);
            ((VideoDetailBody) contentObject).setProgress(NumberParser.parseLong(streamBody.getProgress()));
            ((VideoDetailBody) contentObject).setPlayStatus(Boolean.parseBoolean(streamBody.isPlayStatus()));
        }
        return new PaperVerticalVideoAdapter(getChildFragmentManager(),
                pageBody, streamBody.getOpenFrom(), showCommentInput);
    }

    @Override
    protected BigDataHelper createBigDataHelper() {
        // The big-data helper and presenter are both keyed by the content id the screen was opened
        // with.
        return new BigDataHelper(streamBody.getContId());
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new PaperVerticalVideoPresenter(this, streamBody.getContId());
    }

    public void initShareHelper() {
        // Needs an attached activity; requireActivity throws otherwise.
        shareHelper = new ScreenshotShareHelper(requireActivity());
        shareHelper.setScreenshotCallback(data -> shareWithScreenshot(data));
    }

    protected void onDataLoaded(boolean refresh, PageBody data) {
        super.onDataLoaded(refresh, data);
    }

    public void shareCurrentVideo() {
        // Shares nothing until a video has started through playVideoAt.
        if (playingPosition == -1) {
            return;
        }
        VideoDetailBody videoDetailBody = (VideoDetailBody) adapter.getVideoList()
                .get(playingPosition);
        VoiceSession.getInstance().shareContent(getActivity(), ContentUtils
                .buildShareInfo(videoDetailBody), videoView);
    }

    public void enablePaging() {
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onDataReceived(Body data) {
        super.onDataReceived(data);
        VerticalVideoGuideFragment.showOnce(this);
        // playVideoAt finds page 0 only among attached pager children, so the start is posted 100
        // ms later rather than run right away; if page 0 is still not attached then, nothing
        // plays.
        viewPager.postDelayed(() -> playFirstItem(), 100);
    }

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.m5;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.L1)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // List autoplay is switched off while this screen is attached, and again in onDestroyView.
        AutoPlayerHelper.Companion.setAutoPlayEnabled(false);
    }

    @Override
    public boolean onBackPressedSupport() {
        // A back press that leaves full screen is consumed.
        if (videoView.exitFullScreen()) {
            return true;
        }
        // Otherwise playback is paused and full-screen exit tried again; only when neither applies
        // does the base handle back.
        videoView.pause();
        if (videoView.exitFullScreen()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so recordCurrentVideo guards against a missing adapter.
        recordCurrentVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AutoPlayerHelper.Companion.setAutoPlayEnabled(false);
        // Both the player cache and the view are released; initViews builds new player views on
        // the next view creation.
        PlayerCache.instance.release();
        videoView.release();
    }

    @Override
    public void onMobileConnect() {
        // Schedules preloading for the current item, then pauses playback if it is running.
        schedulePreload(viewPager.getCurrentItem());
        if (videoController != null) {
            videoController.pauseIfPlaying();
        }
    }

    @Override
    public void onNetAllDisconnect() {
    }

    @Override
    public void onPause() {
        // The screenshot helper only listens while the fragment is resumed.
        super.onPause();
        if (shareHelper != null) {
            shareHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if it was running at the last onStop.
        if (resumePlaying) {
            videoView.resume();
        }
        if (shareHelper != null) {
            shareHelper.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captured before pause, which would otherwise make isPlaying report false.
        resumePlaying = videoView.isPlaying();
        Logger.d("onStop ==============" + System.currentTimeMillis());
        videoView.pause();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Network callbacks are delivered only between onSupportVisible and onSupportInvisible.
        NetworkMonitor.getInstance().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        NetworkMonitor.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Player views must exist before the rest of the fragment uses videoView.
        initVideoViews();

        if (VoiceSession.getInstance().isPlaying()) {
            // Voice progress is adopted only for the same content, but the session is cleared
            // either way; the stored progress is what createAdapter copies onto the first video.
            if (VoiceSession.getInstance().isSameContent(streamBody.getContId())) {
                streamBody.setProgress(VoiceSession.getInstance().getProgress());
            }
            VoiceSession.getInstance().clear();
        }
        // The float player is closed only when it shows this same content, handing its progress
        // over.
        if (FloatPlayer.getInstance().isShowing()
                && FloatPlayer.getInstance().isShowingFor(streamBody.getContId())) {
            streamBody.setProgress(FloatPlayer.getInstance().getProgress());
            FloatPlayer.getInstance().close();
        }

        //停止listviewplayer内的播放
        IPlayerView player = VideoManager.getInstance().getCurrentView();
        if (player != null) {
            VideoManager.getInstance().release(player);
        }
        initShareHelper();
    }

    @Override
    public void onWifiConnect() {
        schedulePreload(viewPager.getCurrentItem());
    }

    @Override
    public void onUnknownConnect() {
    }

    @Override
    protected void schedulePreload(int position) {
        super.schedulePreload(position);
        // Example: while page 3 plays, a preload for page 4 pauses the player; the Wi-Fi callback
        // for the current page (3) does not.
        if (bigDataHelper != null) {
            bigDataHelper.onPageChanged(position);
        }
        if (position == playingPosition) {
            return;
        }
        videoView.pause();
    }

    @Override
    protected void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 0 表示滚动已停止
        if (state != 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        // A settle on the page already playing does nothing.
        if (currentItem == playingPosition) {
            return;
        }
        try {
            playVideoAt(currentItem);
        } catch (Exception e) {
        }
    }

    @Override
    protected void showLoadError() {
        refreshLayout.finishLoadMore(false);
        // Offline: a next-page request is retried through requestNextPageIfIdle and message K7
        // shown. Online: k6 if the presenter reports no more data, otherwise K7.
        if (!NetworkUtil.isNetworkAvailable(App.get())) {
            requestNextPageIfIdle(viewPager.getCurrentItem());
            ToastUtil.showMessage(R.string.K7);
        } else {
            if (presenter != null && !((VideoPresenter) presenter).hasMoreData()) {
                ToastUtil.showMessage(R.string.k6);
            } else {
                ToastUtil.showMessage(R.string.K7);
            }
        }
    }
}
