package cn.daltefen.paper.ui.dialog.handover;

import android.content.Context;

import cn.daltefen.paper.data.prefs.UserInfoPrefs;
import cn.daltefen.paper.util.cache2.CacheFiles;

// Drops what belongs to the old server before the app restarts on another one (HandoverFragment).
public class SessionManager {

    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        UserInfoPrefs.clearUserInfo();
        CacheFiles.clearJsonCache();
    }
}
