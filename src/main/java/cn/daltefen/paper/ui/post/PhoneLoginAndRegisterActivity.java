/*
 * Hosts PhoneLoginAndRegisterFragment as the single fragment of the page; createFragment hands the
 * launching intent to newInstance, so the extras that started the activity reach the login and
 * register fragment.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.registerNew.phoneLoginAndRegister.PhoneLoginAndRegisterFragment;

/**
 * Hosts phone login and register, built from the intent extras.
 */
public class PhoneLoginAndRegisterActivity extends SingleFragmentActivity<PhoneLoginAndRegisterFragment> {
    @Override
    protected PhoneLoginAndRegisterFragment createFragment() {
        return PhoneLoginAndRegisterFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PhoneLoginAndRegisterFragment> getFragmentClass() {
        return PhoneLoginAndRegisterFragment.class;
    }
}
