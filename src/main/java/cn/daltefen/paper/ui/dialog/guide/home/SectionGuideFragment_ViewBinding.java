/*
 * Binds a section guide fragment's icon, as an ImageView, and its tip, as a plain View, from the
 * layout. unbind releases only the fragment reference and rejects a repeat call.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SectionGuideFragment_ViewBinding implements Unbinder {
    private SectionGuideFragment target;

    public SectionGuideFragment_ViewBinding(SectionGuideFragment sectionGuideFragment, View view) {
        this.target = sectionGuideFragment;
        sectionGuideFragment.sectionIcon = Utils.findRequiredViewAsType(view, R.id.gs_icon, "field 'mIconView'", ImageView.class);
        // The tip uses findRequiredView, so any View type is accepted here without a cast.
        sectionGuideFragment.sectionTip = Utils.findRequiredView(view, R.id.gs_tip, "field 'mTipView'");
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
