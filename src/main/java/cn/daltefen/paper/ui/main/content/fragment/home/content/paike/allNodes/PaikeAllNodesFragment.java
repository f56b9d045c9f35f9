/*
 * Shows every node of a channel as a tab backed by a pager page. The presenter is built in
 * onCreate from the "key_cont_id" argument and starts loading in initSwipeBack. It reports back
 * through switchState (loading, content, error) and showChannelList. The first list creates the
 * pager adapter and opens the page whose node id matches contId. Later lists update that adapter
 * in place. The tab mode is picked by comparing the measured width of all tab titles with the
 * screen width. Back clicks from the top bar or the state layout close the activity, and repeated
 * clicks are ignored.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes.adapter.PaikeAllNodesPagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;

public class PaikeAllNodesFragment extends BaseFragment
    implements PaikeAllNodesContract.View2, BetterTabLayout.OnTabSelectedListener {

    private PaikeAllNodesPresenter presenter;

    public View fakeStatusBar;
    public ViewGroup topBarContainer;
    public ImageView topBackButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public StateSwitchLayout stateSwitchLayout;

    private String contId;
    private PaikeAllNodesPagerAdapter pagerAdapter;
    private ChannelContList contList;

    /**
     * Uses the intent's extras directly as the fragment arguments, so "key_cont_id" must be among
     * them for onCreate to read it.
     */
    public static PaikeAllNodesFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();

        PaikeAllNodesFragment fragment = new PaikeAllNodesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contId serves two purposes: it is the presenter's request key, and it is the node id
        // that getSelectedIndex looks for to pick the starting page.
        contId = getArguments().getString("key_cont_id");
        presenter = new PaikeAllNodesPresenter(this, contId);
    }

    @Override public void bindView(View v) {
        super.bindView(v);
        fakeStatusBar = v.findViewById(R.id.fake_statues_bar);
        topBarContainer = v.findViewById(R.id.top_bar_container);
        topBackButton = v.findViewById(R.id.top_back);
        tabLayout = v.findViewById(R.id.tab_layout);
        viewPager = v.findViewById(R.id.view_pager);
        stateSwitchLayout = v.findViewById(R.id.state_switch_layout);
        topBackButton.setOnClickListener(this::onTopBackClick);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_paike_all_nodes;
    }

    @Override protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The tabs are tied to the pager before any adapter exists, so titles come from whichever
        // adapter showChannelList installs later.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        // Loading starts only after the error-retry listener is set, so a failure on this first
        // request can already be retried.
        presenter.loadNodes();
        stateSwitchLayout.setBackListener(this::onBackClick);
    }

    private void onErrorRetry(View view) {
        presenter.loadNodes();
    }

    /**
     * State 5 is the value the presenter sends for network errors together with the Throwable. For
     * that state the message is copied into the state layout; other states only switch the layout.
     */
    @Override public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    @Override protected void initImmersionBar() {
        immersionBar.titleBar(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
            .init();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Disposing here cancels the pending request collected in the presenter, so no result
        // arrives after the views are gone.
        presenter.dispose();
    }

    @Override public void showChannelList(ChannelContList contList) {
        // A list equal to the one already shown is ignored, so a repeated load does not rebuild or
        // reset the pager.
        if (contList.equals(this.contList)) return;
        this.contList = contList;
        if (pagerAdapter == null) {
            pagerAdapter =
                new PaikeAllNodesPagerAdapter(getChildFragmentManager(), contList.getNodeList());
            // getSelectedIndex reads this.contList, so it must run after the assignment above.
            int selectedIndex = getSelectedIndex();
            pagerAdapter.setInitPrimaryItemPosition(selectedIndex);
            // The offscreen limit is set to the page count, which keeps every node page alive and
            // not just the neighbours of the current one.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPager.setAdapter(pagerAdapter);
            // Jumping without animation opens the node that matches contId, and the same index is
            // passed to the adapter first as its initial primary item.
            viewPager.setCurrentItem(selectedIndex, false);
        } else {
            // Updating the existing adapter lets getItemPosition keep pages whose node ids survive
            // and drop the rest, instead of rebuilding every page.
            pagerAdapter.updateNodes(contList.getNodeList());
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
        tabLayout.setTabMode(getTabMode(contList));
    }

    /**
     * Adds up each title's width at 17sp plus 34dp per tab and compares the total with the screen
     * width minus 78dp. For example, at 3x density on a 1080px screen the limit is 1080 - 234 =
     * 846px. Five titles of 60px give 5 × (60 + 102) = 810px, which returns 1. Six such titles
     * give 972px, which returns 0.
     */
    private int getTabMode(ChannelContList contList) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(SizeUtils.sp2px(17));
        float nodeLength = 0;
        for (NodeObject nodeObject : contList.getNodeList()) {
            nodeLength += textPaint.measureText(nodeObject.getName());
            nodeLength += SizeUtils.dp2px(34);
        }
        return nodeLength >= ScreenUtils.getScreenWidth() - SizeUtils.dp2px(78)
            ? 0
            : 1;
    }

    @Override public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab tells the pager adapter its page went invisible. Nothing happens
     * before the first list has created the adapter.
     */
    @Override public void onTabReselected(BetterTabLayout.Tab tab) {
        if (pagerAdapter != null) {
            pagerAdapter.onPageInvisible();
        }
    }

    /**
     * Returns the index of the first node whose id equals contId, or 0 when no node matches or the
     * list is empty.
     */
    private int getSelectedIndex() {
        ArrayList<NodeObject> nodeList = contList.getNodeList();
        int initPrimaryItemPosition = 0;
        for (int i = 0; i < nodeList.size(); i++) {
            if (TextUtils.equals(nodeList.get(i).getNodeId(), contId)) {
                initPrimaryItemPosition = i;
                break;
            }
        }
        return initPrimaryItemPosition;
    }

    public void onBackClick(View view) {
        // Repeated clicks on the same view id are dropped, so a quick double tap does not pop back
        // twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    private void onTopBackClick(View view) {
        onBackClick(view);
    }
}
