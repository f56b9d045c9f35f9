/*
 * Binds PaikeOrderView's five child views by id and clears them again. The constructor runs when
 * ButterKnife.bind is called on the view. It fills each annotated field from the given source
 * hierarchy. unbind nulls those fields and then forgets the target.
 */
package cn.daltefen.paper.ui.base.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeOrderView_ViewBinding implements Unbinder {

    private PaikeOrderView target;

    public PaikeOrderView_ViewBinding(PaikeOrderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or is the wrong type; the
        // quoted field name appears in that error.
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils
            .findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        target.mProgressBar = Utils
            .findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PaikeOrderView target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderIcon = null;
        target.mOrderTxt = null;
        target.mOrderedIcon = null;
        target.mOrderedTxt = null;
        target.mProgressBar = null;
    }
}
