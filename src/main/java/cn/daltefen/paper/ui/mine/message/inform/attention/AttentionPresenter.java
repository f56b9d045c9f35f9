/*
 * Loads the attention list page by page and cancels single entries. The first page comes from
 * createRefreshSource, and each following page from the URL that onDataLoaded pulled out of the
 * previous page. cancelAttention runs a separate request and forwards its outcome to the view,
 * showing the loading dialog on subscribe and hiding it in onFinish.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class AttentionPresenter
        extends RecyclerPresenter<MineMoreCommon, AttentionContract.View2>
        implements AttentionContract.Presenter {

    public AttentionPresenter(AttentionContract.View2 view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(MineMoreCommon mineMoreCommon) {
        // The returned next-page URL is what createNextPageSource later receives.
        return mineMoreCommon.getNextUrl();
    }

    @Override
    protected boolean hasData(MineMoreCommon mineMoreCommon) {
        // True when the page's qa list is empty, false otherwise.
        return mineMoreCommon.getQaList().isEmpty();
    }

    @Override
    protected Observable<MineMoreCommon> createRefreshSource() {
        return cache.getMyAttentionList();
    }

    @Override
    protected Observable<MineMoreCommon> createNextPageSource(String url) {
        return cache.fetchMineMoreCommonByUrl2(url);
    }

    public void cancelAttention(final String contId, final int position) {
        // The subscription is added to compositeDisposable so it is tracked with the presenter's
        // other requests.
        cache.cancelAttention(contId, "0")
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseInfo result) {
                        handleResult((AttentionResult) result);
                    }

                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        runOnView(BaseStateView::showLoadingDialog);
                    }

                    protected void handleResult(AttentionResult result) {
                        // The position given to cancelAttention is captured and passed back, so
                        // the view can remove that row.
                        runOnView(view -> view.onCancelSuccess(position));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isLogicError) {
                        runOnView(view -> view.onCancelError(t, isLogicError));
                    }

                    @Override
                    protected void onFinish() {
                        runOnView(BaseStateView::hideLoadingDialog);
                    }
                });
    }
}
