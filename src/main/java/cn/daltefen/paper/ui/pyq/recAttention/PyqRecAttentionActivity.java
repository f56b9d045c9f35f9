/*
 * Hosts one PyqRecAttentionFragment by giving the SingleFragmentActivity base both the fragment's
 * class and a new instance.
 */
package cn.daltefen.paper.ui.pyq.recAttention;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention.PyqRecAttentionFragment;

public class PyqRecAttentionActivity extends SingleFragmentActivity<PyqRecAttentionFragment> {
    @Override
    protected Class<PyqRecAttentionFragment> getFragmentClass() {
        return PyqRecAttentionFragment.class;
    }

    @Override
    protected PyqRecAttentionFragment createFragment() {
        // Builds the fragment through its newInstance factory instead of calling a constructor
        // directly.
        return PyqRecAttentionFragment.newInstance();
    }
}
