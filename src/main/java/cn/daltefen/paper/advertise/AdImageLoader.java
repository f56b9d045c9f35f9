package cn.daltefen.paper.advertise;

import android.view.View;
import android.widget.ImageView;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.util.ContentJumper;

/**
 * Shows an inline picture ad in a page's ad slot: the creative in the image view, the ad mark in
 * the icon when the ad carries one, and a click that opens the ad.
 */
public class AdImageLoader {

    public void load(AdvertisingBody ad, ImageView adImage, ImageView adIcon, View adContainer, String key) {
        if (ad == null || adContainer == null) {
            return;
        }
        if (adImage != null) {
            ImageLoader.getInstance().displayImage(ad.getCreative(), adImage, ImageLoader.advertiseOptions(ad));
        }
        if (adIcon != null) {
            adIcon.setVisibility(UserUtils.hasAdMark(ad) ? View.VISIBLE : View.GONE);
        }
        adContainer.setOnClickListener(v -> ContentJumper.jumpToAd(ad));
        adContainer.setVisibility(View.VISIBLE);
    }
}
