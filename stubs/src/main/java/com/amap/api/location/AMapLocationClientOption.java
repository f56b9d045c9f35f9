// Stand-in for AMap location (com.amap.api:location, not served): a plain stand-in using the platform's last known location, without address lookup.
package com.amap.api.location;

/** Location request settings; this stand-in only uses "once" (otherwise it repeats at the interval). */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private boolean onceLocation;
    private long interval = 2000;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    /**
     * Mode, address, GPS-first, Wi-Fi, cache, timeout, sensor and language settings are ignored
     * here and leave no state. In the AMap SDK they change how a position is found.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setWifiScan(boolean wifiScan) {
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        return this;
    }
}
