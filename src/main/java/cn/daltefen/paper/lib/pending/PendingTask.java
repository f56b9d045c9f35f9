/*
 * Holds at most one deferred Runnable and runs it 500 ms later, but only if the user is logged in
 * when runTask is called.
 */
package cn.daltefen.paper.lib.pending;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class PendingTask {
    private static final PendingTask INSTANCE = new PendingTask();
    private Runnable task = null;
    public static boolean busy = false;

    public static void setTask(Runnable runnable) {
        INSTANCE.task = runnable;
        busy = false;
    }

    public static void clearTask() {
        INSTANCE.task = null;
        busy = false;
    }

    public static void runTask() {
        if (!busy && INSTANCE.task != null) {
            if (UserManager.isLoggedIn()) {
                RxCacheUtils.postDelayedMillis(500, INSTANCE.task);
            }
            // The task is cleared whether or not it was posted, so a task found while logged out
            // is dropped rather than kept.
            clearTask();
        }
    }
}
