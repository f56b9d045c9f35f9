// Stand-in for AMap location (com.amap.api:location, not served): a plain stand-in using the platform's last known location, without address lookup.
package com.amap.api.location;

/** Receives location results. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
