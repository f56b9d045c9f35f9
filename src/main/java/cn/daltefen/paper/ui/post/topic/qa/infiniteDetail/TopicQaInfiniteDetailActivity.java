package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the question-and-answer pages of a topic that the user swipes through, built from the
 * intent extras.
 */
public class TopicQaInfiniteDetailActivity extends SingleFragmentActivity<TopicQaInfiniteDetailFragment> {
    @Override
    protected TopicQaInfiniteDetailFragment createFragment() {
        return TopicQaInfiniteDetailFragment.newInstance(getIntent());
    }

    @Override
    protected Class<TopicQaInfiniteDetailFragment> getFragmentClass() {
        return TopicQaInfiniteDetailFragment.class;
    }
}
