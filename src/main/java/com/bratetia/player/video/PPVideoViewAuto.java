package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small player that floats over a page or list and takes over the video of a card scrolled out
 * of view. It tells its page when it is reset so the page can hide it.
 */
public class PPVideoViewAuto extends PPVideoView {

    /** Told when the floating player stopped playing and can go. */
    public interface OnResetListener {
        void onReset();
    }

    private OnResetListener resetListener;

    public PPVideoViewAuto(Context context) {
        this(context, null);
    }

    public PPVideoViewAuto(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewAuto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }

    public void setOnResetListener(OnResetListener listener) {
        this.resetListener = listener;
    }

    @Override
    public void onReset() {
        super.onReset();
        if (resetListener != null) {
            resetListener.onReset();
        }
    }

    /** Shows or hides the cover laid over the picture. */
    public void showTopCover(boolean show) {
        setVisible(thumbView, show);
    }

    @Override
    public boolean supportsFullscreen() {
        return false;
    }
}
