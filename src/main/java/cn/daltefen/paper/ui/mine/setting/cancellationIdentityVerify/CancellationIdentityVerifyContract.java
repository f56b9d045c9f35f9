/*
 * Extends the register view with a callback run once the cancellation identity check and logout
 * succeed.
 */
package cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify;

import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public class CancellationIdentityVerifyContract {

    interface View2 extends RegisterContract.RegisterView {

        void onVerifySuccess();

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
