/*
 * Fills the guide activity's five view fields by looking up each id in the source view and
 * checking its type, and sets them back to null on unbind.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewGuideActivity_ViewBinding implements Unbinder {
    private NewGuideActivity target;

    public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.mAnimationHover = Utils.findRequiredViewAsType(source, R.id.animation_hover, "field 'mAnimationHover'", ImageView.class);
        target.mAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.animation_switch, "field 'mAnimationSwitch'", ImageView.class);
        target.mGuideClick = Utils.findRequiredViewAsType(source, R.id.guide_click, "field 'mGuideClick'", TextView.class);
        target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'mGuideViewPager'", GuideViewPager.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewGuideActivity target = this.target;
        // Unbinding works only once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimationHover = null;
        target.mAnimationSwitch = null;
        target.mGuideClick = null;
        target.mGuideViewPager = null;
        target.mLinearLayout = null;
    }
}
