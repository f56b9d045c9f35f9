/*
 * Loads the home screen's data and pushes each result to the view through runOnView: the channel
 * nodes, the top-bar ad and the hot-search keys. start uses nodes handed over in HomeDataHolder if
 * there are any, and otherwise runs requestNodes. requestNodes concatenates the repository source
 * before the cache source. Nodes flagged as from cache set off a quiet refresh that only redraws
 * them. The nodes, top-bar info and ad in HomeDataHolder are each read once and then set to null.
 * Every subscription is added to compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.home;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.TopBarData;
import cn.daltefen.paper.bean.TopBarInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.lib.cache.HomeDataHolder;
import cn.daltefen.paper.ui.advertise.presenter.FloatWinAdPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

class HomePresenter extends FloatWinAdPresenter<HomeContract.HomeView> implements HomeContract.HomePresenterApi {

    /**
     * When true, start loads only the nodes, and the public loadTopBar and loadSearchHot are left
     * for separate calls.
     */
    private final boolean isFirstLoad;

    HomePresenter(HomeContract.HomeView view, boolean isFirstLoad) {
        super(view);
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void start() {
        // 检查本地是否有栏目数据
        AllNodes allNodes = HomeDataHolder.getInstance().getAllNodes();
        // 有节点缓存，显示；如果数据来自缓存，则需要在刷新一次数据
        if (allNodes != null) {
            // The held nodes are cleared before they are rendered, so a later start goes to
            // requestNodes instead of showing the same list again.
            HomeDataHolder.getInstance().setAllNodes(null);
            // 渲染节点
            runOnView(v -> renderNodes(allNodes, v));
            if (allNodes.isFromCache()) {
                refreshNodes();
            }
        }
        // 无节点，进行首次加载
        else {
            requestNodes();
        }
        if (!isFirstLoad) {
            // 加载广告
            loadTopBar();
            // 加载热搜
            loadSearchHot();
        }
    }

    private static void renderNodes(AllNodes nodes, HomeContract.HomeView view) {
        view.switchState(4);
        view.showAllNodes(nodes);
    }

    /**
     * 请求节点
     * */
    public void requestNodes() {
        // concatWith subscribes to the second source only after the first completes, so the
        // doOnSubscribe hook, and with it loading state 1, fires at that point. Both sources are
        // queried with the argument "1".
        cacheNodes().concatWith(
                networkNodes().doOnSubscribe(this::onNodesSubscribe)
        ).subscribe(new BaseObserver<AllNodes>() {

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(AllNodes data) {
                // An item flagged as from cache is rendered and also starts refreshNodes, so newer
                // nodes can replace it without another state change.
                if (data.isFromCache()) {
                    refreshNodes();
                }
                // 渲染节点
                runOnView(v -> renderNodes(data, v));
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                // 错误
                runOnView(v -> onErrorState(isNetError, e, v));
            }

        });
    }

    private static void onErrorState(boolean isNetError, Throwable e, HomeContract.HomeView v) {
        // A network error maps to state 5 and any other failure to state 2, and the throwable is
        // passed along.
        v.switchState(isNetError ? 5 : 2, e);
    }

    private void onNodesSubscribe(Disposable d) throws Exception {
        runOnView(HomePresenter::showLoadingState);
    }

    private static void showLoadingState(HomeContract.HomeView v) {
        v.switchState(1);
    }

    /**
     * 刷新节点
     * */
    private void refreshNodes() {
        // This path sets no view state and reports no errors: onNetError is empty, so a failed
        // refresh leaves the nodes already shown in place.
        networkNodes().subscribe(
                new BaseObserver<AllNodes>() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(AllNodes o) {
                        // 渲染节点
                        runOnView(v -> v.showAllNodes(o));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {}

                }
        );
    }

    /**
     * 从本地缓存
     * */
    private Observable<AllNodes> cacheNodes() {
        return repository.getAllNodes("1");
    }

    /**
     * 从网络
     * */
    private Observable<AllNodes> networkNodes() {
        return cache.getAllNodes("1");
    }

    @Override
    public void loadTopBar() {
        TopBarInfo info = HomeDataHolder.getInstance().getTopBarInfo();
        // Top-bar info from the holder is consumed once. When none is held, it is fetched through
        // cache.
        HomeDataHolder.getInstance().setTopBarInfo(null);
        Observable<TopBarInfo> obEntity =
                info == null
                ? cache.getTopBarData()
                : Observable.just(info);
        // The chain runs from top-bar info to its TopBarData, then to an AdInfo from fetchAd.
        // Success goes to publishAd, and a failure at any step reaches onAdError, which shows a
        // null ad.
        Disposable d =
        obEntity
        .map(
                TopBarInfo::getData
        )
        .flatMap(
                this::fetchAd
        )
        .subscribe(
                this::publishAd,
                this::onAdError
        );
        compositeDisposable.add(d);
    }

    /**
     * 准备广告数据
     * */
    private ObservableSource<AdInfo> fetchAd(TopBarData data) throws Exception {
        // The ad URL is worked out before the held AdInfo is checked, so it is computed even when
        // a held AdInfo is returned and the URL goes unused.
        ListContObject ad = data.getAdData();
        // With no ad data, an empty adUrl is passed to requestFloatAd.
        String adUrl = ad != null ? ad.getAdUrl() : "";
        AdInfo adInfo = HomeDataHolder.getInstance().getAdInfo();
        // A held AdInfo is used once and cleared, so the next loadTopBar goes through requestFloatAd.
        HomeDataHolder.getInstance().setAdInfo(null);
        return adInfo == null
               ? requestFloatAd(adUrl)
               : Observable.just(adInfo);
    }

    /**
     * 发放广告数据上去
     * */
    private void publishAd(AdInfo adInfo) throws Exception {
        runOnView(v -> renderAd(adInfo, v));
    }

    private static void renderAd(AdInfo adInfo, HomeContract.HomeView view) {
        view.showAd(adInfo);
    }

    private static void renderEmptyAd(HomeContract.HomeView view) {
        view.showAd(null);
    }

    /**
     * 获取广告错误
     * */
    private void onAdError(Throwable e) throws Exception {
        runOnView(HomePresenter::renderEmptyAd);
    }

    /**
     * 请求热搜
     * */
    public void loadSearchHot() {
        // Only an onNext handler is given, so what happens on failure rests on the errorToEmpty
        // transformer applied before it.
        Disposable d =
        cache.getHotSearchKey()
        .compose(
                RxCacheUtils.errorToEmpty()
        )
        .subscribe(
                this::publishSearchHot
        );
        compositeDisposable.add(d);
    }

    private void publishSearchHot(SearchHotInfo data) throws Exception {
        runOnView(v -> renderSearchHot(data, v));
    }

    private static void renderSearchHot(SearchHotInfo data, HomeContract.HomeView view) {
        view.showSearchHot(data);
    }

}
