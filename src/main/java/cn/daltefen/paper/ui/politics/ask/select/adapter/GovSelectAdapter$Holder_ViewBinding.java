/*
 * Wires a GovSelectAdapter.Holder to its row layout. The constructor finds the icon, name and
 * container views by id, stores them in the holder, and sends taps on the container to
 * performClickItem. unbind undoes this and may run only once per instance.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GovSelectAdapter$Holder_ViewBinding implements Unbinder {

    private GovSelectAdapter.Holder target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View containerView;

    @UiThread
    public GovSelectAdapter$Holder_ViewBinding(final GovSelectAdapter.Holder target, View source) {
        this.target = target;

        View view;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

        view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'performClickItem'");
        target.container = view;
        containerView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // posts a single event.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.performClickItem(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GovSelectAdapter.Holder target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }

}
