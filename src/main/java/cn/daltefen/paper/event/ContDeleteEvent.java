/*
 * Carries a content id and its list position, both set by the constructor.
 */
package cn.daltefen.paper.event;

public class ContDeleteEvent {

    public String contId;
    public int position;

    public ContDeleteEvent(String contId, int position) {
        this.contId = contId;
        this.position = position;
    }
}
