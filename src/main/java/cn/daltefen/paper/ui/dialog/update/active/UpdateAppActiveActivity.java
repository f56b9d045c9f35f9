package cn.daltefen.paper.ui.dialog.update.active;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the app update prompt, built from the intent extras.
 */
public class UpdateAppActiveActivity extends SingleFragmentActivity<UpdateAppActiveFragment> {
    @Override
    protected UpdateAppActiveFragment createFragment() {
        return UpdateAppActiveFragment.newInstance(getIntent());
    }

    @Override
    protected Class<UpdateAppActiveFragment> getFragmentClass() {
        return UpdateAppActiveFragment.class;
    }
}
