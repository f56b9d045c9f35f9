/*
 * Binds two ImageViews of a user guide fragment, userCont1 and userCont2, each looked up by its
 * own id. unbind clears just the fragment reference, leaving both fields set, and throws on a
 * second call.
 */
package cn.daltefen.paper.ui.dialog.guide.paike;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaiKeUserContGuideFragment_ViewBinding implements Unbinder {
    private PaiKeUserContGuideFragment target;

    public PaiKeUserContGuideFragment_ViewBinding(PaiKeUserContGuideFragment paiKeUserContGuideFragment, View view) {
        this.target = paiKeUserContGuideFragment;
        // Lookups run in order, so if this id is missing the exception is thrown before userCont2
        // is ever assigned.
        paiKeUserContGuideFragment.userCont1 = Utils.findRequiredViewAsType(view, R.id.paike_user_cont1, "field 'mPaikeUserCont1'", ImageView.class);
        paiKeUserContGuideFragment.userCont2 = Utils.findRequiredViewAsType(view, R.id.paike_user_cont2, "field 'mPaikeUserCont2'", ImageView.class);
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
