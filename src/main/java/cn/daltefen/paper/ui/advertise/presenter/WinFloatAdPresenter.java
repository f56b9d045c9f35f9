/*
 * Fetches the window and floating ads behind a node's ad URLs and hands them to a page that is
 * held only weakly, so a page that is gone is skipped. Single loads go through load, which ignores
 * empty URLs. loadAds merges both fetches and delivers their ads together in one call. Every
 * subscription sits in one CompositeDisposable, which destroy clears along with any actions still
 * posted.
 */
package cn.daltefen.paper.ui.advertise.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.advertise.contract.ad.AdPresenter;
import cn.daltefen.paper.ui.advertise.contract.ad.AdvertiseCallback;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// The window and floating ads of BaseWinAndFloatFragment's node, fetched by their ad URLs.
public class WinFloatAdPresenter implements AdPresenter {

    private final WeakReference<AdvertiseCallback> callbackRef;
    /**
     * Bound to the main looper, so posted actions run on the main thread after those already
     * queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable requests = new CompositeDisposable();

    public WinFloatAdPresenter(AdvertiseCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    /** The ad behind one ad URL, marked with that URL so the page can tell the slots apart. */
    private static Observable<AdInfo> fetch(String adUrl) {
        return RemoteDataSource.getInstance().fetchAdInfoByUrl(adUrl)
                .doOnNext(ad -> ad.setOriginalUrl(adUrl));
    }

    @Override
    public void executeWhenReady(Runnable action) {
        handler.post(action);
    }

    @Override
    public void loadWinAd(String winAdUrl) {
        load(winAdUrl, (callback, ad) -> callback.showWinAd(ad, winAdUrl));
    }

    @Override
    public void loadFloatAd(String adUrl2) {
        load(adUrl2, (callback, ad) -> callback.showFloatAd(ad, adUrl2));
    }

    /** Fetches the ad behind one URL and hands it to the page, if the page is still there. */
    private void load(String adUrl, BiConsumer<AdvertiseCallback, AdInfo> show) {
        // An empty or null URL starts no request, and the page is not told.
        if (TextUtils.isEmpty(adUrl)) {
            return;
        }
        requests.add(fetch(adUrl).compose(RxCacheUtils.ioToMain()).compose(RxCacheUtils.errorToEmpty())
                .subscribe(ad -> {
                    // The page is looked up only when the ad arrives; if it has been collected,
                    // the ad is dropped.
                    AdvertiseCallback callback = callbackRef.get();
                    if (callback != null) {
                        show.accept(callback, ad);
                    }
                }));
    }

    @Override
    public void loadAds(NodeObject nodeObject) {
        // With adUrl2 and winAdUrl both "x", one fetch runs and bindAds gets a one-item list. With
        // both empty, merging no sources completes at once and bindAds gets an empty list.
        List<Observable<AdInfo>> ads = new ArrayList<>();
        if (!TextUtils.isEmpty(nodeObject.getAdUrl2())) {
            ads.add(fetch(nodeObject.getAdUrl2()).compose(RxCacheUtils.errorToEmpty()));
        }
        // One ad serves both slots when they share a URL.
        if (!TextUtils.isEmpty(nodeObject.getWinAdUrl()) && !nodeObject.getWinAdUrl().equals(nodeObject.getAdUrl2())) {
            ads.add(fetch(nodeObject.getWinAdUrl()).compose(RxCacheUtils.errorToEmpty()));
        }
        // toList waits until every merged fetch ends, so bindAds is called once with all the ads
        // collected.
        requests.add(Observable.merge(ads).toList().toObservable().compose(RxCacheUtils.ioToMain())
                .subscribe(list -> {
                    AdvertiseCallback callback = callbackRef.get();
                    if (callback != null) {
                        callback.bindAds(list, nodeObject);
                    }
                }));
    }

    @Override
    public void destroy() {
        // clear, unlike dispose, leaves the container usable, so loads started after destroy still
        // run.
        requests.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
