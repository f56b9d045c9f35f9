package cn.daltefen.paper.ui.post.live.text.gov;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the gov text live page, built from the intent extras.
 */
public class GovTextActivity extends SingleFragmentActivity<GovTextFragment> {
    @Override
    protected GovTextFragment createFragment() {
        return GovTextFragment.newInstance(getIntent());
    }

    @Override
    protected Class<GovTextFragment> getFragmentClass() {
        return GovTextFragment.class;
    }
}
