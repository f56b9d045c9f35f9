/*
 * Binds the single view pager of the details container to the fragment's field from the given
 * source view. unbind clears that field and the stored target, and it may run only once.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NormDetailsContainer_ViewBinding implements Unbinder {
    private NormDetailsContainer target;

    public NormDetailsContainer_ViewBinding(NormDetailsContainer target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NormDetailsContainer target = this.target;
        // Clearing this.target makes any later unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
