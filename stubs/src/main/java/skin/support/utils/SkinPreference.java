// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers the loaded skin (name and loader strategy) and the user colours across runs. */
public final class SkinPreference {
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";
    private static final String KEY_USER_THEME = "skin-user-theme-json";
    private static SkinPreference instance;
    private final Context appContext;
    private final SharedPreferences prefs;

    private SkinPreference(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Unlike skin-support, which creates the instance only on the first call, this stub
        // replaces it when given another application context.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new SkinPreference(context);
        }
    }

    public static SkinPreference getInstance() {
        return instance;
    }

    public String getSkinName() {
        return prefs.getString(KEY_SKIN_NAME, "");
    }

    public int getSkinStrategy() {
        return prefs.getInt(KEY_SKIN_STRATEGY, -1);
    }

    public void setSkin(String skinName, int strategy) {
        prefs.edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).apply();
    }

    public String getUserTheme() {
        return prefs.getString(KEY_USER_THEME, "");
    }

    public void setUserTheme(String json) {
        prefs.edit().putString(KEY_USER_THEME, json).apply();
    }
}
