/*
 * Runs a vertical live-stream page. initData reads the content id from the arguments, and
 * initViews uses it to take over progress from a matching picture-in-picture window before wiring
 * the live player's callbacks. When the presenter delivers details, onLoadLiveDetail keeps them in
 * the shared fields and bindLiveInfo sets up the player from the first stream source. Comments
 * from the presenter become danmaku on the player, and player start, complete and error callbacks
 * for media type 0 start and stop the presenter's danmaku loop. While the fragment is visible, a
 * PlayContentVideoEvent pauses the live player and expands an inline content video; collapsing it
 * releases that video and resumes the live stream.
 */
package cn.daltefen.paper.ui.post.live.vertical.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.anim.AnimationUtils;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.daltefen.network.response.body.WelcomeInfoBody;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.video.PaperVideoViewLiveVertical;
import cn.daltefen.paper.ui.base.praise.video.vertical.PostPraiseLiveVerticalView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetia.player.VideoManager;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;
import com.calnolor.paper.R;

import cn.daltefen.paper.event.PlayContentVideoEvent;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.number.NumberParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.pip.LiveManager;
import cn.daltefen.paper.lib.pip.LiveRoomHelper;

import com.bratetia.player.util.ContextUtils;

import cn.daltefen.sharesdk.content2.LivingRoomShare;

import cn.daltefen.sharesdk.content.ShareInfoShare;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.text.StringUtil;


import cn.daltefen.paper.ui.post.live.vertical.base.VerticalLivePresenter;
import cn.daltefen.paper.ui.post.live.vertical.base.VerticalLiveView;

import cn.daltefen.paper.ui.post.live.vertical.base.OnVideoActionListener;

import cn.daltefen.paper.lib.video.SimpleVideoListener;

/**
 * Subclasses choose the presenter and the big-data helper; every presenter call here goes through
 * VerticalLivePresenter's danmaku, retry and postDelayed methods.
 */
public abstract class BaseVerticalLiveFragment<P extends VerticalLivePresenter, BHD extends BigDataHelper>
        extends BasePageFragmentWithBigData<CommentList, P, BHD>
        implements VerticalLiveView, PPVideoViewLive.OnLiveListener, OnVideoActionListener {

    protected View backView;
    protected ImageView pipButton;
    protected LottieAnimationView animationView;
    protected ImageView danmakuSwitch;
    protected PaperVideoViewLiveVertical livePlayer;
    protected PostPraiseLiveVerticalView praiseView;
    protected ViewGroup contentContainer;
    protected boolean showCommentInput;
    protected String contId;
    /**
     * Null until onLoadLiveDetail runs; livingRoomInfo is taken from this page's live info at the
     * same moment.
     */
    protected LiveDetailPage liveDetailPage;
    protected LivingRoomInfo livingRoomInfo;
    /**
     * Double taps on the player set this to true and single taps set it back to false.
     */
    protected boolean praiseTriggered;

    private FrameLayout videoLayout;
    private PPVideoView contentVideo;
    private View videoPlayerBack;
    /**
     * Set by playContentVideo and cleared when the collapse animation ends, so a collapse releases
     * the video and resumes the live stream only after a content video was opened.
     */
    private boolean contentVideoPending;
    /**
     * Holds the content video view that already has a listener, so repeated events don't stack
     * duplicate listeners on the same view.
     */
    private PPVideoView listenedContentVideo;
    /**
     * Updated through onCommentInputShown; it changes how the live player's complete and error
     * callbacks behave.
     */
    boolean commentInputShown;

    /**
     * -1 means no progress to resume; any other value comes from a closed picture-in-picture
     * window for the same content.
     */
    protected long continueProgress = -1;

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onVideoBackClick(View v) {
        closeContentVideo();
    }

    private boolean isAutoPlayEnabled() {
        return true;
    }

    private void onContentVideoClick(PPVideoView v) {
        ChannelTracker.trackPlay(contId);
    }

    private void setVideoBackVisible(boolean visible) {
        videoPlayerBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadCoverImage(ImageView iv) {
        ImageLoader.getInstance().load(
                livingRoomInfo.getVideoLivingRoomNewImage(),
                iv,
                ImageLoader.liveCoverOptions());
    }

    /**
     * After details load, liveDetailPage.getLiveInfo() is the same object as livingRoomInfo, so
     * both trackers report the same content id.
     */
    private void trackShareWeixin(String shareId) {
        ChannelTracker.trackShare(shareId, "3", "2", liveDetailPage.getLiveInfo().getContId());
    }

    private void trackShareOpen(String shareId) {
        ChannelTracker.trackShare(shareId, "3", "1", livingRoomInfo.getContId());
    }

    /**
     * Share opens from the QR action of the live-room share sheet are reported through
     * trackShareOpen.
     */
    private void showShareDialog(LivingRoomInfo roomInfo) {
        new ShareInfoShare(requireActivity(), livingRoomInfo.getShareInfo(),
                this::trackShareOpen)
                .showInActivity(requireContext());
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.no_skin_black).init();
    }

    @Override
    public void bindView(View root) {
        super.bindView(root);
        livePlayer = root.findViewById(R.id.player_live);
        backView = root.findViewById(R.id.iv_top_back);
        pipButton = root.findViewById(R.id.iv_open_pip);
        praiseView = root.findViewById(R.id.post_praise);
        animationView = root.findViewById(R.id.animation_view);
        contentContainer = root.findViewById(R.id.rl_content);
        backView.setOnClickListener(this::onBackClick);
        pipButton.setOnClickListener(this::onPipClick);
        danmakuSwitch = root.findViewById(R.id.switch_danmaku);
        videoLayout = root.findViewById(R.id.layout_content_video);
        contentVideo = root.findViewById(R.id.content_video);
        videoPlayerBack = root.findViewById(R.id.video_player_back);
        videoPlayerBack.setOnClickListener(this::onVideoBackClick);
        livePlayer.setCanFullScreen(true);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The live manager is released before the player here is configured.
        LiveManager.getInstance().release();
        LiveRoomHelper liveRoomHelper = LiveRoomHelper.getInstance();
        // Take over the progress of a floating window that was playing this live, then close it
        if (liveRoomHelper.isPipShowing()) {
            // Progress is taken only when the floating window plays this same content id, but any
            // showing window is closed either way.
            if (liveRoomHelper.isPipCont(contId)) {
                long liveRoomProgress = liveRoomHelper.getPipProgress();
                continueProgress = liveRoomProgress;
            }
            liveRoomHelper.closePip();
        }
        livePlayer.setAutoPlay(isAutoPlayEnabled());
        livePlayer.setOnStartListener(this::onContentVideoClick);
        livePlayer.addPlayerViewListener(new SimpleVideoListener<PaperVideoViewLiveVertical>() {
            @Override
            public void onStart(PaperVideoViewLiveVertical v) {
                super.onStart(v);
                // Only media type 0 drives the danmaku loop; other media types return before the
                // presenter is called.
                if (v.getMediaType() != 0) {
                    return;
                }
                ((VerticalLivePresenter) presenter).startDanmaku();
            }

            @Override
            public void onComplete(PaperVideoViewLiveVertical v) {
                super.onComplete(v);
                if (v.getMediaType() != 0) {
                    return;
                }
                // With the comment input hidden the danmaku loop stops; with it shown, the loop
                // keeps running and the player's continue progress is reset to 0.
                if (!commentInputShown) {
                    ((VerticalLivePresenter) presenter).stopDanmaku();
                } else {
                    v.setContinueProgress(0L);
                }
            }

            @Override
            public void onError(PaperVideoViewLiveVertical v) {
                super.onError(v);
                if (v.getMediaType() != 0) {
                    return;
                }
                // On an error while the comment input is shown the player is told to play again,
                // but the danmaku loop is stopped in both cases.
                if (commentInputShown) {
                    v.play();
                }
                ((VerticalLivePresenter) presenter).stopDanmaku();
            }
        });
        livePlayer.setOnLiveListener(this);
        livePlayer.setOnClickListener(new PaperVideoViewLiveVertical.TapListener() {
            @Override
            public void onSingleTap() {
                BaseVerticalLiveFragment.this.praiseTriggered = false;
            }

            @Override
            public void onDoubleTap() {
                // The flag is set before the null and closed-praise checks, so it stays true even
                // when no praise happens.
                praiseTriggered = true;
                LivingRoomInfo info = livingRoomInfo;
                if (info == null) {
                    return;
                }
                if (UserUtils.isPraiseClosed(info.getClosePraise())) {
                    return;
                }
                if (UserUtils.isLottiePraise(livingRoomInfo.getPraiseStyle())) {
                    showPraiseAnimation();
                }
                // Clicking the praise view routes a double tap through the same handler as a
                // direct tap on it.
                FrameLayout tvPraise = praiseView;
                if (tvPraise != null) {
                    tvPraise.performClick();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration is tied to visibility, so playContentVideo only receives events while this
        // page is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    public void closeContentVideo() {
        hideContentVideo();
    }

    /**
     * Shows the Lottie view, plays it and hides it again at the end; the end listener removes
     * itself so it fires once per play.
     */
    protected void showPraiseAnimation() {
        LottieAnimationView animation = animationView;
        if (animation == null) {
            return;
        }
        animation.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationView.setVisibility(View.GONE);
                animationView.removeAnimatorListener(this);
            }
        });
    }

    /**
     * Does nothing before details load. Otherwise it fills in the share info's page label and a
     * missing share URL, then opens the live-room share sheet.
     */
    protected void showShareMenu() {
        if (livingRoomInfo == null) {
            return;
        }
        if (livingRoomInfo.getShareInfo() != null) {
            livingRoomInfo.getShareInfo().setPage("直播详情页");
        }
        // If the room has no share URL of its own, it falls back to the one in its share info,
        // when share info exists.
        if (TextUtils.isEmpty(livingRoomInfo.getShareUrl())
                && livingRoomInfo.getShareInfo() != null) {
            livingRoomInfo.setShareUrl(livingRoomInfo.getShareInfo().getShareUrl());
        }
        new LivingRoomShare(requireActivity(), livingRoomInfo,
                this::trackShareWeixin)
                .setQrClickListener(this::showShareDialog)
                .showInActivity(requireContext());
    }

    @Override
    public void onCommentInputShown(boolean shown) {
        commentInputShown = shown;
    }

    /**
     * A null list adds nothing; each comment's content becomes one danmaku item, in list order.
     */
    @Override
    public void onCommentList(CommentList commentList) {
        if (commentList.getCommentList() != null) {
            for (CommentObject commentObject : commentList.getCommentList()) {
                livePlayer.addDanmaku(commentObject.getContent());
            }
        }
    }

    @Override
    public void onCommentLoaded(CommentList commentList) {
    }

    @Override
    public void onDanmakuText(String word) {
        livePlayer.addOwnDanmaku(word);
    }

    @Override
    public void onRetry() {
        ((VerticalLivePresenter) presenter).retry();
    }

    @Override
    public void onLoadBulletFrequency() {
        // Defaults to 1 when there is no config or the configured text is blank after trimming; a
        // configured "5" gives loopDanmaku(5).
        long frequency = 1;
        WelcomeInfoBody welcomeInfo = AppConfig.getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            String freqText = welcomeInfo.getConfig().getLiveBulletFreq();
            if (!TextUtils.isEmpty(StringUtil.trim(freqText))) {
                frequency = NumberParser.parseLong(freqText);
            }
        }
        ((VerticalLivePresenter) presenter).loopDanmaku(frequency);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Both values keep their defaults (null and false) when the arguments lack these keys.
        contId = bundle.getString("key_cont_id");
        showCommentInput = getArguments().getBoolean("key_show_comment_input");
    }

    protected void onPipClick(View view) {
        // Repeated fast clicks on the same view id are dropped before any work or tracking.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        // The window opens only once details have loaded, but the page event below is logged on
        // every accepted click.
        if (liveDetailPage != null) {
            ListContObject listContObject = new ListContObject();
            listContObject.setContId(contId);
            listContObject.setForwordType("80");
            LiveRoomHelper.getInstance().openPip(getActivity(), listContObject, livePlayer);
            ChannelTracker.logOpenPip(livingRoomInfo.getNewLogObject());
        }
        Map<String, String> mapPip = new HashMap<>(2);
        mapPip.put("page", "直播详情页");
        EventTracker.onEvent("583", mapPip);
    }

    /**
     * Called once the content video has collapsed and been released, just before the live player
     * is told to play.
     */
    public abstract void resumeLiveAfterVideo();

    /**
     * Returns true when the content video layout was visible and a collapse toward the anchor
     * stored in its tag has started, which lets a back press stop there.
     */
    public boolean hideContentVideo() {
        if (videoLayout.getVisibility() == View.VISIBLE) {
            AnimationUtils.collapse((View) videoLayout.getTag(),
                    videoLayout, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Release, the subclass resume, clearing the flag and playing the live
                            // stream happen only at the end of the animation, not when the
                            // collapse starts.
                            if (contentVideoPending) {
                                contentVideo.release();
                                resumeLiveAfterVideo();
                                contentVideoPending = false;
                                livePlayer.play();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Short-circuit order matters: ContextUtils gets the press first, then an open content
        // video is collapsed, and only then does the base class handle it.
        return ContextUtils.onBackPressed(requireContext()) ||
                hideContentVideo() ||
                super.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(PlayContentVideoEvent event) {
        // releasePlayers() runs and the live stream is paused before the content video is set up,
        // and the pending flag makes the later collapse resume the live stream.
        releasePlayers();
        contentVideoPending = true;
        livePlayer.pause();
        contentVideo.setAutoPlay(true);
        // The anchor is kept in the layout's tag so hideContentVideo can collapse back toward the
        // same view.
        videoLayout.setTag(event.anchor);
        contentVideo.setOnControlVisibleListener(this::setVideoBackVisible);
        // The listener is attached only the first time a given content video view is seen.
        if (listenedContentVideo != contentVideo) {
            listenedContentVideo = contentVideo;
            contentVideo.addPlayerViewListener(new SimpleVideoListener<PPVideoView>() {
                @Override
                public void onFinish(PPVideoView v) {
                    super.onFinish(v);
                    videoPlayerBack.setVisibility(View.VISIBLE);
                    ((VerticalLivePresenter) presenter).postDelayed(100, this::hideAfterFinish);
                }

                @Override
                public void onPause(PPVideoView v) {
                    super.onPause(v);
                    videoPlayerBack.setVisibility(View.VISIBLE);
                }

                @Override
                public void onComplete(PPVideoView v) {
                    super.onComplete(v);
                    videoPlayerBack.setVisibility(View.VISIBLE);
                }

                private void hideAfterFinish() {
                    hideContentVideo();
                }
            });
        }
        videoLayout.setVisibility(View.VISIBLE);
        contentVideo.setUp(event.video);
        contentVideo.setCanFullScreen(true);
        // The content video plays immediately only when VideoManager allows it; the layout still
        // expands either way.
        if (VideoManager.getInstance().isStopAllowed(contentVideo)) {
            contentVideo.play();
        }
        AnimationUtils.expand(event.anchor, videoLayout);
    }

    protected void bindLiveInfo(LivingRoomInfo livingRoomInfo) {
        ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs = livingRoomInfo.getVideoLivingRoomSrcs();

        // Only the first source is used; with an empty source list the URL stays an empty string.
        String videoUrl = "";
        if (videoLivingRoomSrcs.size() > 0) {
            videoUrl = videoLivingRoomSrcs.get(0).getVideoUrl();
        }
        PPVideoObject videoObject = new VideoObject();
        videoObject.setUrl(videoUrl);
        videoObject.setVideoSize("");
        videoObject.setNewLogObject(livingRoomInfo.getNewLogObject());
        livePlayer.setSwitchDanmakuView(danmakuSwitch);
        livePlayer.setOutContentView(contentContainer);
        // The second setUpLive argument is the inverse of this flag, and saved progress is applied
        // only when the flag is false.
        boolean isLivePingdao = UserUtils.isLivePingdao(livingRoomInfo.getLiveType());
        livePlayer.setUpLive(videoObject, !isLivePingdao, liveDetailPage.isCloseComment());
        // Skips the default -1, so the player's own starting position is left untouched when no
        // floating-window progress was taken over.
        if (!isLivePingdao && continueProgress != -1) {
            livePlayer.setContinueProgress(continueProgress);
        }
    }

    @Override
    public void onLoadLiveDetail(CommentList t) {
        // Stores the page and its live info in the shared fields before bindLiveInfo, which reads
        // liveDetailPage for the close-comment flag.
        liveDetailPage = t.getLiveDetailPage();
        livingRoomInfo = liveDetailPage.getLiveInfo();
        bindLiveInfo(livingRoomInfo);
        String timeout = null;
        WelcomeInfoBody welcomeInfo = AppConfig.getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            timeout = welcomeInfo.getConfig().getToLiveSecond();
            // The configured value is read as seconds, so "3" sets a danmaku duration of 3000 ms;
            // blank text leaves the player's duration unchanged.
            if (!TextUtils.isEmpty(StringUtil.trim(timeout))) {
                livePlayer.setDanmakuDuration(NumberParser.parseLong(timeout) * 1000L);
            }
        }
        // Playing starts here only if the player is not already playing and VideoManager allows
        // it, so an auto-play that already started isn't restarted.
        if (!livePlayer.isPlaying() && VideoManager.getInstance().isStopAllowed(livePlayer)) {
            livePlayer.play();
        }
        ImageView thumb = livePlayer.getThumb();
        // The thumbnail loader fills the cover from livingRoomInfo, and the thumb view itself is
        // set to invisible.
        livePlayer.setThumbLoader(this::loadCoverImage);
        thumb.setVisibility(View.INVISIBLE);
    }
}
