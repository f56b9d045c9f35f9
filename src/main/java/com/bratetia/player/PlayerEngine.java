/*
 * Abstract playback backend. VideoManager holds one instance, registers its own PlayerListener
 * with setListener, prepares a URL into a container, then drives start, pause, seek, stop, resume
 * and release. The engine reports progress back through that listener.
 */
package com.bratetia.player;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import com.bratetia.player.listener.PlayerListener;

public abstract class PlayerEngine {

    /**
     * VideoManager passes scaleType 4 and seekTime 0 unless the caller gives other values.
     * skipFocus is passed through unchanged.
     */
    public abstract void prepare(Context context, ViewGroup container, String url, boolean skipFocus, int scaleType, int seekTime);

    public abstract void attachContainer(ViewGroup container);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract TextureView getTextureView();

    /**
     * The state queries take the view, so the engine can answer per view and not only for its
     * global state.
     */
    public abstract boolean isPreparingView(IPlayerView view);

    public abstract boolean isStartedView(IPlayerView view);

    public abstract boolean isBufferingView(IPlayerView view);

    public abstract boolean isPlayingView(IPlayerView view);

    public abstract boolean isPausedView(IPlayerView view);

    public abstract boolean isErrorView(IPlayerView view);

    public abstract boolean isCompleteView(IPlayerView view);

    /**
     * Takes the same unit as getDuration and getCurrentPosition, since VideoManager compares the
     * requested time against the duration.
     */
    public abstract void seekTo(long time);

    /** Playback rate, 1 = normal. */
    public abstract void setSpeed(float speed);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setListener(PlayerListener listener);

    public abstract void stop();

    public abstract void resume();

    public enum EngineState {
        NORMAL,
        PREPARE,
        START,
        PAUSE,
        ERROR,
        COMPLETE
    }
}
