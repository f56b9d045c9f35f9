package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player of a video advert: a tap on the picture opens the advert instead of showing controls,
 * and the advert can be muted. An advert that is only an image never plays.
 */
public class PPVideoViewAd extends PPVideoView {

    /** Told when the viewer taps the advert. */
    public interface VideoClickListener {
        void onAdClick();
    }

    /** Told about the advert's playback; every method is optional. */
    public interface VideoEventListener<V extends PPVideoView> {
        default void onMuteChanged(boolean muted) {
        }

        default void onVideoPlayed(V videoView) {
        }

        default void onVideoCompleted(V videoView) {
        }
    }

    private boolean isVideo = true;
    private VideoClickListener clickListener;
    private VideoEventListener eventListener;

    public PPVideoViewAd(Context context) {
        this(context, null);
    }

    public PPVideoViewAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }

    /** @param isVideo false for an image advert, which shows its cover and never plays */
    public void setUp(String url, boolean isVideo, boolean mute) {
        setUp(url);
        this.isVideo = isVideo;
        setMute(mute);
        setVisible(startButton, isVideo);
    }

    public void setVideoClickListener(VideoClickListener listener) {
        this.clickListener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void play() {
        if (isVideo) {
            super.play();
        }
    }

    @Override
    public void onSurfaceClick() {
        if (clickListener != null) {
            clickListener.onAdClick();
        } else {
            super.onSurfaceClick();
        }
    }

    @Override
    public void setMute(boolean mute) {
        boolean changed = mute != isMute();
        super.setMute(mute);
        if (changed && eventListener != null) {
            eventListener.onMuteChanged(mute);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventListener != null) {
            eventListener.onVideoPlayed(this);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (eventListener != null) {
            eventListener.onVideoCompleted(this);
        }
    }

    @Override
    public boolean supportsFullscreen() {
        return false;
    }
}
