/*
 * Sends third-party account parameters to the server through cache.societyFromSDK and reports back
 * to the view. It shows a loading dialog while the request runs and passes the returned MineUsers
 * on success. On failure it shows the server's message or a generic network-error string.
 */
package cn.daltefen.paper.ui.mine.auth;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PlatformAuthPresenter extends BasePresenter<PlatformAuthContract.View2>
    implements PlatformAuthContract.Presenter {
  public PlatformAuthPresenter(PlatformAuthContract.View2 view) {
    super(view);
  }

  public void login(Map<String, String> params) {
    cache.societyFromSDK(params)
        .subscribe(
            new BaseObserver() {
              @Override
              protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // Shown on subscribe and hidden in onFinish; the tracked disposable lets the
                // presenter cancel the request.
                withView(BaseStateView::showLoadingDialog);
              }

              @Override
              protected void onSuccess(BaseInfo baseInfo) {
                // The result is cast to MineUsers, so any other BaseInfo subtype would throw here.
                onLoginSuccess((MineUsers) baseInfo);
              }

              protected void onLoginSuccess(MineUsers mineUsers) {
                withView(view -> view.onUsersLoaded(mineUsers));
              }

              @Override
              protected void onNetError(Throwable t, boolean isServer) {
                // Server errors show the throwable's own message; any other failure shows the
                // fixed network_error string.
                withView(view -> view.showPromptMsg(isServer ? t.getMessage() : getString(R.string.network_error)));
              }

              @Override
              protected void onFinish() {
                withView(BaseStateView::hideLoadingDialog);
              }
            });
  }
}
