/*
 * Binds the inventory screen. A status-bar placeholder view, a tab layout and a view pager are
 * stored on the fragment. The top back button and the add button get debounced listeners that pass
 * the clicked view to the fragment's handlers. There is no base binding, so unbind alone clears
 * everything this constructor set.
 */
package cn.daltefen.paper.ui.mine.inventory;

import android.view.View;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyInventoryFragment_ViewBinding implements Unbinder {
    private MyInventoryFragment target;
    private View topBackView;
    private View newAddView;

    public MyInventoryFragment_ViewBinding(final MyInventoryFragment target, View source) {
        this.target = target;

        // Taken as an uncast View, so the layout may use any widget type for this id.
        target.statusBarView = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", BetterViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The quoted handler name only feeds the missing-view error message; the call in the
        // listener below is what actually runs.
        view = Utils.findRequiredView(source, R.id.new_add, "method 'clickAdd'");
        newAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleAddClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MyInventoryFragment target = this.target;
        // Throws on a second call, since the target is set to null immediately after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Both listeners are removed so that neither view keeps a path back to the fragment.
        topBackView.setOnClickListener(null);
        topBackView = null;
        newAddView.setOnClickListener(null);
        newAddView = null;
    }
}
