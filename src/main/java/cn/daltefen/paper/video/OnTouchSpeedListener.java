package cn.daltefen.paper.video;

/**
 * Told about a long-press fast-play gesture on a player: where it started, where the finger moved,
 * and that it ended.
 */
public interface OnTouchSpeedListener {

    default void onSpeedStart(float x, float y) {
    }

    default void onSpeedChange(float x, float y) {
    }

    void onSpeedEnd();
}
