/*
 * Extends the small-subject item binding with one more view. The parent constructor binds the
 * shared item views and the container click first, then this class adds the exposure layout.
 * unbind clears this class's field and then delegates, so the parent's own once-only check and
 * listener removal still run.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.view.View;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

public class HomeCommonSmallSubjectViewHolder_ViewBinding extends SmallSubjectItemViewHolder_ViewBinding {
    private HomeCommonSmallSubjectViewHolder target;

    public HomeCommonSmallSubjectViewHolder_ViewBinding(HomeCommonSmallSubjectViewHolder target, View source) {
        super(target, source);
        // Kept in its own private field, apart from the parent's target, so each level can detect
        // a repeated unbind by itself.
        this.target = target;
        // Required here, unlike the parent's card_exposure_layout lookup, which is optional.
        target.umengCardExposureVerticalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout, "field 'umengCardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
    }

    @Override // cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.SmallSubjectItemViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        HomeCommonSmallSubjectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.umengCardExposureVerticalLayout = null;
        // Called last, so a repeated unbind throws on this class's check before the parent is
        // reached.
        super.unbind();
    }
}
