package cn.daltefen.paper.lib.network;

import cn.daltefen.paper.app.PaperApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide connection listener: keeps PaperApp's connection flags current and passes each
 * change on to the screens that registered through PaperApp.addNetChangeListener.
 */
public class NetStateDispatcher implements NetStateListener {

    private final List<NetStateListener> listeners = new CopyOnWriteArrayList<>();

    /** Registers a listener for later connection changes. */
    public void onNetTypeChanged(NetStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetStateListener listener) {
        listeners.remove(listener);
    }

    /** Passes a Wi-Fi connection found by a re-check on to the listeners. */
    public void handleWifiConnected() {
        for (NetStateListener listener : listeners) {
            listener.onWifiConnect();
        }
    }

    /** Passes a mobile connection found by a re-check on to the listeners. */
    public void handleMobileConnected() {
        for (NetStateListener listener : listeners) {
            listener.onMobileConnect();
        }
    }

    @Override
    public void onWifiConnect() {
        PaperApp.setNetConnected(true);
        PaperApp.set4GConnected(false);
        handleWifiConnected();
    }

    @Override
    public void onMobileConnect() {
        PaperApp.setNetConnected(true);
        PaperApp.set4GConnected(true);
        handleMobileConnected();
    }

    @Override
    public void onNetAllDisconnect() {
        PaperApp.setNetConnected(false);
        PaperApp.set4GConnected(false);
        for (NetStateListener listener : listeners) {
            listener.onNetAllDisconnect();
        }
    }
}
