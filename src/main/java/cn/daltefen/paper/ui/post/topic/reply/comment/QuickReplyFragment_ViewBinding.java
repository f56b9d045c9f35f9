/*
 * Binds QuickReplyFragment's cancel and confirm text views and its recycler view to views found in
 * an inflated layout. It attaches debounced click listeners to cancel and confirm that call the
 * fragment's cancel() and confirm(). The constructor does every lookup at once, so each id must
 * exist in source with a compatible type or construction fails. The binding keeps its own
 * references to the two clickable views so unbind() can detach their listeners after it has
 * cleared the fragment's fields. unbind() may run only once per binding.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class QuickReplyFragment_ViewBinding implements Unbinder {
    private QuickReplyFragment target;

    /**
     * These are held apart from target.cancelView and target.confirmView because unbind() nulls
     * those fields before it removes the listeners through these references.
     */
    private View cancelView;
    private View confirmView;

    public QuickReplyFragment_ViewBinding(final QuickReplyFragment target, View source) {
        this.target = target;

        View view;
        // The description string only shapes the exception message thrown when the cancel id is
        // absent or the view cannot be cast to TextView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'clickCancel'");
        target.cancelView = butterknife.internal.Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.cancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'clickConfirm'");
        target.confirmView = butterknife.internal.Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.confirm();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quick_reply_recycler_view, "field 'mQuickReplyRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuickReplyFragment target;
        if ((target = this.target) == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cancelView = null;
        target.confirmView = null;
        target.recyclerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
