/*
 * Shows a tabbed order-list screen: a ViewPager whose page titles come from a string-array
 * resource, fed by a pager adapter that builds one child fragment per title, with the tab layout
 * mirroring the pager. initViews uses the ButterKnife fields, so bindView must have run first.
 * Selecting a tab schedules a delayed refresh of whichever page the adapter last recorded as
 * primary. The back button leaves the screen and the search button opens search.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.adapter.PaikeOrderListPagerAdapter;
import cn.daltefen.paper.lib.task.DelayedRunner;
import cn.daltefen.paper.util.ContentJumper;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

public class PaikeOrderListFragment extends BaseFragment implements BetterTabLayout.OnTabSelectedListener {

    /** The views are the ones the ButterKnife binding of this class names. */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // Fills the @BindView fields below from the root view; they stay null until this runs.
        ButterKnife.bind(this, rootView);
    }
    @BindView(R.id.top_bar_container)
    ViewGroup mTopContainer;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.top_search)
    ImageButton mTopSearch;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private PaikeOrderListPagerAdapter adapter;//适配器

    /**
     * An empty Bundle is attached so getArguments returns non-null for this fragment.
     */
    public static PaikeOrderListFragment newInstance() {
        Bundle args = new Bundle();
        PaikeOrderListFragment fragment = new PaikeOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_order_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title array decides the page count, and the offscreen limit is set to that count;
        // with two titles the limit is 2, so both pages stay alive while switching.
        String[] itemTitle = getResources().getStringArray(R.array.paike_order_list);
        adapter = new PaikeOrderListPagerAdapter(getChildFragmentManager(), itemTitle);
        mViewPager.setOffscreenPageLimit(itemTitle.length);
        mViewPager.setAdapter(adapter);
        // Builds one tab per adapter page from getPageTitle, and syncs the tabs with pager swipes.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void initImmersionBar() {
        // The top container is passed as the title bar, and dark status-bar text is asked for only
        // when the app theme is not dark.
        immersionBar.titleBar(mTopContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Position 1 is the second tab, which the pager adapter maps to the more-list page, so
        // only selecting that tab is tracked.
        if (tab.getPosition() == 1) {
            EventTracker.onEvent("");
        }
        // adapter is null until initViews runs, so selections before then schedule nothing.
        if (adapter != null) {
            //延迟刷新当前页
            DelayedRunner.runDelayed(100L, this::refreshCurrentPage);
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    private void refreshCurrentPage() {
        // adapter is non-null here because this is only scheduled after the null check and the
        // field is never reset.
        adapter.refresh();
    }

    @OnClick
    void topBackClick(View view) {
        // Repeated fast taps on the same view id are dropped, so one burst of taps presses back
        // once.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick
    void topSearchClick(View view) {
        EventTracker.onEvent("");
        ContentJumper.jumpToSearch();
    }
}
