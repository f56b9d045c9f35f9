package cn.daltefen.paper.event;

/** A tap on the timeline inside a web page: {@link #SHARE} or {@link #READ_MORE}. */
public class TimelineActionEvent {
    public static final int SHARE = 1;
    public static final int READ_MORE = 2;

    public int action;

    public TimelineActionEvent(int action) {
        this.action = action;
    }
}
