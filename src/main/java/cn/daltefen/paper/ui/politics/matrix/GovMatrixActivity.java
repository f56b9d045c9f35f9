package cn.daltefen.paper.ui.politics.matrix;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single GovMatrixFragment. The intent must carry the matrix id as key_gov_matrix_id.
 */
public class GovMatrixActivity extends SingleFragmentActivity<GovMatrixFragment> {

    @Override
    protected Class<GovMatrixFragment> getFragmentClass() {
        return GovMatrixFragment.class;
    }

    @Override
    protected GovMatrixFragment createFragment() {
        return GovMatrixFragment.newInstance(getIntent());
    }
}
