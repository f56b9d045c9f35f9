/*
 * Personalised-channel guide dialog whose static entry point delegates to the base showGuide.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class PersonalizeContGuideFragment extends NoviceGuideFragment {

    /** Shown once (per install) over the personalised channel. */
    public static void show(Fragment fragment) {
        // Passes the same layout id that getLayoutId returns, plus the simple class name.
        showGuide(fragment, R.layout.guide_personalize_cont, PersonalizeContGuideFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_personalize_cont;
    }
}
