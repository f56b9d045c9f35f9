/*
 * Hosts PaikeUserContFragment, built from the content id string passed in the launching intent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PaikeUserContActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected PaikeUserContFragment newFragment() {
        // A missing "key_cont_id" extra gives the fragment a null id.
        return PaikeUserContFragment.newInstance(getIntent().getStringExtra("key_cont_id"));
    }

    @Override
    protected Class<PaikeUserContFragment> getFragmentClass() {
        return PaikeUserContFragment.class;
    }

}
