/*
 * Loads data for the location channel: a province list from cache, network and a bundled fallback,
 * and the recommendations for the region stored in PaperApp. Results go back to the LocationView
 * through withView, with state switches for loading, content and errors, and each subscription is
 * kept in compositeDisposable. Pull-down refresh uses the cached region list, and paging uses the
 * node's next-page key.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import io.reactivex.disposables.Disposable;

class LocationContPresenter extends HomeBaseContPresenter<LocationContract.LocationView> implements LocationContract.LocationPresenter {

    LocationContPresenter(LocationContract.LocationView view, NodeObject node, boolean useLocalNext) {
        super(view, node, useLocalNext);
    }

    @Override
    public void start() {
        // Reloads region content with whatever region PaperApp holds, which is how the fragment
        // reloads after a new location.
        loadRegionContent();
    }

    public void loadProvinces() {
        // concatWith subscribes the sources in order, cache, then network, then the bundled list,
        // each one after the previous completes, and each is wrapped in errorToEmpty; any list
        // that reaches onSuccess replaces the fragment's list.
        cache.getProvinceList().compose(RxCacheUtils.errorToEmpty())
                .concatWith(repository.getProvinceList().compose(RxCacheUtils.errorToEmpty()))
                .concatWith(RxCacheUtils.fromCall(new RxCacheUtils.CacheCallable() {
                    @Override
                    public Object call() {
                        return loadProvinceList();
                    }

                    // Falls back to the province list bundled in the string resources
                    public ProvinceList loadProvinceList() {
                        String provinces = PaperApp.appContext.getString(R.string.province_list_base_data);
                        Gson gson = new Gson();
                        return (ProvinceList) (!(gson instanceof Gson) ? gson.fromJson(provinces, ProvinceList.class)
                                : NBSGsonInstrumentation.fromJson(gson, provinces, ProvinceList.class));
                    }
                }))
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onNetError(Throwable t, boolean isNetError) {
                        // Uses error state 5 for network errors and 2 otherwise, as
                        // loadRegionContent does.
                        LocationContPresenter.this.withView(provincesView -> switchErrorState(isNetError, t, provincesView));
                    }


                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        applyProvinces((ProvinceList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Kept so this subscription is disposed together with the presenter's
                        // other work.
                        compositeDisposable.add(d);
                    }

                    protected void applyProvinces(ProvinceList provinces) {
                        LocationContPresenter.this.withView(provincesView -> showProvinces(provinces, provincesView));
                    }

                    private void showProvinces(ProvinceList provinces, LocationContract.LocationView view) {
                        view.showProvinces(provinces);
                    }

                    private void switchErrorState(boolean isNetError, Throwable t,
                                                  LocationContract.LocationView provincesView) {
                        provincesView.switchState(isNetError ? 5 : 2, t);
                    }
                });
    }

    private void loadRegionContent() {
        // These region values are the ones applyLocation stores in PaperApp after a successful
        // fix.
        String regionProvince = PaperApp.getRegionProvince();
        String regionId = PaperApp.getRegionId();
        // Here the network is asked first and the cache second, the reverse of the order used for
        // provinces.
        repository.getRegionRecommendList(regionProvince, regionId)
                .concatWith(cache.getRegionRecommendList(regionProvince, regionId))
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onNetError(Throwable t, boolean isNetError) {
                        LocationContPresenter.this.withView(homeView -> switchErrorState(isNetError, t, homeView));
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        applyChannelList((ChannelContList) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // Switches the view to loading state 1 as soon as the subscription starts.
                        LocationContPresenter.this.withView(this::switchToLoading);

                    }

                    private void switchToLoading(LocationContract.LocationView locationView) {
                        locationView.switchState(1);
                    }

                    protected void applyChannelList(ChannelContList list) {
                        // The next-page key taken from this list is the one createNextPageSource
                        // later receives.
                        nextPageKey = updateNextKey(list, false);
                        LocationContPresenter.this.withView(homeView -> showChannels(list, homeView));
                    }

                    private void showChannels(ChannelContList list, LocationContract.LocationView homeView) {
                        homeView.onDataLoaded(list);
                        // Content state 4 is set only after onDataLoaded has received the list.
                        homeView.switchState(4);
                    }

                    private void switchErrorState(boolean isNetError, Throwable t,
                                                  LocationContract.LocationView channelView) {
                        channelView.switchState(isNetError ? 5 : 2, t);
                    }
                });
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createRefreshSource() {
        // Pull-down refresh reads the region list from cache only, using the current PaperApp
        // region.
        return cache.getRegionRecommendList(PaperApp.getRegionProvince(), PaperApp.getRegionId());
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        // Paging combines this node's id with the key taken from the last loaded list.
        return cache.fetchChannelContListByUrl17(nextPageKey, nodeId);
    }
}
