package cn.daltefen.paper.ui.post.video.vertical;

// Which pager page holds the vertical video player (PaperVerticalVideoFragment pins it on play, releases on destroy).
public final class PlayerCache {

    public static final PlayerCache instance = new PlayerCache();

    private int pinnedPosition = -1;

    private PlayerCache() {
    }

    public void pinTo(int position) {
        pinnedPosition = position;
    }

    public void release() {
        pinnedPosition = -1;
    }
}
