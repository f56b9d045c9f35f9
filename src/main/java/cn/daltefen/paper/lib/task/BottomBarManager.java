package cn.daltefen.paper.lib.task;

import android.os.Handler;
import android.os.Looper;

// Serves MainContainerFragment: the main-thread handler its bottom bar updates are posted to.
public final class BottomBarManager {

    private static final BottomBarManager INSTANCE = new BottomBarManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private BottomBarManager() {
    }

    public static BottomBarManager getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }
}
