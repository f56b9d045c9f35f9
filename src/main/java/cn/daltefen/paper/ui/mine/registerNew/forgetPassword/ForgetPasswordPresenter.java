/*
 * Reuses the registration presenter unchanged for this screen's view type; the constructor just
 * hands the view to the superclass.
 */
package cn.daltefen.paper.ui.mine.registerNew.forgetPassword;

import cn.daltefen.paper.ui.mine.registerNew.RegisterPresenter;

public class ForgetPasswordPresenter extends RegisterPresenter<ForgetPasswordContract.View2> implements ForgetPasswordContract.Presenter{

    ForgetPasswordPresenter(ForgetPasswordContract.View2 view) {
        super(view);
    }
}
