/*
 * Binds up to four optional advertising views (a hovering frame, its image, a close image and a
 * bottom advertise view) from a root view into a BaseAdvertiseFragment, and clears them again in
 * unbind. No click listeners are set, so unbinding only nulls fields.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.WinBottomAdvertiseView;

public class BaseAdvertiseFragment_ViewBinding implements Unbinder {
    private BaseAdvertiseFragment target;

    public BaseAdvertiseFragment_ViewBinding(BaseAdvertiseFragment baseAdvertiseFragment, View view) {
        this.target = baseAdvertiseFragment;
        // findOptionalViewAsType leaves the field null when the id is not in this layout, so the
        // fragment must null-check each of these four fields; only a view of the wrong type makes
        // the cast fail.
        baseAdvertiseFragment.hoveringLayout = Utils.findOptionalViewAsType(view, R.id.hovering_advertise_layout, "field 'mHoveringViewLayout'", FrameLayout.class);
        baseAdvertiseFragment.hoveringImage = Utils.findOptionalViewAsType(view, R.id.hovering_advertise, "field 'mHoveringView'", ImageView.class);
        baseAdvertiseFragment.closeImage = Utils.findOptionalViewAsType(view, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
        baseAdvertiseFragment.winBottomView = Utils.findOptionalViewAsType(view, R.id.win_bottom_ad, "field 'mBottomAdvertiseView'", WinBottomAdvertiseView.class);
    }

    @Override
    public void unbind() {
        BaseAdvertiseFragment baseAdvertiseFragment = this.target;
        // A second call finds target already null and throws.
        if (baseAdvertiseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        baseAdvertiseFragment.hoveringLayout = null;
        baseAdvertiseFragment.hoveringImage = null;
        baseAdvertiseFragment.closeImage = null;
        baseAdvertiseFragment.winBottomView = null;
    }
}
