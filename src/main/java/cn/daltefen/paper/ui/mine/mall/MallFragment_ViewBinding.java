/*
 * Binds MallFragment's top bar, title, extra icon, web container and state-switch layout into its
 * fields and routes back-button taps to onTopBackClick. Only the back view carries a listener, so
 * it is the only view the binding keeps.
 */
package cn.daltefen.paper.ui.mine.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;
    private View topBackView;

    public MallFragment_ViewBinding(final MallFragment mallFragment, View view) {
        this.target = mallFragment;
        mallFragment.topBarContainer = Utils.findRequiredViewAsType(view, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        // The back view is needed both as the topBack field and as a click target, so it is found
        // once and then cast to ImageView for the field.
        View topBack = Utils.findRequiredView(view, R.id.top_back, "field 'mTopBack' and method 'clickBack'");
        mallFragment.topBack = Utils.castView(topBack, R.id.top_back, "field 'mTopBack'", ImageView.class);
        this.topBackView = topBack;
        // The debounced listener captures mallFragment; unbind removes it so the back view stops
        // referencing the fragment.
        topBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mallFragment.onTopBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mallFragment.topTitle = Utils.findRequiredViewAsType(view, R.id.top_title, "field 'mTopTitle'", TextView.class);
        mallFragment.topOther = Utils.findRequiredViewAsType(view, R.id.top_other, "field 'mTopOther'", ImageView.class);
        mallFragment.webContainer = Utils.findRequiredViewAsType(view, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
        // StateSwitchLayout comes from an external library; the layout must declare that exact
        // class at this id or the cast check throws.
        mallFragment.stateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

    /**
     * Guarded by target, so only the first call clears the six fields and the listener.
     */
    public void unbind() {
        MallFragment mallFragment = this.target;
        if (mallFragment != null) {
            this.target = null;
            mallFragment.topBarContainer = null;
            mallFragment.topBack = null;
            mallFragment.topTitle = null;
            mallFragment.topOther = null;
            mallFragment.webContainer = null;
            mallFragment.stateSwitchLayout = null;
            this.topBackView.setOnClickListener((View.OnClickListener) null);
            this.topBackView = null;
        }
    }
}
