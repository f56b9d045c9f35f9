package cn.daltefen.paper.ui.pyq.recAttention;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Screen built around one PyqRecAttentionFragment, created through its newInstance factory.
 */
public class PyqRecAttentionActivity extends SingleFragmentActivity<PyqRecAttentionFragment> {
    @Override
    protected Class<PyqRecAttentionFragment> getFragmentClass() {
        return PyqRecAttentionFragment.class;
    }

    @Override
    protected PyqRecAttentionFragment createFragmentInstance() {
        return PyqRecAttentionFragment.newInstance();
    }
}
