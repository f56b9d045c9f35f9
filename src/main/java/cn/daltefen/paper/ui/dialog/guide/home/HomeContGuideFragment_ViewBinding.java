/*
 * Looks up the guide icon view in a home guide fragment's layout and stores it on the fragment.
 * unbind only drops the binding's own reference to the fragment, and throws if called a second
 * time.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HomeContGuideFragment_ViewBinding implements Unbinder {
    private HomeContGuideFragment target;

    public HomeContGuideFragment_ViewBinding(HomeContGuideFragment homeContGuideFragment, View view) {
        this.target = homeContGuideFragment;
        homeContGuideFragment.guideIcon = Utils.findRequiredView(view, R.id.guide_icon, "field 'guide_icon'");
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
