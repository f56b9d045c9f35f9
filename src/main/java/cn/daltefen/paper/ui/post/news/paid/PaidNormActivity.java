/*
 * Hosts a single PaidNormsContainer, which is built from the extras of the intent that started
 * this activity.
 */
package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PaidNormActivity extends SingleFragmentActivity<PaidNormsContainer> {
    @Override
    protected PaidNormsContainer createFragment() {
        return PaidNormsContainer.createFromIntent(getIntent());
    }

    @Override
    protected Class<PaidNormsContainer> getFragmentClass() {
        return PaidNormsContainer.class;
    }
}
