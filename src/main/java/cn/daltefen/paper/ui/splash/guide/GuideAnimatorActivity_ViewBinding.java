/*
 * Binds the animated guide screen by storing two animation ImageViews, a skip view, a click view,
 * a GuideViewPager and a LinearLayout on the activity. No click handling is set up here. unbind
 * nulls all six fields and can succeed only once.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GuideAnimatorActivity_ViewBinding implements Unbinder {
    private GuideAnimatorActivity target;

    public GuideAnimatorActivity_ViewBinding(GuideAnimatorActivity target, View source) {
        this.target = target;
        target.mAnimationHover = Utils.findRequiredViewAsType(source, R.id.animation_hover, "field 'mAnimationHover'", ImageView.class);
        target.mAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.animation_switch, "field 'mAnimationSwitch'", ImageView.class);
        // The skip and click views use findRequiredView without a type argument, so any View type
        // is accepted; only a missing id throws.
        target.mGuideSkip = Utils.findRequiredView(source, R.id.guide_skip, "field 'mGuideSkip'");
        target.mGuideClick = Utils.findRequiredView(source, R.id.guide_click, "field 'mGuideClick'");
        // The lookup requires GuideViewPager specifically, so a plain ViewPager at this id fails
        // the type check.
        target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'mGuideViewPager'", GuideViewPager.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    }

    public void unbind() {
        GuideAnimatorActivity target = this.target;
        // Target is cleared before the fields, so a repeat call throws rather than clearing twice.
        if (target != null) {
            this.target = null;
            target.mAnimationHover = null;
            target.mAnimationSwitch = null;
            target.mGuideSkip = null;
            target.mGuideClick = null;
            target.mGuideViewPager = null;
            target.mLinearLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
