/*
 * Declares the view and presenter contracts for email binding; the view extends the registration
 * view with a callback for the code-check result.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindEmail;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public interface BindEmailContract {

    public interface BindEmailView extends RegisterContract.RegisterView {
        void onCheckCodeResult(CheckVerCode checkVerCode);
    }

    public interface BindView extends Presenter {
    }
}
