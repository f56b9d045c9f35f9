/*
 * Hosts one PaikeSubjectFragment by supplying both the instance and its class to the inherited
 * single-fragment hooks.
 */
package cn.daltefen.paper.ui.pph.paike.subject;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject.PaikeSubjectFragment;

public class PaikeSubjectActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        return createSubjectFragment();
    }

    /**
     * Overriding this lets a subclass supply a PaikeSubjectFragment subclass while
     * getFragmentClass still reports PaikeSubjectFragment.
     */
    protected PaikeSubjectFragment createSubjectFragment() {
        return PaikeSubjectFragment.newInstance();
    }

    @Override
    protected Class<PaikeSubjectFragment> getFragmentClass() {
        return PaikeSubjectFragment.class;
    }
}
