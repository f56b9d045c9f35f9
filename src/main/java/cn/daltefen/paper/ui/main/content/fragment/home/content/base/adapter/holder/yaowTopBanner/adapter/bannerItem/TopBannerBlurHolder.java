/*
 * Binds one top-banner page that pairs a sharp banner image with a blurred copy of the same
 * picture behind it. For an ad item, bindData replaces the item's picture with an ad creative,
 * switches both image views to FIT_XY, updates the ad mark and records an exposure. It then uses
 * the micro-ad and openWH flags to pick which image views show. Each bind loads the picture into
 * the sharp view, or into adBannerImage for a micro ad that is not openWH; only the first case
 * also loads a blurred copy. The constructor must run findViews before any bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.bitmap.BottomCrop;
import cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class TopBannerBlurHolder {

    public ImageView bannerImage;
    public ImageView blurImage;
    public ImageView adBannerImage;

    public ImageView adMark;

    /**
     * The holder becomes the root view's tag so the root can be mapped back to it; findViews fills
     * the fields that bindData needs.
     */
    public TopBannerBlurHolder(View view) {
        view.setTag(this);
        findViews(view);
    }

    public void bindData(Context context, ListContObject listContObject, int position) {
        listContObject.setTabPosition(position);
        bannerImage.setTag(listContObject);
        AdInfo adInfo = listContObject.getAdInfo();

        // Both scale types go back to CENTER_CROP on every bind, so FIT_XY from an earlier ad bind
        // on the same views does not carry over to a plain item.
        adBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        boolean isAd = PaperCheckUtils.isAdCardMode(listContObject.getCardMode()) && (adInfo != null);
        // openWH can only be true for an ad, and it decides below whether a micro ad still gets
        // the full sharp-plus-blur layout.
        boolean openWH = isAd && (PaperCheckUtils.isOpenWidthAd(adInfo) || PaperCheckUtils.isOpenHeightAd(adInfo));
        // The ad creative overwrites the item's pic: getCreative when openWH, otherwise
        // getCreativeBig. Every later getPic call in this bind therefore loads the ad image, and
        // the item keeps that value afterwards.
        if (isAd) {
            //厂商广告
            listContObject.setPic(openWH ? adInfo.getCreative() : adInfo.getCreativeBig());

            adMark.setVisibility(PaperCheckUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);

            adBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // An exposure is tracked on every bind of an ad, not only the first one.
            AdTracker.trackExposure(adInfo);
        } else {
            adMark.setVisibility(PaperCheckUtils.showAdLabel(listContObject.getAdLabel()) ? View.VISIBLE : View.GONE);
        }

        boolean typeMicro = isAd && PaperCheckUtils.isMicroAdType(adInfo.getAdtype());
        //模糊背景图
        blurImage.setVisibility(!typeMicro || openWH ? View.VISIBLE : View.GONE);
        //选择显示普通图片还是广告图片
        bannerImage.setVisibility(!typeMicro || openWH ? View.VISIBLE : View.GONE);
        // For example, a micro ad that is not openWH hides blurImage and bannerImage and shows
        // only adBannerImage. Any other item shows the blur and banner views and hides the ad
        // view.
        adBannerImage.setVisibility(!typeMicro || openWH ? View.GONE : View.VISIBLE);

        ImageOptions builder = new ImageOptions()
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .asBitmap();
        // Ads load with FIT_XY and the placeholder as a bitmap; other items use the shared banner
        // options.
        ImageOptions picOption = isAd ? builder.asBitmap() : ImageLoader.bannerPicOptions();
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), typeMicro && !openWH ? adBannerImage : bannerImage,
                picOption);
        // Only the compact micro-ad case returns here, because it has no visible blur view to
        // fill.
        if (typeMicro && !openWH) return;
        // The blurred copy is bottom-cropped, faded by TransitionTransparentTop at 0.157, then
        // blurred by BlurTransformation(50, 2), in that order.
        ImageOptions options = new ImageOptions()
                .setLoadImage(true)
                .setTransformation(new MultiTransformation(new BottomCrop(),
                        new TransitionTransparentTop(0.157f),
                        new BlurTransformation(50, 2),
                        com.bumptech.glide.load.resource.UnitTransformation.get()));
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), blurImage,
                options);
    }

    public void findViews(View view) {
        bannerImage = view.findViewById(R.id.banner_image);
        blurImage = view.findViewById(R.id.blur_image);
        adBannerImage = view.findViewById(R.id.banner_image_ad);
        adMark = view.findViewById(R.id.ad_mark);
    }
}
