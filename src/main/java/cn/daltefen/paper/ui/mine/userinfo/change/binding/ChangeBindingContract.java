package cn.daltefen.paper.ui.mine.userinfo.change.binding;

import cn.daltefen.paper.base.BaseView2;

/**
 * The social account binding page (ChangeBindingFragment): an account bound or unbound.
 */
public interface ChangeBindingContract {

    interface View extends BaseView2 {

        /**
         * @param bindType the account's kind as the server names it (SINA, TENCENT, WEIXIN)
         */
        void onBindResult(boolean isBind, String bindType);
    }
}
