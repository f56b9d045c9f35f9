/*
 * Fills three view fields on a home guide fragment from its layout: a plain View for the status
 * bar area, a MaskPierceView and an ImageView. unbind drops the fragment reference and throws when
 * called again.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.mask.MaskPierceView;

public class HomeContNewGuideFragment_ViewBinding implements Unbinder {
    private HomeContNewGuideFragment target;

    public HomeContNewGuideFragment_ViewBinding(HomeContNewGuideFragment homeContNewGuideFragment, View view) {
        this.target = homeContNewGuideFragment;
        homeContNewGuideFragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fake_statues_bar'");
        // findRequiredViewAsType also casts, so a view with this id of another type fails here,
        // with the quoted description in the error.
        homeContNewGuideFragment.maskPierce = Utils.findRequiredViewAsType(view, R.id.mask_pierce, "field 'mask_pierce'", MaskPierceView.class);
        homeContNewGuideFragment.guideImage = Utils.findRequiredViewAsType(view, R.id.image_guide, "field 'image_guide'", ImageView.class);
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
