/*
 * Single-fragment activity that gives its SingleFragmentActivity base a new ThemeSettingFragment
 * and that fragment's class.
 */
package cn.daltefen.paper.ui.mine.theme;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the theme setting (Settings › theme).
 */
public class ThemeSettingActivity extends SingleFragmentActivity<ThemeSettingFragment> {
    @Override
    protected ThemeSettingFragment createFragment() {
        return ThemeSettingFragment.newInstance();
    }

    @Override
    protected Class<ThemeSettingFragment> getFragmentClass() {
        return ThemeSettingFragment.class;
    }
}
