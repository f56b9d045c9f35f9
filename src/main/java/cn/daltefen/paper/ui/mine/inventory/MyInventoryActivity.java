package cn.daltefen.paper.ui.mine.inventory;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * My lists: hosts the user's lists, opened on the tab the intent extras ask for.
 */
public class MyInventoryActivity extends SingleFragmentActivity<MyInventoryFragment> {
    @Override
    protected MyInventoryFragment createFragment() {
        return MyInventoryFragment.newInstance(getIntent());
    }

    @Override
    protected Class<MyInventoryFragment> getFragmentClass() {
        return MyInventoryFragment.class;
    }
}
