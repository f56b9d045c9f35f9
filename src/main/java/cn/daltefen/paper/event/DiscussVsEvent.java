/*
 * Carries one flag, isShowing, which stays false until a sender sets it.
 */
package cn.daltefen.paper.event;

public class DiscussVsEvent {

    public boolean isShowing;
}
