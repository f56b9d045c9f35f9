/*
 * Binds the generic RegisterPresenter to this screen's View2 contract, adding nothing beyond the
 * constructor.
 */
package cn.daltefen.paper.ui.mine.registerNew.phoneLoginAndRegister;

import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

public class PhoneLoginAndRegisterPresenter extends RegisterPresenter<RegisterContract.View2> implements RegisterContract.Presenter {

    PhoneLoginAndRegisterPresenter(RegisterContract.View2 view) {
        super(view);
    }
}
