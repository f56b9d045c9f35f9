/*
 * Looks up four required child views of the PengYouQuanFragment layout, stores them in the
 * fragment's fields, and clears those fields again on unbind. The constructor must run against the
 * fragment's inflated root view before the fragment touches these fields; after unbind they are
 * null.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class PengYouQuanFragment_ViewBinding implements Unbinder {

    private PengYouQuanFragment target;

    public PengYouQuanFragment_ViewBinding(PengYouQuanFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view has a different type, so a layout change fails here at bind
        // time.
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.homePager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mHomeViewPager'", ViewPager.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

    @Override
    public void unbind() {
        PengYouQuanFragment target = this.target;
        // A second unbind fails fast here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarContainer = null;
        target.tabLayout = null;
        target.homePager = null;
        target.stateSwitchLayout = null;
    }
}
