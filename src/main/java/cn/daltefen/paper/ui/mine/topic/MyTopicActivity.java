/*
 * Shows the topics the user created as a single fragment. It passes the intent's
 * key_jump_to_my_creat flag into MyTopicFragment and reports that fragment's class to the base
 * activity.
 */
package cn.daltefen.paper.ui.mine.topic;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 我创建的话题
 *
 */
public class MyTopicActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected MyTopicFragment newFragment() {
        // The flag is read as false when the extras do not contain the key.
        return MyTopicFragment.newInstance(getIntent().getExtras().getBoolean("key_jump_to_my_creat",false));
    }

    @Override
    protected Class getFragmentClass() {
        return MyTopicFragment.class;
    }
}
