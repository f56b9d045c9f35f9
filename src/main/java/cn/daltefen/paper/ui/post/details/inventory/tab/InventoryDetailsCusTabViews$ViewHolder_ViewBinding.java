/*
 * Fills the five view fields of the custom tab view holder from an inflated tab layout and nulls
 * them again on unbind. No listeners are attached.
 */
package cn.daltefen.paper.ui.post.details.inventory.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class InventoryDetailsCusTabViews$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled when its constructor calls ButterKnife.bind. unbind sets it to null, so a
     * second call throws.
     */
    private InventoryDetailsCusTabViews.ViewHolder target;

    public InventoryDetailsCusTabViews$ViewHolder_ViewBinding(InventoryDetailsCusTabViews.ViewHolder target,
                                                              View source) {
        this.target = target;

        // line is fetched as a plain View because the shown code only changes its visibility. The
        // other four are cast, and a missing id or wrong type throws with the quoted field name.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tabPos = Utils.findRequiredViewAsType(source, R.id.tab_pos, "field 'tabPos'", TextView.class);
        target.inventoryTitle = Utils.findRequiredViewAsType(source, R.id.inventory_title, "field 'inventoryTitle'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InventoryDetailsCusTabViews.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached, so unbind only nulls the five fields.
        target.line = null;
        target.tabPos = null;
        target.inventoryTitle = null;
        target.userName = null;
        target.contentContainer = null;

    }
}
