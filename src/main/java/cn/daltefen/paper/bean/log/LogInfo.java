/*
 * Holds a log record's id, send time, time and type as strings, filled only through setters. clone
 * gives an independent shallow copy.
 */
package cn.daltefen.paper.bean.log;

public class LogInfo implements Cloneable {

    String log_id;
    /**
     * Times are kept as strings here; no format is checked.
     */
    String log_send_time;
    String log_time;
    String log_type;

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setLog_send_time(String log_send_time) {
        this.log_send_time = log_send_time;
    }

    public void setLog_time(String log_time) {
        this.log_time = log_time;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    @Override
    public LogInfo clone() {
        try {
            return (LogInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
