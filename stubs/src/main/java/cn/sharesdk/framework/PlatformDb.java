// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import com.mob.MobSDK;
import java.util.HashMap;
import java.util.Map;

/** A platform's stored account (token, user) in SharedPreferences, or in memory before MobSDK has a context. */
public class PlatformDb {
    private final String platformName;
    private final Map<String, String> memory = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    private SharedPreferences prefs() {
        Context context = MobSDK.getContext();
        return context == null ? null
                : context.getSharedPreferences("cn_sharesdk_db_" + platformName, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, null) : memory.get(key);
    }

    public void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }

    void clear() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
        memory.clear();
    }

    public String getToken() {
        return get("token");
    }

    public void putToken(String token) {
        put("token", token);
    }

    public String getTokenSecret() {
        return get("secret");
    }

    public void putTokenSecret(String secret) {
        put("secret", secret);
    }

    public String getUserId() {
        return get("userID");
    }

    public void putUserId(String userId) {
        put("userID", userId);
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserGender() {
        return get("gender");
    }

    /** Seconds the token is valid for after it was stored. */
    public long getExpiresIn() {
        String v = get("expiresIn");
        return v == null ? 0 : Long.parseLong(v);
    }

    public void putExpiresIn(long expiresIn) {
        put("expiresIn", String.valueOf(expiresIn));
        put("expiresTime", String.valueOf(System.currentTimeMillis() + expiresIn * 1000));
    }

    /** When the token expires, in milliseconds since the epoch (0 when unknown). */
    public long getExpiresTime() {
        String v = get("expiresTime");
        return v == null ? 0 : Long.parseLong(v);
    }
}
