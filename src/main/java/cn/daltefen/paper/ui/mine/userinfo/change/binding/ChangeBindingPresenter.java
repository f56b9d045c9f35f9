package cn.daltefen.paper.ui.mine.userinfo.change.binding;

import java.util.Map;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Binds an authorized social account to the logged-in user, or unbinds one (societyFromSDK.msp, as the account
 * security page does; otype 2 binds, 3 unbinds); a refusal reaches the page with its message.
 */
public class ChangeBindingPresenter extends BasePresenter<ChangeBindingContract.View> {

    public ChangeBindingPresenter(ChangeBindingContract.View view) {
        super(view);
    }

    /** Unbinds the account of the params' weiboType. */
    public void bindAccount(Map<String, String> params, String bindType) {
        send(params, bindType, false);
    }

    /** Binds the account that was just authorized. */
    public void submitBindParams(Map<String, String> params, String bindType) {
        send(params, bindType, true);
    }

    private void send(Map<String, String> params, String bindType, boolean isBind) {
        cache.societyFromSDK(params).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo info) {
                addAttachment(view -> view.onBindResult(isBind, bindType));
            }

            @Override
            protected void onNetError(Throwable e, boolean isServerError) {
                addAttachment(view -> view.showPromptMsg(e.getMessage()));
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseStateView::hideLoadingDialog);
            }
        });
    }
}
