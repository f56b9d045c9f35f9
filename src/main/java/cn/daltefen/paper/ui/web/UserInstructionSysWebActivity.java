package cn.daltefen.paper.ui.web;

import cn.daltefen.paper.ui.web.pcy.instruction.UserInstructionSysWebFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * The user agreement on the system web view, opened before the user has agreed to the privacy policy.
 * The launching intent's extras become the fragment's arguments.
 */
public class UserInstructionSysWebActivity extends SingleFragmentActivity<UserInstructionSysWebFragment> {

    @Override
    protected Class<UserInstructionSysWebFragment> getFragmentClass() {
        return UserInstructionSysWebFragment.class;
    }

    @Override
    protected UserInstructionSysWebFragment createFragment() {
        return UserInstructionSysWebFragment.newInstance(getIntent());
    }
}
