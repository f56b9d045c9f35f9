package cn.daltefen.paper.tracking;

import java.util.HashMap;
import java.util.Map;

// Remembers which source a page was opened from, by the page's id (HaveBoughtColumnAdapter records,
// SubjectFragment reads it for its tracking event).
public final class ListContHelper {

    private static final Map<String, String> SOURCES = new HashMap<>();

    private ListContHelper() {
    }

    public static synchronized void recordSource(String id, String source) {
        if (id != null) {
            SOURCES.put(id, source);
        }
    }

    /** The source recorded for the id, or null when none was recorded. */
    public static synchronized String getPageInfo(String id) {
        return id == null ? null : SOURCES.get(id);
    }
}
