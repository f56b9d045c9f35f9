package cn.daltefen.paper.ui.post.video.vertical;

// The content id of the vertical video now playing (PaperVerticalVideoFragment sets it on each page switch).
public final class CurrentContHolder {

    private static final CurrentContHolder DEFAULT = new CurrentContHolder();

    private volatile String currentContId;

    private CurrentContHolder() {
    }

    public static CurrentContHolder getDefault() {
        return DEFAULT;
    }

    public void setCurrentContId(String contId) {
        this.currentContId = contId;
    }
}
