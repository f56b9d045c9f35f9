package com.bratetia.player.listener;

import com.bratetia.player.video.PPVideoView;

/** Told once a video view has finished preparing and is ready to show its first frame. */
public interface PlayerCallback {
    void onPrepareEnd(PPVideoView videoView);
}
