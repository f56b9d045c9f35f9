/*
 * Shows a live room's video page. The presenter loads the room detail and comment list, and
 * onCommentListLoaded then logs a page enter, builds the share dialog and binds the praise count,
 * favorite icon, room info list and title. Enter and exit logs are sent from onResume and onPause
 * only after that load, and the time between resume and pause is sent as the stay time. Favorite
 * taps go through commonPresenter, whose callbacks update the icon and the cached isFavorited
 * flag. bindView fills the public view fields, so it must run before the other methods that use
 * them.
 */
package cn.daltefen.paper.ui.post.live.video.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.LivingRoomHolder;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.video.VideoPagerAdapter;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.ui.post.live.video.video.adpter.LiveRoomAdapter;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.ShareDialog;
import cn.daltefen.sharesdk.content2.LivingRoomShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.video.PPVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播间视频页
 */
public class VideoLiveFragment extends BaseLiveFragment implements
        VideoLiveContract.View2 {

    /**
     * Empty until the first comment list load, which sets it to a nanoTime string; every later
     * enter and exit log reuses it until the next load.
     */
    private String pvId = "";
    /**
     * Fetched lazily from PageLogCache by contId on first use in onResume, onPause or
     * onCommentListLoaded.
     */
    private LogObject logObject;
    /**
     * Stays null until the presenter delivers data; while null, the lifecycle logging in onResume
     * and onPause is skipped.
     */
    private CommentList commentList;

    /**
     * Copies the intent extras into the arguments, where onCreate reads key_to_comment and
     * createPresenter reads key_report_object.
     */
    public static VideoLiveFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        VideoLiveFragment videoLiveFragment = new VideoLiveFragment();
        videoLiveFragment.setArguments(bundle);
        return videoLiveFragment;
    }

    /**
     * Read once in onCreate and cleared on the first load after it switches the pager to its
     * second page.
     */
    private boolean toComment;

    protected LivePagerAdapter newPagerAdapter(String contId, CommentList detail) {
        return createPagerAdapter(contId, detail);
    }

    @Override
    protected LiveVideoPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            toComment = getArguments().getBoolean("key_to_comment", false);
        }
    }

    /**
     * Dereferences getArguments(), so arguments must already be set, as newInstance does; a
     * missing report object comes back as null, which the presenter handles.
     */
    protected VideoLivePresenter createPresenter() {
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        return new VideoLivePresenter(this, contId, reportObject);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume before the first load logs nothing; the load itself sends the first enter log
        // instead.
        if (commentList != null) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }

            // Page info and req_id are written again before each report, so the log always carries
            // this page's contId, pvId and request id.
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo()
                    .setReq_id(commentList.getLiveDetailPage().getReq_id());

            resumeTime = System.currentTimeMillis();

            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumeTime is 0 until an enter was logged, so no exit is reported without a matching
        // enter; for example, resumed at 1000 and paused at 4500 gives the stay time "3500".
        if (commentList != null && resumeTime != 0) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }

            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo()
                    .setReq_id(commentList.getLiveDetailPage().getReq_id());

            pauseTime = System.currentTimeMillis();
            String time = String.valueOf(pauseTime - resumeTime);

            LogEvents.reportPageExitLog(logObject, time);
        }
    }

    /**
     * Timestamps in milliseconds from System.currentTimeMillis; the stay time is their difference.
     */
    private Long resumeTime = 0L, pauseTime = 0L;

    /**
     * Page type and sub type are fixed, and the page id and pv id come from contId and pvId.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("live_video");
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    @Override
    public void onCommentListLoaded(CommentList commentList) {
        super.onCommentListLoaded(commentList);

        this.commentList = commentList;

        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        // Each load gets a new pv id, so repeated loads are logged as separate page views.
        pvId = System.nanoTime() + "";
        fillPageInfo(logObject.getPageInfo());
        logObject.getRequestInfo()
                .setReq_id(commentList.getLiveDetailPage().getReq_id());

        // The load counts as a page enter, so it restarts the stay timer that onPause measures
        // from.
        resumeTime = System.currentTimeMillis();

        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        // The dialog is built from this load's share info and reused later by showShareDialog.
        shareDialog = setupVideoSource(commentList.getLiveDetailPage().getLiveInfo());
        // The flag is cleared first, so a later reload does not move the pager again.
        if (toComment) {
            toComment = false;
            viewPager.setCurrentItem(1);
        }

        // Room data is read from the base class's liveDetailPage; when it is null the praise,
        // favorite and list setup is skipped, but the title margin is still adjusted.
        LivingRoomInfo roomInfo = liveDetailPage.getLiveInfo();
        if (roomInfo != null) {
            boolean closePraise = PaperCheckUtils.isOneV(roomInfo.getClosePraise());
            praiseView.setSubmitBigData(true);
            praiseView.bindPraiseData(contId, roomInfo.getPraiseTimes(), closePraise, 0);
            // The favorite icon follows the server's isFavorited flag; toggleCollect checks the
            // same field against "1".
            if (PaperCheckUtils.isFlagSet(roomInfo.getIsFavorited())) {
                collectImg.setImageResource(R.drawable.yishoucang);
            } else {
                collectImg.setImageResource(R.drawable.shoucang);
            }

            LiveRoomAdapter adapter = new LiveRoomAdapter(roomInfo);
            recyclerView.setAdapter(adapter);
            titleView.setText(roomInfo.getName());
        }
        adjustTextTopMargin(titleView, 12);
    }

    @Override
    protected void setPlayerAdVisible(boolean visible) {
        super.setPlayerAdVisible(visible);
        // While the player ad shows, the title is GONE, and the player callbacks then leave it
        // untouched because they only change a title that is not GONE.
        titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    protected VideoPagerAdapter createPagerAdapter(String contId, CommentList detail) {
        return new VideoPagerAdapter(getChildFragmentManager(), contId, detail);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The refresh layout holds the room info list; onLazyInitView gives it header and footer
        // views, a decelerating rebound and load-more.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        refreshLayout.setEnableLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));

        // When the player's controls show or hide, the room list and title show or hide with them.
        liveVideoView.setOnControlVisibleListener(this::setVideoPlayerBackVisible);
        liveVideoView.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onPlaying(PPVideoView ppVideoView) {
                // Playing only restores a title that is not GONE, and makes the room list
                // INVISIBLE so it keeps its layout space.
                if (titleView.getVisibility() != View.GONE) {
                    titleView.setVisibility(View.VISIBLE);
                }
                refreshLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(PPVideoView ppVideoView) {
                if (titleView.getVisibility() != View.GONE) {
                    titleView.setVisibility(View.VISIBLE);
                }
                refreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView ppVideoView) {
                if (titleView.getVisibility() != View.GONE) {
                    titleView.setVisibility(View.VISIBLE);
                }
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // Preparing leaves the title and room list as they are.
            @Override
            public void onPrepare(PPVideoView ppVideoView) {

            }

            @Override
            public void onPause(PPVideoView ppVideoView) {
                if (titleView.getVisibility() != View.GONE) {
                    titleView.setVisibility(View.VISIBLE);
                }
                refreshLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * When the controls hide, the room list becomes GONE while the title becomes INVISIBLE; a GONE
     * title stays GONE.
     */
    private void setVideoPlayerBackVisible(boolean visible) {
        refreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (titleView.getVisibility() != View.GONE) {
            titleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Repeated taps are filtered by the collect image's id, and nothing happens unless hasLogin()
     * is true.
     */
    public void onCollectClick(View view) {
        if (CallGuard.isRepeatedCall(R.id.post_collect_img)) {
            return;
        }
        if (hasLogin()) {
            toggleCollect();
        }
    }

    private void toggleCollect() {
        // A cached flag of "1" means the room is already a favorite, so the tap removes it; any
        // other value adds it.
        if (TextUtils.equals(liveDetailPage.getLiveInfo().getIsFavorited(), "1")) {
            commonPresenter.removeFavorite(new FavoriteRequest(contId, info -> onUncollectResult(info)));
        } else {
            commonPresenter.addFavorite(new FavoriteRequest(contId, info -> onCollectResult(info)));
        }
    }

    /**
     * Result code "1" means success: the icon and cached flag switch to not favorited. Otherwise
     * the server message is shown, or a fallback string when it is empty.
     */
    private void onUncollectResult(BaseInfo info) throws Exception {
        if (TextUtils.equals(info.getResultCode(), "1")) {
            collectImg.setImageResource(R.drawable.shoucang);
            liveDetailPage.getLiveInfo().setIsFavorited("0");
            ToastUtils.showShort(R.string.uncollect_success);
        } else {
            if (!StringUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.uncollect_fail);
            }
        }
    }

    private void onCollectResult(BaseInfo info) throws Exception {
        if (TextUtils.equals(info.getResultCode(), "1")) {
            collectImg.setImageResource(R.drawable.yishoucang);
            liveDetailPage.getLiveInfo().setIsFavorited("1");
            ToastUtils.showShort(R.string.collect_success);
            // Only a successful add also informs XiaomiFavoriteSender and sends a collect log.
            XiaomiFavoriteSender.collectLive(hostContext, liveDetailPage, "", contId);
            LogEvents.reportCollect(contId);
        } else {
            if (!StringUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.collect_fail);
            }
        }
    }


    /**
     * Repeated taps are filtered by the view. The share sheet reports the chosen type through
     * sendShareLog, and its QR option opens the dialog that was built earlier.
     */
    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        LivingRoomShare livingRoomShare = new LivingRoomShare(hostContext,
                liveDetailPage.getLiveInfo(), this::sendShareLog);
        livingRoomShare.setQrClickListener(this::showShareDialog).showInActivity(hostContext);
    }

    /**
     * Sends the share type with contId through AccountManager; it differs from sendShareLogByType
     * only in the third argument, "2" here and "1" there.
     */
    private void sendShareLog(String type) {
        AccountManager.getInstance()
                .loginThirdParty(type, "3",
                        "2",
                        liveDetailPage.getLiveInfo().getContId());
    }

    /**
     * Shows the dialog built in onCommentListLoaded; before the first load there is none, so
     * nothing is shown.
     */
    private void showShareDialog(LivingRoomInfo prepared) {
        if (shareDialog != null) {
            shareDialog.show(hostContext);
        }
    }

    /**
     * EventBus handler for switching cameras; the player is set up again only when the new URL
     * differs from the current one, so choosing the camera already playing does not restart it.
     */
    @Subscribe
    public void playOtherCamera(LivingRoomHolder livingRoomHolder) {
        if (!StringUtils.equals(liveVideoView.getUrl(),
                livingRoomHolder.livingRoomSrc.getVideoUrl())) {
            liveVideoView.setUp(livingRoomHolder.livingRoomSrc.getVideoUrl());
            liveVideoView.prepareView();
        }
    }

    /**
     * In fullscreen the title bar and room list are hidden, and they come back on exit.
     */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        super.onFullscreenChanged(isFullscreen);
        titleLayout.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
    }

    private ShareDialog shareDialog;

    /**
     * Opens the share flow with shareImg, so the same repeat-tap guard as a share tap applies.
     */
    @Override
    protected void initLivePlayer() {
        onShareClick(shareImg);
    }

    public ImageView shareImg;
    public ImageView collectImg;
    public PostPraiseView praiseView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView titleView;
    public View titleLayout;

    /**
     * The dialog's callback sends the chosen share type for this room through sendShareLogByType.
     */
    protected ShareDialog setupVideoSource(LivingRoomInfo liveInfo) {
        return new ShareDialog(getContext(), liveInfo.getShareInfo(), (type) -> {
            sendShareLogByType(liveInfo, type);
        });
    }

    private static void sendShareLogByType(LivingRoomInfo liveInfo, String type) {
        AccountManager.getInstance().loginThirdParty(type,
                "3", "1", liveInfo.getContId());
    }

    /**
     * The view fields are found only after super.bindView, and then the collect and share images
     * get their click handlers.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);

        shareImg = rootView.findViewById(R.id.post_share);
        collectImg = rootView.findViewById(R.id.post_collect_img);
        praiseView = rootView.findViewById(R.id.post_praise);
        refreshLayout = rootView.findViewById(R.id.layout_room);
        recyclerView = rootView.findViewById(R.id.vlp_recyclerView);
        titleView = rootView.findViewById(R.id.vlp_title_normal);
        titleLayout = rootView.findViewById(R.id.vlp_layout_title);

        collectImg.setOnClickListener(this::postCollectClick);
        shareImg.setOnClickListener(this::postShareClick);
    }

    void postCollectClick(View view) {
        onCollectClick(view);
    }

    void postShareClick(View view) {
        onShareClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_video_live;
    }
}
