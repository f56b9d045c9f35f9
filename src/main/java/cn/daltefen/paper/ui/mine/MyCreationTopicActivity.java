/*
 * Supplies SingleFragmentActivity with the topic fragment's class and a fresh instance from a
 * newInstance that takes no arguments, so nothing from the launching intent is handed over.
 */
package cn.daltefen.paper.ui.mine;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.myCreationTopic.MyCreationTopicFragment;

/**
 * Hosts the list of topics the user created.
 */
public class MyCreationTopicActivity extends SingleFragmentActivity<MyCreationTopicFragment> {
    @Override
    protected MyCreationTopicFragment createFragment() {
        return MyCreationTopicFragment.newInstance();
    }

    @Override
    protected Class<MyCreationTopicFragment> getFragmentClass() {
        return MyCreationTopicFragment.class;
    }
}
