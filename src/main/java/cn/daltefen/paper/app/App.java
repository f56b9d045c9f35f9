package cn.daltefen.paper.app;

import cn.daltefen.paper.lib.network.NetworkMonitor;

import com.mob.MobApplication;

/**
 * The running application, reachable from code that has no context at hand (App.get()).
 */
public abstract class App extends MobApplication {

    private static App instance;

    public static App get() {
        return instance;
    }

    /** Connection changes (Wi-Fi, mobile data, none) for screens that follow them. */
    public NetworkMonitor getNetworkObservable() {
        return NetworkMonitor.getInstance();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
