package cn.daltefen.paper.ui.mine.userinfo.change.binding;

import cn.daltefen.paper.base.BaseStateView;

/**
 * The social account binding page (ChangeBindingFragment): an account bound or unbound.
 */
public interface ChangeBindingContract {

    interface View extends BaseStateView {

        /**
         * @param bindType the account's kind as the server names it (SINA, TENCENT, WEIXIN)
         */
        void onBindResult(boolean isBind, String bindType);
    }
}
