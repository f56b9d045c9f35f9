/*
 * A base fragment for a screen with a status-bar spacer, back button, title and a TabLayout over a
 * ViewPager. Subclasses provide only the pager adapter. bindView looks up the views,
 * initImmersionBar pads and tints the status bar, and initViews creates the adapter and links the
 * tabs to the pager.
 */
package cn.daltefen.paper.ui.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public abstract class BaseTwoTabFragment<A extends FragmentStatePagerAdapter> extends BaseFragment {
    protected View statusBarView;
    protected View backView;
    protected TextView titleView;
    protected View placeholderView;

    protected TabLayout tabLayout;
    protected BetterViewPager viewPager;

    protected FragmentStatePagerAdapter pagerAdapter;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        statusBarView = view.findViewById(R.id.status_bar);
        backView = view.findViewById(R.id.back);
        titleView = view.findViewById(R.id.title);
        placeholderView = view.findViewById(R.id.placeholder);

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // The back button goes through backPressed, like a system back press.
        backView.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_two_tab;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only in day mode, keeping it readable against the skin's
        // background.
        immersionBar.statusBarView(statusBarView).statusBarDarkFont(!DayNightSkinManager.isNightMode()).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Relies on bindView having run, so the pager and tabs exist; the adapter is set before
        // the tabs are linked to the pager.
        pagerAdapter = createPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    protected abstract FragmentStatePagerAdapter createPagerAdapter();

    private void onBackClicked(View v) {
        backPressed();
    }

}
