/*
 * Connects a SearchAdapter.ViewHolder to its row. The icon, name and container are found by id,
 * the container is cast to LinearLayout, and taps on it go to performItemClick. unbind clears all
 * three fields and the listener, and throws if called twice.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SearchAdapter.ViewHolder target;

    private View containerView;

    @UiThread
    public SearchAdapter$ViewHolder_ViewBinding(final SearchAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

        view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'performItemClick'");
        // castView checks the found view against LinearLayout and fails with the description if
        // the layout uses another type.
        target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
        // The uncast reference is kept so unbind can remove the listener later.
        containerView = view;
        // Rapid repeated taps are filtered, so one tap triggers one selection.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.performItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.container = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }

}
