/*
 * Fills the RecyclerPresenter hooks for the tracked stories list. Refresh loads
 * cache.getMyTrackList, hasData needs at least one tracker, onDataLoaded leaves no next-page key,
 * and the next-page source emits nothing. cancelTrack is separate from loading: it sends one
 * cancellation and reports either the row's position or the error to the view.
 */
package cn.daltefen.paper.ui.mine.track;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TrackList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the user's trackers (myTrackList.jsp, one page: it gives no next address) and cancels one
 * (cancelTrack.msp).
 */
public class MyTrackListPresenter extends RecyclerPresenter<TrackList, MyTrackListContract.View> {

    public MyTrackListPresenter(MyTrackListContract.View view) {
        super(view);
    }

    public void cancelTrack(String trackerId, int position) {
        cache.cancelTrack(trackerId).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
                // The caller's position is passed back unchanged, so it must still name the same
                // row when the reply arrives.
                addAttachment(view -> view.onTrackCancelled(position));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                // true tells the view the error came from a cancel, not from loading the list;
                // isServerError is not passed on.
                addAttachment(view -> view.onError(e, true));
            }
        });
    }

    @Override
    protected String onDataLoaded(TrackList list) {
        // Returning null leaves no key for a next page.
        return null;
    }

    @Override
    protected boolean hasData(TrackList list) {
        // A null or empty tracker list counts as no data.
        return list.getTrackerList() != null && !list.getTrackerList().isEmpty();
    }

    @Override
    protected Observable<TrackList> createRefreshSource() {
        return cache.getMyTrackList();
    }

    @Override
    protected Observable<TrackList> createNextPageSource(String nextPageKey) {
        // The page gives no next address, so no next page is asked for.
        return Observable.empty();
    }
}
