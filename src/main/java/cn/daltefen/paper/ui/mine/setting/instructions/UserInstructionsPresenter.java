/*
 * Fetches the instructions each time loadData is called and hands the result to the view through
 * addAttachment. No loading dialog is shown. The subscription is kept in the presenter's
 * compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.setting.instructions;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Loads the user instructions (userInstructions.jsp) for UserInstructionsFragment.
 */
public class UserInstructionsPresenter extends BasePresenter<UserInstructionsContract.IView> {

    public UserInstructionsPresenter(UserInstructionsContract.IView view) {
        super(view);
    }

    public void loadData() {
        cache.getUserInstructions()
                .subscribe(new BaseObserver<UserInstruction>() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Registering here lets disposing the composite cancel a load still in
                        // flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(UserInstruction instruction) {
                        // The loaded object is captured in the action, so the view receives this
                        // exact instance.
                        addAttachment(v -> v.showInstruction(instruction));
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean netError) {
                    }
                });
    }
}
