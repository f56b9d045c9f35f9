package cn.daltefen.paper.ui.main.content;

/**
 * Lets a tab's fragment open a given target and channel when switched to.
 */
public interface TabJumpTarget {
    void jumpTo(String targetId, String chnId, String chnName);
}
