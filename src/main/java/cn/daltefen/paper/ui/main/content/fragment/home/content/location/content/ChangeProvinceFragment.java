/*
 * Lets the user pick a province from a letter-indexed list. The presenter loads the region list
 * and calls showRegions. That method builds a sorted list of a current-location row, letter
 * headers and region rows, wires the side letter bar, and starts a location lookup whose result
 * replaces the first row. Picking a region saves it through RegionHelper and leaves the page. Load
 * failures show in the state layout, where tapping retry starts the request again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.RegionInfo;
import cn.daltefen.paper.bean.RegionList;
import cn.daltefen.paper.custom.view.widget.WaveSideBarView;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.adapter.ChangeProvinceAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.RegionHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.sort.PinyinComparator;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * des:修改省份
 */
public class ChangeProvinceFragment extends BaseFragment implements ChangeProvinceContract.ChangeProvinceView {
    public static ChangeProvinceFragment newInstance(Intent intent) {
        ChangeProvinceFragment fragment = new ChangeProvinceFragment();
        // All intent extras become the fragment's arguments unchanged.
        Bundle bundle = intent.getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView recyclerView;
    public WaveSideBarView sideBar;
    public View titleBarFrame;
    public TextView titleText;
    public StateSwitchLayout stateSwitchLayout;
    protected View backButton;
    private ChangeProvincePresenterImpl presenter;
    private AMapLocator locationHelper;
    private ChangeProvinceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_province;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        sideBar = view.findViewById(R.id.side_view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleText = view.findViewById(R.id.title);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because initViews calls presenter.start, which needs the presenter to
        // exist.
        presenter = new ChangeProvincePresenterImpl(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        presenter.start();
        stateSwitchLayout.setErrorClickListener(v -> handleRetryClick(v));
        titleText.setText(R.string.change_province);
    }

    private void handleRetryClick(View v) {
        // Retry reruns the whole request, which calls showRegions again on success.
        presenter.start();
    }


    @Override
    public void showRegions(RegionList regionList) {
        adapter = new ChangeProvinceAdapter(buildRegionItems(regionList));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //setup pinned section
        PinnedHeaderItemDecoration pinnedHeaderDecor = new PinnedHeaderItemDecoration.Builder(1).create();
        recyclerView.addItemDecoration(pinnedHeaderDecor);
        recyclerView.setAdapter(adapter);
        sideBar.setOnTouchLetterChangeListener(this::scrollToLetter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        //locate current location
        locationHelper = new AMapLocator((isOk, aMapLocation) -> onLocationResult(regionList, isOk, aMapLocation));
        locationHelper.startWithPermission(requireActivity());
    }

    private void scrollToLetter(String letter) {
        // A negative position means no row starts with that letter, and nothing scrolls.
        int position = adapter.findPositionByLetter(letter);
        if (position >= 0) {
            //使用scrollToPosition
            recyclerView.scrollToPosition(position);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            // An offset of 0 puts the letter's first row at the top edge of the list.
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RegionInfo regionInfo = (RegionInfo) adapter.getItem(position);
        if (view.getId() == R.id.current_location_item) {
            // Rows built here without a region id, such as the locating placeholder or the
            // not-supported entry, ignore taps.
            if (regionInfo != null && StringUtils.isEmpty(regionInfo.getRegionId())) {
                //未定位出来or不在列表之中
                return;
            } else {
                RegionHelper.saveRegion(regionInfo);
                goBack();
            }
        } else if (view.getId() == R.id.item_province) {
            RegionHelper.saveRegion(regionInfo);
            goBack();
        }
    }


    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        // The presenter passes state 5 with the Throwable for network errors, so its message is
        // shown.
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    private void onLocationResult(RegionList regionList, boolean isOk, AMapLocation aMapLocation) {
        RegionInfo regionInfo;
        if (isOk) {
            // A location inside the list maps to its region; otherwise a placeholder named as not
            // supported is shown.
            regionInfo = RegionHelper.findRegionByLocation(aMapLocation, regionList);
            if (regionInfo == null) {
                regionInfo = new RegionInfo();
                regionInfo.setSname(getString(R.string.current_location_not_supported));
            }
        } else {
            // When locating fails, the list's default province stands in for the current location.
            regionInfo = regionList.getDefaultProvince();
        }
        // Type 0 and "#" keep it a current-location row; writing to index 0 assumes the sort left
        // the "#" entry first.
        regionInfo.setItemType(0);
        regionInfo.setFirstPinyin("#");
        adapter.getData().set(0, regionInfo);
        adapter.notifyItemChanged(0);
    }

    private List<RegionInfo> buildRegionItems(RegionList regionList) {
        List<RegionInfo> regionInfos = new ArrayList<>();
        List<RegionInfo> letterList = new ArrayList<>();
        List<RegionInfo> items = new ArrayList<>();
        //current location
        RegionInfo virtualInfoLocal = new RegionInfo();
        virtualInfoLocal.setFirstPinyin("#");
        virtualInfoLocal.setSname(getString(R.string.locating));
        virtualInfoLocal.setItemType(0);
        // The placeholder shows a locating label until onLocationResult replaces it.
        items.add(virtualInfoLocal);
        //region item
        for (RegionInfo regionInfo : regionList.getRegionList()) {
            // Type 2 is set on a new RegionInfo built from each region, not on the objects of
            // regionList.
            RegionInfo realInfo = new RegionInfo(regionInfo);
            realInfo.setItemType(2);
            regionInfos.add(realInfo);
            //letter item
            RegionInfo virtualInfo = new RegionInfo();
            virtualInfo.setFirstPinyin(regionInfo.getFirstPinyin());
            virtualInfo.setItemType(1);
            // One header per distinct first letter, with duplicates judged by RegionInfo.equals;
            // regions starting A, A, B give headers A and B, in first-seen order.
            if (!letterList.contains(virtualInfo)) {
                letterList.add(virtualInfo);
            }
        }
        //add side
        sideBar.setLetterList(letterList);
        //add letter items
        items.addAll(letterList);
        items.addAll(regionInfos);
        // The combined list relies on PinyinComparator to place each header before its regions.
        Collections.sort(items, new PinyinComparator());
        return items;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons on the light theme, light ones on the dark theme.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when showRegions never ran, for example after a failed load.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    public void goBack() {
        // The back button and region picks share the R.id.back key, so all of them count against
        // one repeated-call guard.
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        hideSoftInput();
        requireActivity().onBackPressed();
    }

}
