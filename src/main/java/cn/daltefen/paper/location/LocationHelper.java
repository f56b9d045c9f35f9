/*
 * Wraps a lazily built locator for one-off fixes, which report to the constructor's callback, and
 * relays weather results to weakly held listeners. The shared instance has no callback. The first
 * listener added registers it with the weather manager, and each weather load is converted and
 * passed to every listener still alive.
 */
package cn.daltefen.paper.location;

import android.app.Activity;

import cn.daltefen.network.response.body.WeatherBody;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.lib.json.JsonUtil;
import cn.daltefen.paper.lib.weather.WeatherListener;
import cn.daltefen.paper.lib.weather.WeatherManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;

import com.amap.api.location.AMapLocation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One-shot device location (province picker, health complaint form) and, through the shared
// instance, the located weather for the location channel.
public class LocationHelper implements WeatherListener {

    public interface Callback {
        void onLocated(boolean success, AMapLocation location);
    }

    public interface Listener {
        void apply(WeatherBody weatherBody, boolean changed);
    }

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LocationHelper instance;

    private final Callback callback;
    private AMapLocator locator;
    /**
     * Weak references, so a listener dropped elsewhere is not kept alive here; cleared entries are
     * pruned only by removeListener.
     */
    private final List<WeakReference<Listener>> listeners = new ArrayList<>();
    /**
     * Guards registration, so this helper is added to the weather manager once however many
     * listeners follow.
     */
    private boolean watchingWeather;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(null);
                }
            }
        }
        return instance;
    }

    public LocationHelper(Callback callback) {
        this.callback = callback;
    }

    private AMapLocator locator() {
        // Built on first use and again after stop. With no callback, the locator gets null instead
        // of a forwarding reference.
        if (locator == null) {
            locator = new AMapLocator(callback == null ? null : callback::onLocated);
        }
        return locator;
    }

    public void start() {
        locator().startLocation();
    }

    // Asks for the location permission first; the location runs either way.
    public void start(Activity activity) {
        locator().startWithPermission(activity);
    }

    public void stop() {
        if (locator != null) {
            locator.destroy();
            locator = null;
        }
    }

    public void addListener(Listener listener) {
        listeners.add(new WeakReference<>(listener));
        if (!watchingWeather) {
            watchingWeather = true;
            WeatherManager.getInstance().addListener(this);
        }
    }

    public void removeListener(Listener listener) {
        Iterator<WeakReference<Listener>> it = listeners.iterator();
        while (it.hasNext()) {
            Listener l = it.next().get();
            if (l == null || l == listener) {
                it.remove();
            }
        }
    }

    // Locates again and reloads the weather; listeners get the result.
    public void requestLocation() {
        // Results reach listeners through onWeatherLoaded, which only runs once addListener has
        // registered this helper.
        WeatherManager.getInstance().refreshWeather(true);
    }

    @Override
    public void onWeatherLoaded(WeatherData data, boolean isNewRegion) {
        // Carries the data across by a JSON round trip into the response type; null data reaches
        // listeners as a null body.
        WeatherBody body = data == null ? null : JsonUtil.fromJson(JsonUtil.toJson(data), WeatherBody.class);
        // Iterates a copy, so a listener may add or remove listeners from inside apply.
        for (WeakReference<Listener> ref : new ArrayList<>(listeners)) {
            Listener l = ref.get();
            if (l != null) {
                l.apply(body, isNewRegion);
            }
        }
    }
}
