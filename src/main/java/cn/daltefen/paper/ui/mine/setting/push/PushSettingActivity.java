/*
 * Single-fragment activity that gives its SingleFragmentActivity base a new PushSettingFragment
 * and that fragment's class.
 */
package cn.daltefen.paper.ui.mine.setting.push;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Push settings: hosts the push switches page.
 */
public class PushSettingActivity extends SingleFragmentActivity<PushSettingFragment> {
    @Override
    protected PushSettingFragment createFragment() {
        return PushSettingFragment.newInstance();
    }

    @Override
    protected Class<PushSettingFragment> getFragmentClass() {
        return PushSettingFragment.class;
    }
}
