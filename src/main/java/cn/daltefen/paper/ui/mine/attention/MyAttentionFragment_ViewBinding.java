/*
 * Binds the views of a MyAttentionFragment: the status bar spacer, the top bar with its back
 * button and title, the tab layout, the view pager and an alert dot. It also wires two debounced
 * click targets: the back button calls onBackClick and the alert-count layout calls
 * onPushTimesClick. Both clickable views are stored here, and unbind removes their listeners after
 * nulling the fragment's fields. A repeated unbind returns early.
 */
package cn.daltefen.paper.ui.mine.attention;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionFragment_ViewBinding implements Unbinder {
    private MyAttentionFragment target;
    /**
     * Holds the back button for listener removal; the fragment's backButton field is nulled first
     * during unbind.
     */
    private View topBackView;
    /**
     * The only handle on the alert-count layout: the fragment has no field for it, so only this
     * binding can detach its listener.
     */
    private View alterCountView;

    public MyAttentionFragment_ViewBinding(MyAttentionFragment target, View source) {
        this.target = target;
        // Bound as a plain View, so no type check is made, but a missing id still throws
        // IllegalStateException.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        // castView throws IllegalStateException if the back button view is not an ImageView.
        target.backButton = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        // Debounced, so a quick double tap on back calls onBackClick only once before clicks are
        // re-enabled on the next main-thread pass.
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls wrap each forwarded click.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.alertPoint = Utils.findRequiredView(source, R.id.alter_point, "field 'mAlterPoint'");
        // Found only for its click handler and never assigned to the fragment, so any code that
        // changes this view must go through the fragment's layout.
        alterCountView = Utils.findRequiredView(source, R.id.layout_alter_count, "method 'clickAlterCount'");
        alterCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onPushTimesClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MyAttentionFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.fakeStatusBar = null;
        target.topBarContainer = null;
        target.backButton = null;
        target.titleView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.alertPoint = null;
        // Both listeners are removed so that neither anonymous class keeps the fragment it
        // captured reachable once unbinding is done.
        topBackView.setOnClickListener(null);
        topBackView = null;
        alterCountView.setOnClickListener(null);
        alterCountView = null;
    }
}
