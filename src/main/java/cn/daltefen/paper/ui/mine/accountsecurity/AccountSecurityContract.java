/*
 * Defines the view and presenter pair for the account security screen. The presenter loads the
 * user and sends bind or unbind requests for a social platform, and the view receives the loaded
 * user and each per-platform result.
 */
package cn.daltefen.paper.ui.mine.accountsecurity;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.MineUsers;

import java.util.Map;

public interface AccountSecurityContract {
    interface View2 extends BaseStateView {

        void onUserLoaded(MineUsers mineUsers);

        void showAlreadyBoundDialog(Map<String, String> params, String platform, MineUsers mData);

        void onBindResult(boolean isBind, String platform);

        void onUnbindResult(boolean isBind, String platform);

    }


    interface Presenter extends cn.daltefen.paper.base.Presenter {

        void requestUnbind(Map<String, String> params, String platform);

        void requestBind(Map<String, String> params, String platform, String type);
    }

}
