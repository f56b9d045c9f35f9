/*
 * Drives the vertical live-broadcast screen: it binds the header, comment, share, speed,
 * collection and author views, wires their clicks, and fills them whenever onCommentLoaded
 * receives comment data. Most content comes from the inherited livingRoomInfo and liveDetailPage,
 * and onCommentLoaded reads liveDetailPage even when livingRoomInfo is null. Comment and speed
 * dialogs are built from the inherited contId; the speed dialog is kept in liveDialogFragment so
 * releasePlayers can dismiss it and resumeLiveAfterVideo can show it again. Playback speed is
 * cycled locally, applied to the player and saved to AppSettings, while clicks, praise and page
 * views are reported through EventTracker and ChannelTracker.
 */
package cn.daltefen.paper.ui.post.live.vertical;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.network.response.body.TimeBody;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.ui.base.collect.VerticalLiveCloseCommentCollectView;
import cn.daltefen.paper.ui.base.collect.VerticalLiveCollectView;
import cn.daltefen.paper.ui.base.order.people.common.PkVerticalUserOrderView;
import cn.daltefen.paper.ui.base.praise.base.PostPraiseChangeListener;
import cn.daltefen.paper.ui.dialog.live.VerticalLiveDialogFragment;
import cn.daltefen.paper.ui.post.live.vertical.base.BaseVerticalLiveFragment;
import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.lib.text.StringUtil;

import cn.daltefen.paper.source.SourceUtil;

import cn.daltefen.paper.ui.post.live.vertical.VerticalLiveModel;

import cn.daltefen.paper.ui.post.live.vertical.base.VerticalLiveView;
import cn.daltefen.paper.ui.post.live.vertical.base.VerticalLivePresenter;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.image.ImageLoader;

import com.bumptech.glide.Glide;

import cn.daltefen.paper.contentsource.ContentSourceUtil;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.LogExtra;

public class VerticalLiveFragment
    extends BaseVerticalLiveFragment<VerticalLivePresenter, VerticalLiveModel>
    implements VerticalLiveView {

    /**
     * Set by showSpeedDialog and replaced on each call, so releasePlayers and resumeLiveAfterVideo
     * act on the newest dialog; null until the live-hall entry is first clicked.
     */
    protected VerticalLiveDialogFragment liveDialogFragment;
    private View postCommentView;
    private View closeCommentLayout;
    private View bottomCommentView;

    private TextView commentView;
    private TextView shareView;
    private TextView titleView;
    private View statusBarView;
    private VerticalLiveCollectView collectView;

    private VerticalLiveCloseCommentCollectView closeCommentCollectView;
    private SeekProgressBar seekBar;
    private LinearLayout watermarkLayout;
    private ImageView watermarkIcon;
    private TextView watermarkText;
    private View liveHallLayout;
    private LinearLayout orderLayout;
    private ImageView userIcon;
    private TextView usernameView;
    private ImageView vipIcon;
    private PkVerticalUserOrderView userOrderView;
    /**
     * Only written and read through setContentId and getContentId; the dialogs, presenter, model
     * and trackers use the inherited contId instead.
     */
    private String contentId;

    /**
     * Refreshed from livingRoomInfo only while comments are open; null, empty or "0" means no
     * comments yet, which makes the comment click open the dialog with autoEdit set.
     */
    private String interactionNum;

    /**
     * Labels worked out in onCommentLoaded and sent with the page-view event.
     */
    private String liveTypeName, liveStatus;

    /**
     * Latest list from onCommentLoaded, handed to every comment dialog; null before the first
     * load.
     */
    private CommentList commentList;

    private AlternateBoldTextView speedTextView;

    private View seriesLiveView;
    private TextView liveTitle1View;
    private TextView liveTitle2View;

    /**
     * Starts at 1.0 for each new fragment; toggleSpeed writes AppSettings but this fragment does
     * not read the saved value back.
     */
    private float playbackSpeed = 1.0f;

    /**
     * Uses the parent fragment manager, whereas the speed dialog uses the child manager; autoEdit
     * is true from the post-comment button, when there are no comments yet, and when
     * showCommentInput asks for it.
     */
    private void showCommentDialog(boolean autoEdit) {
        VerticalLiveDialogFragment.newCommentInstance(
                contId, commentList, autoEdit, true)
            .show(
                getParentFragmentManager(),
                VerticalLiveDialogFragment.class.getSimpleName());
    }

    private void showSpeedDialog() {
        liveDialogFragment = VerticalLiveDialogFragment.newSpeedInstance(contId, liveDetailPage);
        liveDialogFragment.show(
                getChildFragmentManager(),
            VerticalLiveDialogFragment.class.getSimpleName());
    }

    /**
     * Each threshold steps to the next value: below 1.0 becomes 1.0, 1.0 becomes 1.5, 1.5 becomes
     * 2.0, and 2.0 or more wraps to 0.5. The new value is shown in the label, applied to the
     * player's video manager, stored as the app setting and then reported, which needs
     * livingRoomInfo to be set.
     */
    private void toggleSpeed() {
        // Cycles through 1.0x, 1.5x, 2.0x and 0.5x
        if(playbackSpeed < 1.0f){
            playbackSpeed = 1.0f;
        }else if(playbackSpeed < 1.5f){
            playbackSpeed = 1.5f;
        }else if(playbackSpeed < 2f){
            playbackSpeed = 2f;
        }else{
            playbackSpeed = 0.5f;
        }
        speedTextView.setText(getResources().getString(R.string.video_speed, Float.toString(playbackSpeed)));
        livePlayer.getVideoManager().setSpeed(playbackSpeed);
        AppSettings.setPlaybackSpeed(playbackSpeed);
        ChannelTracker.trackSpeedChange(livingRoomInfo.getNewLogObject());
    }

    private void onCommentClick(View v) {
        // Example: interactionNum "12" opens the dialog without autoEdit, while null, "" or "0"
        // opens it with autoEdit.
        showCommentDialog(
            TextUtils.isEmpty(interactionNum) || TextUtils.equals(interactionNum, "0"));
    }

    private void onLiveHallClick(View v) {
        showSpeedDialog();
    }

    private void onPostCommentClick(View v) {
        showCommentDialog(true);
    }

    private void onSpeedClick(View v){
        toggleSpeed();
    }

    /**
     * The collection page is opened first, then the room's log object is attached to the
     * collection before the channel tracker reports it, and event 628 is sent separately.
     */
    private void onSeriesClick(CollectionDetailBody collect, View view) {
        ContentJumper.openCollectionDetail(collect.getCollectionId());
        collect.setNewLogObject(livingRoomInfo.getNewLogObject());
        ChannelTracker.trackCollectionClick(collect);
        trackCollection(collect);
    }

    /**
     * Gives the seek bar these marks together with the player's current duration; the clicked view
     * is not used.
     */
    private void onTimeListClick(final ArrayList<TimeBody> timeBodyArrayList, PPVideoView view) {
        seekBar.setTimeMarks(timeBodyArrayList, livePlayer.getDuration());
    }

    /**
     * The intent's extras become the fragment arguments, which createPresenter and onCommentLoaded
     * read; an intent without extras leaves the arguments null, and both readers check for that.
     */
    public static VerticalLiveFragment newInstance(Intent intent) {
        final Bundle extras = intent.getExtras();

        final VerticalLiveFragment fragment = new VerticalLiveFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * Card mode 146 adds the scheduled type and 147 the unscheduled one, while any other mode
     * leaves "type" out; "source" names the collection entry on the series-live page.
     */
    private void trackCollection(CollectionDetailBody colldetailBody) {
        HashMap<String, String> map = new HashMap<>(3);
        map.put("topicid", colldetailBody.getCollectionId());
        if ("146".equals(colldetailBody.getCardMode())) {
            map.put("type", "定期");
        }
        if ("147".equals(colldetailBody.getCardMode())) {
            map.put("type", "不定期");
        }
        map.put("source", "系列直播页-合集入口");
        EventTracker.trackEvent("628", map);
    }

    public void onShareClick(View v) {
        // Rapid repeat taps are dropped before the share menu opens.
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        showShareMenu();
    }

    @Override
    protected VerticalLiveModel createBigDataHelper() {
        // The model is keyed by the inherited contId.
        return new VerticalLiveModel(contId);
    }

    @Override
    protected VerticalLivePresenter createPresenter() {
        // The report object is optional and stays null when there are no arguments or the key is
        // missing.
        ReportObject reportObject = null;
        if(getArguments() != null) {
            reportObject = getArguments().getParcelable("key_report_object");
        }
        return new VerticalLivePresenter(this, contId, reportObject);
    }

    public void onUserClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Opens the author's home page and reports the click to both trackers, but only once room
        // info that carries a user has loaded.
        if (livingRoomInfo != null && livingRoomInfo.getUserInfo() != null) {
            ContentJumper.openUserHome(livingRoomInfo.getUserInfo());
            ChannelTracker.trackUserClick(livingRoomInfo.getUserInfo());
            if(livingRoomInfo.getUserInfo() != null){
                EventTracker.trackEventValue("599", livingRoomInfo.getUserInfo().getUserId());
            }
        }
    }

    @Override
    public void bindView(View view) {
        // The base binding runs first, then every view is looked up and its click handler
        // attached; the series view gets its listener later in onCommentLoaded, because that
        // listener needs the collection.
        super.bindView(view);
        commentView = view.findViewById(R.id.comment);
        shareView = view.findViewById(R.id.share);

        closeCommentLayout = view.findViewById(R.id.close_comment_collect_layout);
        titleView = view.findViewById(R.id.tv_title);
        statusBarView = view.findViewById(R.id.status_bar);
        collectView = view.findViewById(R.id.collect_img);
        closeCommentCollectView = view.findViewById(R.id.close_comment_collect_img);
        seekBar = view.findViewById(R.id.seek_bar);
        watermarkLayout = view.findViewById(R.id.ll_watermark);
        watermarkIcon = view.findViewById(R.id.iv_watermark);
        watermarkText = view.findViewById(R.id.tv_watermark);
        liveHallLayout = view.findViewById(R.id.ll_live_hall);
        orderLayout = view.findViewById(R.id.ll_order);
        userIcon = view.findViewById(R.id.user_icon);
        usernameView = view.findViewById(R.id.tv_username);
        vipIcon = view.findViewById(R.id.icon_vip);
        userOrderView = view.findViewById(R.id.user_order);
        postCommentView = view.findViewById(R.id.post_comment);
        bottomCommentView = view.findViewById(R.id.bottom_comment);
        speedTextView = view.findViewById(R.id.video_speed_vertical);
        TextView collectTextView = view.findViewById(R.id.collectText);
        seriesLiveView = view.findViewById(R.id.series_live);
        liveTitle1View = view.findViewById(R.id.live_title1);
        liveTitle2View = view.findViewById(R.id.live_title2);

        // The player drives this seek bar, and onTimeListClick later fills it with time marks.
        livePlayer.setSeekBar(seekBar);
        commentView.setOnClickListener(this::onCommentClick);
        shareView.setOnClickListener(this::onShareClick);
        liveHallLayout.setOnClickListener(this::onLiveHallClick);
        postCommentView.setOnClickListener(this::onPostCommentClick);
        usernameView.setOnClickListener(this::onUserClick);
        userIcon.setOnClickListener(this::onUserClick);
        speedTextView.setOnClickListener(this::onSpeedClick);
    }

    @Override
    public void releasePlayers() {
        // Only a speed dialog that was actually created is dismissed; allowing state loss lets the
        // dismiss go ahead even after the fragment state has been saved.
        if (liveDialogFragment != null) {
            liveDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(statusBarView)
            .navigationBarColor(R.color.no_skin_black)
            .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_live;
    }

    /**
     * Each load refills the whole screen, so repeated calls reset texts and visibility. The
     * room-dependent parts run only when livingRoomInfo is set, but liveDetailPage is always read
     * further down.
     */
    @Override
    public void onCommentLoaded(CommentList commentList) {
        super.onCommentLoaded(commentList);
        this.commentList = commentList;
        // These defaults carry into the event-593 type and the auto-open check when there is no
        // room info.
        boolean liveRecording = false;
        boolean liveClosedComment = false;
        if (livingRoomInfo != null) {
            // A non-null brief marks a series live and shows the series entry; without one the
            // page counts as a regular live.
            CollectionDetailBody collectionBody = liveDetailPage.getBrief();
            liveTypeName = "普通直播";
            if (collectionBody != null) {
                liveTypeName = "系列直播";
                liveTitle1View.setText(collectionBody.getName());
                // Mode 146 shows a scheduled subtitle made of prefix, start time and a live
                // suffix, and only when both parts are non-empty; otherwise the subtitle keeps its
                // earlier text. Any other mode shows the generic series label.
                if(TextUtils.equals(collectionBody.getCardMode(), "146")) {
                    String prefix = collectionBody.getScheduledPrefix();
                    String liveStartTime = collectionBody.getLiveStartTime();
                    if(!prefix.isEmpty() && !liveStartTime.isEmpty()) {
                        liveTitle2View.setText(prefix + liveStartTime + "直播");
                    }
                }else {
                    liveTitle2View.setText(R.string.live_series);
                }
                seriesLiveView.setVisibility(View.VISIBLE);
                seriesLiveView.setOnClickListener(view -> onSeriesClick(collectionBody, view));
            }
            // Big-data submission is switched off, the first count is cleared when the praise
            // style is not valid, and the button is then set up with the content id, the praise
            // count and whether praise is closed.
            boolean closePraise = UserUtils.isClosePraise(livingRoomInfo.getClosePraise());
            praiseView.setSubmitBigData(false);
            if (!UserUtils.isPraiseStyleValid(livingRoomInfo.getPraiseStyle())) {
                praiseView.setFirstPraiseNum("");
            }
            praiseView.setup(livingRoomInfo.getContId(), livingRoomInfo.getPraiseTimes(), closePraise);
            praiseView.setPostPraiseStyle(livingRoomInfo.getPraiseStyle());
            liveClosedComment = liveDetailPage.isCloseComment();
            // Closed comments swap the comment entry and input for the close-comment collect
            // layout; open comments restore them and show either the count or the post-comment
            // prompt.
            if (liveClosedComment) {
                closeCommentLayout.setVisibility(View.VISIBLE);
                bottomCommentView.setVisibility(View.GONE);
                commentView.setVisibility(View.GONE);
                closeCommentCollectView.setLiveObject(liveDetailPage);
            } else {
                closeCommentLayout.setVisibility(View.GONE);
                bottomCommentView.setVisibility(View.VISIBLE);
                commentView.setVisibility(View.VISIBLE);
                interactionNum = livingRoomInfo.getInteractionNum();
                if (TextUtils.isEmpty(interactionNum) || TextUtils.equals(interactionNum, "0")) {
                    commentView.setText(getString(R.string.post_comment));
                } else {
                    commentView.setText(interactionNum);
                }
                collectView.setLiveObject(liveDetailPage);
            }
            titleView.setText(livingRoomInfo.getName());
            watermarkLayout.setVisibility(View.VISIBLE);
            // Live-now status picks the watermark icon and text further down and hides the speed
            // control.
            liveRecording = UserUtils.isLiveNow(livingRoomInfo.getLiveType());
            final ArrayList<TimeBody> list = liveDetailPage.getTimeList();
            livePlayer.setTimeList(list);
            // The click handler uses the list captured from this load.
            livePlayer.setOnTimeListClick(view -> onTimeListClick(list, view));
            boolean isReplay = UserUtils.isReplayType(livingRoomInfo.getLiveType());
            // Live-now or preview counts as live, then replay, and anything else is a trailer; for
            // example, a replay type that is neither live nor preview gives the replay label.
            if (liveRecording || UserUtils.isPreviewType(livingRoomInfo.getLiveType())) {
                liveStatus = "直播中";
            } else if (isReplay) {
                liveStatus = "直播回放";
            } else {
                liveStatus = "直播预告";
            }
            // The source comes from the "key_source" argument and falls back to the model's live
            // detail when that is empty or missing. The "其他" default survives only when there are
            // no arguments at all.
            String source = "其他";
            if (getArguments() != null) {
                source = getArguments().getString("key_source");
            }
            if(TextUtils.isEmpty(source) && bigDataHelper != null) {
                source = SourceUtil.getSource(((VerticalLiveModel) bigDataHelper).getLiveDetail());
            }
            EventTracker.trackPageView(contId, liveTypeName, liveStatus,
                    source, "");
            // For replays, each time-mark picture is preloaded into Glide ahead of display, and
            // marks without a picture are skipped.
            if (isReplay && list != null && !list.isEmpty()) {
                for (TimeBody body : list) {
                    String pic = body.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        Glide.with(requireContext()).load(pic).preload();
                    }
                }
            }
            ImageLoader.getInstance().loadResourceDefault(
                liveRecording ? R.drawable.icon_18x18_tag_live_d0021b : R.drawable.icon_18x18_tag_record_cccccc,
                watermarkIcon);
            watermarkText.setText(liveRecording ? R.string.living_ : R.string.record_);
            speedTextView.setVisibility(liveRecording ? View.GONE : View.VISIBLE);
        }

        // The author row appears only for a user with a non-empty id; the user is copied into a
        // UserBody for the order view, with "598" as its last argument.
        UserInfo user = livingRoomInfo != null ? livingRoomInfo.getUserInfo() : null;
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            userOrderView.bindOrder(BeanCopier.copy(user, UserBody.class), null, "598");
            orderLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                .loadUrl(user.getPic(), userIcon, ImageLoader.getDefaultOptions());
            if (UserUtils.isVip(user)) {
                vipIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                vipIcon.setVisibility(View.INVISIBLE);
            }
            // The name is limited by StringUtil.ellipsize to 11, using the dictionary ellipsis
            // string.
            usernameView.setText(StringUtil.ellipsize(user.getSname(), getString(R.string.dict_ellipsis), 11));
        } else {
            orderLayout.setVisibility(View.GONE);
        }
        // The live-hall entry is hidden only when the top list, date list and word correlations
        // are all null or empty and live info has no live type; any one of them being present
        // shows it.
        if ((liveDetailPage.getTopList() == null
            || liveDetailPage.getTopList().isEmpty())
            && (liveDetailPage.getDateList() == null
            || liveDetailPage.getDateList().isEmpty())
            && (liveDetailPage.getWordCorrelations() == null
            || liveDetailPage.getWordCorrelations().isEmpty())
            && (liveDetailPage.getLiveInfo() == null
            || TextUtils.isEmpty(liveDetailPage.getLiveInfo().getLiveType()))) {
            liveHallLayout.setVisibility(View.GONE);
        } else {
            liveHallLayout.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each load, and it reads livingRoomInfo at the moment praise
        // succeeds, not when it is set.
        praiseView.setPostPraiseChangeListener(new PostPraiseChangeListener() {
            public void onPraiseStart() {
            }

            public void onPraiseStateChanged(boolean shouldAnim) {

            }

            @Override
            public void onPraiseSuccess(PraiseResult result) {
                HashMap<String, String> par = new HashMap<>();
                String praiseStyle;
                // The style picks both the event label and the style name passed to the channel
                // tracker; only the default style plays the praise animation here.
                if (UserUtils.isLightStyle(livingRoomInfo.getPraiseStyle())) {
                    par.put("style", "蜡烛");
                    praiseStyle = "light";
                } else if (UserUtils.isHandStyle(livingRoomInfo.getPraiseStyle())) {
                    par.put("style", "合手");
                    praiseStyle = "hand";
                } else {
                    par.put("style", "默认");
                    showPraiseAnimation();
                    praiseStyle = "default";
                }
                // Target fields are set on the object returned by LogExtra.copy, and only when
                // that is non-null.
                NewLogObject newLogObject = LogExtra.copy(livingRoomInfo.getNewLogObject());
                if(newLogObject != null) {
                    newLogObject.getExtraInfo().setAct_object_id(livingRoomInfo.getContId());
                    newLogObject.getExtraInfo().setAct_object_type("content");
                }
                // The inherited praiseTriggered flag marks a double-tap praise; otherwise long
                // press versus tap decides both the event type and the channel event name.
                if (praiseTriggered) {
                    par.put("click_item", "双击点赞");
                    par.put("type", "点击");
                    ChannelTracker.trackPraise(newLogObject, "mc_praise_double", praiseStyle);
                } else {
                    par.put("type", praiseView.isLongPress() ? "长按" : "点击");
                    par.put("click_item", "点赞btn");
                    ChannelTracker.trackPraise(newLogObject, praiseView.isLongPress() ? "mc_praise_long" : "mc_praise", praiseStyle);
                }
                par.put("channel", SourceUtil.getChannel(livingRoomInfo.getNewLogObject()));
                EventTracker.trackEvent("596", par);
            }
        });
        // Event 593 is sent only when ContentSourceUtil has a source for this content; its type
        // depends on liveRecording alone, so replays and trailers are both reported as recordings.
        if (livingRoomInfo != null) {
            String source = ContentSourceUtil.getSource(livingRoomInfo.getContId());
            if (source != null) {
                HashMap<String, String> data = new HashMap<>(2);
                data.put("type", liveRecording ? "直播中" : "直播录像");
                data.put("channel", SourceUtil.getChannel(livingRoomInfo.getNewLogObject()));
                data.put("source", source);
                EventTracker.trackEvent("593", data);
            }
        }
        // The inherited showCommentInput flag opens the input automatically, but never while
        // comments are closed, and each load can open it again while the flag stays set.
        if (showCommentInput && !liveClosedComment) {
            showCommentDialog(true);
        }
    }

    @Override
    public void resumeLiveAfterVideo() {
        // The kept dialog is shown again on the child manager, as when it was first opened;
        // nothing happens if none was ever created.
        if (liveDialogFragment != null) {
            liveDialogFragment.show(getChildFragmentManager(),
                VerticalLiveDialogFragment.class.getSimpleName());
        }
    }

}
