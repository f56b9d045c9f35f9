package cn.daltefen.paper.initializer;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.network.NetStateReceiver;

// AbsPreferencesApp.initApp: starts watching the network state for the application.
public final class NetInitializer {

    private NetInitializer() {
    }

    /** Registers the network state receiver once; does nothing before the application has set its context. */
    public static void init() {
        if (PaperApp.appContext != null) {
            NetStateReceiver.register(PaperApp.appContext);
        }
    }
}
