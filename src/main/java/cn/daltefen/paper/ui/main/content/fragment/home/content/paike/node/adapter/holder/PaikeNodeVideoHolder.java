/*
 * Shows one video card in the node list and turns its clicks into navigation, sharing, praise and
 * logging. The constructor looks up the child views, wires click handlers, and adds player
 * listeners that switch the watermark, start button and ad mark with playback state. bind must run
 * for an item before its clicks are handled. It stores the item as the tag on the video view and
 * the bottom layout, and the click handlers read it back from those tags rather than from a field.
 * isFollowMode, set in bind, only chooses between two analytics calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.PaikeNodeFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.device.DeviceUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.ShareDialog;
import cn.daltefen.sharesdk.content2.LivingRoomShare;
import cn.daltefen.sharesdk.content.NewsQrShare;
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.video.PPVideoView;

public class PaikeNodeVideoHolder extends RecyclerView.ViewHolder {

    public LinearLayout userOrderLayout;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userName;
    public PengPaiHaoCardUserOrderView userOrderView;
    public PaperVideoViewCardChannel videoView;
    public LinearLayout titleLayout;
    public TextView titleView;
    public View adMarkView;
    public TextView cornerLabelView;
    public TextView pubTimeView;
    public TextView leaveMessageView;
    public View messageLayout;
    public PostPraiseView praiseView;
    public View shareView;
    public CardExposureVerticalLayout exposureLayout;
    public BaseWaterMarkView waterMarkView;
    public View marginTopView;
    public View bottomLayout;
    protected View bottomBlankView;
    /**
     * Set on every bind and read by the play and detail paths to choose which analytics call to
     * make.
     */
    private boolean isFollowMode;
    private final Context context;

    public PaikeNodeVideoHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // bindViews must run before initVideoListeners, because the listeners are added to the
        // videoView it looks up.
        bindViews(itemView);
        initVideoListeners();
    }

    private void initVideoListeners() {
        videoView.addPlayListener(new PPVideoView.PlayListener() {

            @Override
            public void onPrepare(PPVideoView p0) {
                // Autoplay is turned on only when the connection is not mobile, and this is
                // checked each time the player prepares.
                p0.setAutoPlay((!ConnectivityUtils.isMobile()));
            }

            @Override
            public void onPlaying(PPVideoView p0) {
                // While the video plays, the watermark shows, the start button hides and the ad
                // mark becomes visible if it is not GONE.
                waterMarkView.setVisibility(View.VISIBLE);
                p0.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView p0) {
                waterMarkView.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause(PPVideoView p0) {
                waterMarkView.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            // Start and resume both reach onPlaying; these two are kept as the same handling.
            public void onStart(PPVideoView p0) {
                waterMarkView.setVisibility(View.VISIBLE);
                p0.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onStop(PPVideoView p0) {
                waterMarkView.setVisibility(View.GONE);
                // Unlike pause and complete, a stop also hides the start button.
                p0.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            public void onResume(PPVideoView p0) {
                waterMarkView.setVisibility(View.VISIBLE);
                p0.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }


        });
        // Clicks reported through the player callback find their item through the video view's
        // tag.
        videoView.setPlayerCallback((PlayerCallback) PaikeNodeVideoHolder::recordVideoClick);
    }

    private static void recordVideoClick(PPVideoView view) {
        // bind sets the tag; before any bind it is null and the call is skipped.
        ListContObject listContObject = (ListContObject) view.getTag();
        if (listContObject != null) {
            AccountManager.getInstance().checkCode(listContObject.getContId());
        }
    }

    /**
     * bind sets the ad mark to GONE when the item has no ad label, and this check keeps it GONE
     * during playback, so playback only switches a shown mark between visible and invisible. For
     * example, with no label, onPlaying leaves the mark GONE.
     */
    protected void setAdMarkVisibility(int visibility) {
        if (adMarkView.getVisibility() != View.GONE) {
            adMarkView.setVisibility(visibility);
        }
    }

    private void bindThumbClick(ListContObject listContObject) {
        // The listener captures the item passed to bind, and each bind replaces it, so the
        // thumbnail always acts on the current item.
        View.OnClickListener onPlayClickListener = view -> onPlayClick(listContObject, view);
        View.OnClickListener onThumbClickProxy = view -> onPlayClickListener.onClick(view);
        videoView.getThumb().setOnClickListener(onThumbClickProxy);
    }

    private void onPlayClick(ListContObject listContObject, View v) {
        // Repeated clicks on the same view inside CallGuard's window are dropped.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // Items for which isNoForward holds open the detail page instead of starting playback.
        if (isNoForward(listContObject)) {
            onCommentClick(v);
        } else {
            // While the player is full screen or preparing, the view is prepared again; otherwise
            // playback resumes.
            if (videoView.isFullScreen() || videoView.isPreparing()) {
                if (isFollowMode) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else {
                    AnalyticsHelper.trackEventWithDesc("", "");
                }
                videoView.prepareView();
            } else {
                videoView.onResume();
            }

            // A click log is sent only on the play path, using object and page info cloned from
            // the item.
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("player_play");
            logObject.setObjectInfo(listContObject.getObjectInfo().clone());
            logObject.setPageInfo(listContObject.getPageInfo().clone());
            LogEvents.forwardLog(logObject);
        }
    }

    private boolean isNoForward(ListContObject listContObject) {
        return StringUtils.equals(listContObject.getForwordType(), "");
    }

    public void onCommentClick(View view) {
        // The guard keys on the bottom layout id, so comment clicks from the thumbnail, title,
        // blank area and bottom layout all share one guard.
        if (CallGuard.isRepeatedCall(R.id.ivc_layout_bottom)) {
            return;
        }
        // The item comes from the bottom layout's tag, not from the clicked view, so bind must
        // have run first.
        ListContObject listContObject = (ListContObject) bottomLayout.getTag();
        openDetail(listContObject, false);
    }

    public void onAuthorClick(View view) {
        // The guard keys on the clicked view's own id, so the icon and the name are guarded
        // separately.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The tag is the author stored in bind; these views receive it only when the author row is
        // shown.
        UserInfo userInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(userInfo);
    }

    /**
     * isTouchComment is recorded on the item before navigating: message clicks pass true and
     * comment clicks pass false.
     */
    void openDetail(ListContObject listContObject, boolean isTouchComment) {
        if (isFollowMode) {
            AnalyticsHelper.trackEventWithDesc("", "");
        } else {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        listContObject.setToComment(isTouchComment);
        // A paused video counts as well as a playing one, so its current position is handed on as
        // progress; otherwise the progress is 0.
        boolean isLiving = (videoView.isPlaying()) || (videoView.isPaused());
        if (isNoForward(listContObject)) {
            PageRouter.openListContent(listContObject);
        } else {
            listContObject.setProgress(isLiving ? videoView.getCurrentPosition() : 0L);
            LogEvents.reportContentClick(listContObject);
            if (TextUtils.equals(listContObject.getForwordType(), "")) {
                listContObject.setFlowShow(waterMarkView.shouldRefreshOnNet());
                PageRouter.openListContent(listContObject);
            } else {
                // The remaining items open the video page with this card's player view, its cover
                // picture and the mobile-connection flag.
                PageRouter.openVideoNormWithView(listContObject, ActivityStackManager
                        .getTopActivity(), videoView, listContObject.getPic(), isNetworkAllowed());
            }
        }
    }

    boolean isNetworkAllowed() {
        return ConnectivityUtils.isMobile();
    }

    public void onMessageClick() {
        // The guard keys on the message layout id.
        if (CallGuard.isRepeatedCall(R.id.layout_message)) {
            return;
        }
        ListContObject listContObject = (ListContObject) bottomLayout.getTag();
        openDetail(listContObject, true);
    }

    public void onShareClick() {
        if (CallGuard.isRepeatedCall(R.id.ivl_share)) {
            return;
        }

        ListContObject listContObject = (ListContObject) bottomLayout.getTag();
        // A copy of the page log is cached under the content id before sharing, even when there is
        // no share info and the method returns next.
        if (!TextUtils.isEmpty(listContObject.getContId())) {
            LogObject logObject = new LogObject();
            logObject.setObjectInfo(listContObject.getObjectInfo().clone());
            logObject.setPageInfo(listContObject.getPageInfo().clone());
            PageLogCache.cacheLogForCurrentPage(listContObject.getContId(), logObject);
        }
        // Without share info, no share dialog is shown.
        if (listContObject.getShareInfo() == null) {
            return;
        }

        // Items with a watermark share through the living-room dialog; all other items use a news
        // share dialog.
        boolean hasWaterMark = PaperCheckUtils.hasWaterMark(listContObject.getWaterMark());
        if (hasWaterMark) {
            ShareInfo shareInfo = listContObject.getShareInfo();
            // Share fields are copied from ShareInfo, and the name, hide flag and content id are
            // copied from the item.
            LivingRoomInfo livingRoomInfo = new LivingRoomInfo();
            livingRoomInfo.setName(listContObject.getName());
            livingRoomInfo.setVideoLivingRoomDes(shareInfo.getSummary());
            livingRoomInfo.setSharePic(shareInfo.getSharePic());
            livingRoomInfo.setShareUrl(shareInfo.getShareUrl());
            livingRoomInfo.setCoverPic(shareInfo.getCoverPic());
            livingRoomInfo.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
            livingRoomInfo.setHideVideoFlag(listContObject.getHideVideoFlag());
            livingRoomInfo.setContId(listContObject.getContId());
            livingRoomInfo.setShareInfo(shareInfo);
            String liveType = "";
            if (!PaperCheckUtils.isWaterMarkTypeTwo(listContObject.getWaterMark())) {
                if (PaperCheckUtils.isWaterMarkTypeThree(listContObject.getWaterMark())) {
                    liveType = "";
                } else if (PaperCheckUtils.isWaterMarkTypeSeven(listContObject.getWaterMark())) {
                    // Only the type-seven branch sets a booking status.
                    livingRoomInfo.setBookingStatus("");
                    liveType = "";
                } else {
                    liveType = "";
                }
            }
            livingRoomInfo.setLiveType(liveType);
            // On success, the share type and content id are passed to AccountManager; both dialogs
            // in this branch use this same listener.
            OnSuccessListener onSuccessListener = type -> {//视屏直播
                AccountManager.getInstance().loginThirdParty(type, "", "",
                        listContObject.getContId());
            };
            new LivingRoomShare(context, livingRoomInfo, onSuccessListener)
                    .setQrClickListener(data -> {//点击分享弹框
                        ShareDialog shareDialog = new ShareDialog(context,
                                shareInfo, onSuccessListener);

                        shareDialog.show(context);
                    })
                    .showInActivity(context);
        } else {
            ShareInfo shareInfo = listContObject.getShareInfo();
            // This is built the same way as the living-room info, without the live type.
            ContentObject contentObject = new ContentObject();
            contentObject.setName(listContObject.getName());
            contentObject.setSummary(shareInfo.getSummary());
            contentObject.setSharePic(shareInfo.getSharePic());
            contentObject.setShareUrl(shareInfo.getShareUrl());
            contentObject.setCoverPic(shareInfo.getCoverPic());
            contentObject.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
            contentObject.setHideVideoFlag(listContObject.getHideVideoFlag());
            contentObject.setContId(listContObject.getContId());
            contentObject.setShareInfo(shareInfo);
            OnSuccessListener onSuccessListener = type -> {
                AccountManager.getInstance().loginThirdParty(type, "", "",
                        listContObject.getContId());
            };
            // The forward type chooses between two news share dialogs; in either one, a QR click
            // opens a ShareInfoShare for the same ShareInfo.
            if (TextUtils.equals(listContObject.getForwordType(), "")) {
                new NewsQrShare(context, contentObject, onSuccessListener)
                        .setQrClickListener(data -> {
                            ShareInfoShare shareDialog = new ShareInfoShare(context,
                                    shareInfo, onSuccessListener);
                            shareDialog.showInActivity(context);
                        }).showInActivity(context);
            } else {
                new NewsShareWithQrAndLog(context, contentObject, onSuccessListener).setQrClickListener(data -> {
                    ShareInfoShare shareDialog = new ShareInfoShare(context, shareInfo,
                            onSuccessListener);
                    shareDialog.showInActivity(context);
                }).showInActivity(context);
            }
        }
    }

    /**
     * Rebinds a recycled holder by setting every item-dependent view on each call, so values from
     * the previous item do not carry over. paikeNodeFragment may be null, in which case the player
     * gets no share listener.
     */
    public void bind(ListContObject listContObject, boolean isFollowMode,
                     boolean needMarginTop, PaikeNodeFragment paikeNodeFragment) {
        this.isFollowMode = isFollowMode;

        boolean isAuthor = true;
        exposureLayout.setListContObject(listContObject);
        UserInfo userInfo = listContObject.getAuthorInfo();
        // The author row is hidden when there is no author or the author is flagged as special;
        // for example, a null author hides the row and skips all of the author fields below.
        if (userInfo == null || PaperCheckUtils.isSpecialUser(userInfo.getIsSpecial())) {
            isAuthor = false;
        }
        // The tag is set even when it is null, which clears the author left from a previous bind.
        userOrderLayout.setTag(userInfo);
        userOrderLayout.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
        if (isAuthor) {
            userIcon.setTag(userInfo);
            userName.setTag(userInfo);
            userName.setText(userInfo.getSname());
            vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE :
                    View.INVISIBLE);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
            userOrderView.setOrderState(userInfo);
        }

        // The player's own share button leads to onShareClick.
        videoView.bind(listContObject, false, "paper.prop", "video_tiny", this::onVideoShareClick);
        // Watermark type two uses the video image options; every other item uses the default video
        // options.
        ImageOptions imageOptions = (PaperCheckUtils.isWaterMarkTypeTwo(listContObject.getWaterMark()))
                ? ImageLoader.videoOptions()
                : ImageLoader.videoDefaultOptions();
        // The player calls this loader with its thumbnail view, and the loader fills it with this
        // item's picture.
        videoView.setThumbLoader(imageView -> {
            ImageLoader.getInstance().loadUrl(listContObject.getPic(), imageView, imageOptions);
        });

        bindThumbClick(listContObject);

        waterMarkView.setWaterMark(listContObject.getWaterMark());

        // getName must be non-null, because it is trimmed here.
        titleView.setText(listContObject.getName().trim());
        // setAdMarkVisibility reads this visibility during playback, so it has to be set here
        // before this item's playback callbacks fire.
        adMarkView.setVisibility(
                StringUtils.isEmpty(listContObject.getAdLabel()) ? View.GONE : View.VISIBLE);

        String cornerLabelDesc = listContObject.getCornerLabelDesc();
        cornerLabelView.setText(cornerLabelDesc);
        cornerLabelView.setVisibility(
                (StringUtils.isEmpty(cornerLabelDesc) ? View.GONE : View.VISIBLE));

        String time = listContObject.getPubTime();
        // A blank or whitespace-only time hides the label.
        if (StringUtils.isTrimEmpty(time)) {
            pubTimeView.setVisibility(View.GONE);
        } else {
            pubTimeView.setVisibility(View.VISIBLE);
            pubTimeView.setText(time);
        }

        leaveMessageView.setText(listContObject.getInteractionNum());
        // When PaperCheckUtils rejects the count, the view becomes INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        leaveMessageView.setVisibility(
                PaperCheckUtils.isNonZeroNonBlank(listContObject.getInteractionNum())
                        ? View.VISIBLE
                        : View.INVISIBLE);

        boolean closePraise = PaperCheckUtils.isPraiseClosed(listContObject.getClosePraise());
        praiseView.setHasPraised(listContObject.isPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setListContObject(listContObject);
        // The praise view receives the content id, the praise count and the closed flag; the
        // praised state and the item were set just above.
        praiseView.bindPraiseData(
                listContObject.getContId(),
                listContObject.getPraiseTimes(),
                closePraise,
                0);
        praiseView.setOnClickListener(this::onPraiseClick);

        marginTopView.setVisibility(needMarginTop ? View.VISIBLE : View.GONE);

        // The player callback and the bottom-bar click handlers read these tags, so they must
        // always point at the current item.
        videoView.setTag(listContObject);
        bottomLayout.setTag(listContObject);
        // When there is both a fragment and share info, the player's share listener gets a
        // ContentObject built like the one in onShareClick, with the forward type added.
        if (paikeNodeFragment != null) {
            ShareInfo shareInfo = listContObject.getShareInfo();
            if (shareInfo != null) {
                ContentObject contentObject = new ContentObject();
                contentObject.setName(listContObject.getName());
                contentObject.setSummary(shareInfo.getSummary());
                contentObject.setSharePic(shareInfo.getSharePic());
                contentObject.setShareUrl(shareInfo.getShareUrl());
                contentObject.setCoverPic(shareInfo.getCoverPic());
                contentObject.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
                contentObject.setHideVideoFlag(listContObject.getHideVideoFlag());
                contentObject.setContId(listContObject.getContId());
                contentObject.setShareInfo(shareInfo);
                contentObject.setForwordType(listContObject.getForwordType());
                videoView.setShareListener(paikeNodeFragment, contentObject);
            }
        }
        // When interaction is hidden on this device, both the message entry and the share entry
        // are hidden.
        messageLayout.setVisibility(DeviceUtils.isInteractionHidden() ? View.GONE : View.VISIBLE);
        shareView.setVisibility(DeviceUtils.isInteractionHidden() ? View.GONE : View.VISIBLE);
    }

    private void onVideoShareClick(PPVideoView p0) {
        onShareClick();
    }

    private void onPraiseClick(View v) {
        praiseView.onClick(v);
    }

    /**
     * Looks up each child view by id and attaches the click handlers; the constructor calls it
     * once. The title, blank area and bottom layout all lead to onCommentClick, and the icon and
     * name both lead to onAuthorClick.
     */
    public void bindViews(View view) {
        userOrderLayout = view.findViewById(R.id.user_order_layout);
        userIcon = view.findViewById(R.id.user_icon);
        vipIcon = view.findViewById(R.id.icon_vip);
        userName = view.findViewById(R.id.user_name);
        userOrderView = view.findViewById(R.id.user_order);
        videoView = view.findViewById(R.id.ivc_ppVideoView);
        waterMarkView = view.findViewById(R.id.ivc_watermark);
        adMarkView = view.findViewById(R.id.ad_mark);
        titleLayout = view.findViewById(R.id.ivl_layout_title);
        titleView = view.findViewById(R.id.ivl_title);
        cornerLabelView = view.findViewById(R.id.hot_type);
        pubTimeView = view.findViewById(R.id.pub_time);
        leaveMessageView = view.findViewById(R.id.ivl_leave_message);
        messageLayout = view.findViewById(R.id.layout_message);
        praiseView = view.findViewById(R.id.post_praise);
        shareView = view.findViewById(R.id.ivl_share);
        bottomLayout = view.findViewById(R.id.ivc_layout_bottom);
        marginTopView = view.findViewById(R.id.margin_top);
        exposureLayout = view.findViewById(R.id.card_exposure_layout);
        bottomBlankView = view.findViewById(R.id.bottom_blank);

        bottomLayout.setOnClickListener(this::onBottomLayoutClick);
        titleLayout.setOnClickListener(this::onTitleLayoutClick);
        bottomBlankView.setOnClickListener(this::onBlankClick);
        userIcon.setOnClickListener(this::onIconClick);
        userName.setOnClickListener(this::onNameClick);
        messageLayout.setOnClickListener(this::onMessageLayoutClick);
        shareView.setOnClickListener(this::onShareLayoutClick);
    }

    private void onShareLayoutClick(View v) {
        onShareClick();
    }

    private void onMessageLayoutClick(View v) {
        onMessageClick();
    }

    private void onNameClick(View v) {
        onAuthorClick(v);
    }

    private void onIconClick(View v) {
        onAuthorClick(v);
    }

    private void onBlankClick(View v) {
        onCommentClick(v);
    }

    private void onTitleLayoutClick(View v) {
        onCommentClick(v);
    }

    private void onBottomLayoutClick(View v) {
        onCommentClick(v);
    }
}
