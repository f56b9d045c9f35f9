/*
 * Fetches one label's page by contId in a single request and drives the view's states around it;
 * the subscription goes into the shared disposables that release clears.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Requests one label's page (its special info and its columns with videos) and hands it to the view, with the
 * loading, content and error states.
 */
public class PaikeLabelPresenter extends BasePresenter<PaikeLabelContract.PaikeLabelView>
        implements PaikeLabelContract.Presenter {
    private final String contId;

    PaikeLabelPresenter(PaikeLabelContract.PaikeLabelView view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    public void requestData() {
        cache.getSparkerSpecial(contId).subscribe(new BaseObserver<NodeContList>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                runOnView(view -> view.switchState(1));
            }

            @Override
            protected void onSuccess(NodeContList nodeContList) {
                // The content is handed over before the switch to state 4, so the view has it when
                // that state shows.
                runOnView(view -> {
                    view.showContent(nodeContList);
                    view.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable error, boolean net) {
                // State 5 when the observer's flag is set, otherwise 2, each with the error.
                runOnView(view -> view.switchState(net ? 5 : 2, error));
            }
        });
    }

    @Override
    public void release() {
        dispose();
    }
}
