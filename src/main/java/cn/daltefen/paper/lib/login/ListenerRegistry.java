package cn.daltefen.paper.lib.login;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pages showing paid content register here: they hear of logins through {@link LoginManager} and of
 * subscriptions bought through {@link #notifySubscribed(String)}.
 */
public final class ListenerRegistry {

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private final CopyOnWriteArrayList<PaidStateListener> listeners = new CopyOnWriteArrayList<>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(PaidStateListener listener) {
        if (listener != null && listeners.addIfAbsent(listener)) {
            LoginManager.getInstance().addListener(listener);
        }
    }

    public void unregister(PaidStateListener listener) {
        listeners.remove(listener);
        LoginManager.getInstance().removeListener(listener);
    }

    /** The column with this node id was subscribed: every listener hears it is paid now. */
    public void notifySubscribed(String nodeId) {
        for (PaidStateListener listener : listeners) {
            listener.onPaidChange(nodeId, true);
        }
    }
}
