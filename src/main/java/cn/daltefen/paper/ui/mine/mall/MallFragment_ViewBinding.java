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

/**
 * Binds the top bar, web container and state layout of the fragment. Only the back button gets a
 * click handler.
 */
public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;
    private View topBackView;

    public MallFragment_ViewBinding(final MallFragment mallFragment, View view) {
        this.target = mallFragment;
        mallFragment.mTopContainer = Utils.findRequiredViewAsType(view, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        // One lookup serves both the mTopBack field and clickBack. The cast therefore checks the
        // same view that receives the listener.
        View topBack = Utils.findRequiredView(view, R.id.top_back, "field 'mTopBack' and method 'clickBack'");
        mallFragment.mTopBack = Utils.castView(topBack, R.id.top_back, "field 'mTopBack'", ImageView.class);
        this.topBackView = topBack;
        topBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mallFragment.clickBack(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mallFragment.mTopTitle = Utils.findRequiredViewAsType(view, R.id.top_title, "field 'mTopTitle'", TextView.class);
        // mTopOther is only assigned here. Any click handling for it is not wired by this binding.
        mallFragment.mTopOther = Utils.findRequiredViewAsType(view, R.id.top_other, "field 'mTopOther'", ImageView.class);
        mallFragment.mWebContainer = Utils.findRequiredViewAsType(view, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
        mallFragment.mStateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    }

    /**
     * The target check makes repeated calls no-ops. topBackView is non-null whenever target is,
     * since the constructor either sets both or throws.
     */
    public void unbind() {
        MallFragment mallFragment = this.target;
        if (mallFragment != null) {
            this.target = null;
            mallFragment.mTopContainer = null;
            mallFragment.mTopBack = null;
            mallFragment.mTopTitle = null;
            mallFragment.mTopOther = null;
            mallFragment.mWebContainer = null;
            mallFragment.mStateSwitchLayout = null;
            this.topBackView.setOnClickListener((View.OnClickListener) null);
            this.topBackView = null;
        }
    }
}
