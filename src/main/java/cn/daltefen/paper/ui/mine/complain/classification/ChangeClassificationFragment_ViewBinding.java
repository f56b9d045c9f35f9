/*
 * Binds the classification picker's title text and title bar frame into
 * ChangeClassificationFragment, after the RecyclerFragment_ViewBinding superclass binds the list
 * views. It also wires the back button to the fragment's onActionClick inside instrumentation
 * hooks. Teardown comes from the superclass unbind, because this class does not override it.
 */
package cn.daltefen.paper.ui.mine.complain.classification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeClassificationFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private ChangeClassificationFragment target;
    private View backView;

    public ChangeClassificationFragment_ViewBinding(final ChangeClassificationFragment changeClassificationFragment, View view) {
        super(changeClassificationFragment, view);
        this.target = changeClassificationFragment;
        // The description strings name mTitle and mTitleBarFrame; they appear only in exception
        // messages, while the assignments target titleView and titleBarFrame.
        changeClassificationFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        changeClassificationFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        View back = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = back;
        // The debounced listener passes the tapped view to onActionClick, so that handler receives
        // the back button itself.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                changeClassificationFragment.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
