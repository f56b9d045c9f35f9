/*
 * ButterKnife binding that fills four view fields of a BottomBarTab from the given root view and
 * nulls them on unbind.
 */
package cn.daltefen.paper.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BottomBarTab_ViewBinding implements Unbinder {
    private BottomBarTab target;

    public BottomBarTab_ViewBinding(BottomBarTab bottomBarTab, View view) {
        this.target = bottomBarTab;
        // findRequiredViewAsType throws if an id is absent or has another type; the quoted field
        // names appear only in that error message.
        bottomBarTab.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'mIcon'", ImageView.class);
        bottomBarTab.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTvTitle'", TextView.class);
        bottomBarTab.redPoint = Utils.findRequiredViewAsType(view, R.id.red_point, "field 'mRedPoint'", ImageView.class);
        bottomBarTab.redNew = Utils.findRequiredViewAsType(view, R.id.red_new, "field 'mRedNew'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomBarTab target = this.target;
        // A second unbind fails fast because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.redPoint = null;
        target.redNew = null;
    }
}
