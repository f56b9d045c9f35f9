/*
 * Hosts a two-page tab pager of the user's inventory lists, along with a back button and an add
 * button. bindView looks up the views and wires the clicks, onLazyInitView attaches the pager
 * adapter and tabs, and initViews can preselect the second page from the launch arguments. A
 * needRefresh flag is set when the user starts creating a list or when an edit event arrives. The
 * next time the fragment becomes visible, both child pages are told to reload. Event-bus
 * registration follows visibility, so edit events are received only while this fragment is shown.
 */
package cn.daltefen.paper.ui.mine.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.inventory.adapter.MyInventoryAdapter;
import cn.daltefen.paper.ui.mine.inventory.content.MyInventoryContFragment;
import cn.daltefen.paper.util.PageRouter;

import com.bribetec.exttablayout.widget.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyInventoryFragment extends BaseFragment {

    /**
     * The launching intent's extras become the arguments, which initViews later reads for the
     * boolean key_cont_data flag.
     */
    public static MyInventoryFragment newInstance(Intent intent) {
        MyInventoryFragment fragment = new MyInventoryFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
            .statusBarView(statusBarView)
            .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
            .init();
    }

    public View statusBarView;
    public TabLayout tabLayout;
    public BetterViewPager viewPager;
    protected View topBackView;
    protected View addView;
    private MyInventoryAdapter adapter;
    /**
     * Marks that the lists may have changed while this fragment was hidden; onSupportVisible
     * consumes it and clears it.
     */
    private boolean needRefresh;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        adapter=new MyInventoryAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initViews(Bundle arguments) {
        super.initViews(arguments);
        // A missing bundle or an absent key counts as false, which keeps the pager on its first
        // page.
        if (getArguments() != null && getArguments().getBoolean("key_cont_data")) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The flag is cleared before any refresh runs. Either child page may still be null if the
        // pager has not created it yet, so each one is checked before it is refreshed.
        if (needRefresh) { // 有修改
            needRefresh = false;
            if (adapter != null) {
                MyInventoryContFragment canSubmitFragment = adapter.getCanSubmitFragment();
                if (canSubmitFragment != null) {
                    canSubmitFragment.refresh();
                }
                MyInventoryContFragment submittedFragment = adapter.getSubmittedFragment();
                if (submittedFragment != null) {
                    submittedFragment.refresh();
                }
            }
        }
        // Registration here must stay paired with the unregister in onSupportInvisible;
        // registering twice without a hide in between would make the bus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    public void onBackClick(View view) {
        backPressed();
    }

    public void onAddClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // The analytics map records which screen the create action came from.
        Map<String, String> map=new HashMap<>();
        map.put("type","我的-我的清单");
        AnalyticsHelper.trackEventWithMap("",map);
        // 新建清单
        PageRouter.openInventoryNew("");
        // Set when the create flow starts, so both pages reload once this fragment becomes visible
        // again.
        needRefresh = true;
    }

    /**
     * Received only while this fragment is visible; it simply marks the pages for reload.
     */
    @Subscribe
    public void onEditMyInventoryEvent(EventFactory.NothingInner event) {
        needRefresh = true;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        statusBarView=(View)rootView.findViewById(R.id.fake_statues_bar);
        tabLayout=(TabLayout)rootView.findViewById(R.id.tab_layout);
        viewPager=(BetterViewPager)rootView.findViewById(R.id.view_pager);
        topBackView=rootView.findViewById(R.id.top_back);
        addView=rootView.findViewById(R.id.new_add);
        topBackView.setOnClickListener(this::handleBackClick);
        addView.setOnClickListener(this::handleAddClick);
    }

    void handleBackClick(View v) { onBackClick(v);}

    void handleAddClick(View v) { onAddClick(v);}

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_my_inventory;
    }
}
