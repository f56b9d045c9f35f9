package cn.daltefen.paper.ui.post.newAddInventory;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the page that creates or edits one of the user's lists, built from the intent extras.
 */
public class NewAddInventoryActivity extends SingleFragmentActivity<NewAddInventoryFragment> {
    @Override
    protected NewAddInventoryFragment createFragment() {
        return NewAddInventoryFragment.newInstance(getIntent());
    }

    @Override
    protected Class<NewAddInventoryFragment> getFragmentClass() {
        return NewAddInventoryFragment.class;
    }
}
