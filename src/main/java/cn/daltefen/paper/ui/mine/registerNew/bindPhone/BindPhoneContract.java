/*
 * Pairs a presenter with a view that, on top of the register callbacks it inherits, also gets bind
 * replies through onVerifyResult.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindPhone;

import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public interface BindPhoneContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends RegisterContract.RegisterView {
        void onVerifyResult(CheckVerCode checkVerCode);
    }
}
