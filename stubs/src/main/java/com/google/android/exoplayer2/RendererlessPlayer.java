// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2, not served): a player without renderers; called members only.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoSize;
import cn.daltefen.stubserver.StubServer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The {@link ExoPlayer} the builder makes: state, position and listeners without any decoding. */
final class RendererlessPlayer implements ExoPlayer {
    private final Handler handler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final List<Integer> pendingEvents = new ArrayList<>();
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    private long positionMs;
    private long positionTakenAt;
    private boolean released;
    private int wakeMode;

    RendererlessPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }

    private void event(int event) {
        pendingEvents.add(event);
    }

    private void flushEvents() {
        if (pendingEvents.isEmpty()) {
            return;
        }
        int[] flags = new int[pendingEvents.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = pendingEvents.get(i);
        }
        pendingEvents.clear();
        Events events = new Events(new FlagSet(flags));
        for (Listener l : listeners) {
            l.onEvents(this, events);
        }
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), getCurrentPosition());
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        event(EVENT_PLAYBACK_STATE_CHANGED);
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(newState);
        }
        for (AnalyticsListener l : analyticsListeners) {
            l.onPlaybackStateChanged(eventTime(), newState);
        }
        updateIsPlaying();
    }

    private void updateIsPlaying() {
        boolean now = state == STATE_READY && playWhenReady;
        if (now == playing) {
            return;
        }
        positionMs = getCurrentPosition();
        positionTakenAt = SystemClock.elapsedRealtime();
        playing = now;
        event(EVENT_IS_PLAYING_CHANGED);
        for (Listener l : listeners) {
            l.onIsPlayingChanged(now);
        }
        for (AnalyticsListener l : analyticsListeners) {
            l.onIsPlayingChanged(eventTime(), now);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.addIfAbsent(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setWakeMode(int wakeMode) {
        // The mode is only stored: no wake lock or Wi-Fi lock is taken, unlike the library's
        // player.
        this.wakeMode = wakeMode;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return getAvailableCommands().contains(command);
    }

    @Override
    public Commands getAvailableCommands() {
        if (released) {
            return new Commands();
        }
        if (mediaSource == null) {
            return new Commands(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SET_SPEED_AND_PITCH,
                    COMMAND_GET_TIMELINE, COMMAND_SET_VIDEO_SURFACE, COMMAND_GET_TRACKS);
        }
        return new Commands(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_TO_DEFAULT_POSITION,
                COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SET_SPEED_AND_PITCH, COMMAND_GET_CURRENT_MEDIA_ITEM,
                COMMAND_GET_TIMELINE, COMMAND_GET_METADATA, COMMAND_SET_VIDEO_SURFACE, COMMAND_GET_TRACKS);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        checkNotReleased();
        this.mediaSource = mediaSource;
        positionMs = 0;
        positionTakenAt = SystemClock.elapsedRealtime();
        event(EVENT_TIMELINE_CHANGED);
        event(EVENT_MEDIA_ITEM_TRANSITION);
        event(EVENT_AVAILABLE_COMMANDS_CHANGED);
        for (Listener l : listeners) {
            l.onTimelineChanged(getCurrentTimeline(), TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
            l.onMediaItemTransition(mediaSource.getMediaItem(), MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
            l.onAvailableCommandsChanged(getAvailableCommands());
        }
        flushEvents();
    }

    /** Buffers, then (on the next loop) is ready; without media it ends at once. */
    @Override
    public void prepare() {
        checkNotReleased();
        if (state != STATE_IDLE) {
            return;
        }
        if (mediaSource == null) {
            setState(STATE_ENDED);
            flushEvents();
            return;
        }
        setState(STATE_BUFFERING);
        flushEvents();
        // Ready comes on the handler's next pass with nothing loaded, whereas the library stays
        // buffering until its renderers have data.
        handler.post(() -> {
            if (!released && state == STATE_BUFFERING) {
                setState(STATE_READY);
                flushEvents();
            }
        });
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        checkNotReleased();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        event(EVENT_PLAY_WHEN_READY_CHANGED);
        for (Listener l : listeners) {
            l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        for (AnalyticsListener l : analyticsListeners) {
            l.onPlayWhenReadyChanged(eventTime(), playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        updateIsPlaying();
        flushEvents();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isLoading() {
        // Loading is tied to the buffering state here, and no loading-changed event is ever sent;
        // the library reports loading apart from the state.
        return state == STATE_BUFFERING;
    }

    /** Nothing is read, so nothing fails. */
    @Override
    public PlaybackException getPlayerError() {
        return null;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            event(EVENT_REPEAT_MODE_CHANGED);
            for (Listener l : listeners) {
                l.onRepeatModeChanged(repeatMode);
            }
            flushEvents();
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        // The index is ignored and always taken as 0, so an out-of-range index never fails, and
        // the position is not held to the duration.
        checkNotReleased();
        MediaItem item = getCurrentMediaItem();
        PositionInfo old = new PositionInfo(0, item, getCurrentPosition(), getCurrentPosition());
        this.positionMs = Math.max(0, positionMs == C.TIME_UNSET ? 0 : positionMs);
        this.positionTakenAt = SystemClock.elapsedRealtime();
        PositionInfo now = new PositionInfo(0, item, this.positionMs, this.positionMs);
        event(EVENT_POSITION_DISCONTINUITY);
        for (Listener l : listeners) {
            l.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_SEEK);
        }
        // The library masks a seek outside idle as buffering; here the state stays the same,
        // except that an ended player with media goes straight to ready.
        if (state == STATE_ENDED && mediaSource != null) {
            setState(STATE_READY);
        }
        flushEvents();
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(0, 0);
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
        flushEvents();
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        for (AnalyticsListener l : analyticsListeners) {
            l.onPlayerReleased(eventTime());
        }
        positionMs = getCurrentPosition();
        playing = false;
        state = STATE_IDLE;
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        analyticsListeners.clear();
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        // The position grows with elapsed real time times speed and has no limit, so reaching the
        // duration never ends playback. With positionMs 1000, speed 2 and 1500 ms elapsed, this
        // gives 4000.
        long elapsed = SystemClock.elapsedRealtime() - positionTakenAt;
        return positionMs + (long) (elapsed * parameters.speed);
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaSource == null ? C.TIME_UNSET : StubServer.videoDuration();
    }

    @Override
    public long getContentDuration() {
        return getDuration();
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        positionMs = getCurrentPosition();
        positionTakenAt = SystemClock.elapsedRealtime();
        // Unlike the library, pitch is reset to 1 rather than kept, and listeners are told even
        // when the speed has not changed.
        parameters = new PlaybackParameters(speed);
        event(EVENT_PLAYBACK_PARAMETERS_CHANGED);
        for (Listener l : listeners) {
            l.onPlaybackParametersChanged(parameters);
        }
        flushEvents();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    /** Nothing is rendered, so the view is only accepted. */
    @Override
    public void setVideoTextureView(TextureView textureView) {
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
    }

    @Override
    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    @Override
    public Tracks getCurrentTracks() {
        return Tracks.EMPTY;
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return MediaMetadata.EMPTY;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    @Override
    public Timeline getCurrentTimeline() {
        return mediaSource == null ? Timeline.EMPTY : new Timeline(1);
    }

    @Override
    public void setVolume(float volume) {
        // The library clamps volume to 0 through 1 and also reports it through onEvents; here any
        // value is stored and no event is queued or flushed.
        if (this.volume != volume) {
            this.volume = volume;
            for (Listener l : listeners) {
                l.onVolumeChanged(volume);
            }
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }
}
