package cn.daltefen.paper.initializer;

import com.blankj.utilcode.util.Utils;

import cn.daltefen.paper.app.PaperApp;

// AbsPreferencesApp.initApp: sets up the utility library for the application before anything uses it.
public final class AppInitializer {

    private AppInitializer() {
    }

    /** Does nothing before the application has set its context. */
    public static void init() {
        if (PaperApp.appContext != null) {
            Utils.init(PaperApp.appContext);
        }
    }
}
