/*
 * Loads the recommended post feed and deletes posts for the fragment. start calls loadFirstPage,
 * which composes the refresh source with RxCacheUtils.ioToMain, adds the subscription to
 * compositeDisposable and sets view state 1. On success it stores the next page key and passes the
 * page to onDataLoaded before setting state 4; on error it sets state 5 or 2, depending on
 * isClean. Later pages come from createNextPageSource with the nextUrl that onDataLoaded returns.
 * deleteArticle sends a delete whose response shows a toast and, on success, tells the view so it
 * can remove the row.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

public class PengYouQuanRecommendPresenter extends RecyclerPresenter<ChannelContList, PengYouQuanRecommendContract.View> implements PengYouQuanRecommendContract.Presenter {

    private final NodeObject node;

    public PengYouQuanRecommendPresenter(PengYouQuanRecommendContract.View view, NodeObject node) {
        super(view);
        this.node = node;
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    protected void loadFirstPage() {
        Observable<ChannelContList> call = createRefreshSource();
        Observable<ChannelContList> transformer = call.compose(RxCacheUtils.ioToMain());
        transformer.subscribe(new BaseObserver<ChannelContList>() {

            private void showLoadingState(PengYouQuanRecommendContract.View view) {
                view.switchState(1);
            }

            private void applyResult(ChannelContList result, PengYouQuanRecommendContract.View view) {
                view.onDataLoaded(result);
                view.switchState(4);
            }

            private void applyError(boolean isClean, Throwable throwable, PengYouQuanRecommendContract.View view) {
                view.switchState(isClean ? 5 : 2, throwable);
            }

            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                withView(view -> showLoadingState(view));
            }

            @Override
            protected void onSuccess(ChannelContList result) {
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
    protected boolean hasData(ChannelContList data) {
        // Returns true exactly when the page's content list is empty.
        return data.getContList().isEmpty();
    }


    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getPyqRecommendList();
    }


    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextPageKey) {
        // nextPageKey is the previous page's nextUrl, so later pages are fetched by URL.
        return cache.fetchChannelContListByUrl5(nextPageKey);
    }

    @Override
    protected String onDataLoaded(ChannelContList data) {
        return data.getNextUrl();
    }

    public void deleteArticle(String id) {
        // All response handling runs in doOnNext inside requestDelete, so subscribe takes no
        // callbacks. The disposable joins compositeDisposable with the presenter's other
        // subscriptions.
        Observable<BaseInfo> response = requestDelete(id).compose(RxCacheUtils.errorToEmpty());
        io.reactivex.disposables.Disposable disposable = response.subscribe();
        compositeDisposable.add(disposable);
    }

    private Observable<BaseInfo> requestDelete(String id) {
        return RemoteDataSource.getInstance()
            .deleteNote(id)
            .compose(RxCacheUtils.ioToMain())
            .doOnNext(this::handleDeleteResponse);
    }

    private void handleDeleteResponse(BaseInfo info) throws Exception {
        // On success the view's onDeleteSuccess removes the row after a delay. On failure the
        // server's message is preferred, with the generic failure string used when it is empty.
        if (PaperCheckUtils.isResultSuccess(info)) {
            ToastUtils.showShort(R.string.delete_success);
            withView(PengYouQuanRecommendContract.View::onDeleteSuccess);
        } else if (!StringUtils.isEmpty(info.getResultMsg())) {
            ToastUtils.showShort(info.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }
}
