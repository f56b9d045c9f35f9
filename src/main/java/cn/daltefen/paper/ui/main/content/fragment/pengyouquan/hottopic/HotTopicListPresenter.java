/*
 * Loads the hot-topic list for the recycler view. start calls loadFirstPage, which subscribes to
 * the cache's topic-word source with work done on an IO thread and results delivered on the main
 * thread. The view is switched to state 1 when the subscription starts, is given the data and
 * switched to state 4 on success, and is switched to state 5 on a network error or state 2
 * otherwise. The next-page key is taken from each response's next URL, and later pages are fetched
 * by that URL through createNextPageSource.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class HotTopicListPresenter extends RecyclerPresenter<ChannelContList, HotTopicContract.View2>
        implements HotTopicContract.Presenter {

    public HotTopicListPresenter(HotTopicContract.View2 view2) {
        super(view2);
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    protected void loadFirstPage() {
        createRefreshSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the disposable in compositeDisposable lets the presenter
                        // dispose this request together with its other subscriptions.
                        compositeDisposable.add(d);
                        runOnView((view) -> view.switchState(1));
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleResult((ChannelContList) baseInfo);
                    }

                    protected void handleResult(ChannelContList info) {
                        // The next-page key is stored before the view receives the data, so a
                        // load-more triggered by the new data already sees the new key.
                        nextPageKey = updateNextKey(info, false);
                        runOnView((view) -> {
                            view.onDataLoaded(info);
                            view.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean netError) {
                        runOnView((view) -> view.switchState(netError ? 5 : 2, t));
                    }
                });
    }

    /**
     * The value returned here becomes the next-page key, which is the URL later passed to
     * createNextPageSource.
     */
    @Override
    protected String onDataLoaded(ChannelContList contList) {
        return contList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList cont) {
        if (cont.getTopicWordList() != null) {
            return cont.getTopicWordList().isEmpty();
        }
        return true;
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createRefreshSource() {
        return cache.getPyqTopicWordList();
    }

    @Override
    protected io.reactivex.Observable<ChannelContList> createNextPageSource(String s) {
        // Each later page is fetched by the next URL taken from the previous response.
        return cache.fetchChannelContListByUrl4(s);
    }

}
