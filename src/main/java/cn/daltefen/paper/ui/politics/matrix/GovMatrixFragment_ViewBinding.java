/*
 * Binds the matrix fragment's title text and title bar container on top of the RecyclerFragment
 * binding. The back view then gets a debounced listener that passes the clicked view to the
 * fragment's onActionClick.
 */
package cn.daltefen.paper.ui.politics.matrix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GovMatrixFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private GovMatrixFragment target;

    /**
     * Only this binding keeps the back view; the fragment gets no field for it.
     */
    private View backView;

    public GovMatrixFragment_ViewBinding(final GovMatrixFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTopTitle'", TextView.class);
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBar'", FrameLayout.class);
        // Throws if the layout has no view with the back id, so binding fails before any listener
        // is set.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
