/*
 * Shows the user instructions page in the base system web fragment with its own layout.
 * `newInstance` turns the launching intent's extras into the fragment arguments. `onLazyInitView`
 * reveals the top title once the base setup has run. Back presses always return false here, so
 * they are never consumed by this fragment.
 */
package cn.daltefen.paper.ui.web.pcy.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.web.pcy.SystemWebFragment;

public class UserInstructionSysWebFragment extends SystemWebFragment {

    public static UserInstructionSysWebFragment newInstance(Intent parentIntent) {
        Bundle bundle = parentIntent.getExtras();
        UserInstructionSysWebFragment mSysWebFragment = new UserInstructionSysWebFragment();
        mSysWebFragment.setArguments(bundle);
        return mSysWebFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        topTitle.setVisibility(View.VISIBLE);
        topTitle.setText(R.string.user_instructions);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_user_instruction;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
