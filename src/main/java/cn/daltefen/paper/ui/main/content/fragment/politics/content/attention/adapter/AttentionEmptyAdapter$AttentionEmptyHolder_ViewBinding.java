/*
 * Wires the empty-state holder of the attention list. empty_login is stored as a field and also
 * gets a click listener, empty_message is stored as a TextView, and empty_click only gets a
 * listener. Both listeners are debounced and call clickEmptyIcon. unbind nulls the two fields and
 * detaches both listeners. It throws if the bindings were already cleared.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.attention.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class AttentionEmptyAdapter$AttentionEmptyHolder_ViewBinding implements Unbinder {
    private AttentionEmptyAdapter.AttentionEmptyHolder target;

    /**
     * These views are kept only so that unbind can remove the listeners it attached.
     */
    private View emptyLoginView;
    private View emptyClickView;

    @UiThread
    public AttentionEmptyAdapter$AttentionEmptyHolder_ViewBinding(final AttentionEmptyAdapter.AttentionEmptyHolder target, View source) {
        this.target = target;

        View view;
        // Kept as a plain View with no cast, because the holder declares empty_login as a View.
        view = Utils.findRequiredView(source, R.id.empty_login, "field 'empty_login' and method 'clickEmptyIcon'");
        target.empty_login = view;
        emptyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEmptyIcon(v);
            }
        });
        target.empty_message = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'empty_message'", TextView.class);
        // empty_click has no field in the holder, so only its view reference and its listener are
        // set.
        view = Utils.findRequiredView(source, R.id.empty_click, "method 'clickEmptyIcon'");
        emptyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEmptyIcon(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionEmptyAdapter.AttentionEmptyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_login = null;
        target.empty_message = null;

        // Both listeners capture the holder, so they are detached before the references are
        // dropped.
        emptyLoginView.setOnClickListener(null);
        emptyLoginView = null;
        emptyClickView.setOnClickListener(null);
        emptyClickView = null;

    }
}
