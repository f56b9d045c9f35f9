/*
 * Carries an optional payload; the no-argument constructor leaves data null.
 */
package cn.daltefen.paper.event;

public class CardOrderEvent {

    public Object data;

    public CardOrderEvent() {
    }

    public CardOrderEvent(Object data) {
        this.data = data;
    }
}
