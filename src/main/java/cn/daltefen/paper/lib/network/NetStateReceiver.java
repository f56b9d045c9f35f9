/*
 * Turns connectivity broadcasts into NetStateListener calls, once per change of connection type.
 * register records the current type and registers one receiver on the application context.
 * onReceive reads the type again and, only when it differs from the last one, calls every listener
 * with disconnect, mobile or Wi-Fi. The listeners are held statically, so ones added before
 * register are told too.
 */
package cn.daltefen.paper.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens for connectivity broadcasts (registered at run time; the manifest cannot declare this
 * action for current platforms) and tells its listeners when the connection type changes.
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final List<NetStateListener> listeners = new CopyOnWriteArrayList<>();
    private static NetStateReceiver receiver;
    /**
     * Set in register, so a first broadcast carrying the type already in force is dropped.
     */
    private static ConnectivityUtils.NetworkType lastType;

    public static synchronized void register(Context context) {
        // Repeated calls do nothing while a receiver is registered, and both methods are
        // synchronized on the class.
        if (receiver != null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        lastType = ConnectivityUtils.getNetworkType(app);
        receiver = new NetStateReceiver();
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void unregister(Context context) {
        if (receiver != null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            app.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void addListener(NetStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(NetStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityUtils.NetworkType type = ConnectivityUtils.getNetworkType(context);
        // Example: Wi-Fi to Wi-Fi is dropped; Wi-Fi to MOBILE calls onMobileConnect on each
        // listener; ETHERNET or OTHER falls through to onWifiConnect.
        if (type == lastType) {
            return;
        }
        lastType = type;
        for (NetStateListener listener : listeners) {
            if (type == ConnectivityUtils.NetworkType.NONE) {
                listener.onNetAllDisconnect();
            } else if (type == ConnectivityUtils.NetworkType.MOBILE) {
                listener.onMobileConnect();
            } else {
                listener.onWifiConnect();
            }
        }
    }
}
