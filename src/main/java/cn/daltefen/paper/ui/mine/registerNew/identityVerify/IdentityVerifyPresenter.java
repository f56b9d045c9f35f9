/*
 * Adds a phone-number status query to the shared register presenter and passes its result to the
 * identity-verify view.
 */
package cn.daltefen.paper.ui.mine.registerNew.identityVerify;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.InventoryNum;
import cn.daltefen.paper.data.observer.NetInfoObserver;
import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

import io.reactivex.disposables.Disposable;

public class IdentityVerifyPresenter extends RegisterPresenter<IdentityVerifyContract.IdentityVerifyView>
        implements IdentityVerifyContract.IdentityVerifyBaseView {

    public IdentityVerifyPresenter(IdentityVerifyContract.IdentityVerifyView view) {
        super(view);
    }

    /**
     * The subscription joins compositeDisposable, so it is released with the presenter's other
     * requests. Success goes to showInventoryNum. On failure the view shows the error's own
     * message when online, or the network error string when offline.
     */
    public void loadInventoryNum() {
        cache.checkPhoneNumberStatus()
                .subscribe(new NetInfoObserver<InventoryNum>() {
                    @Override
                    protected void handleSubscribe(Disposable publisher) {
                        compositeDisposable.add(publisher);
                    }

                    @Override
                    protected void onSuccess(InventoryNum inventoryNum) {
                        runOnView(view -> view.showInventoryNum(inventoryNum));
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean online, InventoryNum inventoryNum) {
                        runOnView(view -> view.showPromptMsg(online
                            ? throwable.getMessage()
                            : getString(R.string.network_error)));
                    }
                });
    }
}
