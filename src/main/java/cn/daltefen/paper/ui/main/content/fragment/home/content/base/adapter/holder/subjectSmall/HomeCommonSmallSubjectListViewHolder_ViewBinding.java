/*
 * Binds the two views of a HomeCommonSmallSubjectListViewHolder from its inflated item view and
 * clears them again on unbind. The constructor fills the holder's fields by resource id. unbind
 * may run only once, and after it the holder's references are null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.view.View;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

public class HomeCommonSmallSubjectListViewHolder_ViewBinding implements Unbinder {
    private HomeCommonSmallSubjectListViewHolder target;

    public HomeCommonSmallSubjectListViewHolder_ViewBinding(HomeCommonSmallSubjectListViewHolder target, View source) {
        this.target = target;
        // Both lookups are required. If the layout lacks either id, or the view there has another
        // type, the lookup throws IllegalStateException quoting the field string.
        target.umengCardExposureVerticalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout, "field 'umengCardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", HorizontallyBannerViewPager.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HomeCommonSmallSubjectListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call fails the null check
        // above and throws instead of running again.
        this.target = null;
        target.umengCardExposureVerticalLayout = null;
        target.pager = null;
    }
}
