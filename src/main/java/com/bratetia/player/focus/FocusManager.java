/*
 * A process-wide singleton routes system audio focus callbacks to one FocusListener. requestFocus
 * stores the caller and asks the AudioManager for lasting music-stream focus; onAudioFocusChange
 * then maps each change code onto that listener. abandonFocus clears it and gives focus up, but
 * only for the current holder.
 */
package com.bratetia.player.focus;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the app's audio focus for one listener at a time (the video manager): a lasting loss asks
 * it to pause, a short loss and the regain are passed on as transient changes.
 */
public class FocusManager implements AudioManager.OnAudioFocusChangeListener {

    public interface FocusListener {
        void onFocusLoss(boolean needPause);

        void onFocusTransient(boolean transientLoss);
    }

    /**
     * volatile so the double-checked lazy creation in getInstance sees a fully built object across
     * threads.
     */
    private static volatile FocusManager instance;
    private FocusListener listener;

    public static FocusManager getInstance() {
        if (instance == null) {
            synchronized (FocusManager.class) {
                if (instance == null) {
                    instance = new FocusManager();
                }
            }
        }
        return instance;
    }

    public void requestFocus(Context context, FocusListener listener) {
        // A new request replaces the previous listener without telling it.
        this.listener = listener;
        AudioManager audioManager = audioManager(context);
        if (audioManager != null) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void abandonFocus(Context context, FocusListener listener) {
        // A listener that was already replaced returns here, so it cannot give up focus the newer
        // holder asked for.
        if (this.listener != listener) {
            return;
        }
        this.listener = null;
        AudioManager audioManager = audioManager(context);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Read once, so the null check and the call use the same listener.
        FocusListener current = listener;
        if (current == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                current.onFocusLoss(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // Ducking is treated as a transient loss too.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                current.onFocusTransient(true);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                current.onFocusTransient(false);
                break;
            default:
                break;
        }
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
