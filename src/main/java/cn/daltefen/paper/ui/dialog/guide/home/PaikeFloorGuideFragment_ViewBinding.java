/*
 * Binds the floor image of a guide fragment to its paikeFloor field, looked up by id and cast to
 * ImageView. The first unbind nulls target, so a second unbind call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeFloorGuideFragment_ViewBinding implements Unbinder {
    private PaikeFloorGuideFragment target;

    public PaikeFloorGuideFragment_ViewBinding(PaikeFloorGuideFragment paikeFloorGuideFragment, View view) {
        this.target = paikeFloorGuideFragment;
        // Fails immediately if the id is missing or does not name an ImageView.
        paikeFloorGuideFragment.paikeFloor = Utils.findRequiredViewAsType(view, R.id.paike_floor, "field 'mPaikeFloor'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
