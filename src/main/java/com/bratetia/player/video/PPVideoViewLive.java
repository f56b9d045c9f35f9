package com.bratetia.player.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratetia.player.R;

import java.util.Random;

/**
 * A live-stream player: no seeking, an optional cover laid over the picture (for example while an
 * advert shows), and comments that fly across the picture ("danmaku").
 */
public class PPVideoViewLive extends PPVideoView {

    /** Told when the viewer turns continuous playing on or off. */
    public interface OnContinueListener {
        void onContinueChanged(boolean on);
    }

    /** The page that shows this live: it releases its other players and keeps the shown content's id. */
    public interface OnLiveListener {
        void releasePlayers();

        void setContentId(String contentId);

        String getContentId();
    }

    /** Told when the time list (the replay's marks) is to be laid on the progress, once the length is known. */
    public interface OnTimeListClickListener {
        void onTimeListClick(PPVideoView view);
    }

    /** Told when the player enters or leaves full screen. */
    public interface OnFullscreenListener {
        void onFullscreenChanged(boolean full);
    }

    private static final long DEFAULT_DANMAKU_DURATION = 6000;

    protected ViewGroup danmakuContainer;
    /** The layer that tells the viewer about the stream's state (ended, failed); may be missing. */
    public android.view.View stateLayout;
    /** The danmaku mark over the picture in some layouts; may be missing. */
    public android.view.View longClick;
    private boolean playEnabled = true;
    /** True for the replay of a stream that is no longer on air. */
    private boolean replay;
    private boolean danmakuPrepared;
    private boolean danmakuRunning;
    private boolean danmakuShown = true;
    private long danmakuDuration = DEFAULT_DANMAKU_DURATION;
    private final Random rows = new Random();
    private OnContinueListener continueListener;
    private OnFullscreenListener fullscreenListener;
    private OnLiveListener liveListener;
    private OnTimeListClickListener timeListClickListener;
    /** 0 for a stream on air, any other value for its replay. */
    private int mediaType;
    private boolean usePlayParams;

    public PPVideoViewLive(Context context) {
        this(context, null);
    }

    public PPVideoViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public PPVideoViewLive(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    @Override
    protected void initViews() {
        super.initViews();
        danmakuContainer = findViewById(R.id.Zz);
        stateLayout = findViewById(R.id.fA);
        longClick = findViewById(R.id.long_click);
        setVisible(seekBar, isSeekable());
    }

    /** A live stream has no position to seek to; a replay of one has. */
    public boolean isSeekable() {
        return replay;
    }

    /**
     * Sets up a stream.
     *
     * @param living      true while the stream is on air, false for its replay
     * @param showDanmaku whether comments fly across the picture
     */
    public void setUpLive(String url, boolean living, boolean showDanmaku) {
        this.replay = !living;
        setUp(url);
        setVisible(seekBar, isSeekable());
        if (showDanmaku) {
            prepareDanmaku();
        } else {
            stopDanmaku();
        }
        setDanmakuDisplay(showDanmaku);
    }

    /** Sets up a stream: on air (media type 0) or its replay; hideDanmaku keeps the comments off. */
    public void setUpLive(com.bratetia.player.source.PPVideoObject video, boolean living, boolean hideDanmaku) {
        setUp(video.getUrl(), living ? 0 : 1, hideDanmaku);
        setVideoObject(video);
    }

    public void setOnLiveListener(OnLiveListener listener) {
        this.liveListener = listener;
    }

    public void setOnTimeListClick(OnTimeListClickListener listener) {
        this.timeListClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (timeListClickListener != null) {
            timeListClickListener.onTimeListClick(this);
        }
    }

    /** Sets up a stream by its media type (0: on air); hideDanmaku keeps the comments off. */
    public void setUp(String url, int mediaType, boolean hideDanmaku) {
        this.mediaType = mediaType;
        setUpLive(url, mediaType == 0, !hideDanmaku);
    }

    public int getMediaType() {
        return mediaType;
    }

    /** Whether a copy of this view (full screen) follows its play settings. */
    public void setUsePlayParams(boolean use) {
        usePlayParams = use;
    }

    protected boolean usePlayParams() {
        return usePlayParams;
    }

    protected boolean useQualityOptions() {
        return false;
    }

    /** Lays the controls out for a stream on air (no seek bar or times) or for its replay. */
    public void setLiveLayout(boolean isLive) {
        setVisible(seekBar, !isLive);
        setVisible(timeView, !isLive);
    }

    /** Full screen turns the screen to landscape, except for a portrait video. */
    protected boolean isSystemFullScreen() {
        return !isVertical();
    }

    protected void updatePlayState(PlayState state) {
        playState = state;
    }

    /** Nothing has played yet: set up, asked to play or preparing. */
    public boolean isIniting() {
        return playState == PlayState.NORMAL || playState == PlayState.BEFORE || playState == PlayState.PREPARE;
    }

    @Override
    protected PPVideoView createCopy() {
        return new PPVideoViewLive(context, null, 0, true);
    }

    /** Shows a list item's video. */
    public void bindVideo(com.bratetia.player.source.PPVideoObject video, int itemState, boolean sameSourceId) {
        setUp(video);
    }

    // region playing

    /** While disabled, the start button hides and play requests are ignored. */
    public void setPlayEnabled(boolean enabled) {
        this.playEnabled = enabled;
        setVisible(startButton, enabled && !isPlaying());
    }

    @Override
    protected void startPlay() {
        if (playEnabled) {
            super.startPlay();
        }
    }

    @Override
    protected boolean shouldShowStartButton() {
        return playEnabled;
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.continueListener = listener;
    }

    /** Turns continuous playing on or off and tells the listener. */
    public void setContinuePlay(boolean on) {
        if (continueListener != null) {
            continueListener.onContinueChanged(on);
        }
    }

    public void setOnFullscreenListener(OnFullscreenListener listener) {
        this.fullscreenListener = listener;
    }

    @Override
    public PPVideoView enterFullScreen() {
        PPVideoView full = super.enterFullScreen();
        if (fullscreenListener != null && full != null) {
            fullscreenListener.onFullscreenChanged(true);
        }
        return full;
    }

    @Override
    public void exitFullScreen() {
        super.exitFullScreen();
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(false);
        }
    }

    /** Lays the cover over the picture. */
    public void showAdView() {
        setVisible(thumbView, true);
    }

    /** Takes the cover away again while the stream plays. */
    public void hideAdView() {
        setVisible(thumbView, !(isPlaying() || isBuffering()));
    }

    // endregion

    // region danmaku

    public boolean isDanmakuSupported() {
        return danmakuContainer != null;
    }

    public void prepareDanmaku() {
        danmakuPrepared = isDanmakuSupported();
    }

    public boolean isDanmakuPrepared() {
        return danmakuPrepared;
    }

    public void startDanmaku() {
        danmakuRunning = danmakuPrepared;
    }

    public void resumeDanmaku() {
        startDanmaku();
    }

    /** Stops new comments and clears the ones on screen. */
    public void stopDanmaku() {
        danmakuRunning = false;
        if (danmakuContainer != null) {
            danmakuContainer.removeAllViews();
        }
    }

    public void showDanmaku() {
        setDanmakuDisplay(true);
    }

    public void hideDanmaku() {
        setDanmakuDisplay(false);
    }

    public void setDanmakuDisplay(boolean shown) {
        danmakuShown = shown;
        setVisible(danmakuContainer, shown);
        onDanmakuSwitch(shown);
    }

    /** The comments were switched on or off. */
    protected void onDanmakuSwitch(boolean visible) {
    }

    /** Whether comments may be shown: the layout has their layer and they are switched on. */
    public boolean canShowDanmaku() {
        return isDanmakuAvailable();
    }

    /** Whether comments may fly now: the layout has their layer and they are switched on. */
    protected boolean isDanmakuAvailable() {
        return isDanmakuSupported() && danmakuShown;
    }

    public boolean isDanmakuOn() {
        return danmakuRunning && danmakuShown;
    }

    /** How long a comment takes to cross the picture, in ms. */
    public void setDanmakuDuration(long duration) {
        this.danmakuDuration = duration > 0 ? duration : DEFAULT_DANMAKU_DURATION;
    }

    public void addDanmaku(String text) {
        flyDanmaku(text, Color.WHITE);
    }

    /** The viewer's own comment, marked out in yellow. */
    public void addOwnDanmaku(String text) {
        flyDanmaku(text, Color.YELLOW);
    }

    private void flyDanmaku(String text, int color) {
        if (!danmakuRunning || danmakuContainer == null || text == null || danmakuContainer.getWidth() == 0) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setSingleLine(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int rowHeight = (int) (line.getTextSize() * 1.5f);
        int rowCount = Math.max(1, danmakuContainer.getHeight() / 2 / Math.max(rowHeight, 1));
        params.topMargin = rows.nextInt(rowCount) * rowHeight;
        danmakuContainer.addView(line, params);
        int width = danmakuContainer.getWidth();
        line.setTranslationX(width);
        line.post(() -> line.animate()
                .translationX(-line.getWidth())
                .setDuration(danmakuDuration)
                .withEndAction(() -> danmakuContainer.removeView(line))
                .start());
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDanmaku();
        super.onDetachedFromWindow();
    }

    // endregion
}
