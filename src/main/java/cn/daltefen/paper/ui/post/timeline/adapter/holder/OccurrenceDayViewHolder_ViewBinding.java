/*
 * Binds the single day TextView of an OccurrenceDayViewHolder from its item view and nulls it
 * again on unbind.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class OccurrenceDayViewHolder_ViewBinding implements Unbinder {
    private OccurrenceDayViewHolder target;

    public OccurrenceDayViewHolder_ViewBinding(OccurrenceDayViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks this id or the view is not a TextView.
        target.dayText = Utils.findRequiredViewAsType(source, R.id.occurrence_day, "field 'mOccurrenceDay'", TextView.class);
    }

    @Override
    public void unbind() {
        OccurrenceDayViewHolder target = this.target;
        // unbind can run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dayText = null;
    }
}
