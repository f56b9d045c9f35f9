/*
 * Carries an untyped history entry, its list position and a type string, all set at construction.
 */
package cn.daltefen.paper.event;

public class DeleteHistoryEvent {

    public Object history;
    public int position;
    public String type;

    public DeleteHistoryEvent(Object history, int position, String type) {
        this.history = history;
        this.position = position;
        this.type = type;
    }
}
