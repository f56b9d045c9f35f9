package cn.daltefen.paper.ui.main.content.fragment.pengyouquan;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.a.b.b_2;
import io.a.d.d;
import io.a.j;

public class PengYouQuanPresenter extends BasePresenter<PengYouQuanContract.View2> implements PengYouQuanContract.Presenter {
    public PengYouQuanPresenter(final PengYouQuanContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        this.loadNodes();
    }

    public void loadNodes() {
        this.cacheSource().c(this.remoteSource().c((d<b_2>) this::onSubscribe))
                .a(new BaseObserver() {
                    @Override
                    protected void onSuccess(final BaseInfo baseInfo) {
                        this.handleNodes((AllNodes) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(final b_2 disposable) {
                        PengYouQuanPresenter.this.compositeDisposable.a(disposable);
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

    private void onSubscribe(final b_2 disposable) throws Exception {
        this.addAttachment(view2 -> showLoading(view2));
    }

    public void refreshNodes() {
        this.remoteSource().a(new BaseObserver() {
            @Override
            protected void onSuccess(final BaseInfo baseInfo) {
                this.handleNodes((AllNodes) baseInfo);
            }

            @Override
            protected void handleSubscribe(final b_2 disposable) {
                PengYouQuanPresenter.this.compositeDisposable.a(disposable);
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

    private j<AllNodes> cacheSource() {
        return repository.a("6");
    }

    private j<AllNodes> remoteSource() {
        return cache.a("6");
    }
}
