/*
 * Fetches the cancellation notice for the view and asks the server whether the account can be
 * cancelled. loadNotice drives the view's state switching like the about screen; cancelAccount
 * leaves state alone on subscribe and turns server failures into a BaseInfo so the view handles
 * them through the same showCancelResult path as a success.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CancellationNotice;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.ServerException;

import io.reactivex.disposables.Disposable;

public class CancellationNoticePresenter extends BasePresenter<CancellationNoticeContract.View2> implements CancellationNoticeContract.Presenter {

    public CancellationNoticePresenter(CancellationNoticeContract.View2 view) {
        super(view);
    }

    public void loadNotice(String url) {
        cache.fetchCancellationNoticeByUrl(url).subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                // The view enters state 1 on subscribe, before the notice arrives.
                addAttachment(v -> v.switchState(1));
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                showNoticeData((CancellationNotice) baseInfo);
            }

            protected void showNoticeData(CancellationNotice notice) {
                addAttachment(v -> {
                    v.showNotice(notice);
                    v.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer) {
                // State 5 for server errors and 2 for others, with the error passed so the view
                // can show its message.
                addAttachment(v -> v.switchState(isServer ? 5 : 2, e));
            }
        });
    }

    public void cancelAccount(){
        cache.checkCancellation().subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                addAttachment(v -> {
                    v.showCancelResult(baseInfo);
                    v.switchState(4);
                });
            }

            @Override
            protected void onNetError(Throwable e, boolean isServer) {
                // A network failure only shows a prompt; it never reaches showCancelResult.
                if (!isServer) {
                    addAttachment(v -> v.showPromptMsg(getString(R.string.network_error)));
                }
                if (isServer) {
                    // Server errors are cast to ServerException here; its code and message are
                    // copied into a BaseInfo, e.g. a refusal code with its message opens the
                    // fragment's error dialog.
                    ServerException exception = (ServerException) e;
                    BaseInfo baseInfo = new BaseInfo();
                    baseInfo.setResultCode(exception.getResultCode());
                    baseInfo.setResultMsg(exception.getResultMsg());
                    addAttachment(v -> v.showCancelResult(baseInfo));
                }
            }
        });
    }
}
