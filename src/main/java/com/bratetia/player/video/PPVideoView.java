package com.bratetia.player.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;
import com.bratetia.player.listener.PlayerCallback;
import com.bratetia.player.listener.PlayerViewListener;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.view.PPImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's video player view. It inflates its layout ({@link #getLayout()}), shows the cover and a
 * start button until played, hands playback to the shared {@link com.bratetia.player.VideoManager}
 * and follows the engine's states: loading, playing, paused, buffering, complete and error. A tap
 * shows the controls (seek bar, times, full-screen button) for a few seconds. Full screen is a copy
 * of this view laid over the page that takes over the picture ({@link #enterFullScreen()}).
 * Subclasses change the layout and react in the state hooks.
 */
public class PPVideoView extends IPlayerView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /** Seek bar and mini progress bar run from 0 to this value over the video's duration. */
    public static final int PROGRESS_MAX = 10000;
    private static final long HIDE_CONTROLS_DELAY = 3000;
    private static final long PROGRESS_INTERVAL = 300;

    /** Loads the cover picture into the thumb view. */
    public interface ThumbLoader {
        void load(ImageView thumb);
    }

    /** Asked before each play request; it may block the start with {@link #setStartBlocked}. */
    public interface StartCheckListener {
        default void checkStart(IPlayerView playerView) {
            checkVideoStart((PPVideoView) playerView);
        }

        void checkVideoStart(PPVideoView videoView);
    }

    /** Told when the controls are shown or hidden. */
    public interface OnControlVisibleListener {
        void onControlVisible(boolean visible);
    }

    /** Told when playback of this view first starts after a play request. */
    public interface OnStartListener {
        void onStart(PPVideoView videoView);
    }

    /** Told when this view prepares, plays, pauses, stops, completes, fails or buffers; every method is optional. */
    public interface PlayListener {
        default void onPrepare(PPVideoView videoView) {
        }

        default void onPlaying(PPVideoView videoView) {
        }

        default void onStop(PPVideoView videoView) {
        }

        default void onPause(PPVideoView videoView) {
        }

        default void onComplete(PPVideoView videoView) {
        }

        default void onError(PPVideoView videoView) {
        }

        default void onBufferStart(PPVideoView videoView) {
        }

        default void onBufferEnd(PPVideoView videoView) {
        }
    }

    protected final Context context;
    protected boolean fullscreen;
    protected PPVideoObject videoObject;
    protected String url;
    protected String videoSize;
    protected PlayState playState = PlayState.NORMAL;
    protected boolean autoPlay;
    protected boolean mute;
    protected boolean looping;
    /** Where the next playback starts, in ms; -1 or 0 starts at the beginning. */
    protected long continueProgress;

    /** The standard child views, found by id in the layout; any of them may be missing. */
    public ViewGroup textureContainer;
    public PPImageView thumbView;
    public ImageView startButton;
    public ProgressBar loadingView;
    public ProgressBar progressMini;
    public SeekBar seekBar;
    public View topLayout;
    public View bottomLayout;
    public ImageView fullscreenButton;
    public View backButton;
    public TextView titleView;
    public TextView timeView;
    /** An extra control in the bar of some layouts (e.g. a card's own button); may be missing. */
    public View bt_extra;
    /** A layout's tip over the picture (e.g. the mobile-data tip); null where the layout has none. */
    public View tipLayout;

    protected final List<PlayListener> playListeners = new ArrayList<>();
    protected final List<PlayerCallback> prepareEndListeners = new ArrayList<>();
    protected final List<PlayerViewListener> playerViewListeners = new ArrayList<>();
    protected OnControlVisibleListener controlVisibleListener;
    private OnStartListener startListener;
    private boolean startPending;
    private ThumbLoader thumbLoader;
    private boolean seekTouching;
    /** The start button was tapped by the user rather than clicked by the code. */
    protected boolean manualClick;
    /** The video is a portrait (vertical) one. */
    protected boolean vertical;
    private boolean skipMobileTip;
    private StartCheckListener startCheckListener;
    private boolean startBlocked;
    private boolean canFullScreen = true;
    /** The page view this full-screen copy came from; null for a page view. */
    private PPVideoView originView;
    /** The view whose playback {@link #copyStateTo} last moved here. */
    private PPVideoView transferredFrom;
    private PPVideoView fullscreenView;

    private final Runnable hideControls = () -> setBottomVisibility(false);
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() || isBuffering()) {
                if (!seekTouching) {
                    updateProgress(getCurrentPosition(), getDuration());
                }
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public PPVideoView(Context context) {
        this(context, null);
    }

    public PPVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    /** @param fullscreen true for the copy that shows this video over the whole page */
    public PPVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.fullscreen = fullscreen;
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        initViews();
        onStateNormal();
    }

    // region layout

    protected int getLayout() {
        return R.layout.video_view_portrait;
    }

    /** Finds the standard child views; a layout may leave any of them out. */
    protected void initViews() {
        textureContainer = findViewById(R.id.uA);
        thumbView = findViewById(R.id.wA);
        startButton = findViewById(R.id.tA);
        loadingView = findViewById(R.id.iA);
        progressMini = findViewById(R.id.pA);
        seekBar = findViewById(R.id.oA);
        topLayout = findViewById(R.id.qA);
        bottomLayout = findViewById(R.id.hA);
        fullscreenButton = findViewById(R.id.iI);
        backButton = findViewById(R.id.dA);
        titleView = findViewById(R.id.aA);
        timeView = findViewById(R.id.BA);
        bt_extra = findViewById(R.id.bt_extra);
        if (startButton != null) {
            startButton.setOnClickListener(this);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (seekBar != null) {
            seekBar.setMax(PROGRESS_MAX);
            seekBar.setOnSeekBarChangeListener(this);
        }
        if (progressMini != null) {
            progressMini.setMax(PROGRESS_MAX);
        }
        if (textureContainer != null) {
            textureContainer.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            onStartClick();
        } else if (v == fullscreenButton) {
            if (fullscreen) {
                onExitFullscreen();
            } else if (isAllowFullscreenSwitch()) {
                startFullscreen();
            }
        } else if (v == backButton) {
            if (fullscreen) {
                onExitFullscreen();
            }
        } else if (v == textureContainer) {
            onSurfaceClick();
        }
    }

    // endregion

    // region source

    public void setUp(String url) {
        this.url = url;
        this.videoObject = null;
        resetState();
    }

    public void setUp(PPVideoObject video) {
        this.videoObject = video;
        this.url = null;
        resetState();
    }

    public void setVideoObject(PPVideoObject videoObject) {
        this.videoObject = videoObject;
    }

    public PPVideoObject getVideoObject() {
        return videoObject;
    }

    @Override
    public String getUrl() {
        return videoObject != null ? resolveUrl(videoObject) : url;
    }

    protected String resolveUrl(PPVideoObject video) {
        return video == null ? null : video.getPlayUrl();
    }

    /** The size of the video's data, shown in the mobile-data tip; the source's own size comes first. */
    @Override
    public String getVideoSize() {
        String size = videoObject == null ? null : videoObject.getVideoSize();
        return TextUtils.isEmpty(size) ? videoSize : size;
    }

    /** Sets the data size for a source that does not tell its own, e.g. one set up from a plain address. */
    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public PPImageView getThumb() {
        return thumbView;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    /** Makes another image view (e.g. one laid over the card) the start button; the layout's own one hides. */
    public void setStartButton(ImageView button) {
        if (startButton != null && startButton != button) {
            startButton.setOnClickListener(null);
            setVisible(startButton, false);
        }
        startButton = button;
        if (button != null) {
            button.setOnClickListener(this);
            button.setSelected(isPlaying());
        }
    }

    public void setStartCheckListener(StartCheckListener listener) {
        this.startCheckListener = listener;
    }

    /** While blocked, play requests are ignored. */
    public void setStartBlocked(boolean blocked) {
        this.startBlocked = blocked;
    }

    /** Loads the cover now and into every full-screen copy. */
    public void setThumbLoader(ThumbLoader loader) {
        this.thumbLoader = loader;
        if (loader != null && thumbView != null) {
            loader.load(thumbView);
        }
    }

    public void setContinueProgress(long continueProgress) {
        this.continueProgress = continueProgress;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /** Whether a list may start this video by itself when it scrolls fully into view. */
    public boolean isAutoPlayEnabled() {
        return autoPlay;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Mutes or unmutes; a muted video plays without taking the app's audio focus. */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (isActive()) {
            if (mute) {
                videoManager.stopView(this);
            } else {
                videoManager.resumeView(this);
            }
        }
    }

    @Override
    public boolean shouldSkipFocus() {
        return mute;
    }

    public boolean isMute() {
        return mute;
    }

    // endregion

    // region playback

    /** Starts this video from the beginning, or from the continue position if one is set. */
    public void play() {
        if (TextUtils.isEmpty(getUrl())) {
            showMessageRes(R.string.empty_url_tip);
            return;
        }
        if (startCheckListener != null) {
            startCheckListener.checkStart(this);
        }
        if (startBlocked) {
            return;
        }
        startPlay();
    }

    /** Plays muted or not, looping or not. */
    public void startPlay(boolean mute, boolean looping) {
        setMute(mute);
        setLooping(looping);
        play();
    }

    protected void startPlay() {
        playState = PlayState.BEFORE;
        startPending = true;
        videoManager.play(this, shouldSkipFocus(), getScaleType(), (int) Math.max(continueProgress, 0));
        continueProgress = 0;
    }

    public void pause() {
        videoManager.pausePlayback(this);
    }

    public void resume() {
        videoManager.startPlayback(this);
    }

    /** Pauses a playing video, resumes a paused one, and plays any other. */
    public void togglePlay() {
        if (isPlaying() || isBuffering()) {
            pause();
        } else if (isPaused()) {
            resume();
        } else {
            play();
        }
    }

    /** Stops playback and frees the player; the view goes back to showing its cover. */
    public void release() {
        removeCallbacks(progressTicker);
        videoManager.release(this);
        onReset();
    }

    public void seekTo(long position) {
        videoManager.seekTo(this, position);
    }

    public long getDuration() {
        return videoManager.getDuration(this);
    }

    public long getCurrentPosition() {
        return videoManager.getCurrentPosition(this);
    }

    /** The current frame, or null when this view is not playing. */
    public Bitmap getBitmap() {
        return videoManager.captureFrame(this);
    }

    protected int getScaleType() {
        return 4;
    }

    public PlayState getPlayState() {
        return playState;
    }

    public boolean isPlaying() {
        return videoManager.isViewPlaying(this);
    }

    public boolean isPaused() {
        return videoManager.isViewPaused(this);
    }

    public boolean isBuffering() {
        return videoManager.isViewBuffering(this);
    }

    public boolean isPreparing() {
        return isActive() && (playState == PlayState.BEFORE || playState == PlayState.PREPARE);
    }

    /** Preparing or buffering: the loading indicator shows. */
    public boolean isLoading() {
        return isPreparing() || isBuffering();
    }

    public boolean isStarted() {
        return videoManager.isViewStarted(this);
    }

    /** Nothing played yet, or played and stopped: the cover shows. */
    public boolean isIdle() {
        return playState == PlayState.NORMAL;
    }

    public boolean isCompleted() {
        return playState == PlayState.COMPLETE;
    }

    public boolean isError() {
        return playState == PlayState.ERROR;
    }

    @Override
    public boolean isActive() {
        return videoManager.isCurrentView(this);
    }

    // endregion

    // region engine events

    @Override
    public void onNormal() {
        playState = PlayState.NORMAL;
        onStateNormal();
    }

    @Override
    public void onPrepare() {
        playState = PlayState.PREPARE;
        prepareView();
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onPrepare(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerPrepared(this);
        }
    }

    @Override
    public void prepareView() {
        setVisible(startButton, false);
        setVisible(loadingView, true);
    }

    @Override
    public void onPrepareEnd() {
        for (PlayerCallback callback : new ArrayList<>(prepareEndListeners)) {
            callback.onPrepareEnd(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerReady(this);
        }
        onPrepared();
    }

    /** The video is ready; playback starts next. */
    protected void onPrepared() {
    }

    @Override
    public void onStart() {
        boolean resumed = playState == PlayState.PAUSE;
        playState = PlayState.START;
        setVisible(thumbView, false);
        setVisible(loadingView, false);
        if (startButton != null) {
            startButton.setSelected(true);
        }
        onShow();
        removeCallbacks(progressTicker);
        post(progressTicker);
        delayHideControls();
        if (startPending) {
            startPending = false;
            if (startListener != null) {
                startListener.onStart(this);
            }
        }
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onPlaying(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerStart(this);
            if (resumed) {
                listener.onPlayerResume(this);
            }
        }
    }

    @Override
    public void onPause() {
        playState = PlayState.PAUSE;
        removeCallbacks(hideControls);
        if (startButton != null) {
            startButton.setSelected(false);
        }
        onDeselect();
        setBottomVisibility(true);
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onPause(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerPause(this);
        }
    }

    @Override
    public void onBufferStart() {
        playState = PlayState.BUFFER;
        setVisible(loadingView, true);
        onBufferingStart();
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onBufferStart(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerBuffering(this);
        }
    }

    @Override
    public void onBufferEnd() {
        playState = PlayState.START;
        setVisible(loadingView, false);
        onBufferingEnd();
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onBufferEnd(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerBufferingEnd(this);
        }
    }

    protected void onBufferingStart() {
    }

    protected void onBufferingEnd() {
    }

    @Override
    public void onSeekComplete() {
        updateProgress(getCurrentPosition(), getDuration());
    }

    @Override
    public void onComplete() {
        playState = PlayState.COMPLETE;
        removeCallbacks(progressTicker);
        removeCallbacks(hideControls);
        setVisible(loadingView, false);
        setVisible(thumbView, true);
        setVisible(startButton, true);
        if (startButton != null) {
            startButton.setSelected(false);
        }
        onHideProgress();
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onComplete(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerComplete(this);
        }
        if (looping) {
            post(this::play);
        }
    }

    @Override
    public void onError() {
        playState = PlayState.ERROR;
        removeCallbacks(progressTicker);
        setVisible(loadingView, false);
        setVisible(startButton, true);
        if (startButton != null) {
            startButton.setSelected(false);
        }
        showMessageRes(R.string.video_play_error);
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onError(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerError(this);
        }
    }

    /** Another view took the player, or this one was released: back to the cover. */
    @Override
    public void onReset() {
        removeCallbacks(progressTicker);
        removeCallbacks(hideControls);
        playState = PlayState.NORMAL;
        startPending = false;
        onStop();
        onRelease();
        onStateNormal();
        onRestore();
        for (PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onStop(this);
        }
        for (PlayerViewListener listener : new ArrayList<>(playerViewListeners)) {
            listener.onPlayerStop(this);
            listener.onPlayerRelease(this);
        }
    }

    @Override
    public void resetState() {
        playState = PlayState.NORMAL;
        onStateNormal();
    }

    @Override
    public void onResume() {
        if (isPaused() && !isWindowUnfocused()) {
            resume();
        }
    }

    /** The manager paused this view because the page went away. */
    @Override
    public void onPaused() {
        onPause();
    }

    @Override
    public void onFocusLoss(boolean needPause) {
        if (needPause && (isPlaying() || isBuffering())) {
            pause();
        }
    }

    @Override
    protected void onNetworkUnavailable() {
        onNetDisconnect();
    }

    /** The network went away during playback. */
    protected void onNetDisconnect() {
        showMessageRes(R.string.b);
    }

    // endregion

    /** There is nothing to play: any playback stops, and the cover shows without a start button. */
    public void showNoSource() {
        if (isActive()) {
            release();
        }
        setVisible(startButton, false);
        setVisible(loadingView, false);
    }

    // region UI state hooks

    /** Idle: cover and start button showing, no controls. */
    protected void onStateNormal() {
        setVisible(thumbView, true);
        setVisible(loadingView, false);
        setVisible(startButton, shouldShowStartButton());
        if (startButton != null) {
            startButton.setSelected(false);
        }
        setVisible(bottomLayout, false);
        setVisible(progressMini, false);
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
    }

    /** Playback started or resumed. */
    protected void onShow() {
    }

    /** Playback paused. */
    protected void onDeselect() {
    }

    /** Playback stopped: the controls of a playing video go away. */
    protected void onStop() {
    }

    /** Playback stopped for good: the player was released or taken by another view. */
    protected void onRelease() {
    }

    /** After a release, the view's controls are put back as they were before playing. */
    protected void onRestore() {
    }

    /** Playback ended: the progress display goes away. */
    protected void onHideProgress() {
        setVisible(progressMini, false);
    }

    protected boolean shouldShowStartButton() {
        return true;
    }

    protected boolean isShareEnabled() {
        return true;
    }

    /** Whether a tip is shown when playing over mobile data. */
    protected boolean isNetworkTipEnabled() {
        return !skipMobileTip;
    }

    /** Skips the mobile-data tip, e.g. for a video whose play was started over wifi. */
    public void setSkipMobileTip(boolean skip) {
        this.skipMobileTip = skip;
    }

    /** Whether playing over mobile data is checked at all (a tip, or the app's warning). */
    protected boolean isCheckEnabled() {
        return true;
    }

    /** True while this view's window has lost the focus; a page coming back then does not resume it. */
    protected boolean isWindowUnfocused() {
        return false;
    }

    @Override
    public boolean shouldWarnOnMobile() {
        return isNetworkTipEnabled() && isCheckEnabled();
    }

    public boolean supportsFullscreen() {
        return canFullScreen;
    }

    public void setManualClick(boolean manualClick) {
        this.manualClick = manualClick;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /** While false the full-screen button does nothing. */
    public void setCanFullScreen(boolean canFullScreen) {
        this.canFullScreen = canFullScreen;
    }

    /** The start button: plays, pauses or resumes. */
    public void onStartClick() {
        togglePlay();
    }

    /** A tap on the picture shows or hides the controls while there is something to control. */
    public void onSurfaceClick() {
        if (isPlaying() || isPaused() || isBuffering()) {
            toggleControls();
            if (isBottomVisible()) {
                onTouchShowControls();
            }
        }
    }

    /** A tap on the picture just brought the controls up. */
    protected void onTouchShowControls() {
    }

    /** This view just became, or stopped being, the one shown full screen. */
    protected void onFullscreenChanged() {
    }

    // endregion

    // region controls

    /** Hides every control and indicator, leaving the picture (or the cover) alone. */
    public void hideAllWidgets() {
        removeCallbacks(hideControls);
        setVisible(startButton, false);
        setVisible(loadingView, false);
        setVisible(bottomLayout, false);
        setVisible(topLayout, false);
        setVisible(progressMini, false);
    }

    public void toggleControls() {
        setBottomVisibility(!isBottomVisible());
    }

    /** Shows or hides the controls; while they show during playback they hide again after a while. */
    public void setBottomVisibility(boolean visible) {
        setVisible(bottomLayout, visible);
        setVisible(topLayout, visible && fullscreen);
        setVisible(progressMini, !visible && (isPlaying() || isBuffering() || isPaused()));
        if (visible && isPlaying()) {
            delayHideControls();
        }
        if (controlVisibleListener != null) {
            controlVisibleListener.onControlVisible(visible);
        }
    }

    public boolean isBottomVisible() {
        return bottomLayout != null && bottomLayout.getVisibility() == VISIBLE;
    }

    /** Keeps the controls up: the pending hide is dropped. */
    public void cancelDismissTimer() {
        removeCallbacks(hideControls);
    }

    /** Moves the progress along with the playback. */
    protected void startProgressTimer() {
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    /** Same as {@link #delayHideControls()}. */
    public void startDismissTimer() {
        delayHideControls();
    }

    /** Hides the controls after a few seconds, counting again from now. */
    public void delayHideControls() {
        removeCallbacks(hideControls);
        postDelayed(hideControls, HIDE_CONTROLS_DELAY);
    }

    public void setOnStartListener(OnStartListener listener) {
        this.startListener = listener;
    }

    public void setOnControlVisibleListener(OnControlVisibleListener listener) {
        this.controlVisibleListener = listener;
    }

    /** Puts the position on the seek bar, the mini bar and the time text. */
    public void updateProgress(long position, long duration) {
        int progress = duration <= 0 ? 0 : (int) (PROGRESS_MAX * Math.max(position, 0) / duration);
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
        if (progressMini != null) {
            progressMini.setProgress(progress);
        }
        if (timeView != null && duration > 0) {
            timeView.setText(ContextUtils.formatDuration(position) + "/" + ContextUtils.formatDuration(duration));
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser && timeView != null && getDuration() > 0) {
            timeView.setText(ContextUtils.formatDuration(progress * getDuration() / PROGRESS_MAX));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        seekTouching = true;
        removeCallbacks(hideControls);
    }

    /** A seek bar of the subclass's own is being dragged: the progress ticker leaves it alone. */
    protected void setSeekTouching(boolean touching) {
        seekTouching = touching;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        seekTouching = false;
        long duration = getDuration();
        if (duration > 0) {
            seekTo(Math.min(bar.getProgress() * duration / PROGRESS_MAX, duration - 1));
        }
        if (isPlaying()) {
            delayHideControls();
        }
    }

    // endregion

    // region listeners

    public void addPlayListener(PlayListener listener) {
        if (listener != null && !playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    public void removePlayListener(PlayListener listener) {
        playListeners.remove(listener);
    }

    public List<PlayListener> getPlayListeners() {
        return playListeners;
    }

    public void addPlayListeners(List<PlayListener> listeners) {
        for (PlayListener listener : listeners) {
            addPlayListener(listener);
        }
    }

    public void setPlayerCallback(PlayerCallback callback) {
        prepareEndListeners.clear();
        addPlayerCallback(callback);
    }

    public void addPlayerCallback(PlayerCallback callback) {
        if (callback != null && !prepareEndListeners.contains(callback)) {
            prepareEndListeners.add(callback);
        }
    }

    public List<PlayerCallback> getPrepareEndListeners() {
        return prepareEndListeners;
    }

    public void addPrepareEndListeners(List<PlayerCallback> callbacks) {
        for (PlayerCallback callback : callbacks) {
            addPlayerCallback(callback);
        }
    }

    public void addPlayerViewListener(PlayerViewListener listener) {
        if (listener != null && !playerViewListeners.contains(listener)) {
            playerViewListeners.add(listener);
        }
    }

    /** Makes this the only state listener, replacing any added before. */
    public void setPlayerViewListener(PlayerViewListener listener) {
        playerViewListeners.clear();
        addPlayerViewListener(listener);
    }

    public void removePlayerViewListener(PlayerViewListener listener) {
        playerViewListeners.remove(listener);
    }

    // endregion

    // region full screen

    @Override
    public boolean isFullScreen() {
        return fullscreen;
    }

    /** True for the copy that shows the video over the whole page. */
    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Makes this view a full-screen player in its own right, e.g. one that fills a page-wide overlay. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Gives the controls their full-screen look: the title bar shows with them, the button shrinks. */
    public void initFullscreenStyle() {
        if (fullscreenButton != null) {
            fullscreenButton.setSelected(fullscreen);
        }
        setVisible(topLayout, fullscreen && isBottomVisible());
    }

    /** The full-screen copy of this page view while it shows, else null. */
    public PPVideoView getFullscreenView() {
        return fullscreenView;
    }

    /** Shows this video over the whole page and returns the view that now plays it. */
    public PPVideoView enterFullScreen() {
        if (fullscreen) {
            return this;
        }
        if (fullscreenView == null) {
            fullscreenView = createFullscreenView();
            if (fullscreenView != null) {
                fullscreenView.originView = this;
                fullscreenView.addPlayListeners(playListeners);
                fullscreenView.addPrepareEndListeners(prepareEndListeners);
                for (PlayerViewListener listener : playerViewListeners) {
                    fullscreenView.addPlayerViewListener(listener);
                }
                fullscreenView.setFullscreenShrinkButton(this);
                fullscreenView.onFullscreenChanged();
                onFullscreenViewCreated(fullscreenView);
                ContextUtils.notifyEnterFullScreen(context);
            }
        }
        return fullscreenView;
    }

    /** Called on the page view once its full-screen copy exists. */
    public void onFullscreenViewCreated(PPVideoView fullscreenView) {
    }

    /** Lays a copy of this view over the page, hands it the picture, and returns it. */
    protected PPVideoView createFullscreenView() {
        ViewGroup content = ContextUtils.getContentView(context);
        if (content == null) {
            return null;
        }
        PPVideoView copy = createVideoView();
        content.addView(copy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        copyStateTo(copy);
        return copy;
    }

    /** The view laid over the page for full screen; by default {@link #createCopy()}. */
    protected PPVideoView createVideoView() {
        return createCopy();
    }

    /** True for the view laid out for landscape: the full-screen copy. */
    public boolean isLandscape() {
        return fullscreen;
    }

    /** Whether the full-screen button may switch this view to full screen. */
    public boolean isAllowFullscreenSwitch() {
        return supportsFullscreen();
    }

    /** Goes full screen as the full-screen button does; returns the view that now plays. */
    public PPVideoView startFullscreen() {
        return enterFullScreen();
    }

    /** The full-screen copy's back or shrink button: leaves full screen. */
    public void onExitFullscreen() {
        exitFullScreen();
    }

    /** Whether the full screen is this library's copy rather than one the subclass builds. */
    protected boolean useDefaultFullscreen() {
        return true;
    }

    /** A new view of the same kind, made for full screen. */
    protected PPVideoView createCopy() {
        return new PPVideoView(context, null, 0, true);
    }

    /** Called on the full-screen copy: its full-screen button now shrinks it back to the page view. */
    protected void setFullscreenShrinkButton(PPVideoView pageView) {
        if (fullscreenButton != null) {
            fullscreenButton.setSelected(true);
        }
    }

    /** Called on the page view back from full screen: its full-screen button expands again. */
    protected void setNormalExpandButton(PPVideoView fullscreenView) {
        if (fullscreenButton != null) {
            fullscreenButton.setSelected(false);
        }
    }

    /** Width of the drawn picture while this view plays, else of its container. */
    public int getTextureViewWidth() {
        return isActive() && videoManager.getTextureWidth() > 0 ? videoManager.getTextureWidth() : getVideoContainer().getWidth();
    }

    public int getTextureViewHeight() {
        return isActive() && videoManager.getTextureHeight() > 0 ? videoManager.getTextureHeight() : getVideoContainer().getHeight();
    }

    /** Leaves full screen: the page view takes the picture back. Works on either view. */
    public void exitFullScreen() {
        PPVideoView origin = fullscreen ? originView : this;
        PPVideoView copy = fullscreen ? this : fullscreenView;
        if (origin == null || copy == null) {
            return;
        }
        origin.fullscreenView = null;
        copy.copyStateTo(origin);
        ContextUtils.clearView(copy);
        origin.setNormalExpandButton(copy);
        origin.onFullscreenChanged();
        ContextUtils.notifyExitFullScreen(context);
    }

    /**
     * Moves source, state and the picture to another view, which becomes the one the
     * manager plays into.
     */
    public void copyStateTo(PPVideoView target) {
        target.transferredFrom = this;
        target.videoObject = videoObject;
        target.url = url;
        target.mute = mute;
        target.looping = looping;
        target.playState = playState;
        if (thumbLoader != null) {
            target.setThumbLoader(thumbLoader);
        }
        boolean active = isActive();
        if (active) {
            videoManager.attachContainer(target);
            if (isPlaying()) {
                target.onStart();
            } else if (isPaused()) {
                target.onPause();
            } else if (isBuffering()) {
                target.onBufferStart();
            }
            onRelease();
            resetState();
        }
    }

    public boolean isTransferredFrom(PPVideoView view) {
        return transferredFrom == view;
    }

    // endregion

    // region IPlayerView

    @Override
    public ViewGroup getVideoContainer() {
        return textureContainer != null ? textureContainer : this;
    }

    @Override
    public void showMessage(String message) {
        ContextUtils.toast(message);
    }

    @Override
    public void showMessageRes(int resId) {
        ContextUtils.toast(getResources().getString(resId));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTicker);
        removeCallbacks(hideControls);
        super.onDetachedFromWindow();
    }

    protected static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    // endregion
}
