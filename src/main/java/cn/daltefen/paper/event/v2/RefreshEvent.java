/*
 * Event object carrying one business id; the no-argument constructor leaves it at 0.
 */
package cn.daltefen.paper.event.v2;

import androidx.annotation.Keep;

@Keep
public class RefreshEvent {
    public int businessId;

    public RefreshEvent() {
    }

    public RefreshEvent(int businessId) {
        this.businessId = businessId;
    }
}
