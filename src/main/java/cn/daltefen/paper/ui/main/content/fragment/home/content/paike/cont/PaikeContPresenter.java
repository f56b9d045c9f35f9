/*
 * Adds a tab-list load to HomeBaseContPresenter. Both start and refreshData run the base behaviour
 * first and then loadCont. loadCont reads the node content list from the cache source, and its
 * subscription goes into the shared compositeDisposable. Success is passed to the view as showTabs
 * and failure as showError, and each call is wrapped in addAttachment. No loading state is sent
 * for this request.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

public class PaikeContPresenter extends HomeBaseContPresenter<PaikeContContract.View2>
    implements PaikeContContract.Presenter {

    public PaikeContPresenter(PaikeContContract.View2 v, NodeObject nodeObject,
        boolean cannotLoadMore) {
        super(v, nodeObject, cannotLoadMore);
    }

    @Override public void start() {
        super.start();
        // The tab list is requested after the base start, so both loads are in flight together.
        loadCont();
    }

    @Override public void refreshData() {
        super.refreshData();
        loadCont();
    }

    public void loadCont() {
        // Each call subscribes again, so every retry, refresh or start adds a new subscription to
        // compositeDisposable.
        cache.getSparkerNodeContList().subscribe(new BaseObserver() {
            @Override protected void onSuccess(BaseInfo baseInfo) {
                handleChannelList((ChannelContList) baseInfo);
            }

            @Override protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
            }

            private static void applyTabs(ChannelContList contList, PaikeContContract.View2 view) {
                // The whole list is passed on, including a null one; showTabs itself returns early
                // for a null list or node list.
                view.showTabs(contList);
            }

            protected void handleChannelList(ChannelContList contList) {
                addAttachment(view -> applyTabs(contList, view));
            }

            private static void applyError(Throwable t, boolean isNetError,
                PaikeContContract.View2 view) {
                // The network flag is forwarded, but showError does not use it or the Throwable.
                // It only changes visibility and may show a toast.
                view.showError(t, isNetError);
            }

            @Override protected void onNetError(Throwable t, boolean isNetError) {
                addAttachment(view-> applyError(t,isNetError,view));
            }
        });
    }

}
