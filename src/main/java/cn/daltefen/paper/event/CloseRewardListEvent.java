/*
 * Carries no data; the event's type alone is the signal.
 */
package cn.daltefen.paper.event;

public class CloseRewardListEvent {

    public CloseRewardListEvent() {
    }
}
