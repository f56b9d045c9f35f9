package cn.daltefen.paper.ui.mine.seashell;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Seashells (points): hosts the points page with today's tasks and the mall entry.
 */
public class SeashellActivity extends SingleFragmentActivity<SeashellFragment> {
    @Override
    protected SeashellFragment createFragment() {
        return SeashellFragment.showDefaultLoading();
    }

    @Override
    protected Class<SeashellFragment> getFragmentClass() {
        return SeashellFragment.class;
    }
}
