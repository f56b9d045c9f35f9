/*
 * Carries one flag, hovering, which stays false until a sender sets it.
 */
package cn.daltefen.paper.event;

public class HoveringViewEvent {

    public boolean hovering;
}
