/*
 * Loads the recommended-user list for the follow screen. start subscribes to the refresh source
 * and hands the first page to the view; later pages come from createNextPageSource using the key
 * that onDataLoaded returns. On subscribe the observer adds its disposable to compositeDisposable
 * and sets view state 1. On success it calls onDataLoaded and then sets state 4. On error it sets
 * state 5 or 2, depending on isClean. Every view call goes through withView.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class PyqRecAttentionPresenter extends RecyclerPresenter<UserInfoList, PyqRecAttentionContract.View>
        implements
        PyqRecAttentionContract.Presenter
{

    PyqRecAttentionPresenter(PyqRecAttentionContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        createRefreshSource().subscribe(new BaseObserver<UserInfoList>() {
            private void showLoadingState(PyqRecAttentionContract.View view) {
                view.switchState(1);
            }

            private void applyResult(UserInfoList result, PyqRecAttentionContract.View view) {
                view.onDataLoaded(result);
                view.switchState(4);
            }

            private void applyError(boolean isClean, Throwable throwable, PyqRecAttentionContract.View view) {
                view.switchState(isClean ? 5 : 2, throwable);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                // Kept in compositeDisposable so the load can be disposed along with the
                // presenter's other subscriptions.
                compositeDisposable.add(d);
                withView(view -> showLoadingState(view));
            }

            @Override
            protected void onSuccess(UserInfoList result) {
                // Takes the paging key from this first page, which onDataLoaded reads as its
                // nextUrl.
                nextPageKey = updateNextKey(result, false);
                withView(view -> applyResult(result, view));
            }

            @Override
            protected void onNetError(Throwable e, boolean isClean) {
                withView(view -> applyError(isClean, e, view));
            }
        });
    }

    @Override
    protected boolean hasData(UserInfoList data) {
        // Returns true exactly when the page's user list is empty.
        return data.getUserList().isEmpty();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.getPyqAttentionRecommendList();
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        // nextPageKey is the nextUrl of the previous page, so each later page is fetched by URL.
        return cache.fetchUserInfoListByUrl2(nextPageKey);
    }

    @Override
    protected String onDataLoaded(UserInfoList data) {
        return data.getNextUrl();
    }

}
