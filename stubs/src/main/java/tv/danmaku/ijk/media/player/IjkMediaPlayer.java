// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java 0.8, not served): a player without decoding; called members only.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The player. Without decoding it keeps the state (idle, initialized, preparing, prepared, started, paused,
 * stopped), moves the position while started and calls its listeners on the creating thread's looper (or the main
 * one). The media length is unknown (0), the video size 0 x 0, and it never completes on its own.
 */
public final class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, RELEASED }

    private final Handler handler;
    private final Map<String, Object> options = new HashMap<>();
    private State state = State.IDLE;
    private String dataSource;
    private long positionMs;
    private long positionTakenAt;
    private float speed = 1f;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setOption(int category, String name, long value) {
        // Options are only kept in this map; the real player hands them to its native ffmpeg-based
        // core, where they change how media is opened and decoded.
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (state != State.IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("empty path");
        }
        dataSource = path;
        state = State.INITIALIZED;
    }

    /** Becomes prepared on the next loop and tells the prepared listener. */
    @Override
    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        // Preparing never opens dataSource and never fails here, unlike the real player, which
        // opens the media natively and reports failures to the error listener.
        handler.post(() -> {
            if (state != State.PREPARING) {
                return;
            }
            state = State.PREPARED;
            positionMs = 0;
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
            if (onBufferingUpdate != null) {
                onBufferingUpdate.onBufferingUpdate(this, 0);
            }
        });
    }

    @Override
    public void start() {
        if (state == State.PREPARED || state == State.PAUSED) {
            positionTakenAt = SystemClock.elapsedRealtime();
            state = State.STARTED;
        } else if (state != State.STARTED) {
            fail();
        }
    }

    @Override
    public void pause() {
        if (state == State.STARTED) {
            positionMs = getCurrentPosition();
            state = State.PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state == State.STARTED || state == State.PAUSED || state == State.PREPARED) {
            positionMs = getCurrentPosition();
            state = State.STOPPED;
        }
    }

    @Override
    public void release() {
        state = State.RELEASED;
        handler.removeCallbacksAndMessages(null);
        onPrepared = null;
        onCompletion = null;
        onBufferingUpdate = null;
        onSeekComplete = null;
        onVideoSizeChanged = null;
        onError = null;
        onInfo = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = State.IDLE;
        dataSource = null;
        positionMs = 0;
    }

    @Override
    public void seekTo(long msec) {
        if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED) {
            return;
        }
        positionMs = Math.max(0, msec);
        positionTakenAt = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (onSeekComplete != null && state != State.RELEASED) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    /** A call in the wrong state reports an error, as the native player does. */
    private void fail() {
        handler.post(() -> {
            if (onError != null && state != State.RELEASED) {
                onError.onError(this, MEDIA_ERROR_UNKNOWN, 0);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (state == State.STARTED) {
            return positionMs + (long) ((SystemClock.elapsedRealtime() - positionTakenAt) * speed);
        }
        return positionMs;
    }

    /** Playback rate: the position moves this many ms per ms while started. */
    public void setSpeed(float speed) {
        positionMs = getCurrentPosition();
        positionTakenAt = SystemClock.elapsedRealtime();
        this.speed = speed;
    }

    @Override
    public long getDuration() {
        // Always 0 here, unlike the real player, which gives the media length in ms once prepared.
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public int getVideoWidth() {
        // Always 0 x 0 here; the real player reports the decoded size and calls the size-changed
        // listener, which this stub never calls.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /**
     * Ignored here, as are the surface, screen-on and stream-type setters below; the real player
     * applies each.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
