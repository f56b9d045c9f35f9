/*
 * Binds the guide screen's views onto the activity. It stores a click TextView, a ViewPager and a
 * LinearLayout in the activity's fields. No listeners are attached. unbind nulls all three fields
 * and throws if the binding was already cleared.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;
        target.mGuideClick = Utils.findRequiredViewAsType(source, R.id.guide_click, "field 'mGuideClick'", TextView.class);
        // The pager must be an androidx ViewPager; any other type at this id fails with
        // IllegalStateException.
        target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'mGuideViewPager'", ViewPager.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    }

    public void unbind() {
        GuideActivity target = this.target;
        // Only the first unbind clears the fields; later calls throw instead of silently doing
        // nothing.
        if (target != null) {
            this.target = null;
            target.mGuideClick = null;
            target.mGuideViewPager = null;
            target.mLinearLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
