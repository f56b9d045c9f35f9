/*
 * Hosts a tab strip linked to a pager of InventoryAdapter pages. The initial page is chosen from a
 * code passed in the fragment arguments. Reselecting the current tab asks the adapter to refresh
 * that page, and the top bar has back and search buttons. initViews dereferences views that
 * bindView assigns, so bindView has to run first.
 */
package cn.daltefen.paper.ui.post.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.post.inventory.adapter.InventoryAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class InventoryFragment extends BaseFragment implements BetterTabLayout.OnTabSelectedListener {

    public View fakeStatusBar;
    public TabLayout tabLayout;
    public BetterViewPager viewPager;
    protected View topBackButton;
    protected View searchButton;

    /**
     * The fragment's arguments are the intent's extras, so initViews can read "key_cont_data" only
     * if the launching intent carried extras.
     */
    public static InventoryFragment newInstance(Intent intent) {
        InventoryFragment fragment = new InventoryFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons are requested only when the app theme is not dark.
        immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewPager.setAdapter(new InventoryAdapter(getChildFragmentManager()));
        // The ViewPager keeps up to three pages on each side of the current one alive instead of
        // destroying them on swipe.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates the tabs from the adapter, so the adapter has to be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        String code = getArguments().getString("key_cont_data");
        // Any code that matches neither check leaves the pager on its default first page.
        if (PaperCheckUtils.isCode64(code)) {
            viewPager.setCurrentItem(1);
        } else if (PaperCheckUtils.isCode65(code)) {
            viewPager.setCurrentItem(2);
        }
    }

    public void onBackClick(View v) {
        backPressed();
    }

    public void onSearchClick(View v) {
        PageRouter.openSearch("10", "");
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        String hotSearchKeywords = "";
        if (tab.getPosition() == 0) {
            hotSearchKeywords = "";
        } else if (tab.getPosition() == 1) {
            hotSearchKeywords = "";
        } else if (tab.getPosition() == 2) {
            hotSearchKeywords = "";

        }
        if (!TextUtils.isEmpty(hotSearchKeywords)) {
            Map<String, String> objectObjectHashMap1 = new HashMap<>();
            objectObjectHashMap1.put("type", hotSearchKeywords);
            AnalyticsHelper.trackEventWithMap("", objectObjectHashMap1);
        }
    }

    /**
     * Reselection is the only path that refreshes a page, and it runs only when the pager's
     * adapter is an InventoryAdapter.
     */
    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof InventoryAdapter) {
            ((InventoryAdapter) pagerAdapter).refreshCurrentPage();
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    /**
     * The layout returned by getLayoutId must contain all five of these ids, or the listener calls
     * below throw NullPointerException.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        topBackButton = view.findViewById(R.id.top_back);
        searchButton = view.findViewById(R.id.lfi_search);
        topBackButton.setOnClickListener(v -> this.onTopBackButtonClicked(v));
        searchButton.setOnClickListener(v -> this.onSearchButtonClicked(v));
    }

    private void onTopBackButtonClicked(View v) {
        onBackClick(v);
    }

    private void onSearchButtonClicked(View v) {
        onSearchClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_inventory;
    }
}
