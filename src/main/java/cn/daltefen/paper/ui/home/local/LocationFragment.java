/*
 * Page that shows the current region as its title and hosts a LocationContFragment built from the
 * "key_node_object" parcelable argument. The title comes from the app's stored province and city,
 * falling back to the province in the cached weather data. It is refreshed whenever a sticky
 * Events.ShareEvent is delivered through EventBus. registerEvents and unregisterEvents pair the
 * EventBus registration. The back and switch buttons go through CallGuard before acting.
 */
package cn.daltefen.paper.ui.home.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.Events;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.WeatherLives;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.weather.WeatherManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.LocationContFragment;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationFragment extends BaseFragment {
    public TextView titleView;
    public View titleBarFrame;
    protected View backView;
    protected View switchView;

    /**
     * The intent's extras become the fragment arguments that initViews reads "key_node_object"
     * from.
     */
    public static LocationFragment newInstance(Intent intent) {
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The child fragment receives the NodeObject passed in the arguments. The title is then
        // filled in once at startup.
        loadRootFragment(R.id.frame_layout, LocationContFragment.newInstance((NodeObject) getArguments().getParcelable("key_node_object")));
        updateLocationTitle();
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    /**
     * Picks the title text. If both the stored and the weather province are empty, the title is
     * left unchanged. For example, province "Hubei" with city "Wuhan" gives "Hubei Wuhan". The
     * same name for both, or an empty city, gives just the province.
     */
    private void updateLocationTitle() {
        String province = PaperApp.getRegionProvince();
        final String city = PaperApp.getRegionCity();
        if (StringUtils.isEmpty(province)) {
            province = getWeatherProvince();
        }
        if (!StringUtils.isEmpty(province)) {
            String locationName;
            // The contains check keeps a city already present in the province text from being
            // shown twice.
            if (StringUtils.isEmpty(city) || province.contains(city)) {
                locationName = province;
            } else {
                locationName = province + " " + city;
            }
            titleView.setText(locationName);
        }
    }

    /**
     * Walks the weather data null-safely and returns null when there is no weather data or no live
     * section.
     */
    private String getWeatherProvince() {
        String province = null;
        WeatherData weatherData = WeatherManager.getInstance().getWeatherData();
        if (weatherData != null) {
            WeatherLives weatherLives = weatherData.getLives();
            if (weatherLives != null) {
                province = weatherLives.getProvince();
            }
        }
        return province;
    }

    public void goBack(View view) {
        // When CallGuard reports a repeated call for this view, the back action is skipped.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        _mActivity.onBackPressed();
    }

    public void onSwitchClick(View view) {
        // Opens the province change page unless CallGuard reports a repeated call for this view.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openChangeProvince();
    }

    //定位更新
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(Events.ShareEvent event) {
        // Because the subscription is sticky, an event posted before registration is still
        // delivered here. Removing it stops the same event being replayed on a later registration.
        // Delivery on the main thread lets the title view be updated directly.
        EventBus.getDefault().removeStickyEvent(event);
        updateLocationTitle();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleView = rootView.findViewById(R.id.title);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        backView = rootView.findViewById(R.id.back);
        switchView = rootView.findViewById(R.id.layout_switch);
        // Both click listeners forward the tapped view, so the CallGuard checks run against that
        // view.
        backView.setOnClickListener(this::onBackViewClick);
        switchView.setOnClickListener(this::onSwitchViewClick);
    }

    private void onBackViewClick(View v) {
        goBack(v);
    }

    private void onSwitchViewClick(View v) {
        onSwitchClick(v);
    }
}
