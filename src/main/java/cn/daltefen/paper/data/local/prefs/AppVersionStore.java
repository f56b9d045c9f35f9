package cn.daltefen.paper.data.local.prefs;

import com.blankj.utilcode.util.SPUtils;

/** The app's version code, and the one it had before the last update, kept in preferences. */
public class AppVersionStore {

    private static final String KEY_VERSION_CODE = "app_version_code";
    private static final String KEY_LAST_VERSION_CODE = "app_last_version_code";

    /** 0 before the first update was seen. */
    public static int getVersionCode() {
        return SPUtils.getInstance().getInt(KEY_VERSION_CODE, 0);
    }

    public static void setVersionCode(int versionCode) {
        SPUtils.getInstance().put(KEY_VERSION_CODE, versionCode);
    }

    public static void setLastVersionCode(int versionCode) {
        SPUtils.getInstance().put(KEY_LAST_VERSION_CODE, versionCode);
    }
}
