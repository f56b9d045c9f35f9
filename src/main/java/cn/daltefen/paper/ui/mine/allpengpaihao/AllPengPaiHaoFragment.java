/*
 * Shows a tab strip over a pager where page 0 is a subscribe tab and each node from the presenter
 * gets its own page after it. onCreate creates the presenter, and initViews starts loading and
 * links the tabs to the pager. The presenter calls back into showNodes, which builds the adapter
 * once and selects the page for the "key_node_id" argument. The offscreen page limit is raised to
 * the full page count only after initData has run, either in showNodes or through a delayed post
 * from initData, whichever comes second.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.allpengpaihao.adapter.AllPengPaiHaoAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

import java.util.ArrayList;

public class AllPengPaiHaoFragment extends BaseFragment implements AllPengPaiHaoContract.NodesView, BetterTabLayout.OnTabSelectedListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    private AllPengPaiHaoPresenter presenter;
    public ViewGroup topBarContainer;
    protected View backView;
    protected View applyView;
    protected View searchView;
    private ArrayList<NodeObject> nodeList;
    private AllPengPaiHaoAdapter adapter;

    /**
     * findInitialPosition later reads "key_node_id" from these arguments.
     */
    public static AllPengPaiHaoFragment newInstance(Intent intent) {
        AllPengPaiHaoFragment fragment = new AllPengPaiHaoFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * With the limit equal to the page count, every page stays alive once created.
     */
    private void applyOffscreenPageLimit() {
        this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.topBarContainer = (ViewGroup) view.findViewById(R.id.top_bar_container);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        this.backView = view.findViewById(R.id.top_back);
        this.applyView = view.findViewById(R.id.layout_apply);
        this.searchView = view.findViewById(R.id.allpengpaihao_search);
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AllPengPaiHaoFragment.this.onBackClick(view2);
            }
        });
        this.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AllPengPaiHaoFragment.this.onApplyClick();
            }
        });
        this.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AllPengPaiHaoFragment.this.onSearchClick(view2);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pph;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only when the dark theme is off.
        immersionBar.titleBar(this.topBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        this.presenter.start();
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this);
    }

    public void onApplyClick() {
        // nodeList stays null until showNodes receives a non-empty list, so taps before then do
        // nothing.
        if (CallGuard.isRepeatedCall(R.id.layout_apply) || this.nodeList == null) {
            return;
        }
        int currentItem = this.viewPager.getCurrentItem();
        // Page 0 is the subscribe tab and maps to node 0, and page n maps to node n - 1. For
        // example, page 3 opens node index 2, and pages 0 and 1 both open the first node.
        PageRouter.openInventoryFromNodes(this.nodeList, this.nodeList.get(currentItem == 0 ? 0 : currentItem - 1).getNodeId());
    }

    public void onBackClick(View view) {
        // CallGuard drops a tap that repeats a recent one on the same id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter must exist before initViews calls start.
        this.presenter = new AllPengPaiHaoPresenter(this);
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Reselecting the visible tab makes the adapter call onHide on the current page, or does
        // nothing before any adapter exists.
        AllPengPaiHaoAdapter allPengPaiHaoAdapter = this.adapter;
        if (allPengPaiHaoAdapter != null) {
            allPengPaiHaoAdapter.refreshCurrentView();
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void showNodes(AllNodes allNodes) {
        // This can run more than once per load, because the presenter emits network data and then
        // cached data. An empty result only shows state 3 when no pages exist yet, so content that
        // is already loaded stays on screen. An equal list is ignored.
        ArrayList<NodeObject> nodeList = allNodes.getNodeList();
        if (nodeList == null || nodeList.isEmpty()) {
            if (this.adapter == null) {
                switchState(3);
            }
        } else if (!nodeList.equals(this.nodeList)) {
            // A later, different list replaces nodeList for onApplyClick, while the adapter built
            // from the first list is kept.
            this.nodeList = nodeList;
            if (this.adapter == null) {
                this.adapter = new AllPengPaiHaoAdapter(getChildFragmentManager(), nodeList);
                // For example, if the argument matches the node at index 2, page 3 is selected. A
                // missing argument or no match gives page 0.
                int findInitialPosition = findInitialPosition(this.nodeList);
                this.adapter.setInitPrimaryItemPosition(findInitialPosition);
                this.viewPager.setAdapter(this.adapter);
                // Passing false jumps straight to the page with no scroll animation.
                this.viewPager.setCurrentItem(findInitialPosition, false);
            }
            // If initData has not run yet, its delayed post sets the limit instead.
            if (isDataInitialized()) {
                this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The flag is set first, so a list that arrives later applies the limit directly in
        // showNodes.
        dataInitialized = true;
        if (this.adapter != null) {
            // The limit is applied 50 ms later, and only if the adapter already exists at this
            // point.
            postDelayedIfAdded(() -> AllPengPaiHaoFragment.this.applyOffscreenPageLimit(), 50L);
        }
    }

    private boolean dataInitialized;

    private boolean isDataInitialized() {
        return dataInitialized;
    }

    public void onSearchClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Opens search with fixed arguments.
        PageRouter.openSearch("7", "澎湃号-推荐关注");
    }

    private int findInitialPosition(ArrayList<NodeObject> arrayList) {
        String string = getArguments().getString("key_node_id");
        if (!TextUtils.isEmpty(string)) {
            // The first node whose id equals the argument wins.
            for (int i = 0; i < arrayList.size(); i++) {
                if (TextUtils.equals(arrayList.get(i).getNodeId(), string)) {
                    // page 0 is the subscribe tab, node pages start at 1
                    return i + 1;
                }
            }
        }
        return 0;
    }
}
