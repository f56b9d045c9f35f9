/*
 * Binds a SectionAdapter.ViewHolder's row views, looking up each one by id and failing if any is
 * missing or of the wrong type. Debounced taps on the row go to itemClick and long presses go to
 * itemLongClick. unbind only detaches those two listeners and clears its own references; the
 * holder's fields still point at the views.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SectionAdapter$ViewHolder_ViewBinding implements Unbinder {


    private SectionAdapter.ViewHolder target;

    private View parent;

    @UiThread
    public SectionAdapter$ViewHolder_ViewBinding(final SectionAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The same view is stored on the holder and here, so unbind can still reach it to clear
        // the listeners.
        view = target.parent = Utils.findRequiredView(source, R.id.isc_parent, "field 'parent', method 'itemClick', and method 'itemLongClick'");
        parent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.itemLongClick(v);
            }
        });
        target.icon = Utils.findRequiredViewAsType(source, R.id.isc_image, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.isc_title, "field 'title'", TextView.class);
        target.diver_top = Utils.findRequiredView(source, R.id.diver_top, "field 'diver_top'");
    }

    @Override
    public void unbind() {
        this.target = null;

        parent.setOnClickListener(null);
        parent.setOnLongClickListener(null);
        parent = null;
    }
}
