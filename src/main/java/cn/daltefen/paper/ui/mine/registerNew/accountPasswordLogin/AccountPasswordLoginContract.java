/*
 * Contract that pairs the account-password login view, which receives a Login result, with its
 * presenter type.
 */
package cn.daltefen.paper.ui.mine.registerNew.accountPasswordLogin;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.Login;

public interface AccountPasswordLoginContract {

    interface View2 extends BaseStateView {
        void onLoginResult(Login login);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
