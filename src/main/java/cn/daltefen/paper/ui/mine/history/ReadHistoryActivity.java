/*
 * Shows the reading history by placing one new ReadHistoryFragment, created through newInstance,
 * inside the single-fragment base activity.
 */
package cn.daltefen.paper.ui.mine.history;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the user's reading history.
 */
public class ReadHistoryActivity extends SingleFragmentActivity<ReadHistoryFragment> {
    @Override
    protected ReadHistoryFragment createFragment() {
        return ReadHistoryFragment.newInstance();
    }

    @Override
    protected Class<ReadHistoryFragment> getFragmentClass() {
        return ReadHistoryFragment.class;
    }
}
