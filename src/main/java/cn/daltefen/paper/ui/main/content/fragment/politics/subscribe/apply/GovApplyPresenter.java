/*
 * submit shows the loading dialog, sends all eight form fields in the order given, and on either
 * outcome hides the dialog first; unsubscribe disposes the presenter's subscriptions.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply;

import android.text.TextUtils;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// GovApplyFragment: sends the account application form (govApply.msp) with the loading dialog up;
// the server's message, or the error's, goes back to the form.
public class GovApplyPresenter extends BasePresenter<GovApplyContract.View> implements GovApplyContract.Presenter {

    public GovApplyPresenter(GovApplyContract.View view) {
        super(view);
    }

    @Override
    public void submit(String type, String organization, String linkman, String credentials, String phone,
                       String email, String telephone, String introduction) {
        withView(GovApplyContract.View::showLoadingDialog);
        compositeDisposable.add(AppConfig.getApi()
                .govApply(type, organization, linkman, credentials, phone, email, telephone, introduction)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(result -> withView(view -> {
                    view.hideLoadingDialog();
                    // Success is true only when resultCode equals "1" exactly; TextUtils.equals
                    // treats a null code as unequal, so a missing code reports failure with the
                    // server's message.
                    view.onApplyResult(result.getResultMsg(), TextUtils.equals("1", result.getResultCode()));
                }), error -> withView(view -> {
                    view.hideLoadingDialog();
                    // Errors never reach onApplyResult: they are turned into an API exception and
                    // only its message is shown as a prompt.
                    view.showPromptMsg(ApiErrorsKt.toApiException(error).getMessage());
                })));
    }

    @Override
    public void unsubscribe() {
        dispose();
    }
}
