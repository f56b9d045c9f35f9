package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.video.PPVideoView;

/**
 * 课程视频播放器: the course video page's player (CourseVideoFragment, CourseVideoCatalogFragment). It
 * plays a chapter, announces the next one, and when a trial chapter ends before a chapter that must be
 * bought, it lays a purchase guide over the picture (back to the catalogue, or buy) instead of the
 * next announcement. It tells the catalogue of its play states.
 */
public class CourseVideoViewNext extends PaperVideoViewNext {

    /** Told when the player is ready to show its first frame and when its full-screen share is tapped. */
    public interface PlaybackListener extends PlayerCallback {
        void onFullscreenShare(PPVideoView videoView);
    }

    /** Told of the play states the catalogue shows for the current chapter. */
    public interface PlayerStateListener {
        void onComplete(IPlayerView view);

        void onPause(IPlayerView view);

        void onPauseState(PPVideoView videoView);

        /** Playback of the chapter (re)started: the catalogue offers to stop it. */
        void onStop(PPVideoView videoView);

        void onError(IPlayerView view);

        /** The player went back to its cover. */
        void onResetState(PPVideoView videoView);

        void onCompletion(PPVideoView videoView);
    }

    private boolean hasCourseVideo;
    private View.OnClickListener backClickListener;
    private View.OnClickListener buyClickListener;
    private Runnable purchaseGuidedCallback;
    private FrameLayout purchaseLayout;

    public CourseVideoViewNext(Context context) {
        super(context);
    }

    public CourseVideoViewNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr, boolean isFullscreen) {
        super(context, attrs, defStyleAttr, isFullscreen);
    }

    @Override
    protected void initViews() {
        super.initViews();
        purchaseLayout = new FrameLayout(getContext());
        purchaseLayout.setBackgroundColor(0xCC000000);
        purchaseLayout.setVisibility(GONE);
        TextView back = new TextView(getContext());
        back.setText(R.string.course_video_back_to_catalog);
        back.setTextColor(0xFFFFFFFF);
        back.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            }
        });
        TextView buy = new TextView(getContext());
        buy.setText(R.string.course_video_trial_end_buy);
        buy.setTextColor(0xFFFFFFFF);
        buy.setOnClickListener(v -> {
            if (buyClickListener != null) {
                buyClickListener.onClick(v);
            }
        });
        purchaseLayout.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        purchaseLayout.addView(buy, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(purchaseLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlaybackListener(PlaybackListener listener) {
        setPlayerCallback(listener);
    }

    public void setFullscreenShareListener(PlaybackListener listener) {
        super.setFullscreenShareListener(listener::onFullscreenShare);
    }

    public void setPlayerStateListener(PlayerStateListener listener) {
        addPlayListener(new PlayListener() {
            @Override
            public void onPlaying(PPVideoView videoView) {
                listener.onStop(videoView);
            }

            @Override
            public void onPause(PPVideoView videoView) {
                listener.onPause(videoView);
            }

            @Override
            public void onStop(PPVideoView videoView) {
                listener.onResetState(videoView);
            }

            @Override
            public void onComplete(PPVideoView videoView) {
                listener.onComplete(videoView);
            }

            @Override
            public void onError(PPVideoView videoView) {
                listener.onError(videoView);
            }
        });
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnBuyClickListener(View.OnClickListener listener) {
        this.buyClickListener = listener;
    }

    public void setOnPurchaseGuidedViewCallBack(Runnable callback) {
        this.purchaseGuidedCallback = callback;
    }

    /** Whether this player plays a course's chapters (the purchase guide is only for them). */
    public void setHasCourseVideo(boolean hasCourseVideo) {
        this.hasCourseVideo = hasCourseVideo;
    }

    @Override
    public void onComplete() {
        if (hasCourseVideo && videoObject != null && videoObject.isHasNextVideoNeedPay() && !isFullscreen()) {
            // the next chapter must be bought: no next announcement, the purchase guide instead
            boolean next = hasNextVideo;
            hasNextVideo = false;
            super.onComplete();
            hasNextVideo = next;
            purchaseLayout.setVisibility(VISIBLE);
            purchaseLayout.bringToFront();
            if (purchaseGuidedCallback != null) {
                purchaseGuidedCallback.run();
            }
            return;
        }
        super.onComplete();
    }

    @Override
    protected void startPlay() {
        purchaseLayout.setVisibility(GONE);
        super.startPlay();
    }

    /** Stops the chapter and goes back to the cover. */
    public void stopPlayback() {
        release();
    }

    public void reset() {
        purchaseLayout.setVisibility(GONE);
        release();
    }

    public void hideNext() {
        hideNextLayout();
    }

    @Override
    public CourseVideoViewNext getPendingPlayer() {
        PPVideoView full = getFullscreenView();
        return full instanceof CourseVideoViewNext ? (CourseVideoViewNext) full : this;
    }

    @Override
    protected PPVideoView createCopy() {
        return new CourseVideoViewNext(context, null, 0, true);
    }
}
