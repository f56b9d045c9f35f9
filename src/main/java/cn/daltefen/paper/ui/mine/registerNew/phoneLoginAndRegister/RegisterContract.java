/*
 * Declares this screen's presenter and view contracts as empty extensions of the shared presenter
 * and register view interfaces.
 */
package cn.daltefen.paper.ui.mine.registerNew.phoneLoginAndRegister;

public interface RegisterContract {
    /**
     * presenter
     */
    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }

    interface View2 extends cn.daltefen.paper.ui.mine.registerNew.RegisterContract.RegisterView {
    }
}
