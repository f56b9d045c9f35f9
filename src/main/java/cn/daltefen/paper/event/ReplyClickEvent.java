/*
 * Carries three strings, type, target and extra, set together in that argument order.
 */
package cn.daltefen.paper.event;

public class ReplyClickEvent {

    public String type;
    public String target;
    public String extra;

    public ReplyClickEvent(String type, String target, String extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
