/*
 * Loads follow/fans pages from the cache layer: the first page by user id and object type, and
 * later pages by the nextUrl each page carries. start replaces the default start flow with its own
 * subscription. It switches the view state before loading, after delivering data and on errors,
 * and it stores the result of updateNextKey as nextPageKey so load-more can continue from it.
 */
package cn.daltefen.paper.ui.mine.followfans;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.FollowFansDetail;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class FollowFansPresenter extends RecyclerPresenter<FollowFansDetail, FollowFansContract.View2> implements
        FollowFansContract.Presenter {

    private String userId;

    private String objectType;

    FollowFansPresenter(FollowFansContract.View2 view, String userId, String objectType) {
        super(view);
        this.userId = userId;
        this.objectType = objectType;
    }

    @Override
    protected String onDataLoaded(FollowFansDetail mineModel) {
        // The returned nextUrl becomes the key passed to createNextPageSource for the following
        // page.
        return mineModel.getNextUrl();
    }

    @Override
    protected boolean hasData(FollowFansDetail followFansDetail) {
        return followFansDetail.getUserList().isEmpty();
    }

    @Override
    protected Observable<FollowFansDetail> createRefreshSource() {
        return cache.getPyqFollowFansList(userId, objectType);
    }

    @Override
    protected Observable<FollowFansDetail> createNextPageSource(String nextPageKey) {
        return cache.fetchFollowFansByUrl(nextPageKey);
    }


    @Override
    public void start() {
        withView(FollowFansPresenter::showLoading);
        // Uses the same source as createRefreshSource.
        cache.getPyqFollowFansList(userId, objectType).subscribe(new BaseObserver<FollowFansDetail>() {
            @Override
            protected void onSuccess(FollowFansDetail info) {
                onDataLoaded(info);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // Adding the subscription to compositeDisposable lets it be disposed along with
                // the presenter's other work.
                FollowFansPresenter.this.compositeDisposable.add(d);
                FollowFansPresenter.this.withView(FollowFansPresenter::showLoading);
            }

            protected void onDataLoaded(FollowFansDetail detail) {
                // Stores the next key before showing content, so a load-more triggered by the new
                // rows already has the page URL.
                FollowFansPresenter.this.nextPageKey = FollowFansPresenter.this.updateNextKey(detail, false);
                FollowFansPresenter.this.withView(observer -> showContent(detail, observer));
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                FollowFansPresenter.this.withView(observer -> showError(isNetError, e, observer));
            }
        });
    }

    private static void showLoading(FollowFansContract.View2 observer) {
        observer.switchState(1);
    }

    private static void showContent(FollowFansDetail data, FollowFansContract.View2 observer) {
        observer.onDataLoaded(data);
        observer.switchState(4);
    }

    private static void showError(boolean isNetError, Throwable e, FollowFansContract.View2 observer) {
        final int state;
        // A network error switches the view to state 5 and any other failure to state 2, both with
        // the throwable.
        if (isNetError) {
            state = 5;
        } else {
            state = 2;
        }
        observer.switchState(state, e);
    }

}
