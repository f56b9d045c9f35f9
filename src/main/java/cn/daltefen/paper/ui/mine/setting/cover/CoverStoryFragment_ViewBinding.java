/*
 * Binds the cover-story screen. The fragment receives its fake status bar, view pager, tab layout,
 * ad container, empty-state layout and back image. Debounced clicks on the back view call the
 * fragment's onBackClick between the instrumentation enter and exit calls. No base binding is
 * involved, so every view comes from the single root passed in, and a missing or mistyped id
 * throws during construction.
 */
package cn.daltefen.paper.ui.mine.setting.cover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * @Package cn.daltefen.paper.ui.mine.setting.cover
 */
public class CoverStoryFragment_ViewBinding implements Unbinder {
    private CoverStoryFragment fragment;
    private View backView;

    public CoverStoryFragment_ViewBinding(CoverStoryFragment fragment, View view) {
        this.fragment = fragment;
        // Bound as a plain View with no type check, so any widget under this id is accepted.
        fragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        fragment.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        fragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        fragment.adLayout = Utils.findRequiredViewAsType(view, R.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
        fragment.noDataLayout = Utils.findRequiredViewAsType(view, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
        // This local shadows the backView field until it is copied into it after the cast. The
        // fragment field and the binding then point to the same view.
        View backView = Utils.findRequiredView(view, R.id.back, "field 'mBack' and method 'backClick'");
        fragment.backButton = Utils.castView(backView, R.id.back, "field 'mBack'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
