/*
 * Loads the paike user list for one user id and pages through it. start() fetches the first page
 * through cache, stores the next page key and pushes the data and view states to the attached
 * view. Refresh reuses the same source. Each later page fetches the stored key with the adapter's
 * current count appended as an ind parameter. The view passed in must be an
 * AllPengPaiHaoPaikeFragment, because the presenter reads that fragment's adapter when building
 * page requests.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter.AllPengPaiHaoPaikeAdapter;

import io.reactivex.Observable;

public class AllPengPaiHaoPaikePresenter
        extends RecyclerPresenter<UserInfoList, AllPengPaiHaoPaikeContract.PaikeListView>
        implements AllPengPaiHaoPaikeContract.PaikePresenterContract {
    private AllPengPaiHaoPaikeFragment fragment;

    AllPengPaiHaoPaikePresenter(
            AllPengPaiHaoPaikeContract.PaikeListView view, String cardId) {
        super(view);
        // Kept as the concrete fragment so createNextPageSource can reach its adapter; any other
        // PaikeListView fails this cast with ClassCastException.
        fragment = (AllPengPaiHaoPaikeFragment) view;
        userId = cardId;
    }

    private String userId;

    @Override
    public void start() {
        // View states set here: 1 once subscribed, 4 after the data is delivered, and on error 5
        // when the observer reports isEmpty, otherwise 2, with the Throwable as extra.
        cache.getPphMyOrderUsers(userId)
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo info) {
                        handleResult((UserInfoList) info);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Adding the disposable to compositeDisposable lets this request be
                        // disposed together with the presenter's others.
                        compositeDisposable.add(disposable);
                        addAttachment(v -> v.switchState(1));
                    }

                    protected void handleResult(UserInfoList data) {
                        // Stores the key createNextPageSource will extend, before the page is
                        // handed to the view.
                        nextPageKey = updateNextKey(data, false);
                        addAttachment(v -> {
                            v.onDataLoaded(data);
                            v.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isEmpty) {
                        addAttachment(v -> v.switchState(isEmpty ? 5 : 2, e));
                    }
                });
    }

    @Override
    protected String onDataLoaded(UserInfoList result) {
        return result.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList data) {
        return data.getUserList().isEmpty();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.getPphMyOrderUsers(userId);
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String pageKey) {

        // Example: key K with 40 users loaded gives K&ind=40; after a ResetEvent that finds 3
        // ordered users it gives K&ind=3; with no adapter yet it gives K&ind=0.
        pageKey +=
                "&ind="
                        + (fragment.getAdapter() != null
                        ? ((AllPengPaiHaoPaikeAdapter) fragment.getAdapter()).count
                        : 0);
        return cache.fetchUserInfoListByUrl2(pageKey);
    }
}
