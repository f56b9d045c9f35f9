/*
 * Declares a callback with no arguments and no result, onEvent.
 */
package cn.daltefen.paper.lib.video;

public interface VideoCallback {
    void onEvent();
}
