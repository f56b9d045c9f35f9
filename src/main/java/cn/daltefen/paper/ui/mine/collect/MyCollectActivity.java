package cn.daltefen.paper.ui.mine.collect;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * My favourites: hosts the favourites list with its folders.
 */
public class MyCollectActivity extends SingleFragmentActivity<MyCollectFragment> {
    @Override
    protected MyCollectFragment createFragment() {
        return MyCollectFragment.newInstance();
    }

    @Override
    protected Class<MyCollectFragment> getFragmentClass() {
        return MyCollectFragment.class;
    }
}
