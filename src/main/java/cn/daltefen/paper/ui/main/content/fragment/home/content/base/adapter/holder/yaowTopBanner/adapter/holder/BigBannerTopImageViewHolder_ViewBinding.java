/*
 * Connects BigBannerTopImageViewHolder to its layout by looking up the four image views by id; the
 * lookup fails when a view is missing or has the wrong type. unbind nulls those fields again and
 * may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BigBannerTopImageViewHolder_ViewBinding implements Unbinder {
    private BigBannerTopImageViewHolder target;

    public BigBannerTopImageViewHolder_ViewBinding(BigBannerTopImageViewHolder target, View source) {
        this.target = target;

        target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
        target.mBlurImage = Utils.findRequiredViewAsType(source, R.id.blur_image, "field 'mBlurImage'", ImageView.class);
        target.mBannerImageAd = Utils.findRequiredViewAsType(source, R.id.banner_image_ad, "field 'mBannerImageAd'", ImageView.class);
        target.mAdMark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigBannerTopImageViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerImage = null;
        target.mBlurImage = null;
        target.mBannerImageAd = null;
        target.mAdMark = null;
    }
}
