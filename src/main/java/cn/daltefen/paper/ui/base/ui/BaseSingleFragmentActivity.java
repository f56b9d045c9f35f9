/*
 * Base activity that hosts one fragment of type F in the fl_container layout. On a fresh start it
 * creates the fragment through createFragment and loads it as the root fragment. After recreation
 * it instead looks up the existing fragment by getFragmentClass, so both abstract methods must
 * refer to the same type.
 */
package cn.daltefen.paper.ui.base.ui;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.base.BaseFragment;

public abstract class BaseSingleFragmentActivity<F extends BaseFragment> extends BaseActivity {

    protected F fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = createFragment();
            loadRootFragment(R.id.fl_container, fragment);
        } else {
            //noinspection UnnecessaryLocalVariable
            @SuppressWarnings("unchecked")
            F temp = (F) findFragment(getFragmentClass());
            fragment = temp;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    protected boolean enableDelayedTrack() {
        return true;
    }

    protected abstract Class<F> getFragmentClass();

    protected abstract F createFragment();
}
