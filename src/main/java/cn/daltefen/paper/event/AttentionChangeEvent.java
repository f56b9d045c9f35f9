/*
 * Carries no data; subscribers react to the event type alone.
 */
package cn.daltefen.paper.event;

public class AttentionChangeEvent {

    public AttentionChangeEvent() {
    }
}
