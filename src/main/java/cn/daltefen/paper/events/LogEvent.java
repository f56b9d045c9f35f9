package cn.daltefen.paper.events;

// Serves OfflineReadingActivity: a click on a download log entry.
public class LogEvent {
    public final String logId;
    public final String dataStatus;

    public LogEvent(String logId, String dataStatus) {
        this.logId = logId;
        this.dataStatus = dataStatus;
    }
}
