/*
 * Fetches ads for a page by ad URL through the app's API, runs each request through
 * TimerScheduler's schedulers and hands results to an AdView held weakly. Every subscription goes
 * into one CompositeDisposable, so stop() can drop them all along with any Runnables queued
 * through post(). Single requests go to showFloatAd or showAdByPopType, while requestAds fetches a
 * node's two URLs one after the other and delivers them as one list. A failure from any request
 * reaches onAdLoadError.
 */
package cn.daltefen.paper.advertise;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.lib.task.TimerScheduler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdPresenterImpl implements AdPresenter {

    /**
     * Held weakly so pending requests do not hold the view in memory; each delivery checks for
     * null and drops the result once the view is gone.
     */
    private final WeakReference<AdView> viewRef;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable requests = new CompositeDisposable();

    public AdPresenterImpl(AdView view) {
        viewRef = new WeakReference<>(view);
    }

    /** The ad behind one ad URL, marked with that URL so the page can tell the ads apart. */
    static Observable<AdvertisingBody> fetch(String adUrl) {
        return AppConfig.getApi().fetchAdvertisingByUrl(adUrl)
                .doOnNext(ad -> ad.setOriginalUrl(adUrl));
    }

    @Override
    public void post(Runnable action) {
        handler.post(action);
    }

    @Override
    public void requestFloatAd(String adUrl) {
        if (TextUtils.isEmpty(adUrl)) {
            return;
        }
        requests.add(fetch(adUrl)
                .compose(TimerScheduler.applySchedulers())
                .subscribe(ad -> {
                    AdView view = viewRef.get();
                    if (view != null) {
                        view.showFloatAd(ad, adUrl);
                    }
                }, this::onError));
    }

    @Override
    public void requestWinAd(String adUrl) {
        if (TextUtils.isEmpty(adUrl)) {
            return;
        }
        requests.add(fetch(adUrl)
                .compose(TimerScheduler.applySchedulers())
                .subscribe(ad -> {
                    AdView view = viewRef.get();
                    if (view != null) {
                        view.showAdByPopType(ad, adUrl);
                    }
                }, this::onError));
    }

    @Override
    public void requestAds(NodeBody node) {
        if (node == null) {
            return;
        }
        // An empty URL adds no source; if both are empty, concat of no sources completes at once
        // and the view still receives an empty list.
        List<Observable<AdvertisingBody>> sources = new ArrayList<>();
        if (!TextUtils.isEmpty(node.getAdUrl2())) {
            sources.add(fetch(node.getAdUrl2()));
        }
        if (!TextUtils.isEmpty(node.getWholeTitleAdUrl())) {
            sources.add(fetch(node.getWholeTitleAdUrl()));
        }
        // concat subscribes in order, so the adUrl2 ad comes first in the list; toList waits for
        // both, and one failing request fails the pair, so neither ad is delivered.
        requests.add(Observable.concat(sources)
                .toList()
                .toObservable()
                .compose(TimerScheduler.applySchedulers())
                .subscribe(list -> {
                    AdView view = viewRef.get();
                    if (view != null) {
                        view.onAdListLoaded(list, node);
                    }
                }, this::onError));
    }

    private void onError(Throwable throwable) {
        AdView view = viewRef.get();
        if (view != null) {
            view.onAdLoadError(throwable);
        }
    }

    @Override
    public void stop() {
        // clear() disposes the running requests but leaves the container usable for later ones,
        // and removing callbacks with a null token drops every Runnable queued by post().
        requests.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
