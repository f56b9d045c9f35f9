package cn.daltefen.paper.ui.post.purchaseSucceed;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/** The page shown once a course is bought. */
public class PurchaseSucceedActivity extends SingleFragmentActivity<PurchaseSucceedFragment> {

    @Override
    protected Class<PurchaseSucceedFragment> getFragmentClass() {
        return PurchaseSucceedFragment.class;
    }

    @Override
    protected PurchaseSucceedFragment createFragment() {
        // The fragment reads its options from this activity's launching intent.
        return PurchaseSucceedFragment.newInstance(getIntent());
    }
}
