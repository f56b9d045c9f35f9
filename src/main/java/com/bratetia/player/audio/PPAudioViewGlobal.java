package com.bratetia.player.audio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The audio player that floats over every page while audio plays in the background; it keeps the
 * audio notification in step with its state.
 */
public class PPAudioViewGlobal extends PPAudioView {

    public PPAudioViewGlobal(Context context) {
        super(context);
    }

    public PPAudioViewGlobal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPAudioViewGlobal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void updateAudioNotification(boolean isPause) {
        AudioNotification.getInstance().updateNotification(this, isPause, getContext().getClass());
    }

    @Override
    protected void cancelAudioNotification() {
        AudioNotification.getInstance().removeView(this);
    }
}
