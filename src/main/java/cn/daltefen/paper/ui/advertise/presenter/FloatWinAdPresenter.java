/*
 * Loads a floating-window ad whose image has been downloaded and hands it to a consumer.
 * loadFloatAd subscribes itself, only when the floating-ad switch in PaperApp is on, and adds the
 * subscription to compositeDisposable. requestFloatAd returns the same chain unsubscribed, so
 * callers choose how to subscribe.
 */
package cn.daltefen.paper.ui.advertise.presenter;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class FloatWinAdPresenter<V extends BaseStateView> extends BasePresenter<V> {

    public FloatWinAdPresenter(V view) {
        super(view);
    }

    protected Observable<AdInfo> requestFloatAd(String adUrl) {
        return cache.fetchAdInfoByUrl(adUrl)
                .observeOn(Schedulers.io())
                .map(AdUtils.imageDownloadTransformer())
                .filter((Predicate<AdInfo>) AdInfo::isImageDowned)
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * 加载悬浮窗广告
     *
     * @param adUrl 广告连接
     */
    public void loadFloatAd(String adUrl, Consumer<AdInfo> consumer) {
        // When the switch is off, nothing is fetched and the consumer is never called.
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            Disposable floatWinDisposable = cache.fetchAdInfoByUrl(adUrl)
                    .observeOn(Schedulers.io())
                    .map(AdUtils.imageDownloadTransformer())
                    .filter((Predicate<AdInfo>) AdInfo::isImageDowned)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe(consumer);
            compositeDisposable.add(floatWinDisposable);
        }
    }
}
