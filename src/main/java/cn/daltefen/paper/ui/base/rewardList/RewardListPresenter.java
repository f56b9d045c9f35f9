/*
 * Loads the reward list for one content id from the cache layer and drives the view's state during
 * the first-page load. start applies an IO-to-main transform and subscribes. It adds the
 * subscription to compositeDisposable and reports loading, content or error to the view through
 * runOnView. The other overrides give the base recycler presenter the refresh source, a next-page
 * source built from a URL, and the next URL read from each loaded page.
 */
package cn.daltefen.paper.ui.base.rewardList;

import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.bean.RewardList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RewardListPresenter extends RecyclerPresenter<RewardList, RewardListContract.View2> implements RewardListContract.Presenter {

    private String contId;

    RewardListPresenter(RewardListContract.View2 view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    public void start() {
        cache.getRewardList(contId).compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<RewardList>() {
                    @Override
                    protected void onSuccess(final RewardList result) {
                        showList(result);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The view is switched to state 1 as soon as the subscription starts,
                        // before any result arrives.
                        runOnView(this::showLoading);
                    }

                    private void showLoading(RewardListContract.View2 view) {
                        view.switchState(1);
                    }

                    protected void showList(RewardList reward) {
                        // Stores the next URL from this page so that a later next-page load can
                        // pass it to createNextPageSource.
                        nextPageKey = updateNextKey(reward, false);
                        runOnView(view -> showContent(reward, view));
                    }

                    private void showContent(RewardList reward, RewardListContract.View2 view) {
                        view.onDataLoaded(reward);
                        // The data is handed to the view before the view switches to state 4.
                        view.switchState(4);
                    }

                    private void showError(boolean firstPage, Throwable throwable, RewardListContract.View2 view) {
                        // An error on the first page uses state 5 and a later page uses state 2;
                        // the throwable is passed along in both cases.
                        view.switchState(firstPage ? 5 : 2, throwable);
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean firstPage) {
                        runOnView(view -> showError(firstPage, throwable, view));
                    }
                });
    }

    @Override
    protected String onDataLoaded(RewardList data) {
        // The URL returned here comes back later as nextUrl in createNextPageSource.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(RewardList data) {
        return data.getRewardObjList().isEmpty();
    }

    @Override
    protected Observable<RewardList> createRefreshSource() {
        return cache.getRewardList(contId);
    }

    @Override
    protected Observable<RewardList> createNextPageSource(String nextUrl) {
        return cache.fetchRewardListByUrl(nextUrl);
    }
}
