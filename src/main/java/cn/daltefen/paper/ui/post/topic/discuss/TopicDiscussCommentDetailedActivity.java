package cn.daltefen.paper.ui.post.topic.discuss;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single TopicDiscussCommentDetailedFragment for the comment id passed in the intent.
 */
public class TopicDiscussCommentDetailedActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return createDetailedFragment();
    }

    protected TopicDiscussCommentDetailedFragment createDetailedFragment() {
        // Read under the same "key_comment" key the fragment uses for its arguments.
        String commentId = getIntent().getStringExtra("key_comment");
        return TopicDiscussCommentDetailedFragment.newInstance(commentId);
    }

    @Override
    protected Class<TopicDiscussCommentDetailedFragment> getFragmentClass() {
        return TopicDiscussCommentDetailedFragment.class;
    }
}
