/*
 * Fills the banner holder's three view fields from the layout by id, with no click handling, and
 * clears them again on unbind, which may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;

public class HomeTopYaowBannerHolder_ViewBinding implements Unbinder {
    private HomeTopYaowBannerHolder target;

    public HomeTopYaowBannerHolder_ViewBinding(HomeTopYaowBannerHolder target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class, so both
        // banner layouts must be present in the same layout.
        target.umengCardExposureVerticalLayout = Utils.findRequiredViewAsType(view, R.id.umeng_card_exposure_layout, "field 'umengCardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(view, R.id.banner_layout, "field 'mBannerLayout'", BannerHomeTopYaowLayout.class);
        target.mBannerLayoutBig = Utils.findRequiredViewAsType(view, R.id.banner_layout_big, "field 'mBannerLayoutBig'", BannerHomeTopYaowLayout.class);
    }

    @Override
    public void unbind() {
        HomeTopYaowBannerHolder target = this.target;
        // A repeated unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.umengCardExposureVerticalLayout = null;
        target.mBannerLayout = null;
        target.mBannerLayoutBig = null;
    }
}
