/*
 * Shows a single InventorySetFragment whose arguments come from the launching intent;
 * SingleFragmentActivity gets the instance from createFragment and the class from
 * getFragmentClass, both typed by the generic parameter.
 */
package cn.daltefen.paper.ui.post.inventory;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.inventory.content.set.InventorySetFragment;

/**
 * Hosts an inventory set, built from the intent extras.
 */
public class InventorySetActivity extends SingleFragmentActivity<InventorySetFragment> {
    @Override
    protected InventorySetFragment createFragment() {
        return InventorySetFragment.newInstance(getIntent());
    }

    @Override
    protected Class<InventorySetFragment> getFragmentClass() {
        return InventorySetFragment.class;
    }
}
