/*
 * Assigns six child views of a column order-update view from a source hierarchy: a card layout,
 * open and opened icon-text pairs, and a progress bar.
 */
package cn.daltefen.paper.ui.base.orderUpdate.column;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ColumnOrderUpdateView_ViewBinding implements Unbinder {
    private ColumnOrderUpdateView target;

    /**
     * Each lookup throws IllegalStateException when its id is absent under source or the view
     * cannot be cast to the given type, so the layout must supply every one of these ids.
     */
    public ColumnOrderUpdateView_ViewBinding(ColumnOrderUpdateView target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.openIcon = Utils.findRequiredViewAsType(source, R.id.open_icon, "field 'mOpenIcon'", ImageView.class);
        target.openText = Utils.findRequiredViewAsType(source, R.id.open_txt, "field 'mOpenTxt'", TextView.class);
        target.openedIcon = Utils.findRequiredViewAsType(source, R.id.opened_icon, "field 'mOpenedIcon'", ImageView.class);
        target.openedText = Utils.findRequiredViewAsType(source, R.id.opened_txt, "field 'mOpenedTxt'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
