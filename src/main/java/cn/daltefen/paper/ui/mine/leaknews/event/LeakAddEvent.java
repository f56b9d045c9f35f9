/*
 * Asks for media to add; type is 1 from the image grid and 2 from the video grid.
 */
package cn.daltefen.paper.ui.mine.leaknews.event;

/**
 * EventBus 添加图文
 */

public class LeakAddEvent {
    public int type;

    public LeakAddEvent(int type) {
        this.type = type;
    }
}
