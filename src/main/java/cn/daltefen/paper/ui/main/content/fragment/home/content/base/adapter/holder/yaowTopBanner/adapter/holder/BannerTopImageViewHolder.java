/*
 * Shows one banner picture for a content item. bindData uses the item's card mode and ad info to
 * decide whether it is an ad, then sets the ad mark and scale types and loads the item's picture
 * into one of two image views. For an ad, the picture is first replaced with the ad creative, and
 * a special ad type switches the load from mBannerImage to mBannerImageAd.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.CardAdUtil;

public class BannerTopImageViewHolder {

    @BindView(R.id.banner_image)
    public ImageView mBannerImage;

    @BindView(R.id.banner_image_ad)
    ImageView mBannerImageAd;

    @BindView(R.id.ad_mark)
    ImageView mAdMark;

    public BannerTopImageViewHolder(View rootView) {
        // Storing the holder as the root view's tag lets code that holds only the view get this
        // holder back.
        rootView.setTag(this);
        ButterKnife.bind(this, rootView);
    }

    public void bindData(Context context, ListContObject cont, int tabPosition) {
        boolean isAd;
        boolean isSpecialAd;
        cont.setTabPosition(tabPosition);
        // The item is tagged on the image so code that holds the image view can read which item it
        // shows.
        mBannerImage.setTag(cont);
        // Both scale types are reset to CENTER_CROP on every bind, because a view last bound to an
        // ad would otherwise keep FIT_XY.
        mBannerImageAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AdInfo adInfo = cont.getAdInfo();
        // An item counts as an ad only when its card mode is an ad mode and it carries ad info. Ad
        // mode with null ad info takes the plain path.
        if (CardAdUtil.isAdMode(cont.getCardMode()) && adInfo != null) {
            isAd = true;
        } else {
            isAd = false;
        }
        if (isAd) {
            cont.setPic(adInfo.getCreative());
            mAdMark.setVisibility(CardAdUtil.shouldShowAdMark(adInfo) ? View.VISIBLE : View.GONE);
            mBannerImageAd.setScaleType(ImageView.ScaleType.FIT_XY);
            mBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            ChannelTracker.report(adInfo);
        } else if (CardAdUtil.hasAdLabel(cont.getAdLabel())) {
            mAdMark.setVisibility(View.VISIBLE);
        } else {
            mAdMark.setVisibility(View.GONE);
        }
        if (isAd && CardAdUtil.isSpecialAdType(adInfo.getAdtype())) {
            isSpecialAd = true;
        } else {
            isSpecialAd = false;
        }
        mBannerImage.setVisibility(isSpecialAd ? View.GONE : View.VISIBLE);
        mBannerImageAd.setVisibility(isSpecialAd ? View.VISIBLE : View.GONE);
        ImageOptions options = new ImageOptions()
                .setCenterCrop(true)
                .setAnimated(true)
                .setPlaceholder(R.drawable.image_default_pic);
        // Plain cards drop the transformation, and the result is cast back to ImageOptions. Ads crop to the centre.
        if (!isAd) {
            options = (ImageOptions) options.dontTransform();
        } else {
            options = options.centerCrop();
        }
        ImageLoader.getInstance().display(cont.getPic(), isSpecialAd ? mBannerImageAd : mBannerImage, options);
    }
}
