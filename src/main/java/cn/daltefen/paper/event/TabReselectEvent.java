/*
 * Carries two int indexes, both zero until a sender sets them.
 */
package cn.daltefen.paper.event;

public class TabReselectEvent {

    public int index;
    public int tabIndex;
}
