/*
 * Hosts the "more other questions" list as a single fragment, built from the content id the
 * launching intent carries.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class GovMoreOtherQuestionActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected GovMoreOtherQuestionFragment createFragment() {
        // A missing extra yields null, which reaches newInstance unchanged.
        String contentId = getIntent().getStringExtra("key_gov_more_other_question_id");
        return GovMoreOtherQuestionFragment.newInstance(contentId);
    }

    @Override
    protected Class<GovMoreOtherQuestionFragment> getFragmentClass() {
        return GovMoreOtherQuestionFragment.class;
    }
}
