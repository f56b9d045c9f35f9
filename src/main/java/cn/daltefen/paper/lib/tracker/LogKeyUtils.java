package cn.daltefen.paper.lib.tracker;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * The log record of each page, kept by a page key ("lm", "search", "history", a content id...): the
 * events of a page are copies of it.
 */
public final class LogKeyUtils {

    private static final Map<String, NewLogObject> PAGES = new ConcurrentHashMap<>();

    private LogKeyUtils() {
    }

    /** The page's record, made with the key as page id on first use. */
    public static NewLogObject getLogObject(String key) {
        String k = key == null ? "" : key;
        NewLogObject log = PAGES.get(k);
        if (log == null) {
            log = LogCopier.create();
            log.setPage_id(k);
            if (!TextUtils.isEmpty(k)) {
                PAGES.put(k, log);
            }
        }
        return log;
    }

    public static void putLogObject(String key, NewLogObject log) {
        if (key != null && log != null) {
            PAGES.put(key, log);
        }
    }

    public static NewLogObject fromKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject buildKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject getLogKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject getKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject createKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject createLogKey(String key) {
        return getLogObject(key);
    }

    public static NewLogObject keyOf(String key) {
        return getLogObject(key);
    }

    public static NewLogObject createLogObject(String key) {
        return getLogObject(key);
    }

    /** The record of a content page, by content id. */
    public static NewLogObject buildLogObject(String contId) {
        return getLogObject(contId);
    }
}
