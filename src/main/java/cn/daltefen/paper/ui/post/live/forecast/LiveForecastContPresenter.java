/*
 * Loads the live forecast list for the view and reports each stage as a view state. start
 * subscribes to the first-page source and records the subscription. On success it stores the next
 * page key before handing the list to the view, and later pages come from fetching by that key.
 */
package cn.daltefen.paper.ui.post.live.forecast;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class LiveForecastContPresenter extends RecyclerPresenter<ChannelContList, LiveForecastContract.View>
        implements LiveForecastContract.Presenter {

    public LiveForecastContPresenter(LiveForecastContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        createRefreshSource().subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable d) {
                // The subscription joins compositeDisposable before the view switches to state 1,
                // so it is held with the presenter's other subscriptions from the start.
                compositeDisposable.add(d);
                runOnView(view -> switchToLoading(view));
            }

            private static void switchToLoading(LiveForecastContract.View view) {
                view.switchState(1);
            }

            @Override
            protected void onSuccess(BaseInfo data) {
                handleResult((ChannelContList) data);
            }

            protected void handleResult(ChannelContList result) {
                // The key is stored before the view is updated, so it is already in place when the
                // list appears.
                nextPageKey = updateNextKey(result, false);
                runOnView(view -> showList(result, view));
            }

            private static void showList(ChannelContList data, LiveForecastContract.View view) {
                view.onDataLoaded(data);
                view.switchState(4);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                runOnView(view -> showError(isNetError, e, view));
            }

            private static void showError(boolean isNetError, Throwable e, LiveForecastContract.View view) {
                // A network error maps to state 5 and any other failure to state 2, each passing
                // the throwable on to the view.
                view.switchState(isNetError ? 5 : 2, e);
            }

        });
    }

    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        // The next URL of a loaded page serves as its key, and createNextPageSource fetches a page
        // by such a key through fetchChannelContListByUrl4.
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList data) {
        return data.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getLiveNoticeMoreList();
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextKey) {
        return cache.fetchChannelContListByUrl4(nextKey);
    }

}
