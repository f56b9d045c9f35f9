/*
 * Hosts PaikeAllNodesFragment as the single fragment; createFragment passes the launching intent
 * to newInstance, so whatever extras started the activity decide what the fragment shows.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes.PaikeAllNodesFragment;

/**
 * Hosts all paike nodes, built from the intent extras.
 */
public class PaikeAllNodesActivity extends SingleFragmentActivity<PaikeAllNodesFragment> {
    @Override
    protected PaikeAllNodesFragment createFragment() {
        return PaikeAllNodesFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PaikeAllNodesFragment> getFragmentClass() {
        return PaikeAllNodesFragment.class;
    }
}
