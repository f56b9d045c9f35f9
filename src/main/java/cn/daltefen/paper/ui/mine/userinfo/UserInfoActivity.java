package cn.daltefen.paper.ui.mine.userinfo;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Profile: hosts the page where the user edits avatar, nickname, intro, address and area.
 */
public class UserInfoActivity extends SingleFragmentActivity<UserInfoFragment> {
    @Override
    protected UserInfoFragment createFragment() {
        return UserInfoFragment.newInstance();
    }

    @Override
    protected Class<UserInfoFragment> getFragmentClass() {
        return UserInfoFragment.class;
    }
}
