/*
 * Loads the node list for PengYouQuanFragment. loadNodes subscribes to cacheSource and then
 * remoteSource. When the remote part subscribes it passes state 1 to the view, and each result is
 * rendered with state 4 followed by showNodes. A result flagged isFromCache also starts
 * refreshNodes, a separate remote-only load that only calls showNodes and ignores errors. Each
 * subscription goes into compositeDisposable, and each view update is handed to addAttachment as a
 * callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class PengYouQuanPresenter extends BasePresenter<PengYouQuanContract.View2> implements PengYouQuanContract.Presenter {
    public PengYouQuanPresenter(final PengYouQuanContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        this.loadNodes();
    }

    public void loadNodes() {
        // concatWith subscribes to remoteSource only after cacheSource completes, so state 1 is
        // requested after the cached nodes have been handed to the view.
        this.cacheSource().concatWith(this.remoteSource().doOnSubscribe((Consumer<Disposable>) this::onSubscribe))
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(final BaseInfo baseInfo) {
                        this.handleNodes((AllNodes) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(final Disposable disposable) {
                        PengYouQuanPresenter.this.compositeDisposable.add(disposable);
                    }

                    protected void handleNodes(final AllNodes allNodes) {
                        // A result from the cache triggers a reload from the remote source
                        if (allNodes.isFromCache()) {
                            PengYouQuanPresenter.this.refreshNodes();
                        }
                        PengYouQuanPresenter.this.addAttachment(view -> renderNodes(allNodes, view));
                    }

                    private static void renderNodes(final AllNodes allNodes, final PengYouQuanContract.View2 view) {
                        view.switchState(4);
                        view.showNodes(allNodes);
                    }

                    private static void renderError(final boolean b, final Throwable throwable, final PengYouQuanContract.View2 view) {
                        // When b is true the view gets state 5, whose throwable message the
                        // fragment displays; otherwise it gets state 2.
                        view.switchState(b ? 5 : 2, throwable);
                    }

                    @Override
                    protected void onNetError(final Throwable throwable, final boolean b) {
                        PengYouQuanPresenter.this.addAttachment(view -> renderError(b, throwable, view));
                    }
                });
    }

    private static void showLoading(final PengYouQuanContract.View2 view2) {
        view2.switchState(1);
    }

    private void onSubscribe(final Disposable disposable) throws Exception {
        this.addAttachment(view2 -> showLoading(view2));
    }

    public void refreshNodes() {
        // This load does not change the view state, so the nodes already shown stay on screen
        // while it runs.
        this.remoteSource().subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(final BaseInfo baseInfo) {
                this.handleNodes((AllNodes) baseInfo);
            }

            @Override
            protected void handleSubscribe(final Disposable disposable) {
                PengYouQuanPresenter.this.compositeDisposable.add(disposable);
            }

            private static void showNodes(final AllNodes allNodes, final PengYouQuanContract.View2 view) {
                view.showNodes(allNodes);
            }

            protected void handleNodes(final AllNodes allNodes) {
                PengYouQuanPresenter.this.addAttachment(view -> showNodes(allNodes, view));
            }

            @Override
            protected void onNetError(final Throwable throwable, final boolean b) {
            }
        });
    }

    private Observable<AllNodes> cacheSource() {
        // This reads from the repository field, while remoteSource reads from the cache field;
        // both pass the same argument.
        return repository.getAllNodes("6");
    }

    private Observable<AllNodes> remoteSource() {
        return cache.getAllNodes("6");
    }
}
