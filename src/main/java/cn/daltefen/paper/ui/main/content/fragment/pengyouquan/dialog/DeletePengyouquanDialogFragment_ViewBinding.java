/*
 * Binds the delete and close buttons of the delete-post dialog to the dialog fragment's fields and
 * routes their clicks to onDeleteClick and onCloseClick. The constructor stores both views and
 * attaches debounced listeners. unbind nulls the fields and detaches the listeners. It throws if
 * it is called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DeletePengyouquanDialogFragment_ViewBinding implements Unbinder {
    private DeletePengyouquanDialogFragment target;

    private View deleteView;

    private View closeView;

    public DeletePengyouquanDialogFragment_ViewBinding(final DeletePengyouquanDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the dialog layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        target.deleteView = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        // The debounced listener calls onDeleteClick once per quick double tap, with the NBS enter
        // and exit calls around it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onCloseClick'");
        target.closeView = Utils.castView(view, R.id.close, "field 'mClose'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCloseClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        DeletePengyouquanDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteView = null;
        target.closeView = null;

        // Listeners capture the dialog fragment, so they are removed to keep the buttons from
        // holding it after unbind.
        deleteView.setOnClickListener(null);
        deleteView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
