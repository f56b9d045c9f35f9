/*
 * Attaches the solid and dashed line views from a Line's layout to its fields, and unbind clears
 * them again.
 */
package cn.daltefen.paper.custom.view.parse.line;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class Line_ViewBinding implements Unbinder {
    private Line target;

    public Line_ViewBinding(Line target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id makes construction fail.
        target.solidLine = Utils.findRequiredView(source, R.id.line_solid, "field 'line_solid'");
        target.dashLine = Utils.findRequiredViewAsType(source, R.id.line_dash, "field 'line_dash'", DashedLine.class);
    }

    @Override
    public void unbind() {
        Line target = this.target;
        // target is nulled on the first unbind, so any later call returns here.
        if (target == null) {
            return;
        }
        this.target = null;
        target.solidLine = null;
        target.dashLine = null;
    }

}
