/*
 * Hosts the full question list as a single fragment, passing it the content id from the launching
 * intent.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class GovAllQuestionActivity extends SingleFragmentActivity {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected GovAllQuestionFragment createFragment() {
        // If the intent lacks this extra, getStringExtra returns null and that null is passed to
        // the fragment.
        String contentId = getIntent().getStringExtra("key_gov_all_question_id");
        return GovAllQuestionFragment.newInstance(contentId);
    }

    @Override
    protected Class<GovAllQuestionFragment> getFragmentClass() {
        return GovAllQuestionFragment.class;
    }
}
