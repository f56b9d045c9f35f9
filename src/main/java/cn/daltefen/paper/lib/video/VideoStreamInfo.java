package cn.daltefen.paper.lib.video;

// What the vertical card video knows about the video it plays (PaperVideoViewVertical).
public class VideoStreamInfo {

    private final String url;
    private final boolean live;

    public VideoStreamInfo(String url, boolean live) {
        this.url = url;
        this.live = live;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLive() {
        return live;
    }
}
