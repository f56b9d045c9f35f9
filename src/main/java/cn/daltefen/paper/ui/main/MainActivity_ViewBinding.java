/*
 * Looks up the activity's content container and drawer layout in the given root view and stores
 * them in the activity's fields. unbind nulls those fields again. The constructor throws if either
 * id is missing or holds the wrong view type, and unbind works only once.
 */
package cn.daltefen.paper.ui.main;

import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.ui.main.expansion.BetterDrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity targetActivity, View sourceView) {
        this.target = targetActivity;
        targetActivity.mFContainer = Utils.findRequiredViewAsType(sourceView, R.id.fl_container, "field 'mFContainer'", ViewGroup.class);
        targetActivity.mDrawerLayout = Utils.findRequiredViewAsType(sourceView, R.id.drawer_layout, "field 'mDrawerLayout'", BetterDrawerLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MainActivity targetActivity = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of silently
        // doing nothing.
        if (targetActivity != null) {
            this.target = null;
            targetActivity.mFContainer = null;
            targetActivity.mDrawerLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
