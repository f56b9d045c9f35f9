/*
 * Drives the welcome screen. start loads the loading-page info and, unless loading is skipped,
 * red-mark data for logged-in users, all nodes, the top bar with its float ad, and a channel list,
 * storing most results in shared holders. The view triggers the rest: requesting a splash ad,
 * caching ad lists and their image or video files, and running either a one-shot auto-close timer
 * or a per-second countdown. Load and caching subscriptions go into compositeDisposable, while
 * both timers share countdownDisposable, which is why dispose also cancels the countdown.
 */
package cn.daltefen.paper.ui.splash.welcome;

import android.util.Log;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RedMarkData;
import cn.daltefen.paper.bean.TopBarData;
import cn.daltefen.paper.bean.TopBarInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.cache.ChannelContHolder;
import cn.daltefen.paper.lib.cache.HomeDataHolder;
import cn.daltefen.paper.ui.advertise.presenter.FloatWinAdPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.ui.HtmlCacheUtils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * description ：开屏页
 */
public class WelcomePresenterImpl extends FloatWinAdPresenter<WelcomeContract.WelcomeView> implements WelcomeContract.WelcomePresenter {

    /**
     * When true, start loads only the welcome info and skips every other request.
     */
    private final boolean skipLoading;
    /**
     * A push launch tags the cached red-mark lookup with "push" and suppresses the top-bar and
     * float-ad load.
     */
    private final boolean fromPush;

    /**
     * Passed only to the cache red-mark lookup; the network lookup always gets null.
     */
    private final String pushTag;

    public WelcomePresenterImpl(WelcomeContract.WelcomeView view, boolean skipLoading, boolean fromPush) {
        super(view);
        this.skipLoading = skipLoading;
        this.fromPush = fromPush;
        this.pushTag = fromPush ? "push" : null;
    }

    /**
     * Holds whichever timer started last. scheduleAutoClose replaces it without cancelling,
     * whereas startSecondCountdown cancels first.
     */
    private Disposable countdownDisposable;

    @Override
    public void start() {
        // Runs before the skipLoading return, so the welcome info is requested in every case; the
        // red mark also needs LoginGuard.checkLogin(false) to pass.
        loadWelcomeInfo();
        if (skipLoading) {
            return;
        }
        if (LoginGuard.checkLogin(false)) {
            loadRedMark();
        }
        loadNodesAndAds();
        loadChannelLists();
    }

    /**
     * The network source is subscribed only after the cache source completes, with errorToEmpty
     * applied to the cache side alone, so the view may get a cached value followed by a fresh one.
     */
    protected void loadWelcomeInfo() {
        //获取加载页信息
        cache.getLoading()
                .compose(RxCacheUtils.errorToEmpty())
                .concatWith(repository.getLoading())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo response) {
                        handleWelcomeInfo((WelcomeInfo) response);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetReachable) {
                        // Failures are only logged; the view is not told.
                        LogUtils.w(e.getMessage());
                    }

                    private static void showLoadingData(WelcomeInfo response, WelcomeContract.WelcomeView view) {
                        view.getLoadingData(response);
                    }

                    protected void handleWelcomeInfo(WelcomeInfo response) {
                        addAttachment(view -> showLoadingData(response, view));
                    }
                });
    }

    /**
     * Node and top-bar results go only to HomeDataHolder, not to the view; node errors are
     * ignored.
     */
    private void loadNodesAndAds() {
        repository.getAllNodes("1").subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo response) {
                handleAllNodes((AllNodes) response);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetReachable) {

            }

            protected void handleAllNodes(AllNodes response) {
                HomeDataHolder.getInstance().setAllNodes(response);
            }
        });

        // The cached top bar is stored, its ad URL is passed to requestFloatAd, and each resulting
        // AdInfo is stored; errors end in the empty onCacheError.
        if (!fromPush) {
            Disposable disposable = cache.getTopBarData()
                    .doOnNext((Consumer<TopBarInfo>) WelcomePresenterImpl::cacheTopBar)
                    .map(TopBarInfo::getData)
                    .flatMap((Function) ((Function<TopBarData, ObservableSource>) data -> fetchTopBarAd(data)))
                    .subscribe((Consumer<AdInfo>) WelcomePresenterImpl::cacheAdInfo,
                            (Consumer<Throwable>) error -> onCacheError(error));
            compositeDisposable.add(disposable);
        }
    }

    private static void cacheTopBar(TopBarInfo response) throws Exception {
        HomeDataHolder.getInstance().setTopBarInfo(response);
    }

    private ObservableSource fetchTopBarAd(TopBarData data) throws Exception {
        ListContObject adData = data.getAdData();
        // Missing ad data gives an empty URL rather than null.
        String adUrl = adData == null ? "" : adData.getAdUrl();
        return requestFloatAd(adUrl);
    }

    private static void cacheAdInfo(AdInfo info) throws Exception {
        HomeDataHolder.getInstance().setAdInfo(info);
    }

    /**
     * The same channel list is fetched from network and cache in parallel into separate holder
     * slots, setChannelCont and setCachedChannelCont, so neither result overwrites the other and
     * their arrival order is not fixed.
     */
    private void loadChannelLists() {
        //获取数据
        repository.getChannelContListWithPullDown("25949", "1").subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo response) {
                handleChannelList((ChannelContList) response);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetReachable) {

            }

            protected void handleChannelList(ChannelContList response) {
                ChannelContHolder.getInstance().setChannelCont(response);
            }
        });

        cache.getChannelContListWithPullDown("25949", "1").subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(BaseInfo response) {
                handleChannelList((ChannelContList) response);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetReachable) {

            }

            protected void handleChannelList(ChannelContList response) {
                ChannelContHolder.getInstance().setCachedChannelCont(response);
            }
        });
    }

    /**
     * The cache is queried with pushTag and the network with null, in the same cache-then-network
     * order as loadWelcomeInfo.
     */
    private void loadRedMark() {
        //获取小红点信息
        cache.getMsgMark(PaperApp.getPyqSubLastReqTime(), pushTag)
                .compose(RxCacheUtils.errorToEmpty())
                .concatWith(repository.getMsgMark(PaperApp.getPyqSubLastReqTime(), null))
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(BaseInfo response) {
                        handleRedMarkData((RedMarkData) response);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetReachable) {

                    }

                    protected void handleRedMarkData(RedMarkData response) {
                        addAttachment(view -> showRedMark(response, view));
                    }

                    private static void showRedMark(RedMarkData response, WelcomeContract.WelcomeView view) {
                        // The view receives the inner data, not the wrapper.
                        view.getRedMark(response.getData());
                    }
                });
    }


    @Override
    public void dispose() {
        // clear cancels every tracked subscription but leaves the container reusable; the
        // countdown handle is not in it and needs cancelCountdown.
        compositeDisposable.clear();
        cancelCountdown();
    }

    /**
     * 请求广告
     *
     * @param adUrlPrefix 广告的固定前缀
     */
    public void loadAdvertising(String adUrlPrefix, String adId, String adExtUrl, String adWfor) {
        // The request URL is the prefix plus "&ad=" plus the id: prefix "p" and id "42" give
        // "p&ad=42".
        String sb = adUrlPrefix +
                "&ad=" +
                adId;

        cache.fetchAdInfoByUrl(sb).compose(RxCacheUtils.errorToEmpty()).subscribe(new Observer() {
            // Set by the first delivered ad; if the stream completes without one, the stored
            // advertise list is cleared and the view closes the ad.
            boolean hasLoaded = false;

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object o) {
                handleAd((AdInfo) o);
            }

            // An error ends the stream without onComplete, so the close path runs only on normal
            // completion.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (!hasLoaded) {
                    AppPrefs.clearAdvertiseList();
                    addAttachment(view -> {
                        view.closeAdvertising();
                    });
                }
            }

            public void handleAd(AdInfo response) {
                hasLoaded = true;
                // The ad's id is recorded app-wide before the view is asked to display it.
                PaperApp.setWelcomeAdId(response.getAd());
                addAttachment(view -> showAdvertising(response, adExtUrl, adWfor, view));
            }

            private static void showAdvertising(AdInfo response, String adExtUrl, String adWfor, WelcomeContract.WelcomeView view) {
                view.getAdvertisingData(response, adExtUrl, adWfor);
            }
        });
    }

    public void scheduleAutoClose(int second) {
        // Closes the ad once after the given seconds; keeping the handle lets cancelCountdown or
        // dispose stop it first.
        countdownDisposable = RxCacheUtils.postDelayedSeconds((long) second, () -> closeAdvertising());
    }

    private void closeAdvertising() {
        addAttachment(WelcomeContract.WelcomeView::closeAdvertising);
    }

    public void cancelCountdown() {
        // Null or already-disposed handles are skipped, so repeated calls do nothing.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void startSecondCountdown(int countdownTime) {
        cancelCountdown();
        // The first tick comes immediately and there are countdownTime+1 ticks; for 3, the view
        // sees 3, 2, 1, 0 and then closeAdvertising on completion.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take((long) (countdownTime + 1))
                .map(aLong -> countdownValue(countdownTime, aLong))
                .compose(RxCacheUtils.ioToMainDefault())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle lets cancelCountdown stop the ticks before
                        // onComplete, which also prevents the close call.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        onSecond((Long) o);
                    }

                    private static void updateSecond(Long aLong, WelcomeContract.WelcomeView view) {
                        view.changeSecond(String.valueOf(aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void onSecond(Long aLong) {
                        addAttachment(view -> updateSecond(aLong, view));
                    }

                    @Override
                    public void onComplete() {
                        addAttachment(WelcomeContract.WelcomeView::closeAdvertising);
                    }
                });
    }

    /**
     * Tick 0 of a 5-second countdown gives 5, and tick 5 gives 0.
     */
    private static Long countdownValue(int countdownTime, Long aLong) throws Exception {
        long leftSeconds = countdownTime - aLong;
        return leftSeconds;
    }

    public void cacheAd(String cacheAdUrl) {
        Disposable disposable = cache.fetchAdInfoListByUrl(cacheAdUrl)
                .doOnError((Consumer<Throwable>) error -> logCacheError(cacheAdUrl, error))
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe((Consumer<AdInfoList>) this::cacheAdList);
        compositeDisposable.add(disposable);
    }

    private static void logCacheError(String cacheAdUrl, Throwable e) throws Exception {
        if (DebugUtils.isDebug()) {
            Log.e("cacheAdUrl ", cacheAdUrl);
            Log.e("cacheAdUrl ", e.toString());
        }
    }

    public void cacheAdList(AdInfoList adInfoList) {
        // getAdList must not return null, since fromIterable rejects a null source. Each ad goes
        // to the view for video or image caching by its type, ads of neither type are skipped, and
        // the whole list is saved to PaperApp only after every item has passed.
        Observable.fromIterable(adInfoList.getAdList())
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        onAdItem((AdInfo) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    private static void dispatchAdCache(AdInfo response, WelcomeContract.WelcomeView view) {
                        if (PaperCheckUtils.isVideoAd(response.getAdtype())) {
                            //广告视频
                            view.cacheAdVideo(response);
                        } else if (PaperCheckUtils.isImageAd(response.getAdtype())) {
                            //广告图片
                            view.cacheAdImage(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        PaperApp.setAdInfoList(adInfoList);
                    }

                    public void onAdItem(AdInfo response) {
                        addAttachment(view -> dispatchAdCache(response, view));
                    }
                });
    }

    /**
     * The preloaded File is ignored; only the subscription is tracked, so dispose can cancel the
     * preload.
     */
    public void cacheAdImageFile(AdInfo adInfo) {
        Disposable disposable = AdUtils.preloadCreative(adInfo)
                .subscribe((Consumer<File>) WelcomePresenterImpl::onAdImageCached);
        compositeDisposable.add(disposable);
    }

    private static void onAdImageCached(File file) throws Exception {

    }

    /**
     * The preloaded File is ignored; only the subscription is tracked, so dispose can cancel the
     * preload.
     */
    public void cacheAdVideoFile(AdInfo adInfo) {
        Disposable disposable = AdUtils.preloadVideo(adInfo)
                .subscribe((Consumer<File>) WelcomePresenterImpl::onAdVideoCached);
        compositeDisposable.add(disposable);
    }

    private static void onAdVideoCached(File file) throws Exception {
    }

    /**
     * Loads the file for cachedUrl through HtmlCacheUtils; the emitted File is ignored, and the
     * subscription is tracked for dispose.
     */
    public void cacheFile(String cachedUrl) {
        Disposable disposable = HtmlCacheUtils.loadHtmlFile(cachedUrl)
                .subscribe((Consumer<File>) WelcomePresenterImpl::onFileCached);
        compositeDisposable.add(disposable);
    }

    private static void onFileCached(File file) throws Exception {

    }

    /**
     * Errors from the top-bar and float-ad chain end here and are dropped.
     */
    private static void onCacheError(Throwable e) throws Exception {

    }
}
