package cn.daltefen.paper.ui.mine.attention;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * My follows: hosts the follows page (columns, media accounts, users, topics, tags, courses),
 * opened on the tab and mode the intent extras ask for.
 */
public class MyAttentionActivity extends SingleFragmentActivity<MyAttentionFragment> {
    @Override
    protected MyAttentionFragment createFragment() {
        return MyAttentionFragment.newInstance(getIntent());
    }

    @Override
    protected Class<MyAttentionFragment> getFragmentClass() {
        return MyAttentionFragment.class;
    }
}
