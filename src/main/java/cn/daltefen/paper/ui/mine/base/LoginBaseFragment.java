package cn.daltefen.paper.ui.mine.base;

import android.view.View;

import butterknife.ButterKnife;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthFragment;

/**
 * Base of the older login page (LoginFragment): its ButterKnife views, its title bar, a sign-in
 * through a third-party platform (PlatformAuthFragment) whose loaded user goes to loadUserInfo,
 * and closing the page.
 */
public abstract class LoginBaseFragment extends PlatformAuthFragment {

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        setupTitleBar();
    }

    protected void setupTitleBar() {
    }

    protected void loginByPlatform(String platformName) {
        loginWith(platformName);
    }

    @Override
    protected void onAuthSuccess(MineUsers mineUsers) {
        loadUserInfo(mineUsers);
    }

    protected void loadUserInfo(MineUsers mine) {
    }

    protected void closePage() {
        finishActivity();
    }
}
