/*
 * Caches the last weather result and fetches a new one when none exists, when forced, or when the
 * last success is at least a minute old. The query uses either the chosen province or the device
 * location. Each result's live image is downloaded on the io scheduler before the result is stored
 * and pushed to weakly held listeners. Listeners are also told whether the region differs from the
 * previous result.
 */
package cn.daltefen.paper.lib.weather;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.WeatherInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class WeatherManager {

    private static volatile WeatherManager INSTANCE;

    /**
     * Weak references let listeners be collected without removeListener being called; cleared
     * entries stay in the list until removeListener prunes them.
     */
    private final ArrayList<WeakReference<WeatherListener>> listeners = new ArrayList<>();

    private long lastUpdateTime;
    private WeatherData weatherData;

    private WeatherManager() { }

    public static WeatherManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WeatherManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WeatherManager();
                }
            }
        }
        return INSTANCE;
    }

    public void addListener(WeatherListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(WeatherListener listener) {
        Iterator<WeakReference<WeatherListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<WeatherListener> ref = it.next();
            // Besides the given listener, this also drops entries whose referent has been
            // collected.
            if (ref == null
                    || ref.get() == null
                    || listener == ref.get()) {
                it.remove();
            }
        }
    }

    public void refresh() {
        refreshWeather(false);
    }

    public void refreshWeather(boolean force) {
        // Only a success updates lastUpdateTime, so a failed fetch does not hold back the next
        // attempt.
        if (weatherData == null || force || isStale()) {
            String regionId = PaperApp.getRegionId();
            String province = PaperApp.getRegionProvince();
            // A blank region id with a known province queries by province alone, passing an empty
            // city, area and region id. Every other case, including both blank, goes through
            // location and keeps the current region id.
            if (StringUtils.isEmpty(regionId) && !StringUtils.isEmpty(province)) {
                // 没有选择地区，但是选择了省
                fetchWeather(province, "", "", "");
            } else {
                // 使用定位
                new AMapLocator((f, location) -> onLocated(regionId, f, location)).startLocation();
            }
        }
    }

    /**
     * The flag f is ignored; the located province, city and district are sent with the region id
     * captured when the refresh began.
     */
    private void onLocated(String regionId, boolean f, AMapLocation location) {
        fetchWeather(location.getProvince(), location.getCity(), location.getDistrict(), regionId);
    }

    private void fetchWeather(String province, String city, String area, final String regionId) {
        // doOnNext sits after observeOn(io), so the image download runs on the io scheduler before
        // the ioToMain transformer is applied.
        RemoteDataSource.getInstance()
                .getWeather(province, city, area, regionId)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext((Consumer<WeatherInfo>) info -> preloadImage(info))
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    protected void onSuccess(BaseInfo t) {
                        handleWeatherInfo((WeatherInfo) t);
                    }

                    protected void handleWeatherInfo(WeatherInfo weatherInfo) {
                        lastUpdateTime = System.currentTimeMillis();

                        // Computed before weatherData is replaced, so the comparison uses the
                        // previous result. Example: a previous region "a" and a new region "b"
                        // give true, and the same id gives false.
                        boolean regionChanged = isRegionChanged(weatherData, regionId);
                        weatherData = weatherInfo.getDataList();
                        notifyListeners(weatherInfo, regionChanged);
                        // Stamped after listeners run, so the next result is compared against this
                        // request's region id.
                        weatherData.setRegionId(regionId);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetWorkError) {
                        // On failure listeners get null data, and the region flag is compared
                        // against whatever data was kept.
                        notifyListeners(null, isRegionChanged(weatherData, regionId));
                    }
                });
    }

    // 预加载图片
    private static void preloadImage(WeatherInfo info) throws Exception {
        ImageLoader.getInstance().getDownloadFile(info.getDataList().getLives().getPic());
    }

    private boolean isStale() {
        // Example: a last success at 10,000 ms and now at 70,000 ms differ by 60,000, which counts
        // as stale.
        return System.currentTimeMillis() - lastUpdateTime >= 60 * 1000;
    }

    private boolean isRegionChanged(WeatherData weatherData, String regionId) {
        // Having no previous data always counts as a change.
        return weatherData == null || !StringUtils.equals(regionId, weatherData.getRegionId());
    }

    private void notifyListeners(WeatherInfo info, boolean isRegionChanged) {
        WeatherData weatherData = null;
        if (info != null) {
            weatherData = info.getDataList();
        }
        for (WeakReference<WeatherListener> ref : listeners) {
            if (ref.get() != null) {
                ref.get().onWeatherLoaded(weatherData, isRegionChanged);
            }
        }
    }

    public WeatherData getWeatherData() {
        return weatherData;
    }
}
