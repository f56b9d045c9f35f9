/*
 * Opens one InventoryFragment built from the launching intent; the base activity gets the instance
 * from createFragment and its class from getFragmentClass.
 */
package cn.daltefen.paper.ui.post.inventory;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the inventory tabs, built from the intent extras.
 */
public class InventoryActivity extends SingleFragmentActivity<InventoryFragment> {
    @Override
    protected InventoryFragment createFragment() {
        return InventoryFragment.newInstance(getIntent());
    }

    @Override
    protected Class<InventoryFragment> getFragmentClass() {
        return InventoryFragment.class;
    }
}
