/*
 * Fills the image page holder's three ImageView fields from the page view by id, failing if any is
 * missing or is not an ImageView. unbind nulls those fields and the stored holder, and after the
 * first call it does nothing.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BannerTopImagesPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BannerTopImagesPagerAdapter.ViewHolder target;

    public BannerTopImagesPagerAdapter$ViewHolder_ViewBinding(BannerTopImagesPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
        target.mBannerImageAd = Utils.findRequiredViewAsType(source, R.id.banner_image_ad, "field 'mBannerImageAd'", ImageView.class);
        target.mAdMark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerTopImagesPagerAdapter.ViewHolder target = this.target;
        // Repeated unbind calls end here once the target has been cleared.
        if (target == null) {
            return;
        }
        this.target = null;

        target.mBannerImage = null;
        target.mBannerImageAd = null;
        target.mAdMark = null;
    }
}
