package cn.daltefen.paper.ui.post.purchaseGuide;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/** The page that offers a paid course before it is bought. */
public class PurchaseGuideActivity extends SingleFragmentActivity<PurchaseGuideFragment> {

    @Override
    protected Class<PurchaseGuideFragment> getFragmentClass() {
        return PurchaseGuideFragment.class;
    }

    @Override
    protected PurchaseGuideFragment createFragment() {
        // The fragment reads its options from this activity's launching intent.
        return PurchaseGuideFragment.newInstance(getIntent());
    }
}
