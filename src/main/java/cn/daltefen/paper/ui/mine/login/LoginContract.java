/*
 * The view receives the signed-in user and BaseStateView prompts; the presenter logs in, posts
 * delayed actions and has detach to end its work.
 */
package cn.daltefen.paper.ui.mine.login;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.UserInfo;

/** The older login page (LoginFragment) and its presenter. */
public interface LoginContract {

    interface View extends BaseStateView {
        void onLoginResult(UserInfo userInfo);
    }

    interface Presenter {
        void schedule(long delayMillis, Runnable action);

        void login(String loginName, String pwd);

        void detach();
    }
}
