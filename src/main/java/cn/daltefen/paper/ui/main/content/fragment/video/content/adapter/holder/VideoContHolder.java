/*
 * Binds one video card in a RecyclerView list and routes taps on it to playback, detail, comment,
 * share and channel pages. The constructor looks up the child views, wires their clicks to
 * overridable handlers, then attaches a player listener that swaps the watermark, ad mark and
 * start button as playback state changes. bind fills the views from a ListContObject and stores
 * that item as the tag of videoView and bottomLayout. The click handlers read the item back from
 * those tags, so they depend on bind having run. The two logging flags that bind stores decide
 * whether each handler sends its analytics event.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment;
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
import cn.daltefen.sharesdk.content2.NewsShareWithQrAndLog;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.video.PPVideoView;

public class VideoContHolder extends RecyclerView.ViewHolder {

    /**
     * Stored on each bind; when false, most tap handlers send a blank AnalyticsHelper event, and
     * when true they skip it.
     */
    private boolean clickLogEnabled;
    /**
     * When true, a thumb tap during playback and every openDetail call send an event described by
     * the bottom_bar_video string.
     */
    private boolean bottomLogEnabled;

    public PaperVideoViewCardChannel videoView;
    public BaseWaterMarkView waterMark;
    public View adMark;
    public LinearLayout titleLayout;
    public TextView title;
    public TextView hotType;
    public TextView channelName;

    public View pubTimeDivider;
    public TextView pubTime;

    public TextView leaveMessage;
    public View messageLayout;
    public PostPraiseView praiseView;
    public View shareButton;
    public View bottomLayout;
    public View marginTop;
    public CardExposureVerticalLayout exposureLayout;
    protected View bottomBlank;
    /**
     * Taken from the item view and used both for string resources and as the host for the share
     * dialogs.
     */
    private final Context context;
    public VideoContHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // initViews must run first, because initListeners dereferences videoView, which is still
        // null until initViews assigns it.
        initViews(itemView);
        initListeners();
    }

    private void initListeners() {
        // Stopped, errored and completed states show the watermark and hide the start button,
        // loading hides both, and playing hides the watermark; the ad mark always goes through
        // setAdMarkVisibility.
        videoView.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onPrepare(PPVideoView player) {
                // The flag ends up as the inverse of ConnectivityUtils.isMobile(): true when not
                // on mobile, false when on mobile.
                if (!ConnectivityUtils.isMobile()) {
                    player.warnedOnMobile = true;
                } else {
                    player.warnedOnMobile = false;
                }
            }

            @Override
            public void onError(PPVideoView player) {
                waterMark.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onPlaying(PPVideoView player) {
                waterMark.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            // Resuming also reaches onPlaying; kept as the same handling.
            public void onResumed(PPVideoView player) {
                waterMark.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(PPVideoView player) {
                waterMark.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            public void onLoading(PPVideoView player) {
                waterMark.setVisibility(View.GONE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            @Override
            public void onStop(PPVideoView player) {
                waterMark.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }
        });
        // The player hands itself to reportVideoClick, which reads the ListContObject that bind
        // stored as the videoView tag.
        videoView.setPlayerCallback(view -> reportVideoClick(view));
    }

    private static void reportVideoClick(PPVideoView view) {
        ListContObject tag = (ListContObject) view.getTag();
        // The tag is null before the first bind, and in that case nothing is reported.
        if (tag != null) {
            AccountManager.getInstance().checkCode(tag.getContId());
        }
    }

    protected void setAdMarkVisibility(int visibility) {
        // Once bind has set GONE because there is no ad label, playback callbacks can never reveal
        // the mark; for labelled items they only switch it between VISIBLE and INVISIBLE.
        if (adMark.getVisibility() != View.GONE) {
            adMark.setVisibility(visibility);
        }
    }

    void bindThumbClick(ListContObject listContObject) {
        // The thumb click has two layers: dispatchThumbClick runs onThumbClick and then may log.
        // The lambda captures the current item, and it is rebuilt on every bind, so a recycled
        // holder plays the right item.
        View.OnClickListener playListener = view -> onThumbClick(listContObject, view);
        videoView.getThumb().setOnClickListener(view -> dispatchThumbClick(playListener, view));
    }

    private void onThumbClick(ListContObject listContObject, View view) {
        // This guard is keyed on the tapped view, unlike the id-keyed guards used by the other
        // handlers.
        if (CallGuard.isRepeatedClick(view)) return;
        // Items whose forward type equals "9" do not play inline; the tap is treated as a bottom
        // tap, which routes them through PageRouter.openListContent.
        if (isSpecialType(listContObject)) {
            onBottomClick(view);
        } else {
            // When full screen or already playing, prepareView is called; otherwise onResume is
            // called. Either way, a click log with semantic player_play is forwarded next.
            if (videoView.isFullScreen() || videoView.isPlaying()) {
                if (bottomLogEnabled) {
                    AnalyticsHelper.trackEventWithDesc("", context.getResources().getString(R.string.bottom_bar_video));
                }
                videoView.prepareView();
            } else {
                videoView.onResume();
            }
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("player_play");
            logObject.setObjectInfo(listContObject.getObjectInfo().clone());
            logObject.setPageInfo(listContObject.getPageInfo().clone());
            LogEvents.forwardLog(logObject);
        }
    }

    private void dispatchThumbClick(View.OnClickListener listener, View view) {
        listener.onClick(view);
        // The blank event is still sent when onThumbClick returned early because of its
        // repeated-click guard, since this check runs after the listener.
        if (!clickLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
    }

    private boolean isSpecialType(ListContObject listContObject) {
        return StringUtils.equals(listContObject.getForwordType(), "9");
    }

    public void onBottomClick(View view) {
        // The guard is keyed on the ivc_layout_bottom id, not on the view, so taps on the bottom
        // layout, the title and the blank area all share one guard.
        if (CallGuard.isRepeatedCall(R.id.ivc_layout_bottom)) return;
        // Of the three callers, only a title tap sends the blank event.
        if (!clickLogEnabled && view.getId() == R.id.ivl_layout_title) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        openDetail((ListContObject) bottomLayout.getTag(), false);
    }

    /**
     * Called with needComment false from onBottomClick and true from onCommentClick. The flag is
     * written into the item before routing, so the opened page receives it.
     */
    void openDetail(ListContObject listContObject, boolean needComment) {
        if (bottomLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", context.getResources().getString(R.string.bottom_bar_video));
        }
        listContObject.setToComment(needComment);
        if (isSpecialType(listContObject)) {
            PageRouter.openListContent(listContObject);
        } else {
            // Playback position is carried over only when the player is paused or started;
            // otherwise progress is 0. For example, paused at 42000 gives progress 42000.
            if (videoView.isPaused() || videoView.isStarted()) {
                listContObject.setProgress(videoView.getCurrentPosition());
            } else {
                listContObject.setProgress(0);
            }
            LogEvents.reportContentClick(listContObject);
            // Passes the live videoView and the item's cover picture together with the item to the
            // video page.
            PageRouter.openVideoNormWithView(listContObject, ActivityStackManager.getTopActivity(), videoView, listContObject.getPic(), isNetworkConnected());
        }
    }

    boolean isNetworkConnected() {
        return ConnectivityUtils.isMobile();
    }

    public void onCommentClick() {
        // Keyed on the layout_message id, so repeated comment taps within the guard's window are
        // dropped.
        if (CallGuard.isRepeatedCall(R.id.layout_message)) return;
        if (!clickLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        openDetail((ListContObject) bottomLayout.getTag(), true);
    }

    public void onShareClick() {
        if (CallGuard.isRepeatedCall(R.id.ivl_share)) return;
        if (!clickLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        ListContObject listContObject = (ListContObject) bottomLayout.getTag();
        // A log is cached under the content id only when that id is non-empty; with an empty id,
        // caching is skipped but sharing still proceeds.
        if (!TextUtils.isEmpty(listContObject.getContId())) {
            LogObject logObject = new LogObject();
            logObject.setObjectInfo(listContObject.getObjectInfo().clone());
            logObject.setPageInfo(listContObject.getPageInfo().clone());
            PageLogCache.cacheLogForCurrentPage(listContObject.getContId(), logObject);
        }
        // Items whose watermark passes hasWaterMark are shared as a live room, and all others as
        // an article.
        if (PaperCheckUtils.hasWaterMark(listContObject.getWaterMark())) {
            shareLiveRoom(listContObject);
        } else {
            shareArticle(listContObject);
        }
    }

    private void shareLiveRoom(final ListContObject listContObject) {
        final ShareInfo shareInfo = listContObject.getShareInfo();
        // Without share info, no share sheet is shown.
        if (shareInfo == null) {
            return;
        }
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
        // Live type code derived from the watermark kind
        String liveType;
        // The branches are checked in order and the first match wins: type two gives "1", type
        // three gives "2", type seven gives "0" and also sets booking status "1", and anything
        // else gives an empty string.
        if (PaperCheckUtils.isWaterMarkTypeTwo(listContObject.getWaterMark())) {
            liveType = "1";
        } else if (PaperCheckUtils.isWaterMarkTypeThree(listContObject.getWaterMark())) {
            liveType = "2";
        } else if (PaperCheckUtils.isWaterMarkTypeSeven(listContObject.getWaterMark())) {
            liveType = "0";
            livingRoomInfo.setBookingStatus("1");
        } else {
            liveType = "";
        }
        livingRoomInfo.setLiveType(liveType);
        // The same success listener is given to both the live-room sheet and the QR dialog, so a
        // share from either one reports through loginThirdParty with the content id.
        final OnSuccessListener successListener = shareType -> reportLiveShare(listContObject, shareType);
        // Tapping the QR entry opens a ShareDialog built from the raw ShareInfo; the
        // LivingRoomInfo passed to that callback is not used.
        new LivingRoomShare(context, livingRoomInfo, successListener).setQrClickListener(livingRoomInfo1 -> showLiveShare(shareInfo, successListener, livingRoomInfo1)).showInActivity(context);
    }

    private static void reportLiveShare(ListContObject listContObject, String shareType) {
        AccountManager.getInstance().loginThirdParty(shareType, "3", "2", listContObject.getContId());
    }

    private void showLiveShare(ShareInfo shareInfo, OnSuccessListener successListener, LivingRoomInfo livingRoomInfo1) {
        new ShareDialog(context, shareInfo, successListener).show(context);
    }

    private void shareArticle(final ListContObject listContObject) {
        final ShareInfo shareInfo = listContObject.getShareInfo();
        if (shareInfo == null) {
            return;
        }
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
        final OnSuccessListener successListener = shareType -> reportArticleShare(listContObject, shareType);
        // The QR entry opens ShareInfoShare from the raw ShareInfo and shares the article success
        // listener; the ContentObject passed to that callback is not used.
        new NewsShareWithQrAndLog(context, contentObject, successListener).setQrClickListener(contentObject1 -> showArticleShare(shareInfo, successListener, contentObject1)).showInActivity(context);
    }

    private static void reportArticleShare(ListContObject listContObject, String shareType) {
        AccountManager.getInstance().loginThirdParty(shareType, "3", "2", listContObject.getContId());
    }

    private void showArticleShare(ShareInfo shareInfo, OnSuccessListener successListener, ContentObject contentObject1) {
        new ShareInfoShare(context, shareInfo, successListener).showInActivity(context);
    }

    public void onNodeClick(View view) {
        if (CallGuard.isRepeatedClick(view)) return;
        if (!clickLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        // The node id comes from the bottomLayout tag's node info. The tap arrives from
        // channelName, which bind shows only when that node has a non-blank name.
        PageRouter.openVideoChannel(((ListContObject) bottomLayout.getTag()).getNodeInfo().getNodeId());
    }

    /**
     * The flags are overwritten on every bind, so a recycled holder logs according to its newest
     * item.
     */
    public void bind(ListContObject listContObject, boolean clickLogEnabled, boolean isShowNodeName, boolean bottomLogEnabled, boolean isShowMarginTop, VideoContFragment parent) {
        this.clickLogEnabled = clickLogEnabled;
        this.bottomLogEnabled = bottomLogEnabled;

        exposureLayout.setListContObject(listContObject);

        // this::onVideoShare routes the player's own share action into onShareClick.
        videoView.bind(listContObject, PaperApp.getVideoTiny(), "paper.prop", "video_tiny", this::onVideoShare);

        // The options are chosen once per bind: videoOptions for a type-two watermark,
        // videoDefaultOptions otherwise. The loader lambda captures them together with the item.
        ImageOptions options = PaperCheckUtils.isWaterMarkTypeTwo(listContObject.getWaterMark()) ? ImageLoader.videoOptions() : ImageLoader.videoDefaultOptions();
        videoView.setThumbLoader(imageView -> loadCover(listContObject, options, imageView));
        bindThumbClick(listContObject);

        waterMark.setWaterMark(listContObject.getWaterMark());

        title.setText(listContObject.getName().trim());

        // GONE here is final for this bind, because setAdMarkVisibility ignores changes while the
        // mark is GONE.
        adMark.setVisibility(StringUtils.isEmpty(listContObject.getAdLabel()) ? View.GONE : View.VISIBLE);

        final String hotTypeStr = listContObject.getCornerLabelDesc();
        hotType.setText(hotTypeStr);
        hotType.setVisibility(StringUtils.isEmpty(hotTypeStr) ? View.GONE : View.VISIBLE);

        NodeObject nodeObject = listContObject.getNodeInfo();
        // Defaults to an empty string, so missing node info fails the blank check and hides the
        // channel name.
        String nodeName = "";
        if (nodeObject != null) {
            nodeName = nodeObject.getName();
        }
        if (isShowNodeName && !StringUtils.isTrimEmpty(nodeName)) {
            channelName.setVisibility(View.VISIBLE);
            channelName.setTag(nodeObject);
            channelName.setText(nodeName);
        } else {
            channelName.setVisibility(View.GONE);
        }

        String pubTimeStr = listContObject.getPubTime();
        if (StringUtils.isTrimEmpty(pubTimeStr)) {
            pubTime.setVisibility(View.GONE);
        } else {
            pubTime.setVisibility(View.VISIBLE);
            pubTime.setText(pubTimeStr);
        }

        // The divider shows only when both the publish time and the channel name are visible. For
        // example, a time with isShowNodeName false leaves it hidden.
        if (pubTime.getVisibility() == View.GONE || channelName.getVisibility() == View.GONE) {
            pubTimeDivider.setVisibility(View.GONE);
        } else {
            pubTimeDivider.setVisibility(View.VISIBLE);
        }

        leaveMessage.setText(listContObject.getInteractionNum());

        // INVISIBLE rather than GONE keeps the count's space in the row when the count is zero or
        // blank.
        leaveMessage.setVisibility(PaperCheckUtils.isNonZeroNonBlank(listContObject.getInteractionNum()) ? View.VISIBLE : View.INVISIBLE);
        boolean closePraise = PaperCheckUtils.isOneV(listContObject.getClosePraise());
        praiseView.setHasPraised(listContObject.isPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setListContObject(listContObject);
        praiseView.bindPraiseData(listContObject.getContId(), listContObject.getPraiseTimes(), closePraise, 0);
        // Praise taps go through onPraiseClick, which lets praiseView handle the tap and then logs
        // if needed.
        praiseView.setOnClickListener(this::onPraiseClick);

        marginTop.setVisibility(isShowMarginTop ? View.VISIBLE : View.GONE);
        // The click handlers and reportVideoClick read the item back from these two tags.
        videoView.setTag(listContObject);
        bottomLayout.setTag(listContObject);
        // With no parent fragment or no share info, no share listener is given to the player on
        // this bind.
        if (parent != null) {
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
                videoView.setShareListener(parent, contentObject);
            }
        }
        // Simple mode hides both the comment entry and the share button.
        messageLayout.setVisibility(DeviceUtils.isSimpleMode() ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(DeviceUtils.isSimpleMode() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adapts the player's share hook, which passes the player, to the no-argument onShareClick.
     */
    private void onVideoShare(PPVideoView view) {
        onShareClick();
    }

    private static void loadCover(ListContObject listContObject, ImageOptions options, ImageView imageView) {
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), imageView, options);
    }

    private void onPraiseClick(View view) {
        praiseView.onClick(view);
        if (!clickLogEnabled) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
    }

    /**
     * Each view is wired to a small private wrapper that calls an overridable handler such as
     * onBottomClick or onNodeClick, so subclasses can change what a tap does.
     */
    public void initViews(View itemView) {
        videoView = itemView.findViewById(R.id.ivc_ppVideoView);
        waterMark = itemView.findViewById(R.id.ivc_watermark);
        adMark = itemView.findViewById(R.id.ad_mark);
        titleLayout = itemView.findViewById(R.id.ivl_layout_title);
        title = itemView.findViewById(R.id.ivl_title);

        hotType = itemView.findViewById(R.id.hot_type);

        channelName = itemView.findViewById(R.id.channel_name);

        pubTimeDivider = itemView.findViewById(R.id.diver_pub_time);
        pubTime = itemView.findViewById(R.id.pub_time);

        leaveMessage = itemView.findViewById(R.id.ivl_leave_message);
        messageLayout = itemView.findViewById(R.id.layout_message);
        praiseView = itemView.findViewById(R.id.post_praise);
        shareButton = itemView.findViewById(R.id.ivl_share);
        bottomLayout = itemView.findViewById(R.id.ivc_layout_bottom);
        marginTop = itemView.findViewById(R.id.margin_top);
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        bottomBlank = itemView.findViewById(R.id.bottom_blank);
        bottomLayout.setOnClickListener(this::onBottomLayoutClick);
        titleLayout.setOnClickListener(this::onTitleClick);
        bottomBlank.setOnClickListener(this::onBlankClick);
        messageLayout.setOnClickListener(this::onMessageClick);
        shareButton.setOnClickListener(this::onShareButtonClick);
        channelName.setOnClickListener(this::onChannelClick);
    }

    /**
     * Bottom layout, title and blank-area taps all funnel into onBottomClick.
     */
    private void onBottomLayoutClick(View view) {
        onBottomClick(view);
    }

    private void onTitleClick(View view) {
        onBottomClick(view);
    }

    void onBlankClick(View view) {
        onBottomClick(view);
    }

    void onMessageClick(View view) {
        onCommentClick();
    }

    void onShareButtonClick(View view) {
        onShareClick();
    }

    void onChannelClick(View view) {
        onNodeClick(view);
    }
}
