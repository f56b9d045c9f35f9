/*
 * Carries one of two actions, add or close attention, chosen from the nested enum.
 */
package cn.daltefen.paper.event;

public class GovAttentionEvent {

    public Action action;

    public GovAttentionEvent(Action action) {
        this.action = action;
    }

    public enum Action {
        ADD_ATTENTION, CLOSE_ATTENTION
    }
}
