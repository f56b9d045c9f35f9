/*
 * Binds the order icon ImageView of a guide fragment and supports one unbind. After that unbind,
 * target is null and any further unbind call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.dialog.guide.paike;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaiKeManagerOrderGuideFragment_ViewBinding implements Unbinder {
    private PaiKeManagerOrderGuideFragment target;

    public PaiKeManagerOrderGuideFragment_ViewBinding(PaiKeManagerOrderGuideFragment paiKeManagerOrderGuideFragment, View view) {
        this.target = paiKeManagerOrderGuideFragment;
        // The quoted field name only feeds the error message raised when the lookup or the cast
        // fails.
        paiKeManagerOrderGuideFragment.orderIcon = Utils.findRequiredViewAsType(view, R.id.paike_order, "field 'mPaikeOrder'", ImageView.class);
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
