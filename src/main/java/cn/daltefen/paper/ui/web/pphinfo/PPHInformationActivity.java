/*
 * Hosts one PPHInformationFragment in the shared single-fragment activity, passing it this
 * activity's launching intent and leaving screen orientation to the system before the fragment is
 * built.
 */
package cn.daltefen.paper.ui.web.pphinfo;

import android.content.pm.ActivityInfo;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class PPHInformationActivity extends SingleFragmentActivity<PPHInformationFragment> {

    @Override
    protected Class getFragmentClass() {
        return PPHInformationFragment.class;
    }

    @Override
    protected PPHInformationFragment createFragment() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return PPHInformationFragment.newInstance(getIntent());
    }
}
