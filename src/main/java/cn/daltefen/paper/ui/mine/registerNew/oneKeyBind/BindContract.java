/*
 * Declares empty Presenter and View contracts for the one-key bind screen.
 */
package cn.daltefen.paper.ui.mine.registerNew.oneKeyBind;

public interface BindContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View extends cn.daltefen.paper.base.BaseView {
    }
}
