package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PaidNormActivity extends SingleFragmentActivity<PaidNormsContainer> {
    @Override
    protected PaidNormsContainer createFragmentInstance() {
        // The container fragment takes all its arguments from this activity's intent extras.
        return PaidNormsContainer.createFromIntent(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return PaidNormsContainer.class;
    }
}
