/*
 * Forwards each card's exposure start and end to ChannelTracker, passing the card data unchanged.
 */
package cn.daltefen.paper.custom.view.exposure;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/** Reports card exposures to the channel tracker. */
public class TrackerExposureLogger<T> implements ExposureLogger<T> {

    @Override
    public void onExposureStart(T data) {
        ChannelTracker.reportExposureStart(data);
    }

    @Override
    public void onExposureEnd(T data, long durationMs) {
        // The tracker gets only the data; durationMs is not passed on.
        ChannelTracker.reportExposureEnd(data);
    }
}
