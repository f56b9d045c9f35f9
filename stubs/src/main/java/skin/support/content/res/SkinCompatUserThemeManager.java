// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

/** Colours the app sets at run time for its colour resources (by entry name); they win over any skin. */
public final class SkinCompatUserThemeManager {
    private static SkinCompatUserThemeManager instance;
    private final Map<String, String> colors = new HashMap<>();
    private final SkinPreference preference;

    private SkinCompatUserThemeManager() {
        preference = SkinPreference.getInstance();
        String json = preference == null ? "" : preference.getUserTheme();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    colors.put(key, object.getString(key));
                }
            } catch (JSONException e) {
                colors.clear();
            }
        }
    }

    /**
     * Unlike skin-support, which keeps one manager for the process, this stub rebuilds it,
     * reloading the saved colours, whenever SkinPreference was set up again.
     */
    public static synchronized SkinCompatUserThemeManager get() {
        if (instance == null || instance.preference != SkinPreference.getInstance()) {
            instance = new SkinCompatUserThemeManager();
        }
        return instance;
    }

    /** Sets the colour (e.g. {@code "#FF00A5EB"}) for a colour resource; invalid colours are ignored. */
    public synchronized void addColorState(int colorRes, String colorDefault) {
        if (!isValidColor(colorDefault)) {
            return;
        }
        String entry = entryName(colorRes);
        if (entry != null) {
            colors.put(entry, colorDefault);
        }
    }

    public synchronized void removeColorState(int colorRes) {
        String entry = entryName(colorRes);
        if (entry != null) {
            colors.remove(entry);
        }
    }

    public synchronized ColorStateList getColorStateList(int colorRes) {
        if (colors.isEmpty()) {
            return null;
        }
        String entry = entryName(colorRes);
        String value = entry == null ? null : colors.get(entry);
        // Each user colour here is a single colour string, so the list gives that colour in every
        // state; skin-support can also keep a separate colour per state.
        return value == null ? null : ColorStateList.valueOf(Color.parseColor(value));
    }

    /** Saves the colours and tells the observers. */
    public void apply() {
        synchronized (this) {
            SkinPreference.getInstance().setUserTheme(new JSONObject(colors).toString());
        }
        SkinCompatManager.getInstance().notifyUpdateSkin();
    }

    public void clearColors() {
        synchronized (this) {
            colors.clear();
        }
        apply();
    }

    synchronized boolean isColorEmpty() {
        return colors.isEmpty();
    }

    private static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String entryName(int resId) {
        Context context = SkinCompatManager.getInstance().getContext();
        try {
            if ("color".equals(context.getResources().getResourceTypeName(resId))) {
                return context.getResources().getResourceEntryName(resId);
            }
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
        return null;
    }
}
