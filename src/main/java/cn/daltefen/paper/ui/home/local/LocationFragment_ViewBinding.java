/*
 * Wires a LocationFragment to its layout: the constructor finds the title text and the title bar
 * frame by id and stores them on the fragment. It then attaches debounced click listeners to the
 * back button and the switch layout, which call goBack and onSwitchClick with the clicked view.
 * Each call is wrapped in instrumentation enter and exit calls.
 */
package cn.daltefen.paper.ui.home.local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LocationFragment_ViewBinding implements Unbinder {
    private LocationFragment target;

    private View backClickView;
    private View switchClickView;

    public LocationFragment_ViewBinding(LocationFragment target, View source) {
        this.target = target;

        // Both lookups are required. A missing id, or a view of another type, raises an exception
        // that names the quoted description, so the layout must contain every id used here.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.titleBarFrame = Utils.findRequiredView(source, R.id.title_bar_frame, "field 'mToolBarContainer'");
        backClickView = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.goBack(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        switchClickView = Utils.findRequiredView(source, R.id.layout_switch, "method 'onSwitchClick'");
        switchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSwitchClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
