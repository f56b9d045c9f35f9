/*
 * Runs a home channel of region-based recommendations. The presenter loads a province list and the
 * channel content, and on the first entry into this channel the device is located with AMap, so
 * the region can be stored and the content reloaded for it. The located province name is shortened
 * against the province list, saved in PaperApp and announced on EventBus, while
 * pendingRegionRefresh ties a region reload to a later weather refresh. Weather updates from
 * WeatherManager flow into the adapter, and EventBus events are received only while the fragment
 * is visible.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.bean.ProvincesInfo;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.event.Events;
import cn.daltefen.paper.lib.weather.WeatherListener;
import cn.daltefen.paper.lib.weather.WeatherManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.LocationContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.LocationContEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;

import com.amap.api.location.AMapLocation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Channel showing content for the user's region; on first entry the region is located with AMap.
 */
public class LocationContFragment extends HomeBaseContFragment<LocationContAdapter, LocationContPresenter> implements LocationContract.LocationView, WeatherListener {

    /**
     * Created only on the first entry into the channel and released in onDestroyView.
     */
    private AMapLocator locator;
    /**
     * Null until the presenter delivers a list; until then applyLocation keeps the full AMap
     * province name.
     */
    private List<ProvincesInfo> provinces;
    /**
     * Set when region content is being reloaded; the next result that passes through
     * handleLoadResult clears it and refreshes the weather once.
     */
    private boolean pendingRegionRefresh;

    @Override
    public void onDataLoaded(ChannelContList baseInfo) {
        onChannelLoaded(baseInfo);
    }

    @Override
    protected void handleLoadResult(boolean usePageKey, ChannelContList content) {
        // Routed through the boolean overload so refresh and paging results can run the pending
        // weather refresh.
        onDataLoaded(usePageKey, content);
    }

    @Override
    protected LocationContPresenter providePresenter() {
        return createPresenter();
    }

    public static LocationContFragment newInstance(NodeObject node) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", node);
        LocationContFragment fragment = new LocationContFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected LocationContPresenter createPresenter() {
        return new LocationContPresenter(this, nodeObject, isMajor);
    }

    @Override
    protected LocationContAdapter createAdapter(ChannelContList baseInfo) {
        return new LocationContAdapter(getContext(), baseInfo, nodeObject, isInHomeFragment());
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new LocationContEmptyAdapter(context, isInHomeFragment());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Requesting provinces here lets applyLocation match short names once the list has
        // arrived.
        super.onLazyInitView(savedInstanceState);
        ((LocationContPresenter) presenter).loadProvinces();
    }

    @Override
    public void showProvinces(ProvinceList provinces) {
        this.provinces = provinces.getProvinces();
    }

    public void onChannelLoaded(ChannelContList data) {
        super.onDataLoaded(data);
        checkHomeParent();
        WeatherManager.getInstance().refresh();
        // The first-entry flag is cleared right after the locator starts, so when the region
        // reload started by applyLocation lands here again, no second location request is made.
        if (PaperApp.isFirstIntoLocationChannel()) {
            locator = new AMapLocator(this::applyLocation);
            locator.startWithPermission(getActivity());
            PaperApp.setNotFirstIntoLocationChannel();
        }
    }

    private void applyLocation(boolean success, AMapLocation location) {
        if (!success) {
            return;
        }
        // Matching keeps the first short name that the located name contains; for example, a
        // located "Guangdong Province" with the short name "Guangdong" is stored as "Guangdong".
        String province = location.getProvince();
        if (provinces != null && !provinces.isEmpty()) {
            for (int i = 0, size = provinces.size(); i < size; i++) {
                String shortName = provinces.get(i).getShortName();
                if (province.contains(shortName)) {
                    province = shortName;
                    break;
                }
            }
        }
        PaperApp.setRegionProvince(province);
        PaperApp.setRegionCity(location.getCity());
        PaperApp.setRegionId(location.getAdCode());
        // Sticky posts stay available to subscribers that register after the post.
        if (isInHomeFragment()) {
            EventBus.getDefault().postSticky(new Events.DialogEvent(province));
        } else {
            EventBus.getDefault().postSticky(new Events.ShareEvent());
        }
        // If the located province already contains this node's name, only the weather is
        // refreshed; otherwise the region content is reloaded first and the weather refresh waits
        // for a later result.
        if (province.contains(nodeObject.getName())) {
            WeatherManager.getInstance().refreshWeather(true);
        } else {
            ((LocationContPresenter) presenter).start();
            pendingRegionRefresh = true;
        }
    }

    protected void onDataLoaded(boolean refresh, ChannelContList contList) {
        super.handleLoadResult(refresh, contList);
        if (pendingRegionRefresh) {
            pendingRegionRefresh = false;
            WeatherManager.getInstance().refreshWeather(true);
        }
    }

    /**
     * Announces this node's name with the same DialogEvent that applyLocation uses for the located
     * province, but only when hosted in HomeFragment.
     */
    public void checkHomeParent() {
        if (getParentFragment() instanceof HomeFragment) {
            EventBus.getDefault().postSticky(new Events.DialogEvent(nodeObject.getName()));
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Paired with the registration in onSupportVisible, so sticky events posted while the
        // fragment is hidden are delivered when it next becomes visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_home_bg_ffffff;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only secondary channels hosted in a BaseChannelFragment refresh on becoming visible, and
        // only once the adapter exists.
        if (!isMajor && isVisibleToUser && getParentFragment() instanceof BaseChannelFragment) {
            if (adapter != null) {
                refreshDelayed();
            }
        }
    }

    /**
     * A changed region (and a reselected tab) reloads the region's content through the pull-down
     * refresh, whose result clears pendingRegionRefresh.
     */
    @Override
    public void onHide() {
        if (refreshLayout != null && adapter != null && (stateSwitchLayout == null || !stateSwitchLayout.isStateShowing())) {
            refreshLayout.autoRefresh();
        } else {
            super.onHide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(Events.ImageEvent imageEvent) {
        // Inside HomeFragment the sticky ImageEvent is removed so it is not delivered again on the
        // next registration; then the content is reloaded and the weather refresh is queued.
        if (isInHomeFragment()) {
            EventBus.getDefault().removeStickyEvent(imageEvent);
            onHide();
            pendingRegionRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(Events.LoginResultEvent loginResultEvent) {
        // Mirrors the ImageEvent handler for the case outside HomeFragment, triggered by
        // LoginResultEvent.
        if (!isInHomeFragment()) {
            EventBus.getDefault().removeStickyEvent(loginResultEvent);
            onHide();
            pendingRegionRefresh = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so weather updates can also arrive while no view
        // exists; onWeatherLoaded checks for a missing adapter.
        WeatherManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locator != null) {
            locator.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeatherManager.getInstance().removeListener(this);
    }

    @Override
    public void onWeatherLoaded(WeatherData weatherData, boolean isWeb) {
        // A null result from the web still reaches the adapter, while a null from a non-web source
        // is dropped.
        if (adapter == null || (weatherData == null && !isWeb)) {
            return;
        }
        ((LocationContAdapter) adapter).setWeatherData(weatherData);
    }
}
