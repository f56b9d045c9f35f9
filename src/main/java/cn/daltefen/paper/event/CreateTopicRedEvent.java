/*
 * Carries one flag, show, which stays false until a sender sets it.
 */
package cn.daltefen.paper.event;

public class CreateTopicRedEvent {

    public boolean show;
}
