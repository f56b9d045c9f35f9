/*
 * Binds one top-banner page that shows a single image, with no blur layer and no text. An ad item
 * has its picture replaced by the ad creative, gets FIT_XY scaling, has its ad mark updated and is
 * counted as an exposure. A micro ad loads into adBannerImage; every other item loads into
 * bannerImage, and only the target view stays visible.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PaperCheckUtils;

public class TopBannerImageHolder {

    public ImageView bannerImage;
    public ImageView adBannerImage;

    public ImageView adMark;

    /**
     * The holder is stored as the root view's tag, and the views are looked up before any bindData
     * call.
     */
    public TopBannerImageHolder(View view) {
        view.setTag(this);
        findViews(view);
    }

    public void bindData(Context context, ListContObject listContObject, int position) {
        listContObject.setTabPosition(position);
        bannerImage.setTag(listContObject);
        AdInfo adInfo = listContObject.getAdInfo();

        // CENTER_CROP is restored on every bind so FIT_XY from an earlier ad bind on these reused
        // views does not stay.
        adBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        boolean isAd = PaperCheckUtils.isAdCardMode(listContObject.getCardMode()) && (adInfo != null);
        // Ads always take getCreative here; this holder never uses getCreativeBig. The new pic
        // stays on the item.
        if (isAd) {
            //厂商广告
            listContObject.setPic(adInfo.getCreative());

            adMark.setVisibility(PaperCheckUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);

            adBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            AdTracker.trackExposure(adInfo);
        } else {
            adMark.setVisibility(PaperCheckUtils.showAdLabel(listContObject.getAdLabel()) ? View.VISIBLE : View.GONE);
        }

        boolean typeMicro = isAd && PaperCheckUtils.isMicroAdType(adInfo.getAdtype());
        //选择显示普通图片还是广告图片
        bannerImage.setVisibility(typeMicro ? View.GONE : View.VISIBLE);
        // The two image views are exclusive: typeMicro true shows only adBannerImage, and false
        // shows only bannerImage.
        adBannerImage.setVisibility(!typeMicro ? View.GONE : View.VISIBLE);

        ImageOptions builder = new ImageOptions()
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic);

        // The FIT_XY bitmap options are built on every bind but only used for ads; plain items get
        // the shared banner options.
        ImageOptions picOption = isAd ? builder.asBitmap() : ImageLoader.bannerPicOptions();
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), typeMicro ? adBannerImage : bannerImage,
                picOption);
    }

    public void findViews(View view) {
        bannerImage = (ImageView) view.findViewById(R.id.banner_image);
        adBannerImage = (ImageView) view.findViewById(R.id.banner_image_ad);
        adMark = (ImageView) view.findViewById(R.id.ad_mark);
    }
}
