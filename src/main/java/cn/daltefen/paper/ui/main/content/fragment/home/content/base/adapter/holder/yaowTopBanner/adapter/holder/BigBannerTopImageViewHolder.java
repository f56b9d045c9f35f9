/*
 * Fills one image page of the top banner carousel from a ListContObject. bind works out whether
 * the item is an ad and which kind, puts the matching ad creative in as the picture, and sets the
 * ad mark and scale types. It then loads the picture into one of two image slots. Ordinary items
 * and big-banner ads show the sharp picture in mBannerImage over a blurred, bottom-cropped copy in
 * mBlurImage. List-picture ads that are not big banners show only mBannerImageAd and skip the
 * blurred copy. The constructor must run first, because it binds the four ImageViews that bind
 * uses.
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
import cn.daltefen.paper.lib.image.bitmap.BottomCrop;
import cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.CardAdUtil;

import com.bumptech.glide.load.MultiTransformation;

public class BigBannerTopImageViewHolder {
    @BindView(R.id.banner_image)
    public ImageView mBannerImage;
    @BindView(R.id.blur_image)
    ImageView mBlurImage;
    @BindView(R.id.banner_image_ad)
    ImageView mBannerImageAd;
    @BindView(R.id.ad_mark)
    ImageView mAdMark;

    public BigBannerTopImageViewHolder(View view) {
        // The holder is stored on the root view's tag so it can be found again from the view
        // alone.
        view.setTag(this);
        ButterKnife.bind(this, view);
    }

    public void bind(Context context, ListContObject obj, int actualPosition) {

        obj.setTabPosition(actualPosition);
        // Keeps the item on the image view so code handling that view can read it back from the
        // tag.
        mBannerImage.setTag(obj);
        // Both views are reset to CENTER_CROP first, because a reused holder may still carry
        // FIT_XY from an earlier ad item.
        mBannerImageAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AdInfo adInfo = obj.getAdInfo();
        // An item counts as an ad only if its card mode says so and it carries AdInfo. When isAd
        // is false, isBigBanner and isListPic are false by short-circuit, so adInfo is never read
        // for non-ads.
        boolean isAd = CardAdUtil.isAdCardMode(obj.getCardMode()) && adInfo != null;
        boolean isBigBanner = isAd && (CardAdUtil.isBigBannerAd(adInfo) || CardAdUtil.isBigBannerStyleAd(adInfo));
        if (isAd) {
            // The chosen creative overwrites the item's pic, so both image loads below use the ad
            // image.
            obj.setPic(isBigBanner ? adInfo.getCreative() : adInfo.getCreativeBig());
            mAdMark.setVisibility(CardAdUtil.isShowAdMark(adInfo) ? View.VISIBLE : View.GONE);
            mBannerImageAd.setScaleType(ImageView.ScaleType.FIT_XY);
            mBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // Runs on every bind of an ad item, not once per item.
            ChannelTracker.report(adInfo);
        } else if (CardAdUtil.hasAdLabel(obj.getAdLabel())) {
            mAdMark.setVisibility(View.VISIBLE);
        } else {
            mAdMark.setVisibility(View.GONE);
        }
        boolean isListPic = isAd && CardAdUtil.isListPicAdType(adInfo.getAdtype());
        // Example: a list-picture ad that is not a big banner hides the blur and main images and
        // shows only mBannerImageAd; a big-banner list-picture ad keeps the regular pair.
        mBlurImage.setVisibility(isListPic && !isBigBanner ? View.GONE : View.VISIBLE);
        mBannerImage.setVisibility(isListPic && !isBigBanner ? View.GONE : View.VISIBLE);
        mBannerImageAd.setVisibility(isListPic && !isBigBanner ? View.VISIBLE : View.GONE);

        // Options for the main load: fade in, bypass the memory cache, and show the default
        // picture until loading finishes.
        ImageOptions builder =
                new ImageOptions().crossFade(true).skipMemoryCache(true).placeholder(R.drawable.image_default_pic)
                        .build();
        ImageOptions options = isAd ? builder.build() : (ImageOptions) builder.clone();
        ImageLoader.get()
                .display(obj.getPic(), isListPic && !isBigBanner ? mBannerImageAd : mBannerImage, options);

        // The blurred backdrop is loaded only when mBlurImage was made visible above; the
        // transformations apply in the listed order.
        if (!isListPic || isBigBanner) {
            // 底部裁剪-顶部渐变-模糊
            ImageOptions options1 = new ImageOptions().crossFade(true).transform(new MultiTransformation(new BottomCrop(),
                    new TransitionTransparentTop(0.157f),
                    new jp.wasabeef.glide.transformations.BlurTransformation(50, 2), com.bumptech.glide.load.resource.UnitTransformation.get())
            );
            ImageLoader.get()
                    .display(obj.getPic(), mBlurImage, options1);
        }
    }
}
