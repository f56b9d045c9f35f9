/*
 * Callback that receives a PPVideoView; PaperVideoViewNext hands it to FullscreenHelper.
 */
package cn.daltefen.paper.lib.video.share;

import com.bratetia.player.video.PPVideoView;

public interface ShareCallback {
    void onShare(PPVideoView videoView);
}
