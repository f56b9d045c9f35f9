package cn.daltefen.paper.ui.mine.userinfo.password;

import cn.daltefen.paper.base.BaseStateView;

/**
 * The password page (ChangePasswordFragment) and its presenter: the new password is sent with the
 * old one, which the server checks.
 */
public interface ChangePasswordContract {

    interface View extends BaseStateView {

        void onPasswordChanged();

        /**
         * @param nullBody true when the server refused the change (its message is shown), false
         *                 when the request failed
         */
        void onChangeError(Throwable e, boolean nullBody);
    }
}
