/*
 * Shows one node's video list in a recycler fed by VideoContPresenter, and changes its behaviour
 * by parent: HomeFragment, VideoChannelFragment, VideoFragment or BaseChannelFragment. onCreate
 * sets isInHome and the channel-video flag, and providePresenter derives isVideoChannel, before
 * the adapter reads them. Each load passes through onDataLoaded or handleLoadResult, which update
 * the parent's hot video, report page views, ask the presenter for ad cards and place the bottom
 * ad. Share clicks build a helper chosen by the item's forward type.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.skin.widget.SkinRecyclerView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.video.VideoFragment;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.VideoContAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;
import cn.daltefen.paper.ui.main.section.content.video.VideoChannelFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.ContentPositionShare;
import cn.daltefen.sharesdk.content2.NewsShareWithLog;
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :频道 视频 页面
 */

public class VideoContFragment extends RecyclerFragment<ChannelContList, VideoContAdapter, VideoContPresenter>
        implements UserManager.UserStateListener, PaperVideoViewCardChannel.ChannelListener,
        PostMoreToolFragment.MoreToolListener, VideoContContract.VideoContViewContract {

    /**
     * Created in onCreate. Its pending work is cancelled in onDestroyView.
     */
    private CommonPresenter commonPresenter;
    /**
     * Kept so onClose and onFullScreenClick can dismiss it. It stays null until a share is clicked
     * while sharing is available and the player is full screen.
     */
    private FullscreenShareFragment fullscreenShareFragment;
    private boolean isInHome; // 是否来自首页
    /**
     * Derived in providePresenter from the node id, then forced to false when isInHome is set.
     */
    private boolean isVideoChannel; //是否栏目视频频道页
    private boolean isChannelVideoArg; //是否来自栏目视频频道页

    /**
     * Node read from the arguments in providePresenter. Its id tags every page-view report, and it
     * is handed to the adapter.
     */
    private NodeObject nodeObject4;
    /**
     * Last list set by onDataLoaded or handleLoadResult. onSupportVisible reports a page view only
     * while it is non-null.
     */
    private ChannelContList channelContList;

    /**
     * 页面Ui不可见的情况下不做一些数据刷新
     */
    private boolean isUserVisible;
    /**
     * Rebuilt on each share click and returned by getShareType, so it always belongs to the most
     * recently clicked item.
     */
    public ImageSaveShare<ContentObject> shareHelper;

    /**
     * Both keys are read back here in onCreate and providePresenter, and "key_node_object" is
     * also read by VideoPagerAdapter.getItemPosition.
     */
    public static VideoContFragment newInstance(NodeObject nodeObject, boolean isChannelVideoArg) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", nodeObject);
        args.putBoolean("key_is_channel_video", isChannelVideoArg);

        VideoContFragment fragment = new VideoContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonPresenter = new CommonPresenter(hostContext);
        // isInHome is decided only once, here. providePresenter and createAdapter read it, so it
        // affects them only if this runs first.
        if (getParentFragment() instanceof HomeFragment) {
            isInHome = true;
        }
        if (getArguments() != null) {
            // Without arguments, the flag keeps its default of false.
            isChannelVideoArg = getArguments().getBoolean("key_is_channel_video");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is undone in onDestroyView, so login changes reach this fragment only while
        // it has a view.
        UserManager.addStateListener(this);
    }

    @Override
    protected VideoContPresenter providePresenter() {
        nodeObject4 = getArguments().getParcelable("key_node_object");
        // A missing node is fatal here, because the presenter is built from the node id.
        if (nodeObject4 == null) {
            throw new RuntimeException(
                    "VideoContFragment getArguments().getParcelable(BundleCommon.Key"
                            + ".KEY_NODE_OBJECT) == null");
        }
        isVideoChannel = PaperCheckUtils.isVideoChannel(nodeObject4.getNodeId());
        // Example: a node that PaperCheckUtils counts as a video channel, shown inside
        // HomeFragment, ends with isVideoChannel false. The presenter then takes the node-list
        // path, and the hot-video, reload and subscription hooks stay active.
        if (isInHome) {
            isVideoChannel = false;
        }
        return new VideoContPresenter(this, nodeObject4, isVideoChannel);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Skin and background need the refresh layout and recycler, so they are applied once the
        // view is lazily set up. Both act only in the home context.
        applyRefreshSkin();
        setListBackground();
    }

    protected void applyRefreshSkin() {
        if (isInHome) {
            SkinManager.applyRefreshHeader(refreshLayout);
            SkinManager.applyRefreshFooter(refreshLayout);
        }
    }

    protected void setListBackground() {
        if (isInHome) {
            ((SkinRecyclerView) recyclerView).setBackgroundColorRes(R.color.FFF6F6F6);
        }
    }


    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onViewCreated: the user-state listener is removed together with the view.
        commonPresenter.cancelAll();
        UserManager.removeStateListener(this);
    }

    public void reloadData() {
        // Called from setUserVisibleHint and from outside. The reload goes through the base
        // class's delayed refresh.
        refreshDelayed();
    }

    @Override
    protected VideoContAdapter createAdapter(ChannelContList data) {
        // The adapter receives every context flag, the node and this fragment, so its layout
        // follows the same home and channel decisions.
        return new VideoContAdapter(getContext(), data, isVideoChannel, isInHome, isChannelVideoArg, nodeObject4,
                this);
    }

    @Override
    public void refreshAdCards() {
        // createAdapter needs a loaded list, so adapter can still be null when an ad-card signal
        // arrives. The check drops that early signal.
        if (adapter != null) {
            adapter.refreshAdCards();
        }
    }

    @Override
    public void onDataLoaded(ChannelContList channelContList) {
        this.channelContList = channelContList;
        // The hot-video node goes to the parent before super.onDataLoaded binds the list.
        showHotVideo(channelContList.getNodeInfo());
        super.onDataLoaded(channelContList);

        // The page-view label follows context. Home reports video_news and a video channel reports
        // video_video, both with true; anything else reports video with false.
        if (isInHome) {
            LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), true, channelContList.getReq_id(),
                    adapter.requestId,
                    "video_news");
        } else if (isVideoChannel) {
            LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), true, channelContList.getReq_id(),
                    adapter.requestId,
                    "video_video");
        } else {
            LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), false, channelContList.getReq_id(),
                    adapter.requestId, "video");
        }

        // Cached data triggers one network refresh. updateList, and with it the ad card refresh
        // through refreshAdCards, runs only for data not from cache.
        if (channelContList.isFromCache()) {
            //从缓存读取数据，再刷新一次
            refreshDelayed();
        } else {
            presenter.updateList(channelContList);
        }

        // Runs after super.onDataLoaded, so the list is bound before the bottom ad is placed.
        bindToParent(channelContList);
    }

    /**
     * Only three parent types get an ad. Inside VideoChannelFragment the ad uses the parent's
     * hovering views. Inside HomeFragment or VideoFragment the default showAd is used. Any other
     * parent gets no ad.
     */
    public void bindToParent(ChannelContList info) {
        Fragment parent = getParentFragment();
        if (parent instanceof VideoChannelFragment) {
            VideoChannelFragment fragment = (VideoChannelFragment) parent;
            // The win view is hidden first. showAd then receives it and decides
            // whether it shows again.
            fragment.getHoveringAdLayout().setVisibility(View.GONE);
            showAd(toNodeObject(info), fragment.getHoveringAdImage(), fragment.getHoveringAdCloseImage(),
                    fragment.getHoveringAdLayout());
        } else if (parent instanceof HomeFragment || parent instanceof VideoFragment) {
            showAd(toNodeObject(info));
        }
    }

    @Override
    protected void handleLoadResult(boolean refresh, ChannelContList channelContList) {
        // Unlike onDataLoaded, this path updates hot video only when refresh is true (not for next
        // pages) and reports no page view. A null result also clears channelContList, which stops
        // onSupportVisible from reporting.
        this.channelContList = channelContList;
        if (refresh) {
            showHotVideo(channelContList.getNodeInfo());
        }
        super.handleLoadResult(refresh, channelContList);
        if (channelContList != null) {
            // Runs for every non-null page, so ad cards are loaded for appended pages too.
            presenter.updateList(channelContList);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (adapter != null) {
            // The banner is paused while the page is hidden and resumed in onSupportVisible.
            adapter.pauseBanner();
        }
        ContextUtils.onPageHidden(this);

        //发送对象
        if (!isVideoChannel) {
            // Outside video channels, the fragment posts itself on EventBus each time it becomes
            // hidden.
            EventBus.getDefault().post(EventFactory.createObjectEvent(this));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (adapter != null) {
            adapter.resumeBanner();
        }
        ContextUtils.onPageVisible(this);

        // Nothing is reported until the first load has set channelContList, which also means
        // adapter exists for requestId.
        if (nodeObject4 != null) {
            if (channelContList != null) {
                if (isInHome) {
                    LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), true,
                            channelContList.getReq_id(), adapter.requestId,
                            "video_news");
                } else if (isVideoChannel) {
                    LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), true,
                            channelContList.getReq_id(), adapter.requestId,
                            "video_video");
                } else {
                    LogEvents.reportPageViewDetail(nodeObject4.getNodeId(), false,
                            channelContList.getReq_id(),
                            adapter.requestId, "video");
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // ContextUtils gets the first claim on back. The base class handles it only when
        // ContextUtils returns false.
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    private void showHotVideo(NodeObject nodeObject) {
        Fragment parent = getParentFragment();
        // Only non-video-channel pages under a BaseChannelFragment pass node info up.
        if (!isVideoChannel) {
            if (parent instanceof BaseChannelFragment) {
                ((BaseChannelFragment) parent).showHotVideo(nodeObject);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isUserVisible gates userStateChange and onNodeInfoUpdated, so subscription changes reach
        // the parent only from the page the user sees.
        isUserVisible = isVisibleToUser;
        if (!isVideoChannel) {
            if (isVisibleToUser) {
                Fragment parent = getParentFragment();
                // adapter != null limits the reload to pages that have loaded before. A page that
                // has never loaded is not reloaded here.
                if (parent instanceof BaseChannelFragment && adapter != null) {
                    reloadData();
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLoginIn) {
        // A login refetches the node info so the parent can rebind its subscription view. A logout
        // does nothing here.
        if (isLoginIn) {
            Fragment parent = getParentFragment();
            if (!isVideoChannel) {
                if (parent instanceof BaseChannelFragment && isUserVisible) {
                    presenter.refreshNodeInfo();
                }
            }
        }
    }

    //视频栏目订阅状态
    @Override
    public void onNodeInfoUpdated(ChannelContList info) {
        Fragment parent = getParentFragment();
        if (!isVideoChannel) {
            if (parent instanceof BaseChannelFragment && isUserVisible) {
                ((BaseChannelFragment) parent).bindOrderView(info.getNodeInfo());
            }
        }
    }

    @Override
    protected void showBottomWinAd(AdInfo adInfo, String type) {
        // When built by a video-channel pager, the page hands the bottom ad to its host over
        // EventBus instead of showing it itself.
        if (!isChannelVideoArg) {
            super.showBottomWinAd(adInfo, type);
        } else {
            EventBus.getDefault().post(EventFactory.createAdEvent(adInfo, type, this));
        }
    }

    @Override
    public void toggleCollect(boolean isCollect, Consumer<Boolean> consumer) {
    }

    @Override
    public void onShareClick(PPVideoView view, ContentObject object) {
        // The helper is rebuilt even when no dialog opens. The full-screen share dialog appears
        // only when sharing is available and the clicked player is full screen.
        shareHelper = createShareHelper(object);
        shareHelper.setListener(this::onFullScreenClick);
        if (NewsShareWithLog.isShareAvailable() && view.isFullScreen()) {
            fullscreenShareFragment = FullscreenShareFragment.newInstance();
            // The target fragment lets the dialog reach this fragment again through the fragment
            // API.
            fullscreenShareFragment.setTargetFragment(VideoContFragment.this, 0);
            fullscreenShareFragment.show(getFragmentManager(),
                    FullscreenShareFragment.class.getSimpleName());
        }
    }

    @Override
    public void onClose() {
        if (fullscreenShareFragment != null) {
            fullscreenShareFragment.dismiss();
        }
    }

    protected void onFullScreenClick() {
        if (fullscreenShareFragment != null) {
            fullscreenShareFragment.dismiss();
        }
        // After the share dialog closes, the activity re-enters full screen only if the current
        // player is still full screen. The cast expects that view to be a PPVideoView.
        IPlayerView playerView = VideoManager.getInstance().getCurrentView();
        if (playerView != null && ((PPVideoView) playerView).isFullScreen()) {
            ((BaseActivity) getActivity()).entryFullScreen();
        }
    }

    /** HomeFragment (the video channel's page): whether a video plays in this list now. */
    public boolean isPlaying() {
        // The player's current view is shared across pages, so the isVisible() check keeps a
        // hidden page from reporting a video as its own.
        IPlayerView view = VideoManager.getInstance().getCurrentView();
        return isVisible() && view != null && VideoManager.getInstance().isViewPlaying(view);
    }

    /** HomeFragment: the video of [url] playing here goes on from [progress] (played elsewhere meanwhile). */
    public void updateProgress(long progress, String url) {
        IPlayerView view = VideoManager.getInstance().getCurrentView();
        // Seeks only when the current view plays the same URL. A null url or a different video
        // leaves playback untouched.
        if (view != null && url != null && url.equals(view.getUrl())) {
            VideoManager.getInstance().seekTo(view, progress);
        }
    }

    @Override
    public ImageSaveShare getShareType() {
        return shareHelper;
    }

    private ImageSaveShare<ContentObject> createShareHelper(ContentObject contentObject) {
        // Forward types that pass isCode36 get the image share, isCode44 gets the content-position
        // share, and all others get the link share.
        String forwardType = contentObject.getForwordType();
        if (PaperCheckUtils.isCode36(forwardType)) {
            return createImageShareHelper(contentObject);
        } else if (PaperCheckUtils.isCode44(forwardType)) {
            return createFeedShareHelper(contentObject);
        } else {
            return createLinkShareHelper(contentObject);
        }
    }

    protected ImageSaveShare<ContentObject> createLinkShareHelper(ContentObject contentObject) {
        // Each helper records a share through AccountManager with the share type and content id.
        // Its QR click opens a ShareInfoShare dialog for the same item.
        return new NewsShareWithQrAndLog(hostContext, contentObject, type -> recordLinkShare(contentObject, type))
                .setQrClickListener(content -> onLinkShared(contentObject, content));
    }

    private static void recordLinkShare(ContentObject content, String type) {
        AccountManager.getInstance().loginThirdParty(type, "3", "2", content.getContId());
    }

    private void onLinkShared(ContentObject contentObject, ContentObject content) {
        // The callback's own content argument is not used. The dialog is built from the item the
        // helper was created for.
        createShareDialog(contentObject).showInActivity(getActivity());
    }

    protected ImageSaveShare<ContentObject> createImageShareHelper(ContentObject contentObject) {
        return new NewsShareWithLog(hostContext, contentObject,
                shareMethod -> recordImageShare(contentObject, shareMethod))
                .setQrClickListener(content -> onImageShared(contentObject, content));
    }

    private static void recordImageShare(ContentObject contentObject, String shareMethod) {
        AccountManager.getInstance().loginThirdParty(shareMethod, "3", "2", contentObject.getContId());
    }

    private void onImageShared(ContentObject contentObject, ContentObject content) {
        createShareDialog(contentObject).showInActivity(getActivity());
    }

    protected ImageSaveShare<ContentObject> createFeedShareHelper(ContentObject contentObject) {
        return new ContentPositionShare(hostContext, contentObject, shareMethod -> recordFeedShare(contentObject, shareMethod))
                .setQrClickListener(content -> onFeedShared(contentObject, content));
    }

    private static void recordFeedShare(ContentObject contentObject, String shareMethod) {
        AccountManager.getInstance().loginThirdParty(shareMethod, "3", "2", contentObject.getContId());
    }

    private void onFeedShared(ContentObject contentObject, ContentObject content) {
        createShareDialog(contentObject).showInActivity(getActivity());
    }

    private ShareInfoShare createShareDialog(ContentObject contentObject) {
        // Built from the item's share info. A share from the dialog is recorded the same way as a
        // share from the helpers.
        return new ShareInfoShare(hostContext, contentObject.getShareInfo(), shareMethod -> recordDialogShare(contentObject, shareMethod));
    }

    private static void recordDialogShare(ContentObject contentObject, String shareMethod) {
        AccountManager.getInstance().loginThirdParty(shareMethod, "3", "2", contentObject.getContId());
    }
}
