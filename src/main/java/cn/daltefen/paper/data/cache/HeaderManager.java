/*
 * Builds one shared map of HTTP request headers from device, app, user, location and network data,
 * and keeps it current. The private constructor loads or creates the stored identifiers, captures
 * fixed values, fills the map through initHeaders, then subscribes to UserManager so that login,
 * logout and token refresh rewrite the user entries. Other entries change only when a caller
 * invokes the matching public update method. getHeaders hands out the live map itself, so callers
 * see every later change.
 */
package cn.daltefen.paper.data.cache;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import cn.daltefen.ad.AdNativeUtils;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.ChannelUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maintains HTTP request headers and provides them at runtime.
 */
public class HeaderManager implements UserManager.UserStateListener, UserManager.UserInfoListener {
    private static final HeaderManager INSTANCE = new HeaderManager();
    /**
     * ConcurrentHashMap rejects null keys and values, so every value put here must be non-null;
     * absent optional values are removed or skipped instead.
     */
    private final Map<String, String> headers;
    private volatile String uuid;
    private final String deviceId;
    private final String clientType;
    private final String appVersion;
    private final String userAgent;
    private final String channel;
    private final String systemVersion;
    /**
     * Held as width*height; non-final because updateResolution and setResolution rewrite it after
     * construction.
     */
    private volatile String resolution;
    private final String packageName;
    private final String bootMark;
    private final String updateMark;

    private HeaderManager() {
        headers = new ConcurrentHashMap<>();
        // Load or create uuid
        if (TextUtils.isEmpty(PaperApp.getUuid())) {
            String uuidString = UUID.randomUUID().toString();
            PaperApp.setUuid(uuidString);
            if (TextUtils.isEmpty(PaperApp.getSavedDeviceId())) {
                PaperApp.setDeviceId(uuidString);
            }
        }
        // Load or create device ID
        if (TextUtils.isEmpty(PaperApp.getSavedDeviceId())) {
            PaperApp.setDeviceId(UUID.randomUUID().toString());
        }
        uuid = PaperApp.getUuid();
        deviceId = PaperApp.getSavedDeviceId();

        clientType = "04";
        appVersion = "9.0.8";
        userAgent = ClipboardUtils.getUserAgent();
        channel = ChannelUtils.getChannel();
        systemVersion = Build.VERSION.RELEASE;
        packageName = PaperApp.appContext.getPackageName();
        // Must run before initHeaders, which copies resolution into WD-RESOLUTION.
        updateResolution();

        AdNativeUtils adNativeUtils = new AdNativeUtils();
        bootMark = adNativeUtils.stringBootMark();
        updateMark = adNativeUtils.stringUpdateMark();

        initHeaders();

        // Listeners are added last, after the map is filled, so a callback always works on
        // complete headers.
        UserManager.addStateListener(this);
        UserManager.addInfoListener(this);
    }

    public static HeaderManager getInstance() {
        return INSTANCE;
    }

    private void initHeaders() {
        headers.put("WD-UUID", uuid);
        headers.put("PAPER-DEVICE-ID", deviceId);
        headers.put("WD-CLIENT-TYPE", clientType);
        headers.put("PAPER-CLIENT-TYPE", clientType);
        headers.put("WD-UA", userAgent);
        headers.put("WD-VERSION", appVersion);
        headers.put("WD-CHANNEL", channel);
        headers.put("WD-SYSTEM", systemVersion);
        headers.put("WD-RESOLUTION", resolution);
        headers.put("package_name", packageName);
        updateMarks();
        updateUserHeaders();
        updateLocation();
        updateNetwork();
        updateGpsLocation();
    }

    public synchronized Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Re-reads the user from UserManager; when logged out, both user entries are dropped so no old
     * token stays in the map.
     */
    private synchronized void updateUserHeaders() {
        UserInfo userInfo = UserManager.getUser();
        if (userInfo != null) {
            headers.put("userId", userInfo.getUserId());
            headers.put("WD-TOKEN", userInfo.getToken());
        } else {
            headers.remove("userId");
            headers.remove("WD-TOKEN");
        }
    }

    /**
     * Only rewrites the token; with no user loaded, the existing entries are left as they are.
     */
    private synchronized void updateToken() {
        UserInfo userInfo = UserManager.getUser();
        if (userInfo != null) {
            headers.put("WD-TOKEN", userInfo.getToken());
        }
    }

    /**
     * With exactly two '*'-separated parts the order is swapped, e.g. "121.5*31.2" becomes
     * "31.2*121.5". Any other part count is stored unchanged, and split drops trailing empty
     * parts, so "121.5*" yields one part and is kept as is.
     */
    public synchronized void updateLocation() {
        String longitudeLatitudeData = PaperApp.getLongitudeLatitude();
        if (!TextUtils.isEmpty(longitudeLatitudeData)) {
            String[] longitudeLatitudeArray = longitudeLatitudeData.split("\\*");
            if (longitudeLatitudeArray.length == 2) {
                final String longitude = longitudeLatitudeArray[0];
                final String latitude = longitudeLatitudeArray[1];
                longitudeLatitudeData = latitude + "*" + longitude;
                headers.put("WD-LOCATION", longitudeLatitudeData);
            } else {
                headers.put("WD-LOCATION", longitudeLatitudeData);
            }
        } else {
            headers.remove("WD-LOCATION");
        }
    }

    public synchronized void updateGpsLocation() {
        String gpsLocation = PaperApp.getLocationCity();
        if (!TextUtils.isEmpty(gpsLocation)) {
            headers.put("GPS-LOCATION", gpsLocation);
        } else {
            headers.remove("GPS-LOCATION");
        }
    }

    public synchronized void updateNetwork() {
        headers.put("network", getNetworkType());
    }

    /**
     * Sets only the field; the map entry is written by initHeaders and setResolution. On API 17
     * and later the top activity's real display size replaces the default only if the widths match
     * and the height is non-zero: default 1080*1920 with real 1080*2160 gives "1080*2160", while a
     * real width of 1920 keeps the default.
     */
    public synchronized void updateResolution() {
        // Default screen resolution
        resolution = ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight();
        if (Build.VERSION.SDK_INT >= 17) {
            // Real display size of the top activity
            Activity activity = ActivityStackManager.getTopActivity();
            if (activity != null) {
                Point point = new Point();
                activity.getWindowManager().getDefaultDisplay().getRealSize(point);
                if (point.x == ScreenUtils.getScreenWidth() && point.y != 0) {
                    resolution = point.x + "*" + point.y;
                }
            }
        }
    }

    /**
     * Overrides the measured value and writes it into the map at once.
     */
    public synchronized void setResolution(int width, int height) {
        this.resolution = width + "*" + height;
        headers.put("WD-RESOLUTION", this.resolution);
    }

    /**
     * Empty or null marks are skipped, since the map cannot hold null.
     */
    public synchronized void updateMarks() {
        if (!TextUtils.isEmpty(bootMark)) {
            headers.put("boot_mark", bootMark);
        }
        if (!TextUtils.isEmpty(updateMark)) {
            headers.put("update_mark", updateMark);
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        updateUserHeaders();
    }

    @Override
    public void onUserInfoChanged(boolean isTokenRefreshed) {
        // Info changes that keep the same token leave the headers alone.
        if (isTokenRefreshed) {
            updateToken();
        }
    }

    /**
     * Maps the connection type to a code: Wi-Fi "1", 2G "2", 3G "3", 4G "4", and any other type
     * "0".
     */
    private String getNetworkType() {
        String result = "0";
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        switch (networkType) {
            case NETWORK_WIFI:
                result = "1";
                break;

            case NETWORK_2G:
                result = "2";
                break;

            case NETWORK_3G:
                result = "3";
                break;

            case NETWORK_4G:
                result = "4";
                break;
        }
        return result;
    }
}
