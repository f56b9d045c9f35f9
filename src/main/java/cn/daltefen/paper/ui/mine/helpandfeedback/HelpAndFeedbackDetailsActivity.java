/*
 * Shows one help answer by placing a single HelpAndFeedbackDetailsFragment in the single-fragment
 * base activity. The fragment is built from this activity's own intent, so the extras that named
 * the answer reach it.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.helpandfeedback.details.HelpAndFeedbackDetailsFragment;

/**
 * Help answer: hosts the answer page named by the intent extras.
 */
public class HelpAndFeedbackDetailsActivity extends SingleFragmentActivity<HelpAndFeedbackDetailsFragment> {
    @Override
    protected HelpAndFeedbackDetailsFragment createFragment() {
        return HelpAndFeedbackDetailsFragment.newInstance(getIntent());
    }

    @Override
    protected Class<HelpAndFeedbackDetailsFragment> getFragmentClass() {
        return HelpAndFeedbackDetailsFragment.class;
    }
}
