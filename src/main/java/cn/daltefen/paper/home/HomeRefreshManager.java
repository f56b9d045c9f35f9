package cn.daltefen.paper.home;

import java.util.concurrent.CopyOnWriteArrayList;

// HomeFragment registers here; a refresh asked for while the home page is hidden stays pending
// until the page shows again.
public class HomeRefreshManager {
    private static final HomeRefreshManager INSTANCE = new HomeRefreshManager();
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean pending;

    public static HomeRefreshManager getInstance() {
        return INSTANCE;
    }

    public void register(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
