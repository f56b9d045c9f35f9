/*
 * Wraps an AMap location client for one-shot positioning: the constructor builds the client, the
 * start methods trigger a fix, and each non-null result goes through onLocationChanged. A
 * successful fix is written into PaperApp's static location fields, then the optional callback
 * gets the success flag and the raw location. Supplying a callback selects high-accuracy mode;
 * without one, battery-saving mode is used. startWithPermission asks for coarse location through
 * RxPermissions first; destroy stops and releases the client and disposes pending permission
 * requests, after which the start and stop calls do nothing.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util;

import android.Manifest;
import android.app.Activity;

import cn.daltefen.paper.app.PaperApp;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapLocator {

    private AMapLocationClient client = null;
    private AMapLocationListener listener = this::onLocationChanged;
    private LocationCallback callback;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public AMapLocator() {
        this(null);
    }

    public AMapLocator(LocationCallback callback) {
        this.callback = callback;
        // disposables must exist before any startWithPermission call, and callback must be set
        // before initClient because it decides the location mode.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        initClient();
    }

    private void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success; a failure skips the PaperApp writes but still reaches
            // the callback with false.
            boolean success = aMapLocation.getErrorCode() == 0;
            if (success) {
                // Longitude comes first, joined by an asterisk: 121.5 and 31.2 give "121.5*31.2".
                String longitudeLatitude = aMapLocation.getLongitude() + "*" + aMapLocation.getLatitude();
                PaperApp.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                PaperApp.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                PaperApp.setLongitudeLatitude(longitudeLatitude);
                PaperApp.setLocationCity(aMapLocation.getCity());
                PaperApp.setCountry(aMapLocation.getCountry());
                PaperApp.setProvince(aMapLocation.getProvince());
                PaperApp.setDistrict(aMapLocation.getDistrict());
            }
            if (callback != null) {
                callback.onLocationResult(success, aMapLocation);
            }
        }
    }

    private void initClient() {
        AMapLocationClientOption option = buildOption(callback != null ?
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy :
                AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //初始化定位
        client = new AMapLocationClient(PaperApp.appContext);
        //设置定位参数
        client.setLocationOption(option);
        // 设置定位监听
        client.setLocationListener(listener);
    }

    /**
     * 构建定位参数
     */
    private AMapLocationClientOption buildOption(AMapLocationClientOption.AMapLocationMode locationMode) {
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式
        option.setLocationMode(locationMode);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(true);
        //设置是否强制刷新WIFI
        option.setWifiScan(true);
        //设置是否GPS优先
        option.setGpsFirst(false);
        //设置是否获取最新定位结果
        option.setOnceLocationLatest(false);
        //设置是否使用缓存定位
        option.setLocationCacheEnable(false);
        //设置定位请求超时时间，单位是毫秒
        option.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        option.setInterval(2000);
        //设置访问协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //设置是否再连续定位的过程中，获取必要的传感器信息
        option.setSensorEnable(false);
        //设置逆地理语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // With once-location on, each startLocation call asks for a single fix.
        // setLocationProtocol is static, so HTTPS becomes a process-wide setting for every client,
        // not just this one.
        return option;
    }

    public void startLocation() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void startWithPermission(Activity activity) {
        startWithPermission(activity, null);
    }

    public void startWithPermission(Activity activity, Runnable runnable) {
        if (client != null) {
            io.reactivex.disposables.Disposable disposable = new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                    .request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                    .subscribe((granted) -> onPermissionResult(runnable, granted));
            // Kept so that destroy can dispose the permission request if its result has not
            // arrived yet.
            disposables.add(disposable);
        }
    }

    private void onPermissionResult(Runnable runnable, Boolean granted) throws Exception {
        // Location starts whether or not the permission was granted; runnable runs only on denial,
        // letting the caller react to it.
        client.startLocation();
        if (!granted && runnable != null) {
            runnable.run();
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void destroy() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Nulling the client turns later startLocation, stopLocation and startWithPermission
            // calls into no-ops.
            client = null;
        }
        disposables.clear();
    }

    public interface LocationCallback {
        void onLocationResult(boolean result, AMapLocation aMapLocation);
    }

    /**
     * context is not used; this simply delegates to startLocation.
     */
    public void start(android.content.Context context) {
        startLocation();
    }

    public void stop() {
        stopLocation();
    }
}
