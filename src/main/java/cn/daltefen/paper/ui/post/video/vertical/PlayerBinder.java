package cn.daltefen.paper.ui.post.video.vertical;

import cn.daltefen.android.ui.BaseVideoView;

// Gives a released video view a fresh player and its texture (PaperVerticalVideoFragment, on each page switch).
public final class PlayerBinder {

    private PlayerBinder() {
    }

    public static void bind(BaseVideoView videoView) {
        videoView.initPlayer();
        videoView.initTextureView();
    }
}
