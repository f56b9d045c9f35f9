/*
 * Loads the followed-accounts list for one category and pages through it. start fetches the first
 * page from the cache layer, switches the view between states as the request starts, succeeds or
 * fails, and records the next-page key. The refresh and next-page sources are handed to the base
 * RecyclerPresenter. Each next-page request appends the fragment adapter's current user count.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter.AllPengPaiHaoMediaAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class AllPengPaiHaoMediaPresenter extends RecyclerPresenter<UserInfoList, AllPengPaiHaoMediaContract.AllPengPaiHaoMediaContractView> implements AllPengPaiHaoMediaContract.AllPengPaiHaoMediaContractPresenter {

    private AllPengPaiHaoMediaFragment fragment;
    private String categoryId;

    AllPengPaiHaoMediaPresenter(AllPengPaiHaoMediaContract.AllPengPaiHaoMediaContractView attentionContractView, String categoryId) {
        super(attentionContractView);
        // The view must be an AllPengPaiHaoMediaFragment or a subclass; any other view type makes
        // this cast throw.
        this.fragment = (AllPengPaiHaoMediaFragment) attentionContractView;
        this.categoryId = categoryId;
    }

    @Override
    public void start() {
        // This first load and createRefreshSource make the same cache call with the same category
        // id.
        cache.getPphMyOrderUsers(categoryId)
                .subscribe(new BaseObserver<UserInfoList>() {

                    @Override
                    protected void onSuccess(UserInfoList result) {
                        showResult(result);
                    }

                    @Override
                    protected void handleSubscribe(Disposable b) {
                        // Adding the subscription to compositeDisposable lets the base presenter
                        // dispose it along with the others. The view switches to state 1 as soon
                        // as the request is subscribed.
                        compositeDisposable.add(b);
                        runOnView(view -> view.switchState(1));
                    }

                    protected void showResult(UserInfoList result) {
                        nextPageKey = updateNextKey(result, false);
                        runOnView(view -> {
                            view.onDataLoaded(result);
                            view.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isNetError) {
                        // Network errors switch the view to state 5 and other failures to state 2,
                        // passing the throwable along in both cases.
                        runOnView(view -> view.switchState(isNetError ? 5 : 2, throwable));
                    }
                });
    }

    @Override
    protected String onDataLoaded(UserInfoList result) {
        // The next-page key is the URL the server returns with each page.
        return result.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList result) {
        return result.getUserList().isEmpty();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return cache.getPphMyOrderUsers(categoryId);
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextPageKey) {
        // the number of users loaded so far is sent along with the next page url
        nextPageKey = nextPageKey + "&ind=" + (fragment.getAdapter() != null ? ((AllPengPaiHaoMediaAdapter) fragment.getAdapter()).userCount : 0);
        // For example, with next URL u and 20 users loaded, the request is u&ind=20. After a
        // ResetEvent recount with 2 unfollowed, it is u&ind=18. With no adapter yet, it is
        // u&ind=0.
        return cache.fetchUserInfoListByUrl2(nextPageKey);
    }
}
