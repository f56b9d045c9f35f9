/*
 * Binds one video card list item to its views: the author row, the inline player, the watermark
 * overlay, the title, the labels, the comment count, and the praise and share controls. The
 * constructor looks up every child view, sets fixed click handlers and registers a player
 * listener. bind() then stores the item, fills the views from it, and tags the video view and the
 * bottom layout with it. The open, comment and share handlers read the item back from the bottom
 * layout's tag, so they depend on bind() having run. Player callbacks keep the watermark, start
 * button and ad mark in step with playback.
 */
package cn.daltefen.paper.ui.pph.paike.node.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.bratetia.player.VideoManager;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.video.VideoPlayerListener;

import java.util.HashMap;

import cn.daltefen.paper.lib.channel.ChannelUtil;

import cn.daltefen.paper.util.FragmentManagerHolder;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.sharesdk.ShareStateListener;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.ContVoteTracker;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.lib.text.StringUtil;

public class PaikeNodeVideoHolder extends RecyclerView.ViewHolder {

    public LinearLayout userOrderLayout;
    public ImageView userIcon;
    public ImageView vipIcon;

    public TextView userName;
    public PengPaiHaoCardUserOrderView userOrder;
    public PaperVideoViewCardChannel videoView;
    public BaseWaterMarkView waterMarkView;
    public View adMark;
    public LinearLayout titleLayout;
    public TextView title;
    public TextView hotType;
    public TextView pubTime;

    public TextView leaveMessage;
    public View messageLayout;

    public PostPraiseVideoView praiseView;
    public View shareView;
    public View bottomLayout;
    public CardExposureVerticalLayout exposureLayout;

    public View bottomLine;
    protected View bottomBlank;


    /**
     * Set by bind; chooses which event code is tracked on thumb clicks while playing and on detail
     * opens.
     */
    private boolean isCompact;
    /**
     * The item from the latest bind; onUserClick reads its forward type and passes it to click
     * reporting.
     */
    private ListContObject listObject;
    /**
     * Read only by reportCardStat, where null reports the fixed fallback tab value.
     */
    private NodeObject nodeObject;
    /**
     * Passed to the exposure layout together with the item on each bind.
     */
    private boolean showExposure;
    /**
     * reportCardStat returns at once while this is null or empty, so no card statistics are sent.
     */
    private String channelId;
    /**
     * Taken from the item view; shareContent uses it to find the fragment manager that hosts the
     * share dialog.
     */
    private final Context context;

    public PaikeNodeVideoHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // initViews must come first, because initPlayerCallbacks dereferences videoView, which is
        // null until the lookups run.
        initViews(itemView);
        initPlayerCallbacks();
    }

    /**
     * States where playback is starting or running (start, prepare, buffering) hide the watermark
     * and make the ad mark invisible. States where the player is idle (normal, pause, complete)
     * show both again. Normal, start, pause and complete hide the start button, while prepare and
     * buffering leave it unchanged.
     */
    private void initPlayerCallbacks() {
        videoView.addVideoListener(new VideoPlayerListener<PaperVideoViewCardChannel>() {
            @Override
            public void onInit(PaperVideoViewCardChannel player) {
                super.onInit(player);
                player.setCardMode(true);
            }

            @Override
            public void onNormal(PaperVideoViewCardChannel player) {
                super.onNormal(player);
                waterMarkView.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                // Routed through setAdMarkVisibility, so this cannot bring back an ad mark that
                // bind hid with GONE.
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onStart(PaperVideoViewCardChannel paperVideoView) {
                super.onStart(paperVideoView);
                waterMarkView.setVisibility(View.GONE);
                paperVideoView.getStartButton().setVisibility(View.GONE);
                // INVISIBLE is used rather than GONE because setAdMarkVisibility ignores a GONE
                // mark, so GONE here would block every later VISIBLE from the idle callbacks.
                setAdMarkVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause(PaperVideoViewCardChannel player) {
                super.onPause(player);
                waterMarkView.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepare(PaperVideoViewCardChannel paperVideoView) {
                super.onPrepare(paperVideoView);
                waterMarkView.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(PaperVideoViewCardChannel player) {
                super.onComplete(player);
                waterMarkView.setVisibility(View.VISIBLE);
                player.getStartButton().setVisibility(View.GONE);
                setAdMarkVisibility(View.VISIBLE);
            }

            @Override
            public void onBuffering(PaperVideoViewCardChannel paperVideoView) {
                super.onBuffering(paperVideoView);
                waterMarkView.setVisibility(View.GONE);
                setAdMarkVisibility(View.INVISIBLE);
            }
        });
        // Play taps are logged through the view's tag, which bind sets to the current item.
        videoView.setOnPlayClickListener(PaikeNodeVideoHolder::trackVideoClick);
    }

    //region click listener
    private void onVideoShare(PPVideoView view) {
        // Passed to videoView.bind as its share callback, so sharing from the player takes the
        // same debounced path as the share button.
        share();
    }

    /**
     * Static, so the loader lambda built in bind captures only the item and the chosen options. It
     * loads the item's picture into whatever ImageView the player supplies.
     */
    private static void loadCoverImage(ListContObject object, ImageOptions listener, ImageView imageView) {
        ImageLoader.getInstance().load(object.getPic(), imageView, listener);
    }


    private void onWaterMarkPlay(View view) {
        // A tap on the watermark acts only when VideoManager reports this player as its current
        // view; otherwise it does nothing.
        if (VideoManager.getInstance().isCurrentView(videoView)) {
            // callOnClick runs the listener set by bindThumbClick, so a watermark tap goes through
            // the same debounce and play/pause branching as a thumb tap.
            videoView.getThumb().callOnClick();
        }
    }

    private void onPraiseClick(View view) {
        // The praise view's own click handling runs, so this listener does not replace its
        // behaviour.
        praiseView.onClick(view);
    }

    /**
     * The title, the bottom blank and the bottom layout all open the detail. The icon and the name
     * open the user home, and the message area opens the comments.
     */
    private void onTitleClick(View v) {
        openDetail();
    }

    private void onBlankClick(View v) {
        openDetail();
    }

    private void onAuthorIconClick(View v) {
        onUserClick(v);
    }

    private void onUserNameClick(View v) {
        onUserClick(v);
    }

    private void onMessageClick(View v) {
        openComment();
    }

    private void onShareClick(View v) {
        share();
    }

    private void onBottomClick(View v) {
        openDetail();
    }

    private static void trackVideoClick(PPVideoView view) {
        // The tag is null before the first bind, and then nothing is logged.
        ListContObject object = (ListContObject) view.getTag();
        if (object != null) {
            ChannelTracker.getInstance().logVideoPlay(object.getContId());
        }
    }

    /**
     * The tap is debounced per view. A horizontal video either hands the tap to the player's
     * playing-click handling, if it is playing or preparing, or starts playback. Both paths report
     * a click log built from the item's object and page info. Any other item opens the detail
     * instead.
     */
    private void onThumbClick(ListContObject object, View v) {
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        if (AdLabelHelper.isHorizontalVideo(object)) {
            if (videoView.isPlaying() || videoView.isPreparing()) {
                if (isCompact) {
                    // The event code depends on isCompact: compact cards send "278" and other
                    // cards send "358".
                    Analytics.trackEvent("278", "\u6e43\u5ba2_\u89c6\u9891");
                } else {
                    Analytics.trackEvent("358", "\u6e43\u5ba2_\u89c6\u9891");
                }
                videoView.handlePlayingClick();
            } else {
                videoView.play();
            }
            // A click log is reported whether the tap paused or started playback.
            LogObject logObject = ContVoteTracker.createLogObject();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("player_play");
            logObject.setObjectInfo(object.getObjectInfo().clone());
            logObject.setPageInfo(object.getPageInfo().clone());
            ContVoteTracker.report(logObject);
        } else {
            openDetail();
        }
    }

    private static void invokeClick(View.OnClickListener r, View view) {
        r.onClick(view);
    }

    private void bindThumbClick(ListContObject object) {
        // Rebuilt on each bind so the thumb acts on the item currently bound. The outer listener
        // only forwards to this one.
        View.OnClickListener r = (view) -> this.onThumbClick(object, view);
        View.OnClickListener vr = (view) -> PaikeNodeVideoHolder.invokeClick(r, view);
        videoView.getThumb().setOnClickListener(vr);
    }

    private void shareContent(ListContObject content) {
        // Without share info the method returns, so no dialog opens and nothing is logged.
        ShareInfo shareInfo = content.getShareInfo();
        if (shareInfo == null) {
            return;
        }
        // This content object is built here but is not given a forward type, unlike the one bind
        // gives the player.
        ContentObject contentObject = new ContentObject();
        contentObject.setName(content.getName());
        contentObject.setSummary(shareInfo.getSummary());
        contentObject.setSharePic(shareInfo.getSharePic());
        contentObject.setShareUrl(shareInfo.getShareUrl());
        contentObject.setCoverPic(shareInfo.getCoverPic());
        contentObject.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
        contentObject.setHideVideoFlag(content.getHideVideoFlag());
        contentObject.setContId(content.getContId());
        contentObject.setShareInfo(shareInfo);
        // Each completed share is logged against this item's content id.
        OnSuccessListener listener =
                shareDesc -> ChannelTracker.getInstance().logShare(shareDesc, "3", "2", content.getContId());
        // Forward type "36" shares the share info, and every other type shares the content. With
        // no fragment manager for the context, no share sheet is shown.
        if (TextUtils.equals(content.getForwordType(), "36")) {
            // The same lookup runs in both branches, and a null result skips the dialog without
            // any notice.
            FragmentManager fragmentManager = FragmentManagerHolder.INSTANCE.findFragmentManager(this.context);
            if (fragmentManager != null) {
                new ShareInfoShare(this.context, shareInfo, listener).showDialog(fragmentManager);
            }
        } else {
            FragmentManager fragmentManager = FragmentManagerHolder.INSTANCE.findFragmentManager(this.context);
            if (fragmentManager != null) {
                new ContentShare(this.context, contentObject, listener).showDialog(fragmentManager);
            }
        }
    }
    //endregion

    //region external methods

    private void reportCardStat(ListContObject content) {
        if (content == null || TextUtils.isEmpty(channelId)) {
            return;
        }
        // Logs the forward type of each card reported.
        Logger.d("forwordType==" + content.getForwordType());
        // 字段：类型、渠道、栏目、文章id
        HashMap<String, String> map = new HashMap<>(4);
        String forwordType = content.getForwordType();
        // The vertical channel flag picks the vertical label variants for live and video, and it
        // picks the event code at the end.
        boolean vertical = AdLabelHelper.isVerticalChannel(channelId);
        // The first matching check wins, so horizontal live is tested before plain live. An item
        // whose type matches both the live and the video checks gets the live label.
        if (AdLabelHelper.isHorizontalLive(forwordType)) {
            map.put("type", "\u6a2a\u76f4\u64ad");
        } else if (AdLabelHelper.isLive(forwordType)) {
            map.put("type", vertical ? "\u7ad6\u76f4\u64ad" : "\u76f4\u64ad");
        } else if (AdLabelHelper.isVideo(forwordType)) {
            map.put("type", vertical ? "\u7ad6\u89c6\u9891" : "\u89c6\u9891");
        } else if (AdLabelHelper.isHorizontalVideo(content)) {
            map.put("type", "\u6a2a\u89c6\u9891");
        } else if (AdLabelHelper.isTopic(forwordType)) {
            map.put("type", "\u4e13\u9898");
        } else if (AdLabelHelper.isImageText(forwordType) || AdLabelHelper.isNews(forwordType)) {
            map.put("type", "\u56fe\u6587");
        } else if (AdLabelHelper.isGallery(forwordType)) {
            map.put("type", "\u56fe\u96c6");
        } else if (AdLabelHelper.isExternalLink(forwordType)) {
            map.put("type", "\u5916\u94fe");
        } else {
            // Any type that matches none of the checks above gets this fallback label.
            map.put("type", "\u666e\u901a");
        }
        map.put("channel", ChannelUtil.getChannelName(channelId));
        // There are three possible tab values: one when the node's newest tab check passes, one
        // when it fails, and a fixed one when there is no node object.
        if (nodeObject != null) {
            map.put("tab", AdLabelHelper.isNewestTab(nodeObject.getNewestTab()) ? "\u6700\u65b0" : "\u680f\u53e3");
        } else {
            map.put("tab", "\u65e0\u680f\u53e3");
        }
        map.put("news_id", content.getContId());
        // For example, a vertical channel sends event "617" with the vertical labels, and any
        // other channel sends "555".
        Analytics.trackEventParams(vertical ? "617" : "555", map);
    }

    /**
     * Public but already called by the constructor. Calling it again would look up the views anew
     * and replace the click listeners, but not the player listener.
     */
    public void initViews(View itemView) {
        userOrderLayout = itemView.findViewById(R.id.user_order_layout);
        userIcon = itemView.findViewById(R.id.user_icon);
        vipIcon = itemView.findViewById(R.id.icon_vip);
        userName = itemView.findViewById(R.id.user_name);
        userOrder = itemView.findViewById(R.id.user_order);
        videoView = itemView.findViewById(R.id.ivc_ppVideoView);
        waterMarkView = itemView.findViewById(R.id.ivc_watermark);
        adMark = itemView.findViewById(R.id.ad_mark);
        titleLayout = itemView.findViewById(R.id.ivl_layout_title);
        title = itemView.findViewById(R.id.ivl_title);
        hotType = itemView.findViewById(R.id.hot_type);
        pubTime = itemView.findViewById(R.id.pub_time);
        leaveMessage = itemView.findViewById(R.id.ivl_leave_message);
        messageLayout = itemView.findViewById(R.id.layout_message);
        praiseView = itemView.findViewById(R.id.post_praise);
        shareView = itemView.findViewById(R.id.ivl_share);
        bottomLayout = itemView.findViewById(R.id.ivc_layout_bottom);
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        bottomBlank = itemView.findViewById(R.id.bottom_blank);
        bottomLine = itemView.findViewById(R.id.line_bottom);

        // These listeners stay for the life of the holder. The current item reaches them through
        // the tags that bind sets.
        bottomLayout.setOnClickListener(this::onBottomClick);
        titleLayout.setOnClickListener(this::onTitleClick);
        bottomBlank.setOnClickListener(this::onBlankClick);
        userIcon.setOnClickListener(this::onAuthorIconClick);
        userName.setOnClickListener(this::onUserNameClick);
        messageLayout.setOnClickListener(this::onMessageClick);
        shareView.setOnClickListener(this::onShareClick);
    }

    /**
     * Debounced under the bottom layout's id, then opens the item tagged on the bottom layout, so
     * bind must have run first.
     */
    public void openDetail() {
        if (ClickFilter.isFastClick(R.id.ivc_layout_bottom)) {
            return;
        }
        ListContObject obj = (ListContObject) this.bottomLayout.getTag();
        this.jump(obj, false);
        ChannelTracker.reportContentClick(obj);
    }

    /**
     * Same as openDetail, but debounced under the message layout's id and opening at the comments.
     */
    public void openComment() {
        if (ClickFilter.isFastClick(R.id.layout_message)) {
            return;

        }
        ListContObject obj = (ListContObject) this.bottomLayout.getTag();
        this.jump(obj, true);
        ChannelTracker.reportCommentClick(obj);
    }

    void jump(ListContObject object, boolean isComment) {
        // The event code is chosen the opposite way from onThumbClick: compact cards send "358"
        // here.
        if (isCompact) {
            Analytics.trackEvent("358", "\u6e43\u5ba2_\u89c6\u9891");
        } else {
            Analytics.trackEvent("278", "\u6e43\u5ba2_\u89c6\u9891");
        }
        // Tells the opened content whether to start at the comments; openComment passes true and
        // openDetail passes false.
        object.setToComment(isComment);
        if (AdLabelHelper.isHorizontalVideo(object)) {
            // 横屏视频
            if (videoView.isPlaying() || videoView.isPaused()) {
                object.setProgress(videoView.getCurrentPosition());
            } else {
                object.setProgress(0L);
            }
            // Tracked for every horizontal video, both live and non-live.
            ContVoteTracker.trackContentOpen(object);
            if (AdLabelHelper.isLiveContent(object.getForwordType())) {
                // 横直播
                Analytics.openContent(object);
            } else {
                // 横视频
                object.setFlowShow(waterMarkView.isFlowShow());
                // Only non-live horizontal videos copy the watermark's flow flag before opening.
                Analytics.openContent(object);
            }
        } else {
            // 普通专题页
            object.setSource("\u666e\u901a\u4e13\u9898\u9875");
            // Items that are not horizontal videos get a fixed source string before opening.
            Analytics.openContent(object);
        }
        // 数据埋点
        reportCardStat(object);
    }

    public void onUserClick(View cv) {
        // Debounced by the clicked view's id, so the icon and the name are filtered separately.
        if (ClickFilter.isFastClick(cv.getId())) {
            return;
        }
        // Set in bind to the author only when the author row is shown.
        UserInfo userInfo = (UserInfo) cv.getTag();
        // The user home is opened and the click is reported even if the tag is null. The extra
        // events below need a user.
        Analytics.openUserHome(userInfo);
        ChannelTracker.reportUserClick(this.listObject, userInfo);
        if (userInfo != null) {
            // The video and live checks are separate ifs, so a type matching both sends both
            // events.
            if (AdLabelHelper.isVideo(this.listObject.getForwordType())) {
                Analytics.trackEvent("601", userInfo.getUserId());
            }
            if (AdLabelHelper.isLive(this.listObject.getForwordType())) {
                Analytics.trackEvent("599", userInfo.getUserId());
            }
        }
    }

    /**
     * GONE is a state that sticks and is set only by bind, from the ad label. For example, with an
     * empty label bind sets GONE, and later INVISIBLE or VISIBLE calls from the player are all
     * ignored.
     */
    protected void setAdMarkVisibility(int visibility) {
        if (adMark.getVisibility() != View.GONE) {
            adMark.setVisibility(visibility);
        }
    }

    public void share() {
        // Debounced under the share view's id, shared by the share button and the player's share
        // callback.
        if (ClickFilter.isFastClick(R.id.ivl_share)) {
            return;
        }

        ListContObject object = (ListContObject) this.bottomLayout.getTag();
        // The share click log is skipped when there is no content id, but shareContent still runs.
        if (!TextUtils.isEmpty(object.getContId())) {
            LogObject logObject = new LogObject();
            logObject.setObjectInfo(object.getObjectInfo().clone());
            logObject.setPageInfo(object.getPageInfo().clone());
            ChannelTracker.trackShareClick(object.getContId(), logObject);
        }
        shareContent(object);
    }

    /**
     * Must run for each item before any click handler. The listener may be null, and then no share
     * content is given to the player.
     */
    public void bind(ListContObject object, boolean compact, boolean showExposure, ShareStateListener listener) {
        this.isCompact = compact;
        this.showExposure = showExposure;
        this.listObject = object;
        exposureLayout.bindExposure(this.listObject, this.showExposure);
        // user info
        UserInfo user = object.getAuthorInfo();
        // The author row is hidden when there is no author or when the author is marked special.
        boolean isUserGone = user == null || AdLabelHelper.isSpecialAuthor(user.getIsSpecial());
        // The layout is tagged even when the user is null or the row is hidden.
        userOrderLayout.setTag(user);
        userOrderLayout.setVisibility(isUserGone ? View.GONE : View.VISIBLE);
        if (!isUserGone) {
            userIcon.setTag(user);
            userName.setTag(user);
            String userNameStr = user.getSname();
            userName.setText(userNameStr);
            // INVISIBLE keeps the badge's space, so the name does not shift between VIP and
            // non-VIP authors.
            vipIcon.setVisibility(AdLabelHelper.isVip(user) ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.getInstance().load(user.getPic(), userIcon, ImageLoader.avatarOptions());
            // Video and live items bind the follow state with their own event codes. Other items
            // use the plain order state.
            if (AdLabelHelper.isVideo(object.getForwordType())) {
                userOrder.bindOrderState(user, "600");
            } else if (AdLabelHelper.isLive(object.getForwordType())) {
                userOrder.bindOrderState(user, "598");
            } else {
                userOrder.setOrderState(user);
            }
        }
        // video controls
        videoView.bind(object, false, "paper.prop", "video_tiny", this::onVideoShare);
        ImageOptions vImageLoader;
        // The cover options follow the watermark: vertical covers get the vertical options, and
        // all other covers get the standard ones.
        if (AdLabelHelper.isVerticalCover(object.getWaterMark())) {
            vImageLoader = ImageLoader.verticalCoverOptions();
        } else {
            vImageLoader = ImageLoader.coverOptions();
        }
        videoView.setThumbLoader((imageview) -> PaikeNodeVideoHolder.loadCoverImage(object, vImageLoader, imageview));
        // Bound again on each bind so that a recycled holder never acts on the previous item.
        bindThumbClick(object);

        waterMarkView.setWaterMark(object.getWaterMark());
        // Only a WaterMarkBigView gets a play listener; other watermark views keep whatever they
        // had before.
        if (waterMarkView instanceof WaterMarkBigView) {
            ((WaterMarkBigView) waterMarkView).setPlayClickListener(this::onWaterMarkPlay);
        }

        // content info
        title.setText(object.getName().trim());

        // Set again on every bind, so a recycled holder does not keep the previous item's ad mark
        // state. This GONE or VISIBLE value is the one that setAdMarkVisibility honours.
        adMark.setVisibility(TextUtils.isEmpty(object.getAdLabel()) ? View.GONE : View.VISIBLE);

        // hot type text
        final String str = object.getCornerLabelDesc();
        hotType.setText(str);
        hotType.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);

        String time = object.getPubTime();
        // The emptiness check runs on the normalized time, but the raw time is what gets
        // displayed.
        if (TextUtils.isEmpty(StringUtil.normalize(time))) {
            pubTime.setVisibility(View.GONE);
        } else {
            pubTime.setVisibility(View.VISIBLE);
            pubTime.setText(time);
        }


        // The count text is set even when the view is hidden. INVISIBLE keeps its space whenever
        // the check below fails.
        leaveMessage.setText(object.getInteractionNum());
        leaveMessage.setVisibility(AdLabelHelper.isNonZeroNumber(object.getInteractionNum()) ? View.VISIBLE : View.INVISIBLE);
        // The praise view takes the item, its style and its count. Closing praise is passed along
        // with the count.
        boolean closePraise = AdLabelHelper.isPraiseClosed(object.getClosePraise());
        praiseView.setHasPraised(object.isPraised());
        praiseView.setSubmitBigData(true);
        praiseView.setListContObject(object);
        praiseView.setPostPraiseStyle(object.getPraiseStyle());
        praiseView.setPraiseData(object.getContId(), object.getPraiseTimes(), closePraise);
        praiseView.setOnClickListener(this::onPraiseClick);

        // These tags feed trackVideoClick, openDetail, openComment and share.
        videoView.setTag(object);
        bottomLayout.setTag(object);

        if (listener != null) {
            ShareInfo shareInfo = object.getShareInfo();
            // Unlike shareContent's object, this content object also carries the forward type.
            if (shareInfo != null) {
                ContentObject contentObject = new ContentObject();
                contentObject.setName(object.getName());
                contentObject.setSummary(shareInfo.getSummary());
                contentObject.setSharePic(shareInfo.getSharePic());
                contentObject.setShareUrl(shareInfo.getShareUrl());
                contentObject.setCoverPic(shareInfo.getCoverPic());
                contentObject.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
                contentObject.setHideVideoFlag(object.getHideVideoFlag());
                contentObject.setContId(object.getContId());
                contentObject.setShareInfo(shareInfo);
                contentObject.setForwordType(object.getForwordType());
                videoView.setShareContent(listener, contentObject);
            }
        }
        String closeComment = object.getCloseComment();
        // Restricted mode hides both the comment and the share entries. A closed comment flag
        // hides only the comment entry.
        messageLayout.setVisibility(AppSettings.isRestrictedMode() || AdLabelHelper.isCommentClosed(closeComment) ? View.GONE : View.VISIBLE);
        shareView.setVisibility(AppSettings.isRestrictedMode() ? View.GONE : View.VISIBLE);
    }
//endregion
}
