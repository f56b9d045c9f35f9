/*
 * Hosts one TopicDiscussCommentDetailedFragment in a single-fragment activity and builds it from
 * the launching intent.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.topic.discuss.detail.TopicDiscussCommentDetailedFragment;

public class TopicDiscussCommentDetailedActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return createDetailedFragment();
    }

    /**
     * Protected so a subclass can supply a different fragment of this type, while createFragment
     * keeps delegating here.
     */
    protected TopicDiscussCommentDetailedFragment createDetailedFragment() {
        // The fragment reads its arguments from the intent's extras.
        return TopicDiscussCommentDetailedFragment.newInstance(getIntent());
    }

    /**
     * Returns the same class that createDetailedFragment builds.
     */
    @Override
    protected Class<TopicDiscussCommentDetailedFragment> getFragmentClass() {
        return TopicDiscussCommentDetailedFragment.class;
    }
}
