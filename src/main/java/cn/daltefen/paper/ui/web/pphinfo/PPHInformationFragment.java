/*
 * Shows web content under a visible title bar and takes its arguments from the extras of the
 * intent that opened it; the title is styled only after the base class has built its views.
 */
package cn.daltefen.paper.ui.web.pphinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.ui.web.WebFragment;

import com.calnolor.paper.R;

public class PPHInformationFragment extends WebFragment {

    public static PPHInformationFragment newInstance(Intent intent) {
        // This is null when the intent carries no extras, and the fragment then has no arguments.
        Bundle args = intent.getExtras();
        PPHInformationFragment fragment = new PPHInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleView.setVisibility(View.VISIBLE);
        titleView.setTextSize(18);
        titleView.setText(R.string.n8);
    }
}
