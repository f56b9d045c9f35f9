/*
 * Hosts the unity page as a single fragment, created with the content id from the intent's
 * "key_gov_unity_id" extra.
 */
package cn.daltefen.paper.ui.politics.unity;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class GovUnityActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected GovUnityFragment createFragment() {
        String contentId = getIntent().getStringExtra("key_gov_unity_id");
        return GovUnityFragment.newInstance(contentId);
    }

    @Override
    protected Class<GovUnityFragment> getFragmentClass() {
        return GovUnityFragment.class;
    }

}
