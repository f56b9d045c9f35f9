/*
 * Wraps a list of LogObject entries that starts empty and can be reached through the public field
 * or the accessors.
 */
package cn.daltefen.paper.bean.log;

import java.util.ArrayList;
import java.util.List;

public class LogList {

    public List<LogObject> logList = new ArrayList<>();

    public List<LogObject> getLogList() {
        return logList;
    }

    public void setLogList(List<LogObject> logList) {
        this.logList = logList;
    }

    public LogList() {
        logList = new ArrayList<>();
    }
}
