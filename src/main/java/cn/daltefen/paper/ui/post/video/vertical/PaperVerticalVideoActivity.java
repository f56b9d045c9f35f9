/*
 * Hosts the vertical video screen: the base single-fragment activity asks createFragment for its
 * fragment, which is built from the launching intent's extras, and once the base onCreate has run,
 * the Yc view gets the M colour as background.
 */
package cn.daltefen.paper.ui.post.video.vertical;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts one PaperVerticalVideoFragment and keeps a reference to it; getFragment returns null until
 * createFragment has run.
 */
public class PaperVerticalVideoActivity extends SingleFragmentActivity<PaperVerticalVideoFragment> {

    private PaperVerticalVideoFragment fragment;

    public PaperVerticalVideoFragment getFragment() {
        return fragment;
    }

    @Override
    protected Class getFragmentClass() {
        return PaperVerticalVideoFragment.class;
    }

    @Override
    protected PaperVerticalVideoFragment createFragment() {
        this.fragment = PaperVerticalVideoFragment.newInstance(getIntent());
        return this.fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View baseFrameLayout = findViewById(com.calnolor.paper.R.id.Yc);
        // The lookup may find nothing, and then the background is left as it is.
        if (baseFrameLayout != null) {
            baseFrameLayout.setBackgroundResource(com.calnolor.paper.R.color.M);
        }
    }

}
