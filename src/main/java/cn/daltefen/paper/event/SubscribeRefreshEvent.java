/*
 * Carries a refresh flag that is false by default; setRefresh returns this so calls can be
 * chained.
 */
package cn.daltefen.paper.event;

public class SubscribeRefreshEvent {
    public boolean refresh;

    public SubscribeRefreshEvent setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }
}
