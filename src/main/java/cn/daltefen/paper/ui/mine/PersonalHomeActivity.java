package cn.daltefen.paper.ui.mine;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.personHome.PersonalHomeFragment;

/**
 * Hosts a user's personal home page, built from the intent extras.
 */
public class PersonalHomeActivity extends SingleFragmentActivity<PersonalHomeFragment> {
    @Override
    protected PersonalHomeFragment createFragment() {
        return PersonalHomeFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PersonalHomeFragment> getFragmentClass() {
        return PersonalHomeFragment.class;
    }
}
