/*
 * Shows ReplyFeedbackFragment as the single fragment: createFragment gives a fresh instance from
 * newInstance, and getFragmentClass reports the matching class.
 */
package cn.daltefen.paper.ui.mine.replyfeedback;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Feedback replies: hosts the replies to the user's feedback.
 */
public class ReplyFeedbackActivity extends SingleFragmentActivity<ReplyFeedbackFragment> {
    @Override
    protected ReplyFeedbackFragment createFragment() {
        return ReplyFeedbackFragment.newInstance();
    }

    @Override
    protected Class<ReplyFeedbackFragment> getFragmentClass() {
        return ReplyFeedbackFragment.class;
    }
}
