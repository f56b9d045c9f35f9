/*
 * Shows SettingFragment alone: createFragment returns a new instance, and getFragmentClass returns
 * its class.
 */
package cn.daltefen.paper.ui.mine.setting;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Settings: hosts the settings page.
 */
public class SettingActivity extends SingleFragmentActivity<SettingFragment> {
    @Override
    protected SettingFragment createFragment() {
        return SettingFragment.newInstance();
    }

    @Override
    protected Class<SettingFragment> getFragmentClass() {
        return SettingFragment.class;
    }
}
