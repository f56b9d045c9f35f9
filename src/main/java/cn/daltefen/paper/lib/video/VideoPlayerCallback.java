package cn.daltefen.paper.lib.video;

/** Told when a card's player starts playing. */
public interface VideoPlayerCallback {
    void onStartPlay();
}
