/*
 * Extends the recycler fragment binding: the superclass binds its own views first, then this class
 * adds the Paike tab layout, view pager, app bar and a network error container that calls
 * onNetErrorContainerClick when clicked. Unbind runs in reverse, clearing this class's fields and
 * listener and then delegating to the superclass.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * This target is separate from any reference held by the superclass, so each level clears and
     * checks its own copy.
     */
    private PaikeContFragment target;

    private View netErrorContainerView;

    public PaikeContFragment_ViewBinding(final PaikeContFragment target, View source) {
        // The superclass binds first, so its views are already set on the fragment before the
        // fields below are looked up.
        super(target, source);

        this.target = target;

        View view;
        target.mPaikeTabLayout = Utils.findRequiredViewAsType(source, R.id.paike_tab_layout, "field 'mPaikeTabLayout'", TabLayout.class);
        target.mPaikeViewPager = Utils.findRequiredViewAsType(source, R.id.paike_view_pager, "field 'mPaikeViewPager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.net_error_container, "field 'mNetErrorContainer' and method 'onNetErrorContainerClick'");
        target.mNetErrorContainer = Utils.castView(view, R.id.net_error_container, "field 'mNetErrorContainer'", FrameLayout.class);
        netErrorContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onNetErrorContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeContFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The subclass clears its own state before calling super.unbind, so the fragment's base
        // fields stay set until this method ends.
        this.target = null;

        target.mPaikeTabLayout = null;
        target.mPaikeViewPager = null;
        target.mAppBarLayout = null;
        target.mNetErrorContainer = null;

        netErrorContainerView.setOnClickListener(null);
        netErrorContainerView = null;

        // Called last so base class cleanup follows the removal of this class's listener.
        super.unbind();
    }
}
