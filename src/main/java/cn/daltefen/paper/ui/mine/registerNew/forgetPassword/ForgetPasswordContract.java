/*
 * Ties a presenter type to a view type that reuses the registration view contract unchanged.
 */
package cn.daltefen.paper.ui.mine.registerNew.forgetPassword;

public interface ForgetPasswordContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {}

    interface View2 extends cn.daltefen.paper.ui.mine.registerNew.RegisterContract.RegisterView {}
}
