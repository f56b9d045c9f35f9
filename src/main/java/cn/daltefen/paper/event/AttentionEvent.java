/*
 * Carries an action type, whose enum has just ADD_ATTENTION.
 */
package cn.daltefen.paper.event;

public class AttentionEvent {

    public Type type;

    public AttentionEvent(Type type) {
        this.type = type;
    }

    public enum Type {
        ADD_ATTENTION
    }
}
