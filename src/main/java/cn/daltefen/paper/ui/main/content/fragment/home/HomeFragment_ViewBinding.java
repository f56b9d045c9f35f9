/*
 * Connects a home fragment to the views in its layout and routes taps to its methods. It looks up
 * the required views, assigns them to the fragment's fields and attaches handlers for search,
 * video report, weather, advert and the more button's tap and long press. Each handler calls the
 * fragment method between NBSActionInstrumentation enter and exit calls. Views with handlers are
 * also kept in this object, so unbind can detach the handlers after clearing the fragment's
 * fields.
 */
package cn.daltefen.paper.ui.main.content.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomeHotSearchLayout;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each of these views has a listener that captures the fragment. They are kept here so unbind
     * can detach those listeners.
     */
    private View searchView;

    private View goVideoReportView;

    private View weatherView;

    private View advertiseView;

    private View moreView;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // A missing id throws at bind time, so every view listed here must exist in the inflated
        // layout.
        target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        target.mHomeLogo = Utils.findRequiredView(source, R.id.home_logo, "field 'mHomeLogo'");
        target.mToolbarSkin = Utils.findRequiredViewAsType(source, R.id.toolbar_skin, "field 'mToolbarSkin'", ImageView.class);
        target.mSearchLayout = Utils.findRequiredView(source, R.id.toolbar_search_layout, "field 'mSearchLayout'");
        target.mHomeHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.ths_search_tv, "field 'mHomeHotSearchLayout'", HomeHotSearchLayout.class);
        this.searchView = Utils.findRequiredView(source, R.id.home_search, "field 'layoutSearch' and method 'searchClick'");
        target.layoutSearch = this.searchView;
        // Butter Knife's DebouncingOnClickListener drops a repeat click until its re-enable is
        // posted back to the main thread, so a quick double tap calls searchClick once.
        this.searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls wrap the fragment call so the instrumentation records
                // the handler's run.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.searchClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSearchSkin = Utils.findRequiredViewAsType(source, R.id.search_skin, "field 'mSearchSkin'", ImageView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        View reportView;
        // Kept as a plain View for the listener field, and cast to ImageView separately for the
        // fragment field; castView throws on a type mismatch.
        reportView = Utils.findRequiredView(source, R.id.go_video_report, "field 'mGoVideoReport' and method 'clickGoReport'");
        target.mGoVideoReport = Utils.castView(reportView, R.id.go_video_report, "field 'mGoVideoReport'", ImageView.class);
        this.goVideoReportView = reportView;
        this.goVideoReportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickGoReport();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'mHomeTabLayout'", TabLayout.class);
        target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mHomeViewPager'", ViewPager.class);
        this.weatherView = Utils.findRequiredView(source, R.id.ths_weather_layout, "field 'layoutWeather' and method 'weatherClick'");
        target.layoutWeather = this.weatherView;
        this.weatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.weatherClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.imgWeather = Utils.findRequiredViewAsType(source, R.id.ths_weather_ic, "field 'imgWeather'", ImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.ths_weather_tv, "field 'tvWeather'", TextView.class);
        View adView;
        adView = Utils.findRequiredView(source, R.id.ths_ad_img, "field 'imgAdvertise' and method 'advertiseClick'");
        target.imgAdvertise = Utils.castView(adView, R.id.ths_ad_img, "field 'imgAdvertise'", ImageView.class);
        this.advertiseView = adView;
        this.advertiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.advertiseClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The more button has no fragment field. It is only looked up so its tap and long-press
        // handlers can be attached and later removed.
        this.moreView = Utils.findRequiredView(source, R.id.home_more, "method 'moreClick' and method 'moreLongClick'");
        this.moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.moreClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        this.moreView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                target.moreLongClick(v);
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long press, so releasing the finger does not also
                // fire moreClick.
                return true;
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Binding can only be cleared once; a second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopContainer = null;
        target.mHomeLogo = null;
        target.mToolbarSkin = null;
        target.mSearchLayout = null;
        target.mHomeHotSearchLayout = null;
        target.layoutSearch = null;
        target.mSearchSkin = null;
        target.mStateSwitchLayout = null;
        target.mGoVideoReport = null;
        target.mHomeTabLayout = null;
        target.mHomeViewPager = null;
        target.layoutWeather = null;
        target.imgWeather = null;
        target.tvWeather = null;
        target.imgAdvertise = null;

        // The null checks make each detach run only once. Clearing listeners drops their captured
        // reference to the fragment from views that may outlive it.
        if (searchView != null) {
            searchView.setOnClickListener(null);
            searchView = null;
        }

        if (goVideoReportView != null) {
            goVideoReportView.setOnClickListener(null);
            goVideoReportView = null;
        }

        if (weatherView != null) {
            weatherView.setOnClickListener(null);
            weatherView = null;
        }

        if (advertiseView != null) {
            advertiseView.setOnClickListener(null);
            advertiseView = null;
        }

        if (moreView != null) {
            moreView.setOnClickListener(null);
            // The more button carries two listeners, so both are cleared.
            moreView.setOnLongClickListener(null);
            moreView = null;
        }
    }
}
