package cn.daltefen.paper.ui.post.video.vertical.content;

import android.content.Context;

import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.bean.ContentObject;

import org.greenrobot.eventbus.EventBus;

// Tells the open pages that a video was collected (PaperVerticalVideoContFragment, after the server accepted it).
public final class CollectNotifier {

    public static final class Collected {
        public final String contId;

        Collected(String contId) {
            this.contId = contId;
        }
    }

    private CollectNotifier() {
    }

    // PodcastPlayActivity: a content page collected; from names the page (unused here).
    public static void onCollected(Context context, ContentObject content, String from) {
        if (content != null) {
            EventBus.getDefault().post(new Collected(content.getContId()));
        }
    }

    public static void onCollected(Context context, VideoDetailBody videoDetail) {
        if (videoDetail != null) {
            EventBus.getDefault().post(new Collected(videoDetail.getContId()));
        }
    }
}
