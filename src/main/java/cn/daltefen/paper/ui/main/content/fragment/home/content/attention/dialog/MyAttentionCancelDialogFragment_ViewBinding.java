/*
 * Binds the two buttons of a dialog that cancels a follow. One button is routed to
 * onCancelAttentionClick and the other to onCloseClick, and each view is also written to a
 * TextView field. Each button gets its own debouncing listener. unbind() nulls the fields and then
 * detaches both listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionCancelDialogFragment_ViewBinding implements Unbinder {
    private MyAttentionCancelDialogFragment target;

    /**
     * Raw references to the two clickable views, kept so that unbind() can detach their listeners
     * independently of the fragment's fields.
     */
    private View cancelAttentionView;
    private View closeView;

    public MyAttentionCancelDialogFragment_ViewBinding(final MyAttentionCancelDialogFragment target, View source) {
        this.target = target;

        View view;
        // A missing or non-TextView cancelAttention id throws here, before the close button is
        // looked up.
        view = Utils.findRequiredView(source, R.id.cancelAttention, "field 'mCancelAttention' and method 'onCancelAttentionClick'");
        target.mCancelAttention = Utils.castView(view, R.id.cancelAttention, "field 'mCancelAttention'", TextView.class);
        cancelAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCancelAttentionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The local variable view is reused, so each listener has to be attached before the next
        // lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onCloseClick'");
        target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", TextView.class);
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
        // A repeated call finds target null and throws IllegalStateException.
        MyAttentionCancelDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancelAttention = null;
        target.mClose = null;

        // Detaching clears the listeners' captured reference to the fragment from the views.
        cancelAttentionView.setOnClickListener(null);
        cancelAttentionView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
