/*
 * Carries one type string, set by the constructor.
 */
package cn.daltefen.paper.event;

public class ReachMaxEvent {

    public String type;

    public ReachMaxEvent(String type) {
        this.type = type;
    }
}
