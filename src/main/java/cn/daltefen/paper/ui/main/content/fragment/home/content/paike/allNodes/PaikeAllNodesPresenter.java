/*
 * Loads the node content list for one contId from the remote data source and turns each stage of
 * the request into view calls. Subscribing adds the disposable to the shared compositeDisposable
 * and asks for loading state 1. A successful load shows the list and then state 4. A failed load
 * passes state 5 for network errors, or 2 otherwise, together with the error. Each view call is
 * wrapped in addAttachment, not made directly.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;

class PaikeAllNodesPresenter extends BasePresenter<PaikeAllNodesContract.View2>
    implements PaikeAllNodesContract.Presenter {

    String contId;

    PaikeAllNodesPresenter(PaikeAllNodesContract.View2 v, String contId) {
        super(v);
        this.contId = contId;
    }

    /**
     * Each call starts a new request. The fragment calls this on first setup and again on every
     * error retry.
     */
    public void loadNodes() {
        RemoteDataSource.getInstance()
            .getNodeContList(contId)
            .subscribe(new BaseObserver() {
            @Override protected void onSuccess(BaseInfo baseInfo) {
                handleChannelList((ChannelContList) baseInfo);
            }

            @Override protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                // Adding the subscription here is what lets dispose() from onDestroyView cancel an
                // unfinished request.
                compositeDisposable.add(d);
                addAttachment(view -> showLoading(view));
            }

            private static void showLoading(PaikeAllNodesContract.View2 view) {
                view.switchState(1);
            }

            protected void handleChannelList(ChannelContList contList) {
                addAttachment(view -> showContent(contList, view));
            }

            private static void showContent(ChannelContList contList,
                PaikeAllNodesContract.View2 view) {
                // The list is handed over before switching to state 4, so the pages are already
                // set up when the content state appears.
                view.showChannelList(contList);
                view.switchState(4);
            }

            @Override protected void onNetError(Throwable t, boolean isNetError) {
                addAttachment(view -> showFailure(isNetError, t, view));
            }

            private static void showFailure(boolean isNetError, Throwable t,
                PaikeAllNodesContract.View2 view) {
                // The Throwable is passed in both cases, but the fragment only displays its
                // message for state 5.
                view.switchState(isNetError ? 5 : 2,
                    t);
            }
    });
    }
}
