/*
 * Holds four final values set at construction and exposed only through getters, so an event cannot
 * change after it is built.
 */
package cn.daltefen.paper.events;

import cn.daltefen.paper.bean.OfflineCache;

// Serves OfflineReadingActivity: a status change, or a cache checked / unchecked in the lists.
public class CacheEvent {
    private final boolean statusEvent;
    private final boolean checked;
    private final OfflineCache cache;
    private final boolean exitEdit;

    /**
     * Arguments go in field order: statusEvent, checked, cache, exitEdit; three of them are
     * booleans, so a swap still compiles.
     */
    public CacheEvent(boolean statusEvent, boolean checked, OfflineCache cache, boolean exitEdit) {
        this.statusEvent = statusEvent;
        this.checked = checked;
        this.cache = cache;
        this.exitEdit = exitEdit;
    }

    public boolean isStatusEvent() {
        return statusEvent;
    }

    public boolean isChecked() {
        return checked;
    }

    public OfflineCache cache() {
        return cache;
    }

    public boolean isExitEdit() {
        return exitEdit;
    }
}
