/*
 * Hosts a question page as a single fragment, built from the content id in the launching intent.
 */
package cn.daltefen.paper.ui.politics.question;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class QuestionActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected QuestionFragment createFragment() {
        // Absent this extra, the id passed on is null.
        String contentId = getIntent().getStringExtra("key_cont_id");
        return QuestionFragment.newInstance(contentId);
    }

    @Override
    protected Class<QuestionFragment> getFragmentClass() {
        return QuestionFragment.class;
    }
}
