package cn.daltefen.paper.ui.mine.privacysetting;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Privacy settings: hosts the page with the permission states and the personalised
 * recommendation switch.
 */
public class PrivacySettingActivity extends SingleFragmentActivity<PrivacySettingFragment> {
    @Override
    protected PrivacySettingFragment createFragment() {
        return PrivacySettingFragment.newInstance();
    }

    @Override
    protected Class<PrivacySettingFragment> getFragmentClass() {
        return PrivacySettingFragment.class;
    }
}
