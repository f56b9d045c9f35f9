/*
 * Loads one gov account's contents through cache.getGovContList and moves the view through
 * numbered states while it does: 1 when the request starts, 4 after the content is shown, 5 on a
 * network error and 2 on any other failure. The request's Disposable goes into
 * compositeDisposable, so disposing the presenter cancels it. getTabTitles is separate from the
 * request; it trims the tab title array according to closeAsk.
 */
package cn.daltefen.paper.ui.politics.unity;

import android.content.Context;

import java.util.Arrays;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/** Loads a gov account with its first contents (govContList.jsp) for GovUnityFragment, and names its tabs. */
class GovUnityPresenter extends BasePresenter<GovUnityContract.UnityView> {

    private final String unityId;

    GovUnityPresenter(GovUnityContract.UnityView view, String unityId) {
        super(view);
        this.unityId = unityId;
    }

    void requestData() {
        withView(view -> view.switchState(1));
        cache.getGovContList(unityId).subscribe(new BaseObserver<GovContList>() {
            @Override
            protected void onSuccess(GovContList result) {
                withView(view -> {
                    view.showGovContent(result);
                    view.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                withView(view -> view.switchState(isNetError ? 5 : 2, e));
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // Keeping the subscription here lets the presenter's disposal cancel a request
                // that is still running.
                compositeDisposable.add(d);
            }
        });
    }

    /** The answered questions, then (while the account takes questions) the newest ones asked. */
    String[] getTabTitles(Context context, boolean closeAsk) {
        String[] titles = context.getResources().getStringArray(R.array.gov_unity_tabs);
        // With closeAsk only the first title is kept, so a two-entry array yields a single tab;
        // without it the whole resource array is returned as is.
        return closeAsk ? Arrays.copyOf(titles, 1) : titles;
    }
}
