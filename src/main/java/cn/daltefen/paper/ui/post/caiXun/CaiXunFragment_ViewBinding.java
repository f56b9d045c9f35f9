/*
 * Binds a CaiXunFragment to its layout. Four views (an item row, a state switch layout, a refresh
 * layout and the feed recycler view) are found by id, checked against their types and stored in
 * the fragment. Clicks on the back view go to onBackClick. unbind, callable once, nulls those four
 * fields and removes that listener.
 */
package cn.daltefen.paper.ui.post.caiXun;

import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CaiXunFragment_ViewBinding implements Unbinder {
    private CaiXunFragment target;

    /**
     * Kept only so unbind can remove the click listener, since the fragment has no field for this
     * view.
     */
    private View backView;

    public CaiXunFragment_ViewBinding(final CaiXunFragment target, View source) {
        this.target = target;

        View view;
        target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'mLinearItem'", LinearLayout.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", FeedRootRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // Taps arriving before the debounce re-enables are dropped. Each delivered tap is wrapped
        // by the instrumentation enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        CaiXunFragment target = this.target;
        // target is nulled right after this check, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linearItem = null;
        target.stateSwitchLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listener releases the fragment reference captured by the anonymous
        // listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
