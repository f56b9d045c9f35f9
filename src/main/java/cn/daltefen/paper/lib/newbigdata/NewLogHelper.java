package cn.daltefen.paper.lib.newbigdata;

import cn.daltefen.paper.bean.newlog.NewLogObject;

// A copy of a content's log record to fill in for one report, leaving the content's own record as it is
// (SolarTermsSkinDialogFragment).
public class NewLogHelper {

    public static NewLogObject convert(NewLogObject source) {
        if (source == null) {
            return null;
        }
        try {
            return source.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
