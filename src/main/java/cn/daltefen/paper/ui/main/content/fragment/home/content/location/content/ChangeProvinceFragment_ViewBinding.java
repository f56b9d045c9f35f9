/*
 * Binds a ChangeProvinceFragment's list, side bar, toolbar container, title and state switch
 * layout from its root view, and wires the back button to onBackClick. The back view is held only
 * by this binder, not by the fragment, so unbind uses that reference to remove the listener after
 * clearing the fragment's fields.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content;

import android.view.View;
import android.widget.TextView;
import android.widget.WaveSideBarView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeProvinceFragment_ViewBinding implements Unbinder {
    private ChangeProvinceFragment target;

    private View backView;

    public ChangeProvinceFragment_ViewBinding(final ChangeProvinceFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'mSideBarView'", WaveSideBarView.class);
        // The toolbar container is looked up without a type check, so any view type with this id
        // is accepted.
        target.mToolBarContainer = Utils.findRequiredView(source, R.id.title_bar_frame, "field 'mToolBarContainer'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        // The back view is not stored on the fragment; the binder's backView field is its only
        // reference, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // onBackClick takes no argument, so the clicked view is not passed on.
                target.onBackClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeProvinceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSideBarView = null;
        target.mToolBarContainer = null;
        target.mTitle = null;
        target.mStateSwitchLayout = null;

        // Removing the listener breaks the link from the still-living back view to the fragment
        // held by the anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
