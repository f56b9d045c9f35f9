/*
 * Hosts HotListNodeFragment as the single fragment; createFragment passes the launching intent to
 * newInstance, so the extras that started the activity reach the fragment.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.today.HotListNodeFragment;

/**
 * Hosts the hot-list tabs, built from the intent extras.
 */
public class HotListNodeActivity extends SingleFragmentActivity<HotListNodeFragment> {
    @Override
    protected HotListNodeFragment createFragment() {
        return HotListNodeFragment.newInstance(getIntent());
    }

    @Override
    protected Class<HotListNodeFragment> getFragmentClass() {
        return HotListNodeFragment.class;
    }
}
