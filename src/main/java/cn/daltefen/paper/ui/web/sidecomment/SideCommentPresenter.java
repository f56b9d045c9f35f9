/*
 * Loads a content item's comments for the side list. `start` requests the first page, and later
 * pages use the next URL that the previous response returned as the page key. Each subscription is
 * kept in the shared `compositeDisposable`, and view updates go through `runOnView`.
 */
package cn.daltefen.paper.ui.web.sidecomment;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class SideCommentPresenter extends RecyclerPresenter<CommentList, SideCommentContract.View2>
        implements SideCommentContract.Presenter {

    private String contId;

    public SideCommentPresenter(SideCommentContract.View2 view2, String contId) {
        super(view2);
        this.contId = contId;
    }

    @Override
    public void start() {
       requestComments(contId);
    }

    protected void requestComments(String contId) {
        // The source reads the `contId` field, not this parameter; the parameter is written back
        // to the field only when a result arrives.
        createRefreshSource().compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo ret) {
                        // The cast holds because the source is typed `Observable<CommentList>`.
                        handleResult((CommentList) ret);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        // The disposable is stored so the base presenter can cancel the request,
                        // and the view enters state 1 as soon as subscription happens.
                        compositeDisposable.add(d);
                        runOnView(listView -> listView.switchState(1));
                    }

                    protected void handleResult(CommentList commentList) {
                        SideCommentPresenter.this.contId = contId;
                        // The next page key is stored before the view receives the list and
                        // switches to state 4.
                        nextPageKey = updateNextKey(commentList, false);
                        runOnView(listView -> {
                            listView.onDataLoaded(commentList);
                            listView.switchState(4);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean result) {
                        // A true result flag maps to state 5 and false to state 2; the throwable
                        // is passed on in both cases.
                        runOnView(listView -> listView.switchState(result ? 5 : 2, e));
                    }
                });
    }

    @Override
    protected String onDataLoaded(CommentList response) {
        return response.getNextUrl();
    }

    @Override
    protected io.reactivex.Observable<CommentList> createRefreshSource() {
        return cache.getContFloorCommentList(contId, null);
    }

    @Override
    protected io.reactivex.Observable<CommentList> createNextPageSource(String nextKey) {
        return cache.fetchCommentListByUrl3(nextKey, contId);
    }

    @Override
    protected boolean hasData(CommentList data) {
        return data == null;
    }

}
