/*
 * Hosts a single YaoWenManagerFragment, built from the launching intent so that the intent's
 * extras become the fragment's arguments.
 */
package cn.daltefen.paper.ui.mine.yaowmanager;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class YaoWenManagerActivity extends SingleFragmentActivity<YaoWenManagerFragment> {
    @Override
    protected Class<YaoWenManagerFragment> getFragmentClass() {
        return YaoWenManagerFragment.class;
    }

    @Override
    protected YaoWenManagerFragment createFragment() {
        return YaoWenManagerFragment.newInstance(getIntent());
    }
}
