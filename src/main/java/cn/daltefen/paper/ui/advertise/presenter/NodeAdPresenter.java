/*
 * Implements the floating-window and node ad requests for an AdListView. Results are passed to the
 * view through addAttachment. Floating ads are fetched, their images downloaded on the io
 * scheduler, and any ad without a downloaded image dropped. A node load fetches two ads one after
 * the other and delivers them in one showNodeAds call. Every subscription is added to
 * compositeDisposable, and every load is gated by the floating-ad switch in PaperApp.
 */
package cn.daltefen.paper.ui.advertise.presenter;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.advertise.contract.AdvertiseContract;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NodeAdPresenter extends BasePresenter<AdvertiseContract.AdListView> implements AdvertiseContract.NodeAdView {
    /**
     * Holds the value set by the most recent loadNodeAd call.
     */
    private String originalUrl;

    public NodeAdPresenter(AdvertiseContract.AdListView view) {
        super(view);
    }

    /**
     * 加载悬浮窗广告
     *
     * @param adUrl 广告连接
     */
    @Override
    public void loadFloatWinAd(String adUrl) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            // Unlike refreshFloatWinAd, no errorToEmpty is composed here, so a stream error
            // reaches onFloatAdError and the view gets onFloatAdFailed. An ad dropped by the image
            // filter triggers neither callback.
            Disposable floatWinDisposable = createFloatAdStream(adUrl)
                    .compose(RxCacheUtils.ioToMain())
                    .subscribe((Consumer<AdInfo>) adInfo -> dispatchFloatAd(adUrl, adInfo),
                            (Consumer<Throwable>) this::onFloatAdError);
            compositeDisposable.add(floatWinDisposable);
        }
    }

    private void dispatchFloatAd(String adUrl, AdInfo adInfo) throws Exception {
        addAttachment(adView -> adView.showFloatAd(adInfo, adUrl));
    }

    private void onFloatAdError(Throwable e) throws Exception {
        addAttachment(AdvertiseContract.AdListView::onFloatAdFailed);
    }

    @Override
    public void refreshFloatWinAd(String adUrl) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            Disposable floatWinDisposable = createFloatAdStream(adUrl)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe(adInfo -> addAttachment(adView -> adView.refreshFloatAd(adInfo, adUrl)));
            compositeDisposable.add(floatWinDisposable);
        }
    }

    /**
     * Callers add their own thread switching and error handling on top of this chain.
     */
    private Observable<AdInfo> createFloatAdStream(String adUrl) {
        return cache.fetchAdInfoByUrl(adUrl)
                .observeOn(Schedulers.io())
                .map(AdUtils.imageDownloadTransformer())
                .filter((Predicate<AdInfo>) AdInfo::isImageDowned);
    }

    /**
     * 延时 2 秒执行
     */
    @Override
    public void runAfterAdDelay(Runnable runnable) {
        // 2000 ms, that is 2 seconds.
        postDelayed(2000L, runnable);
    }

    @Override
    public void loadNodeAd(NodeObject nodeObject) {
        if (PaperApp.getFloatWinHoverAdvertiseShow()) {
            // For the node this check matches, the move ad's original URL is blank; for other
            // nodes it is getAdUrl2.
            if (PaperCheckUtils.isId25949(nodeObject.getNodeId())) {
                // originalUrl is a field, so the stream below uses a copy taken at call time.
                originalUrl = "";
            } else {
                originalUrl = nodeObject.getAdUrl2();
            }
            final String moveOriginalUrl = originalUrl;
            // setOriginalUrl runs before observeOn, on whatever thread fetchAdInfoByUrl emits on.
            Observable<AdInfo> move = cache.fetchAdInfoByUrl(nodeObject.getAdUrl2())
                    .doOnNext((Consumer<AdInfo>) adInfo -> adInfo.setOriginalUrl(moveOriginalUrl))
                    .observeOn(Schedulers.io())
                    .map(AdUtils.imageDownloadTransformer())
                    .filter((Predicate<AdInfo>) AdInfo::isImageDowned)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty());
            // The top ad is tagged with its own request URL.
            Observable<AdInfo> top = cache.fetchAdInfoByUrl(nodeObject.getWholeTitleAdUrl())
                    .doOnNext((Consumer<AdInfo>) adInfo -> adInfo.setOriginalUrl(nodeObject.getWholeTitleAdUrl()))
                    .observeOn(Schedulers.io())
                    .map(AdUtils.imageDownloadTransformer())
                    .filter((Predicate<AdInfo>) AdInfo::isImageDowned)
                    .compose(RxCacheUtils.ioToMain())
                    .compose(RxCacheUtils.errorToEmpty());

            // Filled in onNext and read in onComplete. concat subscribes to top only after move
            // completes, so the move ad comes first. If the move image is not downloaded, the list
            // holds only the top ad, and if both are dropped, showNodeAds still gets an empty
            // list.
            ArrayList<AdInfo> adInfos = new ArrayList<>();
            // 两个广告依次加载，全部完成后一起回调给视图
            Observable.concat(move, top).subscribe(new Observer<AdInfo>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Adds the concat subscription to compositeDisposable with the presenter's
                    // others.
                    compositeDisposable.add(disposable);
                }

                @Override
                public void onNext(AdInfo adInfo) {
                    adInfos.add(adInfo);
                }

                // Nothing reaches the view when the stream ends in an error.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    addAttachment(adView -> adView.showNodeAds(adInfos, nodeObject));
                }
            });
        }
    }
}
