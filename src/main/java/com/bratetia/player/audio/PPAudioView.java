package com.bratetia.player.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;
import com.bratetia.player.VideoManager;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.video.PPVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's audio player view: a play button, a seek bar, the played and total time and a
 * "playing" indicator. It plays through the shared {@link VideoManager} like a video without a
 * picture, and shows the engine's states through the onState* hooks.
 */
public class PPAudioView extends IPlayerView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /** Seek bar positions run from 0 to this value over the audio's duration. */
    public static final int PROGRESS_MAX = 10000;
    private static final long PROGRESS_INTERVAL = 500;

    protected final Context context;
    /** The shared player manager this view plays through. */
    protected final VideoManager player = VideoManager.getInstance();
    protected String src;
    protected String title;
    /** The id of the content item the audio belongs to, when set up from one. */
    protected String contId;
    /** The audio's length in ms, as the server gave it or as the player found it. */
    protected int totalDuration;

    public ImageView playButton;
    public SeekBar audioSeekBar;
    public View playingIndicator;
    public TextView titleView;
    public TextView progressText;
    public TextView durationText;

    private final List<PPVideoView.PlayListener> playListeners = new ArrayList<>();
    private final List<OnPlayStateListener> playStateListeners = new ArrayList<>();
    /** A one-pixel holder for the engine's drawing surface, which its player needs even for sound. */
    private FrameLayout surfaceHolder;
    private boolean seekTouching;
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (!seekTouching) {
                    long duration = player.getDuration(PPAudioView.this);
                    setProgress((int) player.getCurrentPosition(PPAudioView.this), duration > 0 ? (int) duration : totalDuration);
                }
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public PPAudioView(Context context) {
        this(context, null);
    }

    public PPAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (getLayout() != 0) {
            LayoutInflater.from(context).inflate(getLayout(), this, true);
        }
        initView();
        onStateNormal();
    }

    // region layout

    /** The layout this view inflates into itself; 0 for none. */
    public int getLayout() {
        return 0;
    }

    protected void initView() {
        playButton = findViewById(R.id.Vz);
        audioSeekBar = findViewById(R.id.Uz);
        playingIndicator = findViewById(R.id.Kw);
        titleView = findViewById(R.id.Qz);
        progressText = findViewById(R.id.Wz);
        durationText = findViewById(R.id.Xz);
        if (playButton != null) {
            playButton.setOnClickListener(this);
        }
        if (audioSeekBar != null) {
            audioSeekBar.setMax(PROGRESS_MAX);
            audioSeekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (isPlaying()) {
            player.pausePlayback(this);
        } else if (isPaused()) {
            player.startPlayback(this);
        } else {
            play();
        }
    }

    // endregion

    // region source and playback

    /** The audio of a content item: as {@link #setUp(String, String, int)}, remembering the item's id. */
    public void setUp(String src, String contId, String title, int duration) {
        this.contId = contId;
        setUp(src, title, duration);
    }

    /** The audio to play, its title and its length in ms. */
    public void setUp(String src, String title, int duration) {
        this.src = src;
        this.title = title;
        this.totalDuration = duration;
        if (titleView != null) {
            titleView.setText(title);
        }
        setProgress(0, duration);
    }

    public void play() {
        if (TextUtils.isEmpty(src)) {
            showMessageRes(R.string.empty_url_tip);
            return;
        }
        player.play(this, false);
    }

    public boolean isPlaying() {
        return player.isViewPlaying(this) || player.isViewBuffering(this);
    }

    public boolean isPaused() {
        return player.isViewPaused(this);
    }

    public String getTitle() {
        return title;
    }

    /** Whether a next audio follows this one; the notification offers "next" only then. */
    public boolean hasNextAudio() {
        return false;
    }

    /** True while paused, which the notification shows as a play button. */
    public boolean getAudioState() {
        return !isPlaying();
    }

    /** The notification for this view should show the paused or the playing state. */
    protected void updateAudioNotification(boolean isPause) {
    }

    protected void cancelAudioNotification() {
    }

    /** Told when this view's audio completes or fails, and when the view is closed. */
    public interface OnPlayStateListener {
        void onCompletion(IPlayerView view);

        void onError(IPlayerView view);

        void onCompletion(PPAudioView view);

        void onError(PPAudioView view);

        void onClose(PPAudioView view);
    }

    public void addOnPlayStateListener(OnPlayStateListener listener) {
        if (listener != null && !playStateListeners.contains(listener)) {
            playStateListeners.add(listener);
        }
    }

    /** Whether the player plays into the given view. */
    public boolean isCurrentView(IPlayerView view) {
        return player.isCurrentView(view);
    }

    /**
     * Hands this view's audio to another view: the other view takes its source and, while this
     * one plays or is paused, its playback, and this one goes back to idle.
     */
    public void switchTo(PPAudioView target) {
        boolean playing = isPlaying();
        boolean paused = isPaused();
        target.setUp(src, contId, title, totalDuration);
        if (playing || paused) {
            player.attachContainer(target);
            if (playing) {
                target.onStart();
            } else {
                target.onPause();
            }
            removeCallbacks(progressTicker);
            resetState();
        }
    }

    /** Takes the audio back from the view it was handed to. */
    public void restoreFrom(PPAudioView from) {
        from.switchTo(this);
    }

    public void addPlayListener(PPVideoView.PlayListener listener) {
        if (listener != null && !playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    /** Puts the position on the seek bar and the time texts; both values in ms. */
    public void setProgress(int position, int duration) {
        if (audioSeekBar != null) {
            audioSeekBar.setProgress(duration <= 0 ? 0 : (int) ((long) PROGRESS_MAX * Math.max(position, 0) / duration));
        }
        if (progressText != null) {
            progressText.setText(ContextUtils.formatDuration(position));
        }
        if (durationText != null) {
            durationText.setText(ContextUtils.formatDuration(duration));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && progressText != null && totalDuration > 0) {
            progressText.setText(ContextUtils.formatDuration((long) progress * totalDuration / PROGRESS_MAX));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekTouching = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekTouching = false;
        player.seekToPercent(this, seekBar.getProgress());
    }

    // endregion

    // region state hooks

    public void onStateNormal() {
        if (playButton != null) {
            playButton.setSelected(false);
        }
        if (playingIndicator != null) {
            playingIndicator.setVisibility(GONE);
        }
    }

    public void onStatePreparing() {
        if (playButton != null) {
            playButton.setSelected(true);
        }
    }

    public void onStatePlaying() {
        if (playButton != null) {
            playButton.setSelected(true);
        }
        if (playingIndicator != null) {
            playingIndicator.setVisibility(VISIBLE);
        }
    }

    public void onStatePause() {
        if (playButton != null) {
            playButton.setSelected(false);
        }
    }

    public void onStateBufferingStart() {
    }

    public void onStateBufferingEnd() {
    }

    public void onStateError() {
        onStateNormal();
    }

    public void onStateComplete() {
        onStateNormal();
        setProgress(0, totalDuration);
    }

    /** The audio stopped because another player took over. */
    public void onStateStop() {
        onStateNormal();
    }

    /** The player was released. */
    public void onStateRelease() {
        onStateNormal();
    }

    /** Playback was interrupted for a moment (a call, another app's sound). */
    public void onStateInterrupted() {
        onStatePause();
    }

    // endregion

    // region engine events

    @Override
    public void onNormal() {
        onStateNormal();
    }

    @Override
    public void onPrepare() {
        onStatePreparing();
    }

    @Override
    public void onPrepareEnd() {
    }

    @Override
    public void onStart() {
        onStatePlaying();
        removeCallbacks(progressTicker);
        post(progressTicker);
        updateAudioNotification(false);
        for (PPVideoView.PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onPlaying(null);
        }
    }

    @Override
    public void onPause() {
        onStatePause();
        updateAudioNotification(true);
    }

    @Override
    public void onError() {
        removeCallbacks(progressTicker);
        onStateError();
        for (OnPlayStateListener listener : new ArrayList<>(playStateListeners)) {
            listener.onError((IPlayerView) this);
        }
    }

    @Override
    public void onComplete() {
        removeCallbacks(progressTicker);
        onStateComplete();
        updateAudioNotification(true);
        for (PPVideoView.PlayListener listener : new ArrayList<>(playListeners)) {
            listener.onComplete(null);
        }
        for (OnPlayStateListener listener : new ArrayList<>(playStateListeners)) {
            listener.onCompletion((IPlayerView) this);
        }
    }

    @Override
    public void onBufferStart() {
        onStateBufferingStart();
    }

    @Override
    public void onBufferEnd() {
        onStateBufferingEnd();
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onReset() {
        removeCallbacks(progressTicker);
        onStateStop();
        cancelAudioNotification();
    }

    @Override
    public void resetState() {
        onStateNormal();
    }

    @Override
    public void onPaused() {
        onStatePause();
    }

    @Override
    public void onResume() {
        if (isPaused()) {
            player.startPlayback(this);
        }
    }

    @Override
    public void onFocusLoss(boolean needPause) {
        if (needPause && isPlaying()) {
            player.pausePlayback(this);
        }
    }

    @Override
    protected void onNetworkUnavailable() {
        showMessageRes(R.string.b);
    }

    // endregion

    // region IPlayerView

    @Override
    public void prepareView() {
        onStatePreparing();
    }

    @Override
    public boolean isActive() {
        return player.isCurrentView(this);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean shouldWarnOnMobile() {
        return false;
    }

    @Override
    public String getUrl() {
        return src;
    }

    /** Audio has no picture: the engine's surface goes into a one-pixel holder of this view. */
    @Override
    public ViewGroup getVideoContainer() {
        if (surfaceHolder == null) {
            surfaceHolder = new FrameLayout(context);
            addView(surfaceHolder, new LayoutParams(1, 1));
        }
        return surfaceHolder;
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
    public String getVideoSize() {
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTicker);
        super.onDetachedFromWindow();
    }

    // endregion
}
