/*
 * Shows a gov live video page on top of BaseLiveFragment. It builds a GovLivePresenter from the
 * fragment arguments, binds the top bar, praise, share and hot-node views, and logs page enter and
 * exit. GovLivePresenter.start delivers the combined page and comments to onCommentListLoaded,
 * then switches to state 4, which here starts hot-node polling whose results come back through
 * showNode. onCommentListLoaded fills the tags that the share and avatar click handlers read. The
 * hideUserInfo flag it sets governs the avatar and order view in every later visibility change.
 */
package cn.daltefen.paper.ui.post.live.video.gov;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.order.people.common.OnlyGovUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.gov.GovPagerAdapter;
import cn.daltefen.paper.ui.post.live.video.base.BaseLiveFragment;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoPresenter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.content2.LiveQrShare;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.video.PPVideoView;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovLiveFragment extends BaseLiveFragment implements
        GovLiveContract.GovLiveViewContract, PlayerViewListener {
    public ImageView topGovIcon;
    public OnlyGovUserOrderView topOrderView;
    public View layoutContainerTop;
    public View layoutTopGovIcon;
    public View layoutTopOrderView;
    public TextView videoTitle;
    public TextView videoTitleCenter;
    public FancyButton fhcEdit;
    public ImageView fhcAsk;
    public TextView fhcAskText;
    public PostPraiseView postPraise;
    public ImageView fhcShare;
    public View layoutContainerHot;
    public TextView videoHot;
    public TextView tipToast2;

    private ShareInfoShare shareHelper;

    //是否跳转至评论
    private boolean toComment;

    /**
     * True when the page has no user info or the user is flagged special. While true, the avatar
     * and order view stay hidden.
     */
    private boolean hideUserInfo;

    private CommentList commentList;
    private LogObject logObject;
    /**
     * Page-view id, regenerated on each comment-list load and reused by later resume and pause
     * logs.
     */
    private String pvId = "";
    /**
     * Start of the current viewing span in milliseconds; it stays zero until the first enter log.
     */
    private Long playStartTime = 0L;
    private Long playEndTime = 0L;

    @Override
    protected LiveVideoPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Reads the report object from the "key_report_object" argument and passes the inherited
     * contId. getArguments() is used directly here, so arguments must be set.
     */
    protected GovLivePresenter createPresenter(){
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        return new GovLivePresenter(this, contId, reportObject);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // One-shot flag: onCommentListLoaded consumes it to jump to pager page index 1.
            toComment = getArguments().getBoolean("key_to_comment", false);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        topGovIcon = view.findViewById(R.id.top_gov_icon);
        topOrderView = view.findViewById(R.id.top_order_view);
        layoutContainerTop = view.findViewById(R.id.layout_container_top);
        layoutTopGovIcon = view.findViewById(R.id.layout_top_gov_icon);
        layoutTopOrderView = view.findViewById(R.id.layout_top_order_view);
        videoTitle = view.findViewById(R.id.video_title);
        videoTitleCenter = view.findViewById(R.id.video_title_center);
        fhcEdit = view.findViewById(R.id.fhc_edit);
        fhcAsk = view.findViewById(R.id.fhc_ask);
        fhcAskText = view.findViewById(R.id.fhc_ask_text);
        postPraise = view.findViewById(R.id.post_praise);
        fhcShare = view.findViewById(R.id.fhc_share);
        layoutContainerHot = view.findViewById(R.id.layout_container_hot);
        videoHot = view.findViewById(R.id.video_hot);
        tipToast2 = view.findViewById(R.id.tip_toast);
        topGovIcon.setOnClickListener(this::performClickIcon);
        fhcShare.setOnClickListener(this::performShare);
    }

    void performClickIcon(final View view) {
        onTopGovIconClick(view);
    }
    
    void performShare(final View view) {
        onShareClick(view);
    }

    @Override
    protected LivePagerAdapter createPagerAdapter(String contId, CommentList commentList) {
        return createGovPagerAdapter(contId, commentList);
    }

    protected GovPagerAdapter createGovPagerAdapter(String contId, CommentList commentList) {
        return new GovPagerAdapter(getChildFragmentManager(),contId,commentList);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Hides the ask button and its label after the base setup has run.
        fhcAsk.setVisibility(View.GONE);
        fhcAskText.setVisibility(View.GONE);
    }

    @Override
    public void showNode(NodeObject nodeObject) {
        // Only the first item of the node's content list is shown, cast to ListContObject, and a
        // null or empty list hides the hot bar. A TextView marquee scrolls only when the text is
        // single-line and the view is selected, hence the calls below.
        if (nodeObject.getContList() != null && nodeObject.getContList().size() > 0) {
            videoHot.setText(((ListContObject) nodeObject.getContList().get(0)).getName());
            videoHot.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            videoHot.setSingleLine(true);
            videoHot.setSelected(true);
            videoHot.setFocusable(true);
            videoHot.setFocusableInTouchMode(true);
            layoutContainerHot.setVisibility(View.VISIBLE);
        }else {
            layoutContainerHot.setVisibility(View.GONE);
        }
    }

    public void onTopGovIconClick(View view) {
        // Returns early when CallGuard reports a repeated call for this id. The tag is the
        // UserInfo set in onCommentListLoaded, present only when user info is shown.
        if (CallGuard.isRepeatedCall(R.id.top_gov_icon)) {
            return;
        }
        if (view.getTag() != null) {
            PageRouter.openUserHome((UserInfo) view.getTag());
        }
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(R.id.fhc_share)) {
            return;
        }
        // The share button's tag is the page set in onCommentListLoaded; before that it is null
        // and the click does nothing. A clone of the page is taken before the live info's
        // hide-video flag is changed.
        final LiveDetailPage liveDetailPage = view.getTag() != null ? ((LiveDetailPage) view.getTag()).clone() : null;
        if (liveDetailPage != null) {
            LivingRoomInfo livingRoomInfo = liveDetailPage.getLiveInfo();
           if (livingRoomInfo != null) {
               // When the hide-video flag is not set, it is normalized to "0" before sharing.
               if (!PaperCheckUtils.isHideVideoFlag(livingRoomInfo.getHideVideoFlag())) {
                   livingRoomInfo.setHideVideoFlag("0");
               }
           }

            // Third-party login from this share passes "3", "2" and the room's contId, and a QR
            // click calls onShareLoaded.
            new LiveQrShare(hostContext, liveDetailPage, platform -> AccountManager.getInstance().loginThirdParty(
                    platform, "3", "2",
                    liveDetailPage.getLiveInfo().getContId()
            )).setQrClickListener(this::onShareLoaded).showInActivity(hostContext);
        }
    }

    /**
     * Ignores the page passed in and shows the share helper built from the last loaded live info.
     * Nothing happens before a load, or when that load had no live info.
     */
    private void onShareLoaded(LiveDetailPage liveDetailPage) {
        if (shareHelper != null) {
            shareHelper.showInActivity(hostContext);
        }
    }

    @Override
    protected void initLivePlayer() {
        onShareClick(fhcShare);
    }

    /**
     * Builds the share helper from the room's share info; its login callback passes "1" where the
     * QR share passes "2".
     */
    protected ShareInfoShare setupVideoSource(LivingRoomInfo livingRoomInfo) {
        ShareInfoShare shareHelper = new ShareInfoShare(getContext(), livingRoomInfo.getShareInfo(),
                platform -> AccountManager.getInstance().loginThirdParty(
                        platform, "3", "1",
                        livingRoomInfo.getContId()
                ));
        return shareHelper;
    }

    @Override
    public void onCommentListLoaded(CommentList commentList) {
        // liveDetailPage, read below, is the inherited field, used only after
        // super.onCommentListLoaded has run.
        super.onCommentListLoaded(commentList);
        this.commentList = commentList;

        // Each load makes a new pvId, fills the page info, copies the request id from the loaded
        // page, restarts the viewing span and logs a page enter. The log object is taken from
        // PageLogCache once and then reused.
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        pvId = "pv_" + System.nanoTime();
        fillPageInfo(logObject.getPageInfo());
        logObject.getRequestInfo().setReq_id(this.commentList.getLiveDetailPage().getReq_id());
        playStartTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        // Cleared before switching, so only the first load after creation jumps to page index 1.
        if (toComment) {
            toComment = false;
            viewPager.setCurrentItem(1);
        }

        // Null when the page has no live info, which makes onShareLoaded do nothing.
        shareHelper = commentList.getLiveDetailPage().getLiveInfo() != null
                ? setupVideoSource(commentList.getLiveDetailPage().getLiveInfo()) : null;
        fhcShare.setTag(liveDetailPage);
        UserInfo userInfo = liveDetailPage.getUserInfo();
        // When hidden, the avatar and order view are set GONE, and the visibility handlers below
        // leave them alone while this flag holds.
        hideUserInfo = userInfo == null || PaperCheckUtils.isSpecialFlag(userInfo.getIsSpecial());
        if (!hideUserInfo) {
            topGovIcon.setTag(userInfo);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), topGovIcon, ImageLoader.avatarOptions());
            topOrderView.setOrderState(userInfo);
        } else {
            topGovIcon.setVisibility(View.GONE);
            topOrderView.setVisibility(View.GONE);
        }

        // Praise and titles depend on live info; without it, the previous texts and praise state
        // remain.
        if (liveDetailPage.getLiveInfo() != null) {
            boolean praiseClosed = PaperCheckUtils.isClosePraiseFlag(liveDetailPage.getLiveInfo().getClosePraise());
            postPraise.setSubmitBigData(true);
            postPraise.bindPraiseData(contId, liveDetailPage.getLiveInfo().getPraiseTimes(), praiseClosed, 0);

            videoTitle.setText(liveDetailPage.getLiveInfo().getName());
            videoTitleCenter.setText(liveDetailPage.getLiveInfo().getName());
        }
    }

    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("live_video_gov");
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id((pvId));
    }

    /**
     * After the first load, each resume logs another page enter with the same pvId and restarts
     * the viewing span.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (commentList != null) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
            playStartTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    /**
     * Reports exit with the span length in milliseconds as text. For example, a start at 1000 and
     * a pause at 61000 gives "60000".
     */
    @Override
    public void onPause() {
        super.onPause();
        if (commentList != null && playStartTime != 0){
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
            playEndTime = System.currentTimeMillis();
            String duration = String.valueOf(playEndTime - playStartTime);
            LogEvents.reportPageExitLog(logObject, duration);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Control visibility of the main player drives the title and the top-bar avatar. Both the
        // main and the tiny player report their events to this fragment.
        liveVideoView.setOnControlVisibleListener(this::setVideoPlayerBackVisible);
        liveVideoView.addPlayerViewListener((PlayerViewListener) this);
        tinyVideoView.addPlayerViewListener(this);
        fhcEdit.setTextGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }

    /**
     * The center title is always hidden while the controls toggle; it comes back only through
     * showTopBarWithCenterTitle.
     */
    private void setVideoPlayerBackVisible(boolean isVisible){
        videoTitleCenter.setVisibility(View.GONE);
        videoTitle.setVisibility(isVisible?View.VISIBLE:View.GONE);
        if (!hideUserInfo) {
            topGovIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            topOrderView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Used when playback fails to load, errors or completes: the center title replaces the left
     * one and the top bar is forced visible.
     */
    protected void showTopBarWithCenterTitle(){
        videoTitle.setVisibility(View.GONE);
        videoTitleCenter.setVisibility(View.VISIBLE);
        layoutContainerTop.setVisibility(View.VISIBLE);
        if (!hideUserInfo) {
            topGovIcon.setVisibility(View.VISIBLE);
            topOrderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each IPlayerView callback casts to PPVideoView and calls the PPVideoView overload, which
     * Java selects as the more specific static type, so every player attached here must be a
     * PPVideoView. Resume, stop, prepared and release forward to differently named methods.
     */
    @Override
    public void onPlayerError(IPlayerView playerView) {
        onPlayerError((PPVideoView) playerView);
    }

    @Override
    public void onPlayerBuffering(IPlayerView playerView) {
        onPlayerBuffering((PPVideoView) playerView);
    }

    @Override
    public void onPlayerResume(IPlayerView playerView) {
        onPlayerResumed((PPVideoView) playerView);
    }

    @Override
    public void onPlayerStop(IPlayerView playerView) {
        onPlayerStopped((PPVideoView) playerView);
    }

    @Override
    public void onPlayerPrepared(IPlayerView playerView) {
        onPlayerPrepared((PPVideoView) playerView);
    }

    @Override
    public void onPlayerRelease(IPlayerView playerView) {
        onPlayerReleased((PPVideoView) playerView);
    }

    @Override
    public void onPlayerComplete(IPlayerView playerView) {
        onPlayerComplete((PPVideoView) playerView);
    }

    /**
     * Not marked as overrides; these forward the same way as the callbacks above.
     */
    public void onPlayerLoadFailed(IPlayerView playerView) {
        onPlayerLoadFailed((PPVideoView) playerView);
    }

    public void onPlayerAttached(IPlayerView playerView) {
        onPlayerAttached((PPVideoView) playerView);
    }

    /**
     * Buffering shows the top bar but hides the avatar and order view.
     */
    public void onPlayerBuffering(PPVideoView ppVideoView) {
        layoutContainerTop.setVisibility(View.VISIBLE);
        if (!hideUserInfo) {
            topGovIcon.setVisibility(View.GONE);
            topOrderView.setVisibility(View.GONE);
        }
    }

    public void onPlayerResumed(PPVideoView ppVideoView) {
    }

    public void onPlayerStopped(PPVideoView ppVideoView) {
    }

    public void onPlayerPrepared(PPVideoView ppVideoView) {
    }

    public void onPlayerReleased(PPVideoView ppVideoView) {
    }

    public void onPlayerAttached(PPVideoView ppVideoView) {
    }

    public void onPlayerLoadFailed(PPVideoView ppVideoView) {
        showTopBarWithCenterTitle();
    }

    public void onPlayerError(PPVideoView ppVideoView) {
        showTopBarWithCenterTitle();
    }

    public void onPlayerComplete(PPVideoView ppVideoView) {
        showTopBarWithCenterTitle();
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        super.onFullscreenChanged(fullscreen);
        layoutContainerTop.setVisibility(fullscreen? View.GONE:View.VISIBLE);
        videoTitle.setVisibility(!fullscreen? View.VISIBLE:View.GONE);
    }

    /**
     * Returned by getTouchListener for the base class to use.
     */
    final TouchEventListener listener = this::onTouchHideTip;

    /**
     * Hides the tip only on a finger-down while it is visible, and returns true for every event.
     */
    private boolean onTouchHideTip(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && tipToast2.getVisibility() == View.VISIBLE) {
            tipToast2.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void switchState(int loadViewState, Object tag) {
        super.switchState(loadViewState, tag);
        if (loadViewState == 4) {
            ((GovLivePresenter) this.livePresenter).requestHotNode();
        }
    }

    @Override
    protected TouchEventListener getTouchListener() {
        return listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_gov_live;
    }

    /**
     * Passes the intent extras unchanged as arguments; this fragment reads "key_to_comment" and
     * "key_report_object" from them.
     */
    public static GovLiveFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        GovLiveFragment fragment = new GovLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
