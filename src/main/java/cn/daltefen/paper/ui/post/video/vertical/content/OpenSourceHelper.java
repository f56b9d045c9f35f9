package cn.daltefen.paper.ui.post.video.vertical.content;

import cn.daltefen.network.response.body.VideoDetailBody;

// The source label a video was opened from, as the server gave it (PaperVerticalVideoContFragment's play log).
public final class OpenSourceHelper {

    private OpenSourceHelper() {
    }

    public static String getSource(VideoDetailBody videoDetail) {
        return videoDetail == null ? null : videoDetail.getSource();
    }
}
