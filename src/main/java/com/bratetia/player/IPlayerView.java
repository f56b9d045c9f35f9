/*
 * Base class for the views that VideoManager drives, one at a time, through a shared engine. It is
 * a FrameLayout and also a PlayerListener, so the manager's engine listener can pass each engine
 * event straight to the current view. Subclasses supply the URL, the container the engine renders
 * into, their state and how messages are shown.
 */
package com.bratetia.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratetia.player.listener.PlayerListener;

public abstract class IPlayerView extends FrameLayout implements PlayerListener {

    /**
     * Every view holds the same process-wide manager, which in turn holds the single engine.
     */
    protected VideoManager videoManager = VideoManager.getInstance();
    /**
     * VideoManager reads this flag. While it is false, each play or start on a mobile network
     * shows the data-usage tip again.
     */
    public boolean warnedOnMobile = false;

    public IPlayerView(Context context) {
        this(context, null);
    }

    public IPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoManager getVideoManager() {
        return videoManager;
    }

    public abstract void prepareView();

    public abstract boolean isActive();

    public abstract boolean isFullScreen();

    public abstract void onResume();

    public abstract void onPaused();

    /**
     * startPlayback skips the focus request when this returns true. play() ignores it and uses its
     * own skipFocus argument instead.
     */
    public boolean shouldSkipFocus() {
        return false;
    }

    /**
     * When false, VideoManager skips the whole mobile-network check for this view.
     */
    public abstract boolean shouldWarnOnMobile();

    public abstract String getUrl();

    public abstract void resetState();

    public abstract ViewGroup getVideoContainer();

    /**
     * Empty default, so subclasses that ignore buffering progress need not override it.
     */
    @Override
    public void onBufferingUpdate(int percent) {
    }

    public abstract void showMessage(String message);

    public abstract void showMessageRes(int resId);

    /**
     * Called by VideoManager when it finds no network for the current view.
     */
    protected abstract void onNetworkUnavailable();

    public abstract void onFocusLoss(boolean onlyTransient);

    /**
     * Called on the view that was current when another play() begins. A view played twice in a row
     * receives it as well.
     */
    public abstract void onReset();

    /**
     * An empty result selects the generic mobile tip. Otherwise the text is formatted into the
     * size-aware tip.
     */
    public abstract String getVideoSize();

    public void onDetached() {

    }

    public enum PlayState {
        NORMAL,
        BEFORE,
        PREPARE,
        START,
        BUFFER,
        PAUSE,
        ERROR,
        COMPLETE,
        RESET
    }
}
