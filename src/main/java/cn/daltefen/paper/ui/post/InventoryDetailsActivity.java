/*
 * Hosts InventoryDetailsFragment as the single fragment of the page; createFragment hands the
 * launching intent to newInstance, so the detail page is built from the extras that started the
 * activity.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.details.inventory.InventoryDetailsFragment;

/**
 * Hosts an inventory detail page, built from the intent extras.
 */
public class InventoryDetailsActivity extends SingleFragmentActivity<InventoryDetailsFragment> {
    @Override
    protected InventoryDetailsFragment createFragment() {
        return InventoryDetailsFragment.newInstance(getIntent());
    }

    @Override
    protected Class<InventoryDetailsFragment> getFragmentClass() {
        return InventoryDetailsFragment.class;
    }
}
