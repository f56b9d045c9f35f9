/*
 * Drives the collection list and the management of its categories, sending results to a
 * MyCollectContract.ViewContract. Paging comes from the RecyclerPresenter base: a refresh loads
 * the list for the stored cursor, and each loaded page yields a next URL that is fetched later.
 * Every other method makes one cache request and subscribes with a BaseObserver. The subscription
 * goes into the shared compositeDisposable, and the result is passed to one view callback through
 * runOnView. All methods except loadContSorts also show a loading dialog on subscribe, hide it as
 * soon as a result or error arrives, and post the view callback 300 ms later.
 */
package cn.daltefen.paper.ui.mine.collect;

import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class MyCollectPresenter extends RecyclerPresenter<MyCollect, MyCollectContract.ViewContract>
        implements MyCollectContract.PresenterContract {

    /**
     * Used only by the refresh source. It stays null until setSortId is called and is passed to
     * loadMyCollect as is.
     */
    private String cursor;

    public MyCollectPresenter(MyCollectContract.ViewContract view) {
        super(view);
    }

    /**
     * Returns the URL of the page after this one; createNextPageSource fetches pages by such a URL
     * through cache.fetchMyCollectByUrl.
     */
    @Override
    protected String onDataLoaded(MyCollect data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(MyCollect data) {
        return data.getDataList().isEmpty();
    }

    /**
     * Only stores the value. The list shows it only after a refresh, because createRefreshSource
     * reads the field when the source is built.
     */
    public void setSortId(String cursor) {
        this.cursor = cursor;
    }

    @Override
    protected Observable<MyCollect> createRefreshSource() {
        // The cursor is read when the refresh source is built, so a cursor change during a running
        // request does not affect that request.
        return cache.getMyFavoriteList(cursor);
    }

    @Override
    protected Observable<MyCollect> createNextPageSource(String nextKey) {
        // nextKey is treated as a full URL, not a page number or offset.
        return cache.fetchMyCollectByUrl(nextKey);
    }

    /**
     * Of all the requests here, only this one reports failure through onSortRequestError. The others
     * use showListError.
     */
    public void cancelCollect(String contIds) {
        // contIds go to one batch call as a single string, so a failure covers the whole batch. On
        // success the view gets showResultAndReload.
        cache.favoritesBatchCancel(contIds)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Keeping the Disposable in the shared compositeDisposable lets the
                        // presenter end this request together with the others.
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        // The dialog is hidden at once, while the result callback waits 300 ms, so
                        // the view acts on the result only after the dialog is gone.
                        postDelayed(300, () -> runOnView(view -> view.showResultAndReload(data)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        // The error keeps the same hide-then-delay order as the success path.
                        postDelayed(300, () -> runOnView(view -> view.onSortRequestError(e, network)));
                    }
                });
    }

    /**
     * Sends the same request as loadSettingSortList. The only difference is that success calls
     * showSortList instead of showSettingSort.
     */
    public void loadSortList() {
        cache.getFavoritesClassificationList()
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.showSortList(data)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }

    /**
     * Like loadSortList, but the category list reaches the view through showSettingSort.
     */
    public void loadSettingSortList() {
        cache.getFavoritesClassificationList()
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.showSettingSort(data)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }

    /**
     * Name and content ids are passed to the cache call unchanged. Empty or null values are not
     * checked here.
     */
    public void createSort(String title, String contIds) {
        // On success the server response goes to onCreateSortSuccess. Failures go to
        // onRequestError after the same 300 ms delay.
        cache.createFavoritesClassification(title, contIds)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onCreateSortSuccess(data)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }

    /**
     * Only categoryId and title are sent to the server. pos and id are captured by the callback
     * and returned to the view unchanged, along with title, in onRenameSortSuccess.
     */
    public void renameSort(String categoryId, String title, int pos, String id) {
        cache.renameFavoritesClassification(categoryId, title)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRenameSortSuccess(data, pos, title, id)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }

    /**
     * Only categoryId is sent. pos and id are captured and returned through onDeleteSortSuccess,
     * so the view knows which row the deletion refers to.
     */
    public void deleteSort(String categoryId, int pos, String id) {
        cache.deleteFavoritesClassification(categoryId)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onDeleteSortSuccess(data, pos, id)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }

    /**
     * Unlike the other requests, this one shows no loading dialog and adds no delay: results and
     * errors reach the view as soon as they arrive. The fetched info is passed to
     * showContSettingSort first, followed by the caller's from object.
     */
    public void loadContSorts(String categoryId, FavoritesClassificationInfo from) {
        cache.checkFavoritesClassification(categoryId)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // No dialog is shown here, so neither callback needs to hide one.
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.showContSettingSort(data, from));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.onRequestError(e, network));
                    }
                });
    }

    /**
     * Sends shareId and classificationId together in one request. On success the view gets
     * showResultAndRefresh 300 ms after the dialog closes.
     */
    public void saveCollectSorts(String shareId, String classificationId) {
        cache.favoritesClassification(shareId, classificationId)
                .subscribe(new BaseObserver<FavoritesClassificationInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(view -> view.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(FavoritesClassificationInfo data) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.showResultAndRefresh(data)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean network) {
                        runOnView(view -> view.hideLoadingDialog());
                        postDelayed(300, () -> runOnView(view -> view.onRequestError(e, network)));
                    }
                });
    }
}
