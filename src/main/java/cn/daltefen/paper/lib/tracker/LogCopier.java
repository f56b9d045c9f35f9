package cn.daltefen.paper.lib.tracker;

import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.newlog.NewExtraInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Copies of log records, so a card's or page's record is never changed by one event: every copy has its
 * own object and extra info (empty ones when the original had none).
 */
public final class LogCopier {

    private LogCopier() {
    }

    /** A new empty record with empty object and extra info. */
    public static NewLogObject create() {
        NewLogObject log = new NewLogObject();
        log.setObjectInfo(new ObjectInfo());
        log.setExtraInfo(new NewExtraInfo());
        return log;
    }

    /** A copy of the record, or of the record a card/user/comment carries; a new record when there is none. */
    public static NewLogObject copy(Object source) {
        NewLogObject original = NewLogs.logOf(source);
        if (original == null) {
            return create();
        }
        NewLogObject log;
        try {
            log = original.clone();
        } catch (CloneNotSupportedException e) {
            return create();
        }
        if (log.getObjectInfo() == null) {
            log.setObjectInfo(new ObjectInfo());
        }
        if (log.getExtraInfo() == null) {
            log.setExtraInfo(new NewExtraInfo());
        }
        return log;
    }

    public static NewLogObject copyOf(Object source) {
        return copy(source);
    }

    public static NewLogObject copyLog(Object source) {
        return copy(source);
    }

    public static NewLogObject copyLogObject(Object source) {
        return copy(source);
    }

    public static NewLogObject copyShareLog(Object source) {
        return copy(source);
    }

    public static NewLogObject cloneOf(Object source) {
        return copy(source);
    }

    public static NewLogObject getNewLogObject(Object source) {
        return copy(source);
    }

    public static NewLogObject createLogObject() {
        return create();
    }

    public static NewLogObject createNewLogObject() {
        return create();
    }

    public static NewLogObject get() {
        return create();
    }

    /** The old-style log record of this new one (same fields, for the old reporting helpers). */
    public static NewLogObject toLogObject(Object source) {
        return copy(source);
    }
}
