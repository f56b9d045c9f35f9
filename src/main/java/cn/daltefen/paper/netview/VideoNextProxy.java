/*
 * Forwards each network change to the PPVideoViewNext passed first, through its onNetStateChanged.
 */
package cn.daltefen.paper.netview;

import com.bratetia.player.video.PPVideoViewNext;

/** PPVideoViewNext 代理类 */
public class VideoNextProxy implements NetChangeHelper.NetChangeCallback {

    private PPVideoViewNext videoViewNext;

    VideoNextProxy(Object... objects) {
        videoViewNext = (PPVideoViewNext) objects[0];
    }

    @Override
    public void update() {
        videoViewNext.onNetStateChanged();
    }
}
