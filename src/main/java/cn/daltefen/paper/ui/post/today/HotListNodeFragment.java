/*
 * Shows the hot list as a tab strip and pager with one page per node, under a collapsing app bar
 * whose large icon shrinks as it scrolls. onCreate starts the presenter's load, and the presenter
 * answers through switchState and showNodes. showNodes builds the adapter, wires the tabs and the
 * app-bar offset listener, and opens the page whose id matches the key_cont_id argument. The
 * error, empty and server-message views restart the load, and back and share taps pass through
 * CallGuard first.
 */
package cn.daltefen.paper.ui.post.today;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.today.adapter.HotListNodeAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;

public class HotListNodeFragment extends BaseFragment
    implements HotListNodeContract.HotListNodeView, BetterTabLayout.OnTabSelectedListener {

    private HotListNodeContract.HotListNodePresenter presenter;

    public View statusBarView;
    public LinearLayout linearItem;
    public TabLayout tabLayout;
    public BetterViewPager viewPager;
    public AppBarLayout appBarLayout;
    public ImageView hotListTopIcon;
    public ImageView hotListIcon;
    public View tabLayoutBottomBg;
    public StateSwitchLayout stateSwitchLayout;
    public CoordinatorLayout topContainer;
    public LinearLayout tabLine;
    public LinearLayout appBarChildLayout;
    public ImageView hotListShare;
    protected View backButton;

    /**
     * The intent's extras become the fragment arguments; showNodes later reads "open_from" and
     * "key_cont_id" from them.
     */
    public static HotListNodeFragment newInstance(Intent intent) {
        HotListNodeFragment fragment = new HotListNodeFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and started in onCreate, before the fragment's view is created, so the load is
        // already under way when views are bound.
        presenter = new HotListNodePresenterImpl(this);
        presenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_list_node;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        statusBarView = view.findViewById(R.id.status_bar);
        linearItem = view.findViewById(R.id.linear_item);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        hotListTopIcon = view.findViewById(R.id.hot_list_top_icon);
        hotListIcon = view.findViewById(R.id.hot_list_icon);
        tabLayoutBottomBg = view.findViewById(R.id.tab_layout_bottom_bg);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        topContainer = view.findViewById(R.id.top_container);
        tabLine = view.findViewById(R.id.tab_line);
        appBarChildLayout = view.findViewById(R.id.app_bar_child_layout);
        hotListShare = view.findViewById(R.id.hot_list_share);
        backButton = view.findViewById(R.id.back);

        backButton.setOnClickListener(this::onBackClick);
        hotListShare.setOnClickListener(this::onShareClick);
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        BarUtils.addMarginTopEqualStatusBarHeight(stateSwitchLayout);
        BarUtils.addMarginTopEqualStatusBarHeight(linearItem);
        appBarChildLayout.setMinimumHeight(SizeUtils.dp2px(64 + 24));
        // Stays hidden until switchState receives 4, which the presenter sends right after
        // showNodes.
        topContainer.setVisibility(View.INVISIBLE);
        // Each of the three state-layout taps calls presenter.start() again, so a retry repeats
        // the whole load, starting from the loading state.
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);
        stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        hotListIcon.setVisibility(View.VISIBLE);
    }

    /*========================================网络异常重新加载========================================*/

    private void onErrorClick(View view) {
        presenter.start();
    }

    private void onSvrMsgClick(View view) {
        presenter.start();
    }

    private void onEmptyClick(View view) {
        presenter.start();
    }

    /*============================================点击事件============================================*/


    private void onBackClick(View view) {
        goBack();
    }

    private void onShareClick(View view) {
        shareCurrentNode();
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is requested only when the app theme is not dark.
        immersionBar.statusBarView(statusBarView)
            .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
            .init();
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        // The presenter sends 5 with the Throwable on a network error, so its message fills the
        // server-message view; 4 marks success and reveals the top container.
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
        if (state == 4) {
            topContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both stay null until showNodes gets non-null data, which is why the reselect and share
     * handlers check adapter first.
     */
    private ArrayList<NodeObject> nodes;
    private HotListNodeAdapter adapter;

    @Override
    public void showNodes(AllNodes allNodes) {
        nodes = allNodes.getData();
        if (nodes != null) {
            hotListShare.setVisibility(View.VISIBLE);
            adapter = new HotListNodeAdapter(getChildFragmentManager(), nodes,
                getArguments().getString("open_from"));
            viewPager.setAdapter(adapter);
            // Matching the limit to the node count keeps every page retained once created, instead
            // of ViewPager's default of one page on each side.
            viewPager.setOffscreenPageLimit(nodes.size());
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(this);
            // Re-runs updateTabLineWidth from a pre-draw hook so the line's width can follow the
            // tab layout's measured width.
            tabLayout.getViewTreeObserver()
                .addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(tabLayout, this::updateTabLineWidth));
            // These sizes are read once, here, and captured by the offset listener, which never
            // sees later size changes.
            int appBarTotalScrollRange = appBarLayout.getTotalScrollRange();
            // Ratio of the top icon's width to the large icon's: with 60 px and 120 px it is 0.5.
            float scale = hotListTopIcon.getWidth() * 1f / hotListIcon.getWidth();
            // Offset range over which the large icon shrinks before the top icon takes over; at
            // density 1 with scale 0.5 it is 64 + 52 × 0.5 / 2 = 77 px.
            float span = SizeUtils.dp2px(64) + SizeUtils.dp2px(52) * scale / 2;
            appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // AppBarLayout reports 0 when fully expanded and negative offsets while
                    // collapsing; this branch restores the large icon at full size and the padded
                    // tab background with its line.
                    if (verticalOffset == 0) {
                        // 未折叠
                        hotListTopIcon.setVisibility(View.INVISIBLE);
                        hotListIcon.setVisibility(View.VISIBLE);
                        setIconScale(1);
                        tabLayoutBottomBg.setBackgroundResource(R.color.C_BG_FFF8F9F9);
                        tabLayout.setBackgroundResource(R.drawable.hot_list_tap_layout_bg);
                        tabLayout.setPadding(0, 0, 0, SizeUtils.dp2px(6));
                        tabLine.setVisibility(View.VISIBLE);

                    } else if (Math.abs(verticalOffset) >= appBarTotalScrollRange) {
                        // 完全折叠后
                        hotListTopIcon.setVisibility(View.VISIBLE);
                        // Once the offset reaches the total scroll range, the top icon replaces
                        // the large one and the tab strip loses its background, padding and line.
                        hotListIcon.setVisibility(View.INVISIBLE);
                        setIconScale(scale);
                        tabLayoutBottomBg.setBackgroundResource(R.color.C_BG_FFFFFFFF);
                        tabLayout.setBackground(null);
                        tabLayout.setPadding(0, 0, 0, 0);
                        tabLine.setVisibility(View.GONE);
                    } else {
                        // Between the ends, with span 77 and verticalOffset -30, offset is 47 and
                        // the rate 47 / 77 ≈ 0.61; past -77 it turns negative and the top icon
                        // takes over.
                        float offset = verticalOffset + span;
                        if (offset >= 0) {
                            hotListTopIcon.setVisibility(View.INVISIBLE);
                            hotListIcon.setVisibility(View.VISIBLE);
                            float offsetRate = Math.abs(offset) * 1f / span;
                            setIconScale(offsetRate);
                        } else {
                            hotListTopIcon.setVisibility(View.VISIBLE);
                            hotListIcon.setVisibility(View.INVISIBLE);
                            setIconScale(scale);
                        }
                        tabLayoutBottomBg.setBackgroundResource(R.color.C_BG_FFF8F9F9);
                        tabLayout.setBackgroundResource(R.drawable.hot_list_tap_layout_bg);
                        tabLayout.setPadding(0, 0, 0, SizeUtils.dp2px(6));
                        tabLine.setVisibility(View.VISIBLE);
                    }
                });

            // Opens the page whose node id matches key_cont_id, defaulting to "1"; with no match
            // the pager keeps its first page.
            String firstChannel = getArguments().getString("key_cont_id");
            if (StringUtils.isEmpty(firstChannel)) {
                firstChannel = "1";
            }
            final int size = nodes.size();
            for (int i = 0; i < size; i++) {
                if (StringUtils.equals(firstChannel, nodes.get(i).getNodeId())) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // Reached when the loaded data has no node list, so no pager, tabs or app-bar listener
            // are set up.
            switchState(3);
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        if (adapter != null) {
            adapter.notifyTabReselected();
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    // Keeps the tab underline as wide as the tab layout
    private boolean updateTabLineWidth() {
        // The cast requires tabLine to sit in a FrameLayout; another parent type would throw
        // ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabLine.getLayoutParams();
        int width = tabLayout.getWidth();
        params.width = width;
        tabLine.setLayoutParams(params);
        return false;
    }

    /**
     * Interpolates from the top icon's width (multiplier 0) to the large icon's own (multiplier
     * 1), relative to the large width: widths 60 and 120 with multiplier 0.5 give 90 px, scale
     * 0.75.
     */
    public void setIconScale(float multiplier) {
        int top = hotListTopIcon.getWidth();
        int large = hotListIcon.getWidth();
        int scaledWidth = (int) (top + (large - top) * multiplier);
        float scale = scaledWidth * 1f / large;
        hotListIcon.setScaleX(scale);
        hotListIcon.setScaleY(scale);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    public void goBack() {
        // When CallGuard reports a repeated call for the back id the tap is dropped; the share
        // handler does the same with its own id.
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        backPressed();
    }

    public void shareCurrentNode() {
        if (CallGuard.isRepeatedCall(R.id.hot_list_share)) {
            return;
        }

        if (adapter != null) {
            // Sharing goes to the page at the pager's current position and does nothing before
            // nodes have loaded.
            adapter.shareItem(viewPager.getCurrentItem());
        }

    }
}
