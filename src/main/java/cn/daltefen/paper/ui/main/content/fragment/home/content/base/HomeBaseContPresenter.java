/*
 * A presenter that loads one node's ChannelContList and feeds it to a HomeBaseContContract view.
 * For a major node, start subscribes to the repository source followed by the cache source. Other
 * nodes read the cache only. Each emission updates the next key, calls view.onDataLoaded and
 * switches to state 4. Refresh and next-page loads both read the cache, and the next URL from each
 * list becomes the paging key. dispatchList loads channel ads and then calls onAdapterReady.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class HomeBaseContPresenter<HCV extends HomeBaseContContract.View2> 
extends RecyclerPresenter<ChannelContList, HCV> 
implements HomeBaseContContract.Presenter {

    // 节点 id
    protected String nodeId;

    // 是否主栏目
    protected boolean isMajorNode;

    // 节点数据
    protected NodeObject nodeObject;
    

    /**
     * nodeObject must be non-null, because its node id is read here.
     */
    public HomeBaseContPresenter(final HCV view, final NodeObject nodeObject, final boolean isMajorNode) {
        super(view);
        this.isMajorNode = isMajorNode;
        this.nodeId = nodeObject.getNodeId();
        this.nodeObject = nodeObject;
    }

    @Override
    public void start() {
        if (isMajorNode) {
            // concatWith subscribes to the cache source only after the repository source
            // completes. If the repository source fails, the error ends the stream and the cache
            // is never read.
            repository.getChannelContList(nodeId)
                    .concatWith(cache.getChannelContList(nodeId))
                    .subscribe(new BaseObserver<ChannelContList>() {
                        @Override
                        protected void handleSubscribe(final io.reactivex.disposables.Disposable d) {
                            // The disposable is tracked so pending loads can be disposed. Only
                            // major nodes switch to state 1 when the subscription starts.
                            compositeDisposable.add(d);
                            withView(view -> view.switchState(1));
                        }

                        @Override
                        protected void onSuccess(final ChannelContList data) {
                            onSuccessList(data);
                        }

                        protected void onSuccessList(final ChannelContList datas) {
                            // This runs for every emission, so a major node's view can receive
                            // onDataLoaded twice: once for the repository result and once for the
                            // cache result.
                            updateNextKey(datas, false);
                            withView(view -> {
                                view.onDataLoaded(datas);
                                view.switchState(4);
                            });
                        }

                        @Override
                        protected void onNetError(final Throwable error, final boolean netError) {
                            // State 5 is used when the failure is flagged as a network error, and
                            // 2 otherwise. The error is passed along too.
                            withView(view -> view.switchState(netError ? 5 : 2, error));
                        }
                    });
        } else {
            cache.getChannelContList(nodeId)
                    .subscribe(new BaseObserver<ChannelContList>() {
                        @Override
                        protected void handleSubscribe(final io.reactivex.disposables.Disposable d) {
                            // Unlike the major branch, no state switch happens on subscribe.
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onSuccess(final ChannelContList data) {
                            onSuccessList(data);
                        }

                        protected void onSuccessList(final ChannelContList datas) {
                            updateNextKey(datas, false);
                            withView(view -> {
                                view.onDataLoaded(datas);
                                view.switchState(4);
                            });
                        }

                        @Override
                        protected void onNetError(final Throwable error, final boolean netError) {
                            withView(view -> view.switchState(netError ? 5 : 2, error));
                        }
                    });
        }
    }

    @Override
    protected String onDataLoaded(final ChannelContList datas) {
        // The list's next URL is the value returned as the key for the following page.
        return datas.getNextUrl();
    }

    @Override
    protected boolean hasData(final ChannelContList datas) {
        return datas.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        if (isMajorNode) {
            return cache.getChannelContList(nodeId);
        }
        return cache.getChannelContList(nodeId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextKey) {
        if (isMajorNode) {
            // The next page is fetched from the nextKey URL together with the node id.
            return cache.fetchChannelContListByUrl17(nextKey, nodeId);
        }
        return cache.fetchChannelContListByUrl17(nextKey, nodeId);
    }

    //获取到最新数据后通知界面更新
    public void dispatchList(final ChannelContList datas) {
        // Once loadChannelAds calls back, the view, if one is still attached through withView, is
        // told the adapter is ready.
        loadChannelAds(datas, list -> withView(HomeBaseContContract.View2::onAdapterReady));
    }
}
