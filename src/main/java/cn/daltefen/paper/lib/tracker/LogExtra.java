package cn.daltefen.paper.lib.tracker;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.log.ExpBody;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.newlog.NewExtraInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Puts what a card carries from the server into its log record: the object info (what it is, where it
 * sits), the extra info and the experiment ids. A missing source leaves the record as it is.
 */
public final class LogExtra {

    private LogExtra() {
    }

    /** A copy of the object info goes into the record. */
    public static void applyObjectInfo(ObjectInfo objectInfo, NewLogObject log) {
        if (objectInfo != null && log != null) {
            log.setObjectInfo(objectInfo.clone());
        }
    }

    public static void fillObjectInfo(ObjectInfo objectInfo, NewLogObject log) {
        applyObjectInfo(objectInfo, log);
    }

    public static void bindObjectInfo(ObjectInfo objectInfo, NewLogObject log) {
        applyObjectInfo(objectInfo, log);
    }

    public static void attachObjectInfo(ObjectInfo objectInfo, NewLogObject log) {
        applyObjectInfo(objectInfo, log);
    }

    public static void fill(ObjectInfo objectInfo, NewLogObject log) {
        applyObjectInfo(objectInfo, log);
    }

    public static void attach(ObjectInfo objectInfo, NewLogObject log) {
        applyObjectInfo(objectInfo, log);
    }

    /** The extra info goes into the record as its own copy (a fresh one when there is none). */
    public static void applyExtraInfo(NewExtraInfo extraInfo, NewLogObject log) {
        if (log == null) {
            return;
        }
        NewExtraInfo copy = null;
        if (extraInfo != null) {
            copy = LogCopier.copy(withExtra(extraInfo)).getExtraInfo();
        }
        log.setExtraInfo(copy != null ? copy : new NewExtraInfo());
    }

    public static void fillExtraInfo(NewExtraInfo extraInfo, NewLogObject log) {
        applyExtraInfo(extraInfo, log);
    }

    /** The extra info of another record is copied into {@code target}. */
    public static void copyExtraInfo(NewExtraInfo extraInfo, NewLogObject target) {
        applyExtraInfo(extraInfo, target);
    }

    public static void bindExpIds(List<ExpBody> expIds, NewLogObject log) {
        if (log == null) {
            return;
        }
        if (log.getExtraInfo() == null) {
            log.setExtraInfo(new NewExtraInfo());
        }
        log.getExtraInfo().setG_exp_ids(expIds == null ? null : new ArrayList<>(expIds));
    }

    public static void fillExpIdList(List<ExpBody> expIds, NewLogObject log) {
        bindExpIds(expIds, log);
    }

    /** Sets the event code (and the page's event code, when given). */
    public static void applyEventCode(String pageEventCode, String eventCode, NewLogObject log) {
        if (log == null) {
            return;
        }
        log.setEvent_code(eventCode);
        if (pageEventCode != null && !pageEventCode.isEmpty()) {
            log.setP_event_code(pageEventCode);
        }
    }

    private static NewLogObject withExtra(NewExtraInfo extraInfo) {
        NewLogObject holder = new NewLogObject();
        holder.setExtraInfo(extraInfo);
        return holder;
    }

    public static NewLogObject copy(Object source) {
        return LogCopier.copy(source);
    }
}
