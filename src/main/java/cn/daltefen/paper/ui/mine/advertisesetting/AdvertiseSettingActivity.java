/*
 * Hands SingleFragmentActivity the settings fragment's class and a new instance built without
 * arguments; the launching intent's extras are not forwarded.
 */
package cn.daltefen.paper.ui.mine.advertisesetting;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Ad settings: hosts the three ad switches page.
 */
public class AdvertiseSettingActivity extends SingleFragmentActivity<AdvertiseSettingFragment> {
    @Override
    protected AdvertiseSettingFragment createFragment() {
        return AdvertiseSettingFragment.newInstance();
    }

    @Override
    protected Class<AdvertiseSettingFragment> getFragmentClass() {
        return AdvertiseSettingFragment.class;
    }
}
