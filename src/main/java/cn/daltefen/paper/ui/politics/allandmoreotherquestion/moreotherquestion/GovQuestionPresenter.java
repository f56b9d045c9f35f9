/*
 * Fetches one gov account's content list on each loadData call and hands it to the listener. The
 * listener and gov id are fixed at construction. Each subscription is gathered in this presenter's
 * own CompositeDisposable.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.remote2.RemoteDataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Loads the gov account (govContList.jsp) whose questions GovMoreOtherQuestionFragment shows, for its share and praise. */
class GovQuestionPresenter {

    private final GovMoreOtherQuestionContract.GovContListener listener;
    private final String govId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    GovQuestionPresenter(GovMoreOtherQuestionContract.GovContListener listener, String govId) {
        this.listener = listener;
        this.govId = govId;
    }

    void loadData() {
        // Each call starts a new request, and nothing here prevents two calls from overlapping.
        RemoteDataSource.getInstance().getGovContList(govId).subscribe(new BaseObserver<GovContList>() {
            @Override
            protected void onSuccess(GovContList result) {
                // Only a successful result reaches the listener. A failure ends in the empty
                // onNetError, so the listener hears nothing.
                listener.onGovContLoaded(result);
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // Keeps the subscription so it can be disposed together with the others held in
                // disposables.
                disposables.add(d);
            }
        });
    }
}
