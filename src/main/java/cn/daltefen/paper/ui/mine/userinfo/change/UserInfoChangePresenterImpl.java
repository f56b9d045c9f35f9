/*
 * Saves edited profile fields by subscribing to cache.userEdit with the given map, and hands the
 * view work for each stage of the request to addAttachment. On subscribing it registers the
 * disposable and asks for a loading dialog. Success leads to onSaveSuccess, a network error leads
 * to a prompt message, and finish leads to hiding the dialog.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UserInfoChangePresenterImpl extends
    BasePresenter<UserInfoChangeContract.UserInfoChangeView> implements
    UserInfoChangeContract.UserInfoChangePresenter {


  public UserInfoChangePresenterImpl(UserInfoChangeContract.UserInfoChangeView userInfoChangeView) {
    super(userInfoChangeView);
  }

  @Override
  public void save(Map<String, String> params) {
    cache.userEdit(params).subscribe(new BaseObserver() {
      @Override
      protected void onSuccess(BaseInfo nb) {
        // Success results are expected to be MineUsers; any other BaseInfo type makes this cast
        // throw.
        handleUsers((MineUsers) nb);
      }

      @Override
      protected void handleSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
        addAttachment(BaseStateView::showLoadingDialog);
      }

      protected void handleUsers(MineUsers mineUsers) {
        addAttachment(UserInfoChangeContract.UserInfoChangeView::onSaveSuccess);
      }

      private void showError(boolean rn, Throwable th,
          UserInfoChangeContract.UserInfoChangeView userInfoChangeView) {
        // When rn is true the throwable's own message is shown; otherwise the generic network
        // error text is shown.
        userInfoChangeView
            .showPromptMsg(rn ? th.getMessage() : getString(R.string.network_error));
      }

      @Override
      protected void onNetError(Throwable th, boolean rn) {
        // The lambda captures rn and th so the message is built only when the view action runs.
        addAttachment(v -> showError(rn, th, v));
      }


      @Override
      protected void onFinish() {
        addAttachment(BaseStateView::hideLoadingDialog);
      }
    });
  }
}
