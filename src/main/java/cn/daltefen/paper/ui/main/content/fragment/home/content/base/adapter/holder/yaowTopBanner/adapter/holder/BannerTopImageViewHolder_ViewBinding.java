/*
 * Binds the three image views of the banner image holder by id and clears them on unbind. None of
 * them gets a click listener here.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BannerTopImageViewHolder_ViewBinding implements Unbinder {
    private BannerTopImageViewHolder target;

    public BannerTopImageViewHolder_ViewBinding(BannerTopImageViewHolder target, View view) {
        this.target = target;
        // Each lookup throws when its id is missing or the view is not an ImageView.
        target.mBannerImage = Utils.findRequiredViewAsType(view, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
        target.mBannerImageAd = Utils.findRequiredViewAsType(view, R.id.banner_image_ad, "field 'mBannerImageAd'", ImageView.class);
        target.mAdMark = Utils.findRequiredViewAsType(view, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerTopImageViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerImage = null;
        target.mBannerImageAd = null;
        target.mAdMark = null;
    }
}
