package cn.daltefen.paper.ui.post.video.vertical;

import android.view.ViewGroup;

import cn.daltefen.android.ui.BaseVideoView;

// Gives a released video view a fresh player and its texture, and takes it out of the page it played in, so the next
// page can hold it (PaperVerticalVideoFragment, on each page switch).
public final class PlayerBinder {

    private PlayerBinder() {
    }

    public static void bind(BaseVideoView videoView) {
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        videoView.initPlayer();
        videoView.initTextureView();
    }
}
