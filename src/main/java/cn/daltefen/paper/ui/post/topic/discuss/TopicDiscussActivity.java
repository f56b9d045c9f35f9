package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a topic discussion board, built from the intent extras.
 */
public class TopicDiscussActivity extends SingleFragmentActivity<TopicDiscussFragment> {
    @Override
    protected TopicDiscussFragment createFragment() {
        return TopicDiscussFragment.newInstance(getIntent());
    }

    @Override
    protected Class<TopicDiscussFragment> getFragmentClass() {
        return TopicDiscussFragment.class;
    }
}
