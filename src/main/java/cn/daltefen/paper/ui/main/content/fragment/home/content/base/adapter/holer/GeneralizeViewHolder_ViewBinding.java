/*
 * Fills the five GeneralizeViewHolder fields from the item view by id and clears them on unbind.
 * No listeners are attached, so unbind has nothing else to detach.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GeneralizeViewHolder_ViewBinding implements Unbinder {
    private GeneralizeViewHolder target;

    /**
     * Runs on the main thread. Each lookup fails with an exception naming the field when its id is
     * absent, or, for the typed ones, when the view is of another class.
     */
    @UiThread
    public GeneralizeViewHolder_ViewBinding(GeneralizeViewHolder target, View source) {
        this.target = target;

        
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is nulled before the fields.
     */
    public void unbind() {
        GeneralizeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCardTopMargin = null;
        target.mCardTitle = null;
        target.mCardRecyclerView = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;
    }
}
