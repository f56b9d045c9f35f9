/*
 * Loads the node list for the view, first from the repository and then from the cache, both with
 * the argument "5". Each emitted list switches the view to state 4 and is handed to showNodes, so
 * a successful load reaches the view twice. Errors switch the view to state 5 or 2. Every view
 * call goes through addAttachment, and the subscription is kept in compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class AllPengPaiHaoPresenter extends BasePresenter<AllPengPaiHaoContract.NodesView> implements AllPengPaiHaoContract.Presenter {
    public AllPengPaiHaoPresenter(AllPengPaiHaoContract.NodesView nodesView) {
        super(nodesView);
    }

    private Observable<AllNodes> fetchNodes() {
        return repository.getAllNodes("5");
    }

    private Observable<AllNodes> fetchCachedNodes() {
        return cache.getAllNodes("5");
    }

    private static void showLoading(AllPengPaiHaoContract.NodesView nodesView) {
        nodesView.switchState(1);
    }

    @Override
    public void start() {
        loadNodes();
    }

    public void loadNodes() {
        // concatWith subscribes to the cache source only after the repository source completes, so
        // the loading hook fires at that point rather than at the start. An error from the
        // repository ends the stream before the cache is read.
        fetchNodes().concatWith(fetchCachedNodes().doOnSubscribe((Consumer<Disposable>) disposable -> {
            AllPengPaiHaoPresenter.this.onSubscribe(disposable);
        })).subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                AllPengPaiHaoPresenter.this.compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handleNodes((AllNodes) baseInfo);
            }

            protected void handleNodes(final AllNodes allNodes) {
                AllPengPaiHaoPresenter.this.addAttachment(nodesView -> onNodesLoaded(allNodes, nodesView));
            }

            @Override
            protected void onNetError(final Throwable th, final boolean z) {
                AllPengPaiHaoPresenter.this.addAttachment(nodesView -> onLoadError(z, th, nodesView));
            }

            private static void onNodesLoaded(AllNodes allNodes, AllPengPaiHaoContract.NodesView nodesView) {
                nodesView.switchState(4);
                nodesView.showNodes(allNodes);
            }

            private static void onLoadError(boolean z, Throwable th, AllPengPaiHaoContract.NodesView nodesView) {
                // The flag chooses state 5 when true and state 2 when false, and the throwable is
                // passed on to the view.
                nodesView.switchState(z ? 5 : 2, th);
            }
        });
    }

    /**
     * The method may declare Exception because it is called from an RxJava Consumer, whose accept
     * is allowed to throw.
     */
    private void onSubscribe(Disposable disposable) throws Exception {
        addAttachment(nodesView -> showLoading(nodesView));
    }
}
