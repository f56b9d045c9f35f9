/*
 * Binds a PaikeAllNodesFragment's status bar spacer, top bar, back icon, tab layout, view pager
 * and state switch layout from its root view. The back icon is both a field and a click source
 * that calls topBackClick, so one lookup serves both, and the binder keeps its own copy of that
 * view for unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.allNodes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeAllNodesFragment_ViewBinding implements Unbinder {
    private PaikeAllNodesFragment target;

    private View topBackView;

    public PaikeAllNodesFragment_ViewBinding(final PaikeAllNodesFragment target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View with no type check.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        // A single lookup is shared: castView then checks the same view is an ImageView before
        // assigning the field, and the uncast view is what receives the listener.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The clicked view is passed through, so topBackClick receives the same view as
                // mTopBack.
                target.topBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

    @Override
    public void unbind() {
        PaikeAllNodesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeStatuesBar = null;
        target.mTopContainer = null;
        target.mTopBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mStateSwitchLayout = null;

        // topBackView is used here instead of target.mTopBack because the fragment's field was
        // nulled a few lines earlier.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
