/*
 * Loads the hot-list nodes from cache.getThepaperHotNodes() and turns each stage of the request
 * into view calls through addAttachment: state 1 on subscribe, the node list and then state 4 on
 * success, and state 5 or 2 on failure.
 */
package cn.daltefen.paper.ui.post.today;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class HotListNodePresenterImpl extends BasePresenter<HotListNodeContract.HotListNodeView>
    implements HotListNodeContract.HotListNodePresenter {

    public HotListNodePresenterImpl(HotListNodeContract.HotListNodeView view) {
        super(view);
    }

    @Override
    public void start() {
        cache.getThepaperHotNodes().subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo info) {
                handleNodes((AllNodes) info);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // The subscription joins the shared compositeDisposable so it can be disposed with
                // the presenter's other work.
                compositeDisposable.add(d);
                addAttachment(view -> view.switchState(1));
            }

            protected void handleNodes(AllNodes allNodes) {
                addAttachment(view -> {
                    view.showNodes(allNodes);
                    // showNodes runs before state 4, so the pager is populated as the content
                    // state appears.
                    view.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable throwable, boolean isNetWorkError) {
                // A network error maps to 5, which the fragment shows with the throwable's
                // message; any other failure maps to 2.
                addAttachment(view -> view.switchState(isNetWorkError ? 5 : 2, throwable));
            }
        });
    }
}
