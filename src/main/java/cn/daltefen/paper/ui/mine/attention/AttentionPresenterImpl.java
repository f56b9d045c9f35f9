/*
 * Fetches the user's follow counts through the shared cache. The work runs on an IO thread and the
 * result arrives on the main thread, where it is handed to the view through addAttachment. A
 * failure is shown as a prompt message instead. Each subscription is added to compositeDisposable
 * so that it can be cancelled together with the presenter.
 */
package cn.daltefen.paper.ui.mine.attention;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AttentionCountList;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

public class AttentionPresenterImpl extends BasePresenter<AttentionContract.AttentionView> implements
        AttentionContract.AttentionPresenter {

    public AttentionPresenterImpl(AttentionContract.AttentionView attentionView) {
        super(attentionView);
    }

    public void loadCounts() {
        cache.getUserAttentionCount().compose(RxCacheUtils.ioToMain()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo info) {
                // The cast assumes the cache emits an AttentionCountList.
                showCounts((AttentionCountList) info);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            protected void showCounts(AttentionCountList info) {
                addAttachment(view -> view.showCounts(info));
            }

            @Override
            protected void onNetError(Throwable throwable, boolean isNetWorkError) {
                // A network error shows the throwable's own message; any other failure shows the
                // generic network_error string.
                addAttachment(view -> view.showPromptMsg(isNetWorkError ? throwable.getMessage() : getString(R.string.network_error)));
            }
        });
    }
}
