/*
 * Connects PoliticsFragment's annotated fields to views found in the given root and routes three
 * clicks to its handler methods. It keeps each clicked view so that unbind can detach its
 * listener. Every lookup is required, so a missing or wrongly typed view makes the constructor
 * throw. unbind nulls the fragment fields, clears the three listeners, and may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ExpandLayout;

import com.bribetec.exttablayout.widget.TabLayout;

public class PoliticsFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind. A null value marks the binding as already released.
     */
    private PoliticsFragment target;

    /**
     * Kept only so that unbind can remove the click listeners set on these views.
     */
    private View govGoAskView;
    private View searchView;
    private View subscribeView;

    @UiThread
    public PoliticsFragment_ViewBinding(PoliticsFragment target, View view) {
        this.target = target;
        target.mTabLayout = Utils
                .findRequiredViewAsType(view, R.id.fp_tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils
                .findRequiredViewAsType(view, R.id.fp_viewPager, "field 'mViewPager'", ViewPager.class);
        target.mSearchTip = Utils
                .findRequiredViewAsType(view, R.id.fp_search_tip, "field 'mSearchTip'", TextView.class);
        target.mSubIcon = Utils
                .findRequiredViewAsType(view, R.id.fp_subscribe_icon, "field 'mSubIcon'", ImageView.class);
        target.mSubscribeContainer = Utils
                .findRequiredViewAsType(view, R.id.pf_subscribe_container, "field 'mSubscribeContainer'",
                        FrameLayout.class);
        // The ask button is looked up once and used both for the field and for the click listener.
        View view2 = Utils.findRequiredView(view, R.id.fp_gov_go_ask, "");
        target.mGovGoAsk = Utils
                .castView(view2, R.id.fp_gov_go_ask, "", ImageView.class);
        govGoAskView = view2;
        // ButterKnife's debouncing listener ignores further clicks on bound views until the main
        // thread has handled the current one. This happens before clickGovGoAsk's own fast-click
        // check.
        govGoAskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickGovGoAsk();
            }
        });
        target.mExpandLayout = Utils
                .findRequiredViewAsType(view, R.id.expand_view, "field 'mExpandLayout'", ExpandLayout.class);
        View view3 = Utils
                .findRequiredView(view, R.id.pf_subscribe, "field 'mPfSubscribe' and method 'clickSubscribe'");
        target.mPfSubscribe = Utils
                .castView(view3, R.id.pf_subscribe, "field 'mPfSubscribe'", LinearLayout.class);
        subscribeView = view3;
        subscribeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickSubscribe();
            }
        });
        // The search view has no field on the fragment. It is looked up only to attach
        // clickSearch.
        searchView = Utils.findRequiredView(view, R.id.fp_search, "method 'clickSearch'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickSearch();
            }
        });
    }

    @Override
    public void unbind() {
        PoliticsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mSearchTip = null;
        target.mSubIcon = null;
        target.mSubscribeContainer = null;
        target.mGovGoAsk = null;
        target.mExpandLayout = null;
        target.mPfSubscribe = null;

        // Removing the listeners stops these views from keeping the fragment reachable through the
        // anonymous listeners.
        if (govGoAskView != null) {
            govGoAskView.setOnClickListener(null);
            govGoAskView = null;
        }

        if (searchView != null) {
            searchView.setOnClickListener(null);
            searchView = null;
        }

        if (subscribeView != null) {
            subscribeView.setOnClickListener(null);
            subscribeView = null;
        }
    }
}
