package com.bratetia.player.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetia.player.R;
import com.bratetia.player.util.ContextUtils;

/**
 * A player that, when its video ends and there is a next one, lays the next video's cover and
 * title over the picture and tells its page, which then plays the next video unless the viewer
 * cancels.
 */
public class PPVideoViewNext extends PPVideoView {

    /** Told when the next video is announced, and when the announcement is cancelled. */
    public interface NextPendingListener {
        void onNextPending(PPVideoViewNext videoView);

        void onNextCancelled(PPVideoViewNext videoView, boolean manual);
    }

    protected boolean hasNextVideo;
    protected FrameLayout nextLayout;
    protected ImageView nextBackground;
    protected TextView nextTitle;
    protected TextView nextCancel;
    private NextPendingListener nextPendingListener;
    private ThumbLoader nextCoverLoader;
    private boolean resumeEnabled = true;

    public PPVideoViewNext(Context context) {
        this(context, null);
    }

    public PPVideoViewNext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public PPVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    @Override
    protected void initViews() {
        super.initViews();
        nextLayout = new FrameLayout(getContext());
        nextLayout.setBackgroundColor(0x99000000);
        nextLayout.setVisibility(GONE);
        nextBackground = new ImageView(getContext());
        nextBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        nextLayout.addView(nextBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        nextTitle = new TextView(getContext());
        nextTitle.setTextColor(Color.WHITE);
        nextCancel = new TextView(getContext());
        nextCancel.setTextColor(Color.WHITE);
        nextCancel.setText(android.R.string.cancel);
        nextCancel.setOnClickListener(v -> cancelNext(true));
        texts.addView(nextTitle);
        texts.addView(nextCancel);
        nextLayout.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(nextLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHasNextVideo(boolean hasNextVideo) {
        this.hasNextVideo = hasNextVideo;
    }

    public void setNextVideoTitle(String title) {
        nextTitle.setText(title);
    }

    /** Loads the next video's cover behind the announcement. */
    public void setNextCoverLoader(ThumbLoader loader) {
        this.nextCoverLoader = loader;
    }

    public void setNextPendingListener(NextPendingListener listener) {
        this.nextPendingListener = listener;
    }

    public boolean isNextShowing() {
        return nextLayout.getVisibility() == VISIBLE;
    }

    public void hideNextLayout() {
        nextLayout.setVisibility(GONE);
    }

    /** Takes the announcement away and tells the page; manual when the viewer cancelled it. */
    public void cancelNext(boolean manual) {
        if (isNextShowing()) {
            hideNextLayout();
            if (nextPendingListener != null) {
                nextPendingListener.onNextCancelled(this, manual);
            }
        }
    }

    /** Whether a paused video may be resumed by the page coming back. */
    public void setResumeEnabled(boolean resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }

    @Override
    public void onResume() {
        if (resumeEnabled) {
            super.onResume();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (hasNextVideo && !fullscreen) {
            if (nextCoverLoader != null) {
                nextCoverLoader.load(nextBackground);
            }
            nextLayout.setVisibility(VISIBLE);
            nextLayout.bringToFront();
            if (nextPendingListener != null) {
                nextPendingListener.onNextPending(this);
            }
        }
    }

    @Override
    protected void startPlay() {
        cancelNext(false);
        super.startPlay();
    }

    /** The view that shows this video now: the full-screen copy while there is one, else this. */
    public PPVideoViewNext getPendingPlayer() {
        PPVideoView full = getFullscreenView();
        return full instanceof PPVideoViewNext ? (PPVideoViewNext) full : this;
    }

    /** The network changed: playing on over mobile data waits for the viewer's go-ahead. */
    public void onNetStateChanged() {
        if ((isPlaying() || isBuffering()) && shouldWarnOnMobile() && ContextUtils.isMobileNetwork(getContext())) {
            pause();
            showMessageRes(R.string.pp_4g_tip);
        }
    }

    @Override
    protected PPVideoView createCopy() {
        return new PPVideoViewNext(context, null, 0, true);
    }
}
