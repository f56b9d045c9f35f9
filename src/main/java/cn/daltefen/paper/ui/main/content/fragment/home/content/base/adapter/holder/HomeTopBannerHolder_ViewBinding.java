/*
 * Binds the top-banner row holder to its two views, the carousel layout and the skin container, by
 * id. unbind() nulls both fields and throws if called a second time. The constructor throws if
 * either id is missing from source.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.BannerHomeTopLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.skin.banner.rec.BannerRecFrameLayout;

public class HomeTopBannerHolder_ViewBinding implements Unbinder {
    private HomeTopBannerHolder target;

    public HomeTopBannerHolder_ViewBinding(HomeTopBannerHolder target, View source) {
        this.target = target;

        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerHomeTopLayout.class);
        target.mBannerSkinLayout = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'mBannerSkinLayout'", BannerRecFrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeTopBannerHolder target = this.target;
        // A cleared target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerLayout = null;
        target.mBannerSkinLayout = null;
    }
}
