package cn.daltefen.paper.ui.splash.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.Unbinder;
import butterknife.a.b_2;

import cn.daltefen.paper.R;

public class NewGuideActivity_ViewBinding implements Unbinder {
    private NewGuideActivity target;

    public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
        this.target = target;

        target.mAnimationHover = b_2.b(source, R.id.animation_hover, "field 'mAnimationHover'", ImageView.class);
        target.mAnimationSwitch = b_2.b(source, R.id.animation_switch, "field 'mAnimationSwitch'", ImageView.class);
        target.mGuideClick = b_2.b(source, R.id.guide_click, "field 'mGuideClick'", TextView.class);
        target.mGuideViewPager = b_2.b(source, R.id.guide_view_pager, "field 'mGuideViewPager'", GuideViewPager.class);
        target.mLinearLayout = b_2.b(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    }
}
