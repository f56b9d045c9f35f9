/*
 * Holds a public, initially empty list of log objects; the setter replaces the list itself.
 */
package cn.daltefen.paper.bean.newlog;

import java.util.ArrayList;
import java.util.List;

public class NewLogList {
    public List<NewLogObject> logList = new ArrayList<>();

    public List<NewLogObject> getLogList() {
        return logList;
    }

    public void setLogList(List<NewLogObject> logList) {
        this.logList = logList;
    }
}
