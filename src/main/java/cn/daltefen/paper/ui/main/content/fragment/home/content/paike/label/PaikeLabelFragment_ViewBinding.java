/*
 * Connects PaikeLabelFragment's view fields to the views in its layout and wires the back and
 * share icons to topBackClick and topShareClick. The constructor looks up each id in source once
 * per created view. unbind clears the fields and listeners and may run only once. Each click goes
 * through DebouncingOnClickListener and is bracketed by NBSActionInstrumentation enter and exit
 * calls.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaikeLabelFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which also marks the binding as released.
     */
    private PaikeLabelFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners, which reference the
     * fragment.
     */
    private View topBackView;
    private View topOtherView;

    public PaikeLabelFragment_ViewBinding(final PaikeLabelFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is missing,
        // so a layout mismatch shows up at bind time.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        // castView checks the view type and names the field on a mismatch; the same view then gets
        // the click listener.
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The fragment handler runs between the instrumentation calls, and its own
                // ClickFilter applies on top of this debounce.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopOther' and method 'topShareClick'");
        target.mTopOther = Utils.castView(view, R.id.top_other, "field 'mTopOther'", ImageView.class);
        topOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.topShareClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining fields need only a lookup and type check, done in one call each.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        target.mHeaderLargeImg = Utils.findRequiredViewAsType(source, R.id.header_large_img, "field 'mHeaderLargeImg'", ImageView.class);
        target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
        target.mHeaderContent = Utils.findRequiredViewAsType(source, R.id.header_content, "field 'mHeaderContent'", TextView.class);
        target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", ViewGroup.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", PassTouchToolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPaikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.paike_recycler_view, "field 'mPaikeRecyclerView'", RecyclerView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

    @Override
    public void unbind() {
        PaikeLabelFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the check above fails on any later call.
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view tree.
        target.mFakeStatuesBar = null;
        target.mTopBack = null;
        target.mTopOther = null;
        target.mTopTitle = null;
        target.mTopBarContainer = null;
        target.mHeaderLargeImg = null;
        target.mHeaderTitle = null;
        target.mHeaderContent = null;
        target.mHeaderContainer = null;
        target.mAppBarLayout = null;
        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mPaikeRecyclerView = null;
        target.mStateSwitchLayout = null;

        // Removing the listeners stops the kept views from referencing the fragment.
        topBackView.setOnClickListener(null);
        topBackView = null;
        topOtherView.setOnClickListener(null);
        topOtherView = null;
    }
}
