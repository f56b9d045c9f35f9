/*
 * Carries one int type, set by the constructor.
 */
package cn.daltefen.paper.event;

public class PublishSuccessEvent {

    public int type;

    public PublishSuccessEvent(int type) {
        this.type = type;
    }
}
