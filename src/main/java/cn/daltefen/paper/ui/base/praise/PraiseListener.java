/*
 * Callback for a praise event, given the content id, comment id and state.
 */
package cn.daltefen.paper.ui.base.praise;

/**
 * 点赞事件的监听者
 */

public interface PraiseListener {
    void onPraised(String contId, String commentId, int state);
}
