package cn.daltefen.paper.ui.post.editorInventory;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the page that adds a piece of content to one of the user's lists, built from the intent
 * extras.
 */
public class EditorInventoryActivity extends SingleFragmentActivity<EditorInventoryFragment> {
    @Override
    protected EditorInventoryFragment createFragment() {
        return EditorInventoryFragment.newInstance(getIntent());
    }

    @Override
    protected Class<EditorInventoryFragment> getFragmentClass() {
        return EditorInventoryFragment.class;
    }
}
