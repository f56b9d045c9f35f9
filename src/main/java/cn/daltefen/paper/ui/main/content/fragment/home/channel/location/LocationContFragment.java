/*
 * Shows a location-based content channel and keeps its province, city and weather in step with the
 * device location. After each data refresh, onDataRefreshed starts an AMapLocator when location is
 * allowed, and its result reaches handleLocation. handleLocation narrows the province to a short
 * name from the list delivered by onProvincesLoaded, saves province, city and area code in
 * AppSettings, and posts a province event. When the located province does not match the current
 * node, the presenter is reset and needRefreshLocation holds the weather refresh back until
 * onDataLoaded. Registration with EventBus and WeatherManager happens in initViewState and is
 * undone in onDestroyView, which also stops the locator.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.bean.ProvincesInfo;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.LocationContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.LocationContEmptyAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;

import com.amap.api.location.AMapLocation;
import com.calnolor.paper.R;

import cn.daltefen.paper.weather.ProvinceCallback;
import cn.daltefen.paper.lib.weather.WeatherManager;

import java.util.List;

import cn.daltefen.paper.event.Events.LoginResultEvent;
import cn.daltefen.paper.event.Events.ImageEvent;
import cn.daltefen.paper.event.ProvinceResetEvent;
import cn.daltefen.paper.event.ProvinceSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;

import cn.daltefen.paper.vb.NewLogPresenter;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.LogKeyUtils;

import cn.daltefen.paper.lib.content.AdLabelHelper;

/**
 * 栏目主页 频道主页
 */
public class LocationContFragment extends HomeBaseContFragment<LocationContAdapter, LocationContract, NewLogPresenter>
        implements WeatherCallback, ProvinceCallback {

    /**
     * The locator from the latest refresh; it is stopped before being replaced and when the view
     * is destroyed, so at most one request from this fragment is left running.
     */
    private AMapLocator locationClient;
    /**
     * Null until onProvincesLoaded runs; while null, handleLocation stores the full province text
     * unchanged.
     */
    private List<ProvincesInfo> provinceList;
    /**
     * Set when a new province causes content to reload; onDataLoaded clears it and triggers the
     * weather refresh, so weather follows the new list.
     */
    private boolean needRefreshLocation;

    // 使用高德定位
    private void handleLocation(boolean result, AMapLocation aMapLocation) {
        // Failed results, null locations and blank provinces are ignored, leaving the stored
        // settings untouched.
        if (result && aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getProvince())) {
            String value = aMapLocation.getProvince();
            if (provinceList != null && !provinceList.isEmpty()) {
                int size = provinceList.size();
                for (int i = 0; i < size; i++) {
                    // 省份列表中有对应省，则赋值到简称
                    String shortName = provinceList.get(i).getShortName();
                    // The first entry in list order whose short name occurs in the located text
                    // wins, and that short name replaces the full text; when no entry matches, the
                    // full text is kept.
                    if (value.contains(shortName)) {
                        value = shortName;
                        break;
                    }
                }
            }
            AppSettings.setProvince(value);
            AppSettings.setCity(aMapLocation.getCity());
            AppSettings.setAdCode(aMapLocation.getAdCode());
            // Home-page instances announce the chosen province; other instances post a reset event
            // instead.
            if (isParentHomeFragment()) {
                EventBus.getDefault().post(new ProvinceSelectedEvent(value));
            } else {
                EventBus.getDefault().post(new ProvinceResetEvent());
            }
            // A located province that contains the current node's name needs no new content, so
            // only the weather is flagged for refresh.
            if (value.contains(nodeObject.getName())) {
                // 定位结果为当前省时，可立刻刷新天气
                WeatherManager.getInstance().setNeedRefresh(true);
            } else {
                // Otherwise the content is reset for the new province and the weather refresh
                // waits for the data to load.
                presenter.reset();
                // 数据加载完成后再刷新天气
                needRefreshLocation = true;
            }
        }
    }

    /**
     * Node, position and home-tab flag travel in the fragment arguments, which the framework keeps
     * when it re-creates the fragment.
     */
    public static LocationContFragment newInstance(NodeObject nodeObject, int position, boolean inHomeTab) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        bundle.putInt("KEY_POSITION_FROM_FRAGMENT", position);
        bundle.putBoolean("key_in_home_tab", inHomeTab);
        LocationContFragment contFragment = new LocationContFragment();
        contFragment.setArguments(bundle);
        return contFragment;
    }

    @Override
    public void onProvincesLoaded(ProvinceList provinceList) {
        // Stored only for name matching in handleLocation; a later call replaces the earlier list.
        this.provinceList = provinceList.getProvinces();
    }

    @Override
    public void updateShadowImage() {
        super.updateShadowImage();
        // The tab shadow set up by the base class is hidden when the fragment sits outside the
        // home tab.
        if (this.solarTabShadow != null && !this.inHomeTab) {
            this.solarTabShadow.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_home_bg_ffffff;
    }

    @Override
    protected void initViewState(@Nullable Bundle savedInstanceState) {
        super.initViewState(savedInstanceState);
        presenter.prepare();
        // Both subscriber methods are sticky, so registering delivers any pending ImageEvent or
        // LoginResultEvent straight away.
        EventBus.getDefault().register(this);
        // Weather callbacks are dropped in onDestroyView together with EventBus and the location
        // client, so they are registered with each new view.
        WeatherManager.getInstance().register(this);
    }

    @Override
    protected void onDataLoaded(boolean finish, @Nullable ChannelContList channelContList) {
        super.onDataLoaded(finish, channelContList);
        // 内容完成后再开始加载天气
        if (needRefreshLocation) {
            // Cleared before the refresh so only the first load after a province change triggers
            // weather.
            needRefreshLocation = false;
            WeatherManager.getInstance().setNeedRefresh(true);
        }
    }

    @Override
    public void onDataRefreshed(@Nullable ChannelContList data) {
        super.onDataRefreshed(data);
        reloadForHome();
        // Weather is refreshed on every content refresh; with permission a new location request is
        // then started, and its result may change the province again.
        WeatherManager.getInstance().refresh();
        if (AppSettings.isLocationAllowed()) {
            // 走高德定位
            if (locationClient != null) {
                locationClient.stop();
            }
            this.locationClient = new AMapLocator((isSuccess, location) -> handleLocation(isSuccess, location));
            locationClient.start(context);
            // Records that a location request has been made.
            AppSettings.markLocationRequested();
        }
    }

    @NonNull
    @Override
    protected LocationContAdapter createAdapter(@Nullable ChannelContList data) {
        return new LocationContAdapter(getContext(), data, nodeObject, position, inHomeTab, getLifecycle());
    }

    @NonNull
    @Override
    protected NewLogPresenter createDataSource() {
        return new NewLogPresenter(nodeObject, isParentHomeFragment());
    }

    @NonNull
    @Override
    protected LocationContract createPresenter() {
        return new LocationPresenter(this, nodeObject, isChannel);
    }

    @NonNull
    @Override
    protected EmptyAdapter createEmptyAdapter(@NonNull Context context) {
        // The change-province entry in the empty view is shown only on the home page.
        return new LocationContEmptyAdapter(context, isParentHomeFragment());
    }

    /**
     * Reports the stored province as the log result. Outside the home page a non-empty city is
     * appended when the province does not contain it and it is not an ad label, so province "P"
     * and city "C" give "P C". Nothing is reported when the data source, log object or province is
     * missing.
     */
    protected void reportLocationLog() {
        if (dataSource != null) {
            NewLogObject log = LogKeyUtils.buildLogObject(dataSource.getNodeId());
            if (log != null) {
                String province = AppSettings.getProvince();
                String city = AppSettings.getCity();
                if (!TextUtils.isEmpty(province)) {
                    if (!isParentHomeFragment() && !TextUtils.isEmpty(city) && !province.contains(city) &&
                            !AdLabelHelper.isAdLabel((city))) {
                        province = province + " " + city;
                    }
                    log.getExtraInfo().setResult(province);
                    ChannelTracker.report(log);
                }
            }
        }
    }

    /**
     * Reloads the current node only when the direct parent is a HomeFragment; in any other parent
     * it does nothing.
     */
    public void reloadForHome() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof HomeFragment) {
            loadNode(nodeObject);
        }
    }

    //处理栏目主页定位
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(ImageEvent event) {
        // 切换省份后刷新主页栏目内容
        if (isParentHomeFragment()) {
            // Only a home-page instance consumes ImageEvent; removing it stops it being
            // replayed on the next registration.
            EventBus.getDefault().removeStickyEvent(event);// 移除粘性事件
            // Content reloads first; the flag then makes the next finished load refresh the
            // weather.
            refreshData();
            needRefreshLocation = true;
            reportLocationLog();
        }

    }

    @Override
    protected void onViewCreated2(@NonNull View view) {
        super.onViewCreated2(view);
        // The gray state is applied only when the loading view is a GrayFrameLayout.
        if (this.stateSwitchLayout != null &&
                this.stateSwitchLayout.getLoadingView() instanceof GrayFrameLayout) {
            GrayFrameLayout loadingView = (GrayFrameLayout) this.stateSwitchLayout.getLoadingView();
            loadingView.setGrayState(this.position, this.inHomeTab);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViewState; each new view registers again.
        EventBus.getDefault().unregister(this);
        WeatherManager.getInstance().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onWeatherUpdated(@Nullable WeatherData weatherData, boolean success) {
        // A successful update with null data still reaches the adapter, which then removes its
        // weather row; a failed update with null data changes nothing.
        if (this.adapter != null && (weatherData != null || success)) {
            // 天气刷新后更新天气数据
            adapter.updateWeather(weatherData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Non-channel instances inside a BaseChannelFragment reload when they become visible, but
        // only once an adapter exists.
        if (!this.isChannel && isVisibleToUser) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof BaseChannelFragment) {
                if (this.adapter != null) {
                    reloadData();
                }
            }
        }
    }

    //处理频道主页定位
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(LoginResultEvent event) {
        // 切换省份后刷新栏目主页栏目内容
        if (!isParentHomeFragment()) {
            // Only instances outside the home page handle LoginResultEvent; the sticky copy is
            // removed so it is not replayed.
            EventBus.getDefault().removeStickyEvent(event);// 移除粘性事件
            // Same order as the home-page handler: reload, flag the weather refresh, then report
            // the log.
            refreshData();
            needRefreshLocation = true;
            reportLocationLog();
        }

    }
}
