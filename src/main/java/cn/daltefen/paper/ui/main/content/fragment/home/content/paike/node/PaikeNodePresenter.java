/*
 * Loads and pages one node's content list for the view. start shows the loading state and
 * subscribes to the cache source for the node id. On success it records the next-page key and
 * pushes the list to the view; on failure it hands the error state to the view. Later refreshes
 * and next pages come from createRefreshSource and createNextPageSource, and onDataLoaded supplies
 * the next page URL.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class PaikeNodePresenter extends RecyclerPresenter<ChannelContList, PaikeNodeContract.View2> implements PaikeNodeContract.Presenter {
    private String nodeId;

    PaikeNodePresenter(PaikeNodeContract.View2 view, NodeObject nodeObject) {
        super(view);
        // Only the node id is kept, so nodeObject must be non-null here.
        nodeId = nodeObject.getNodeId();
    }

    @Override
    public void start() {
        // The loading state is shown before subscribing and once more from handleSubscribe.
        runOnView(view -> {
            // 显示加载状态
            showLoading(view);
        });
        cache.getNodeContList(nodeId)
                .subscribe(new BaseObserver<ChannelContList>() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        // Added to the composite, so disposing compositeDisposable also ends this
                        // load.
                        compositeDisposable.add(disposable);
                        runOnView(PaikeNodePresenter::showLoading);
                    }

                    @Override
                    protected void onSuccess(ChannelContList channelContList) {
                        // The next key is stored before the view receives the data, so a next-page
                        // request started from the view already has it.
                        nextPageKey = updateNextKey(channelContList, false);
                        runOnView(view -> bindResult(channelContList, view));
                    }

                    @Override
                    protected void onNetError(Throwable error, boolean net) {
                        runOnView(view -> showError(net, error, view));
                    }
                });
    }

    private static void showLoading(PaikeNodeContract.View2 view) {
        view.switchState(1);
    }

    private static void bindResult(ChannelContList contList, PaikeNodeContract.View2 view) {
        view.onDataLoaded(contList);
        // The view gets the data before switchState(4) is applied.
        view.switchState(4);
    }

    private static void showError(boolean net, Throwable error, PaikeNodeContract.View2 view) {
        // Uses state 5 when the net flag is true and 2 otherwise, and passes the error along in
        // both cases.
        view.switchState(net ? 5 : 2, error);
    }

    @Override
    protected String onDataLoaded(ChannelContList info) {
        return info.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList info) {
        return info.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getNodeContList(nodeId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        // The next-page key is used as a URL and fetched in the context of the same node id.
        return cache.fetchChannelContListByUrl(nextPageKey, nodeId);
    }


    private void hasAds(List value) throws Exception {
        runOnView(PaikeNodeContract.View2::updateItems);
    }

    public void showContent(ChannelContList contList) {
        // Called by the fragment for each list it forwards, so updateNextKey sees every freshly
        // loaded list.
        updateNextKey(contList, false);
    }
}
