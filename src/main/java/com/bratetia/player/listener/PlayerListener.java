package com.bratetia.player.listener;

/**
 * Engine events. A {@link com.bratetia.player.PlayerEngine} reports them to the
 * {@link com.bratetia.player.VideoManager}, which passes them on to its current view.
 */
public interface PlayerListener {
    void onNormal();

    void onPrepare();

    void onPrepareEnd();

    void onStart();

    void onPause();

    void onError();

    void onComplete();

    void onBufferStart();

    void onBufferEnd();

    void onSeekComplete();

    void onBufferingUpdate(int percent);
}
