package cn.daltefen.paper.ui.mine.registerNew.accountPasswordLogin;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.Login;

public interface AccountPasswordLoginContract {

    interface View2 extends BaseView2 {
        void onLoginResult(Login login);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
