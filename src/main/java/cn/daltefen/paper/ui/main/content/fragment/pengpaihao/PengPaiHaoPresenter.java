/*
 * Loads the node list for the fragment and applies each result to its view through addAttachment.
 * requestNodes concatenates repository.getAllNodes("5") with cache.getAllNodes("5"). On each
 * result it sets state 4 and calls showNodes, and on failure it sets state 5 or 2. Any result
 * flagged isFromCache starts refreshNodes, a second cache.getAllNodes fetch that only calls
 * showNodes and ignores errors. All subscriptions are added to compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PengPaiHaoPresenter extends BasePresenter<PengPaiHaoContract.View2> implements PengPaiHaoContract.Presenter {
    public PengPaiHaoPresenter(PengPaiHaoContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        requestNodes();
    }

    public void requestNodes() {
        // concatWith subscribes the second source only after the first completes, so state 1 is
        // set after any first-source result has been shown, not before it.
        cachedNodes().concatWith(remoteNodes().doOnSubscribe(this::onSubscribe))
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo t) {
                        handleNodes((AllNodes) t);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        PengPaiHaoPresenter.this.compositeDisposable.add(d);
                    }

                    protected void handleNodes(AllNodes t) {
                        // A result marked isFromCache triggers refreshNodes. If that returns an
                        // equal list, the fragment's showNodes skips it.
                        if (t.isFromCache()) {
                            PengPaiHaoPresenter.this.refreshNodes();
                        }
                        PengPaiHaoPresenter.this.addAttachment(v1 -> applyNodes(t, v1));
                    }

                    private static void applyNodes(AllNodes t, PengPaiHaoContract.View2 v) {
                        v.switchState(4);
                        v.showNodes(t);
                    }

                    private static void applyError(boolean offline, Throwable e, PengPaiHaoContract.View2 v) {
                        // Offline failures go to state 5 along with the error, whose message the
                        // fragment displays; all other failures go to state 2.
                        v.switchState(offline ? 5 : 2, e);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean offLine) {
                        PengPaiHaoPresenter.this.addAttachment(v -> applyError(offLine, e, v));
                    }
                });
    }

    private static void onRequestStart(PengPaiHaoContract.View2 v) {
        v.switchState(1);
    }

    private void onSubscribe(Disposable t) throws Exception {
        addAttachment(PengPaiHaoPresenter::onRequestStart);
    }

    public void refreshNodes() {
        remoteNodes().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo t) {
                handleNodes((AllNodes) t);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                PengPaiHaoPresenter.this.compositeDisposable.add(d);
            }

            private static void applyNodes(AllNodes t, PengPaiHaoContract.View2 v) {
                v.showNodes(t);
            }

            protected void handleNodes(AllNodes t) {
                PengPaiHaoPresenter.this.addAttachment(v -> applyNodes(t, v));
            }

            @Override
            protected void onNetError(Throwable e, boolean offLine) {
            }
        });
    }

    /**
     * Reads repository with the fixed key "5"; remoteNodes reads cache with the same key.
     */
    private Observable<AllNodes> cachedNodes() {
        return repository.getAllNodes("5");
    }

    private Observable<AllNodes> remoteNodes() {
        return cache.getAllNodes("5");
    }
}
