/*
 * Wires the delete, cancel and content-layout views of the dialog's inflated layout to the
 * fragment's handleDelete, handleCancel and handleContent methods, and detaches them in unbind.
 * Only the binding holds these views; the fragment gets no view fields from it.
 */
package cn.daltefen.paper.ui.mine.inventory.content.delete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DeleteInventoryDialogFragment_ViewBinding implements Unbinder {
    private DeleteInventoryDialogFragment target;
    private View deleteView;
    private View cancelView;
    private View contentLayoutView;

    public DeleteInventoryDialogFragment_ViewBinding(final DeleteInventoryDialogFragment deleteInventoryDialogFragment, View view) {
        this.target = deleteInventoryDialogFragment;
        // findRequiredView throws if the id is absent from the layout; the quoted text only labels
        // the view in that error message.
        View delete = Utils.findRequiredView(view, R.id.delete, "method 'clickDelete'");
        this.deleteView = delete;
        // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
        // runs, so a quick double tap calls the handler once.
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Enter and exit bracket the handler so the instrumentation records the whole call
                // as one click event.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                deleteInventoryDialogFragment.handleDelete(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View cancel = Utils.findRequiredView(view, R.id.cancel, "method 'clickCancel'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                deleteInventoryDialogFragment.handleCancel(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View contentLayout = Utils.findRequiredView(view, R.id.content_layout, "method 'clickCancel'");
        this.contentLayoutView = contentLayout;
        contentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                deleteInventoryDialogFragment.handleContent(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Removes the listeners, whose anonymous classes keep the fragment reachable, then drops the
     * references. There is no null check, so it must be called once; a second call finds
     * deleteView already null.
     */
    public void unbind() {
        this.target = null;
        this.deleteView.setOnClickListener((View.OnClickListener) null);
        this.deleteView = null;
        this.cancelView.setOnClickListener((View.OnClickListener) null);
        this.cancelView = null;
        this.contentLayoutView.setOnClickListener((View.OnClickListener) null);
        this.contentLayoutView = null;
    }
}
