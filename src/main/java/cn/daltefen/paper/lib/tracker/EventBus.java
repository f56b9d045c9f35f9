package cn.daltefen.paper.lib.tracker;

// Instance front of the share log for callers that write EventBus.getInstance().logShare(...)
// (PyqCard66ViewHolder); the record goes through ChannelTracker.
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void logShare(Object platform, Object type, Object subType, Object objectId) {
        ChannelTracker.logShare(platform, type, subType, objectId);
    }
}
