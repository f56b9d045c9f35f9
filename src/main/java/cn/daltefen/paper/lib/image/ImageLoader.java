/*
 * Gives the app one shared entry point for putting pictures into ImageViews: a lazily created
 * singleton hands every load, download, cache lookup, cancel and memory clear to a
 * GlideImageLoader delegate. The static preset methods each build a new ImageOptions with fixed
 * placeholder, default image, scaling and transform settings, and many further names simply return
 * one of those presets. The instance entry points named load, display and their variants all end
 * in the delegate's loadUrl or loadResource, and load() fills in a fresh ImageOptions when none is
 * given. Cache-file lookups must run off the main thread, and the ad presets report an exposure
 * through AdTracker as they are built.
 */
package cn.daltefen.paper.lib.image;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.image.callback.LoadCallback;
import cn.daltefen.paper.lib.image.glide.GlideImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;

import com.bumptech.glide.util.Util;

import java.io.File;

/**
 * description  图片加载器
 */
public class ImageLoader {

    /**
     * Marked volatile so that the double-checked locking in getInstance() publishes a fully built
     * instance: a thread that sees a non-null value here also sees the delegate set by the
     * constructor.
     */
    private static volatile ImageLoader _Instance;

    public static ImageLoader getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building their own instance.
        if (_Instance == null) {
            synchronized (ImageLoader.class) {
                if (_Instance == null) {
                    _Instance = new ImageLoader();
                }
            }
        }
        return _Instance;
    }

    /**
     * Set once by the constructor and never replaced in this class, so every instance method below
     * ends in this one delegate.
     */
    private cn.daltefen.paper.lib.image.loader.ImageLoader delegate;

    private ImageLoader() {

        // 具体加载工具
        delegate = new GlideImageLoader();
    }

    /**
     * 通过url加载图片
     */
    public void loadUrl(String url, ImageView imageView, ImageOptions imageOptions) {

        // The options go through as given, null included; the load() overloads are the entry
        // points that replace null with a fresh ImageOptions.
        delegate.loadUrl(url, imageView, imageOptions);
    }

    /**
     * 加载图片，默认配置
     */
    public void loadUrlDefault(String url, ImageView imageView) {

        // A new ImageOptions per call, so no two loads share one options object.
        delegate.loadUrl(url, imageView, new ImageOptions());
    }

    /**
     * 加载资源图片，默认配置
     */
    public void loadResourceDefault(int resId, ImageView imageView) {
        // Same as loadResource with fresh options; the int reaches the delegate unchecked, so a
        // zero or unknown id is left to it.
        delegate.loadResource(resId, imageView, new ImageOptions());
    }

    /**
     * 加载资源图片
     */
    public void loadResource(int resId, ImageView imageView, ImageOptions imageOptions) {

        delegate.loadResource(resId, imageView, imageOptions);
    }

    /**
     * 下载图片
     */
    public io.reactivex.disposables.Disposable downloadImage(String saveDir, String url, LoadCallback loadCallback) {

        // The Disposable comes straight from the delegate and this class keeps no reference to it,
        // so only the caller can dispose it.
        return delegate.download(saveDir, url, loadCallback);
    }

    /**
     * Glide's Util.assertBackgroundThread() throws when called on the main thread, so this method
     * and its aliases getCacheFile, getCachedFile and getFile must be called from a worker thread.
     */
    public File getDownloadFile(String url) {

        // Util.assertBackgroundThread() runs before every cache lookup, and the file returned is whatever the delegate
        // holds in its cache for this url.
        Util.assertBackgroundThread();
        return delegate.getCacheFile(url);
    }

    /**
     * 停止加载
     */
    public void cancelLoad(int viewHash) {
        // The value is forwarded unchanged and no view reference is kept here, so the delegate has
        // only this number to find the load by.
        delegate.cancelLoad(viewHash);
    }

    public void clearMemory() {
        // Named clearMemory here but forwards to the delegate's clearCache(); what that clears is
        // decided by the delegate.
        delegate.clearCache();
    }
    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>预制配置>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public static ImageOptions avatarOptions() {

        // circleCrop() comes last, so its result is cast back to ImageOptions. Each call builds a
        // new object, so a caller may change the preset it gets without touching any other load.
        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.icon_morentouxiang)
                .circleCrop();
    }

    public static ImageOptions userAvatarOptions() {

        // Builds the same chain as avatarOptions(), as does headOptions() below.
        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.icon_morentouxiang)
                .circleCrop();
    }

    public static ImageOptions hotListOptions() {

        // Differs from defaultPicOptions() only in its placeholder drawable.
        return new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.gov_hot_list).asBitmap();
    }

    public static ImageOptions defaultPicOptions() {
        return new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.image_default_pic).asBitmap();
    }

    public static ImageOptions headOptions() {

        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.icon_morentouxiang).circleCrop();

    }

    public static ImageOptions roundAvatarOptions() {
        // optionalCircleCrop() rather than circleCrop(): Glide skips the crop for resource types
        // it cannot transform instead of failing the load. circleOptions() returns this preset.
        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.icon_morentouxiang).optionalCircleCrop();
    }


    public static ImageOptions videoOptions() {

        // Placeholder and default image are both the video picture, while a failed load shows
        // default_live; videoDefaultOptions() differs only by using the video picture for the
        // error as well.
        return new ImageOptions().setHidden(false)
                .setFitXY(false)
                .setPlaceholder(R.drawable.image_default_video)
                .setDefaultImage(R.drawable.image_default_video)
                .setError(R.drawable.default_live).asBitmap();
    }

    public static ImageOptions videoDefaultOptions() {

        return new ImageOptions().setHidden(false)
                .setFitXY(false)
                .setPlaceholder(R.drawable.image_default_video)
                .setDefaultImage(R.drawable.image_default_video)
                .setError(R.drawable.image_default_video).asBitmap();
    }

    public static ImageOptions videoClickOptions() {

        // The only video preset with retry-on-click and fitXY set, and it uses separate drawables
        // for placeholder and default image.
        return new ImageOptions().setHidden(false)
                .setFitXY(true)
                .setRetryOnClick(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.video_default_pic_click).asBitmap();
    }

    /**
     * No setPlaceholder call here; the avatar resource goes through placeholder() after circleCrop() instead.
     */
    public static ImageOptions placeholderAvatarOptions() {

        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .circleCrop()
                .placeholder(R.drawable.icon_morentouxiang);
    }

    public static ImageOptions picOptions() {

        // Sets hidden to true; coverOptions, cardCoverOptions, audioCoverOptions,
        // courseCoverOptions, horizontalOptions, verticalOptions, subjectCardListener and
        // waterMarkCoverOptions all return this chain.
        return new ImageOptions().setHidden(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic).asBitmap();
    }


    public static ImageOptions fitXyOptions() {

        // Sets the ImageView scale type FIT_XY directly rather than the fitXY flag the other
        // presets use.
        return new ImageOptions().setLoadImage(true)
                .setScaleType(ImageView.ScaleType.FIT_XY).asBitmap();

    }

    public static ImageOptions fadePicOptions() {

        // autoClone() ends the chain: afterwards Glide's request-option methods work on a copy, so
        // the preset stays as built and a caller must keep the value those methods return.
        // cropPicOptions() builds this same chain.
        return (ImageOptions) new ImageOptions().setHidden(false)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic).autoClone();

    }


    public static ImageOptions topicDiscussOptions() {

        // Same shape as fadePicOptions() with the topic-discussion drawable as both placeholder
        // and default image.
        return (ImageOptions) new ImageOptions().setHidden(false)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_topic_discuss)
                .setDefaultImage(R.drawable.image_default_topic_discuss).autoClone();
    }

    public static ImageOptions bannerPicOptions() {

        // fadePicOptions() plus setLoadImage(true); centerPicOptions() makes the same calls in
        // another order.
        return (ImageOptions) new ImageOptions().setHidden(false).setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic).autoClone();

    }

    public static ImageOptions noFadePicOptions() {

        // Same settings as bannerPicOptions() but ends with asBitmap() instead of autoClone(), so
        // later Glide option calls change this object itself; pictureFadeOptions() builds the same
        // settings.
        return new ImageOptions().setHidden(false).setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic).asBitmap();

    }

    public static ImageOptions plainOptions() {

        // Only loadImage and asBitmap; logoOptions, nodeOptions, govIconOptions and livingOptions
        // return this.
        return new ImageOptions().setLoadImage(true).asBitmap();

    }

    public static ImageOptions subjectBannerOptions() {

        // Sets no fitXY flag; createSubjectCoverOptions() returns this preset.
        return new ImageOptions().setLoadImage(true)
                .setHidden(false)
                .setPlaceholder(R.drawable.subject_detail_banner)
                .setDefaultImage(R.drawable.subject_detail_banner).asBitmap();

    }

    public static ImageOptions cropBannerOptions() {

        // bannerPicOptions() without setFitXY(true).
        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setHidden(false)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic)
                .autoClone();

    }

    public static ImageOptions centerPicOptions() {

        return (ImageOptions) new ImageOptions().setFitXY(true)
                .setHidden(false).setLoadImage(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic).autoClone();
    }


    public static ImageOptions fitXyBannerOptions() {

        // bannerOptions() plus an explicit FIT_XY scale type on top of setFitXY(true).
        return new ImageOptions().setFitXY(true)
                .setHidden(true).setLoadImage(true)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .setPlaceholder(R.drawable.subject_detail_banner)
                .setDefaultImage(R.drawable.subject_detail_banner).asBitmap();
    }


    public static ImageOptions bannerOptions() {

        // headerOptions() and createPublicityOptions() return this preset.
        return new ImageOptions().setFitXY(true)
                .setHidden(true).setLoadImage(true)
                .setPlaceholder(R.drawable.subject_detail_banner)
                .setDefaultImage(R.drawable.subject_detail_banner).asBitmap();
    }


    public static ImageOptions discussVsOptions() {

        // Sets a default image but no placeholder.
        return new ImageOptions().setLoadImage(true)
                .setDefaultImage(R.drawable.discuss_vs).asBitmap();
    }

    public static ImageOptions cacheAllOptions() {

        // DiskCacheStrategy.ALL makes Glide keep both the downloaded data and the decoded,
        // transformed result on disk; the cast is needed because diskCacheStrategy() comes last.
        return (ImageOptions) new ImageOptions().setLoadImage(true).asBitmap()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    }

    public static ImageOptions topicDiscussIconOptions() {

        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .setPlaceholder(R.drawable.topic_discuss_icon)
                .setDefaultImage(R.drawable.topic_discuss_icon).circleCrop();
    }

    public static ImageOptions smallPicOptions() {

        // Uses the same small placeholder that pictureOptions(false, ...) picks.
        return new ImageOptions().setFitXY(true).setLoadImage(true).asBitmap()
                .setPlaceholder(R.drawable.image_default_small_pic);

    }


    public static ImageOptions noPlaceholderOptions() {

        // Sets neither a placeholder nor a default image.
        return new ImageOptions()
                .setHidden(false)
                .setFitXY(true)
                .asBitmap();

    }

    public static ImageOptions wonderfulCommentOptions() {
        // Sets a default image only, with no placeholder and no asBitmap() call.
        return new ImageOptions()
                .setHidden(false)
                .setFitXY(true)
                .setDefaultImage(R.drawable.wonderful_comment_logo);
    }

    public static ImageOptions cityDevelopLogoOptions() {
        return new ImageOptions()
                .setHidden(false)
                .setFitXY(true)
                .setPlaceholder(R.drawable.logo_city_develop_paper_card)
                .setDefaultImage(R.drawable.logo_city_develop_paper_card);
    }

    public static ImageOptions cityDevelopBgOptions() {
        return new ImageOptions()
                .setHidden(false)
                .setFitXY(true)
                .setPlaceholder(R.drawable.bg_city_develop_paper_card)
                .setDefaultImage(R.drawable.bg_city_develop_paper_card)
                .asBitmap();
    }

    public static ImageOptions centerPicCacheOptions() {

        // Sets no disk-cache strategy of its own; cacheAllOptions() is the preset that asks for
        // DiskCacheStrategy.ALL.
        return new ImageOptions().setHidden(true).setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic)
                .asBitmap();
    }

    public static ImageOptions cropPicOptions() {

        return (ImageOptions) new ImageOptions().setHidden(false)
                .setFitXY(true).setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic).autoClone();
    }

    public static ImageOptions avatarCircleOptions() {

        // The circle crop of avatarOptions() without its placeholder.
        return (ImageOptions) new ImageOptions().setLoadImage(true)
                .circleCrop();
    }

    public static ImageOptions pictureFadeOptions() {
        return new ImageOptions().setHidden(false)
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .setDefaultImage(R.drawable.image_default_pic)
                .asBitmap();
    }



    public static ImageOptions fitCenterOptions() {
        return new ImageOptions().setHidden(false)
                .setLoadImage(true)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .asBitmap();
    }

    public static ImageOptions adOptions(AdInfo adInfo) {

        // AdTracker.trackExposure runs every time this method runs, before any picture is
        // requested and whatever the load's outcome, so building these options twice for one ad
        // passes that ad to the tracker twice.
        AdTracker.trackExposure(adInfo);

        // The only ad preset with a placeholder and autoClone(); the other three set no
        // placeholder.
        return (ImageOptions) new ImageOptions().setHidden(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic).asBitmap().autoClone();
    }

    public static ImageOptions adFitXyOptions(AdInfo adInfo) {

        AdTracker.trackExposure(adInfo);

        return new ImageOptions().setLoadImage(true)
                .setScaleType(ImageView.ScaleType.FIT_XY).asBitmap();

    }

    public static ImageOptions adBaseOptions(AdInfo adInfo) {

        AdTracker.trackExposure(adInfo);

        // Same as adFitXyOptions() but stops before asBitmap().
        return new ImageOptions().setLoadImage(true)
                .setScaleType(ImageView.ScaleType.FIT_XY);

    }

    public static ImageOptions adMatrixOptions(AdInfo adInfo) {
        AdTracker.trackExposure(adInfo);

        // The MATRIX scale type draws the picture through the ImageView's image matrix instead of
        // scaling it to the view bounds.
        return new ImageOptions().setLoadImage(true)
                .setScaleType(ImageView.ScaleType.MATRIX)
                .asBitmap();
    }

    /**
     * isLargePicture only picks the placeholder. fadeIn picks autoClone() when true and dontAnimate() when false.
     * Both branches keep hidden and fitXY set to true.
     */
    public static ImageOptions pictureOptions(boolean isLargePicture, boolean fadeIn) {
        // For example pictureOptions(false, false) takes image_default_small_pic here and returns
        // the options with dontAnimate() applied.
        int placeholderId = isLargePicture ? R.drawable.image_default_pic : R.drawable.image_default_small_pic;

        ImageOptions options = new ImageOptions().setHidden(true).setFitXY(true).setPlaceholder(placeholderId);
        if (fadeIn) {
            return (ImageOptions) options.autoClone();
        } else {
            return (ImageOptions) options.dontAnimate();
        }
    }

    public static ImageOptions smallPictureOptions(boolean fadeIn) {
        // Unlike pictureOptions(), the placeholder is always image_default_pic, hidden is false
        // and loadImage is set.
        ImageOptions options = new ImageOptions().setHidden(false).setLoadImage(true)
                .setFitXY(true).setPlaceholder(R.drawable.image_default_pic);

        if (fadeIn) {
            return (ImageOptions) options.autoClone();
        } else {
            return (ImageOptions) options.dontAnimate();
        }
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>其它加载入口>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public static ImageLoader instance() {
        // instance() and get() return the same object as getInstance().
        return getInstance();
    }

    public static ImageLoader get() {
        return getInstance();
    }

    /** Glide's requests for a screen, page or view, for loads that build their own request. */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        // Glide ties these requests to the fragment's lifecycle, pausing them when it stops and
        // clearing them when it is destroyed.
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        // Glide looks up the fragment or activity hosting the view and scopes the requests to it.
        return Glide.with(view);
    }

    public void load(String url, ImageView imageView, ImageOptions imageOptions) {
        // A null options argument becomes a fresh ImageOptions, so no preset is applied; every
        // string entry point below that takes options passes through here.
        loadUrl(url, imageView, imageOptions != null ? imageOptions : new ImageOptions());
    }

    public void load(String url, ImageView imageView) {
        loadUrlDefault(url, imageView);
    }

    /** Content and file URIs go through Glide's string loader, which parses them back. */
    public void load(android.net.Uri uri, ImageView imageView, ImageOptions imageOptions) {
        // A null uri is passed on as a null url rather than stopping here.
        load(uri != null ? uri.toString() : null, imageView, imageOptions);
    }

    public void load(int resId, ImageView imageView, ImageOptions imageOptions) {
        // Same null-options rule as the url overload, for resource ids.
        loadResource(resId, imageView, imageOptions != null ? imageOptions : new ImageOptions());
    }

    public void load(int resId, ImageView imageView) {
        loadResourceDefault(resId, imageView);
    }

    public void display(String url, ImageView imageView, ImageOptions imageOptions) {
        // display, displayImage, loadImage, loadWithOptions, loadImageWithOptions,
        // displayWithOptions, displayUrl and loadWithUrl only forward to load(), so they share its
        // null-options rule.
        load(url, imageView, imageOptions);
    }

    public void display(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void displayImage(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void displayImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadImage(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadWithOptions(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void loadImageWithOptions(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void displayWithOptions(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void displayUri(String url, ImageView imageView, ImageOptions imageOptions) {
        // Takes a String, not a Uri, and goes the url route; loadUri() below is the entry point
        // that converts a Uri.
        load(url, imageView, imageOptions);
    }

    public void displayUrl(String url, ImageView imageView, ImageOptions imageOptions) {
        load(url, imageView, imageOptions);
    }

    public void loadWithUrl(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadUri(Uri uri, ImageView imageView, ImageOptions imageOptions) {
        // Same result as load(Uri, ...): a null uri reaches the delegate as a null url.
        load(uri == null ? null : uri.toString(), imageView, imageOptions);
    }

    public void loadRes(int resId, ImageView imageView, ImageOptions imageOptions) {
        load(resId, imageView, imageOptions);
    }

    public File getCacheFile(String url) {
        // Goes through getDownloadFile(), so the background-thread assertion applies here and in
        // getCachedFile() and getFile().
        return getDownloadFile(url);
    }

    public File getCachedFile(String url) {
        return getDownloadFile(url);
    }

    public File getFile(String url) {
        return getDownloadFile(url);
    }

    /** Saves the picture into {@code dir} under the last part of its url. */
    public io.reactivex.disposables.Disposable download(String dir, String url, LoadCallback loadCallback) {
        return downloadImage(dir, url, loadCallback);
    }

    // The live-tag animations play once per start of the app.
    private boolean liveAnimPlayed;
    /**
     * Both flags start false, live on the singleton for the whole process and change only through
     * the setters below.
     */
    private boolean liveAnimShown;

    public boolean isLiveAnimPlayed() {
        return liveAnimPlayed;
    }

    public void setLiveAnimPlayed(boolean played) {
        liveAnimPlayed = played;
    }

    public boolean isLiveAnimShown() {
        return liveAnimShown;
    }

    public void setLiveAnimShown(boolean shown) {
        liveAnimShown = shown;
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>其它预制配置>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    /** A fresh options object for the caller to set up. */
    public static ImageOptions newOptions() {
        // Every name from here through options() returns a new object with only the ImageOptions
        // defaults, unlike the preset names that follow.
        return new ImageOptions();
    }

    public static ImageOptions createOptions() {
        return new ImageOptions();
    }

    public static ImageOptions getOptions() {
        return new ImageOptions();
    }

    public static ImageOptions createImageOptions() {
        return new ImageOptions();
    }

    public static ImageOptions imageOptions() {
        return new ImageOptions();
    }

    public static ImageOptions options() {
        return new ImageOptions();
    }

    public static ImageOptions defaultOptions() {
        // defaultOptions through bottomOptions all return defaultPicOptions(), each a new object.
        return defaultPicOptions();
    }

    public static ImageOptions getDefaultOptions() {
        return defaultPicOptions();
    }

    public static ImageOptions getDefault() {
        return defaultPicOptions();
    }

    public static ImageOptions displayOptions() {
        return defaultPicOptions();
    }

    public static ImageOptions getDisplayOptions() {
        return defaultPicOptions();
    }

    public static ImageOptions placeholder() {
        return defaultPicOptions();
    }

    public static ImageOptions bottomOptions() {
        return defaultPicOptions();
    }

    public static ImageOptions logoOptions() {
        return plainOptions();
    }

    public static ImageOptions nodeOptions() {
        return plainOptions();
    }

    public static ImageOptions govIconOptions() {
        return plainOptions();
    }

    public static ImageOptions livingOptions() {
        return plainOptions();
    }

    public static ImageOptions headerOptions() {
        return bannerOptions();
    }

    public static ImageOptions createPublicityOptions() {
        return bannerOptions();
    }

    public static ImageOptions createSubjectCoverOptions() {
        return subjectBannerOptions();
    }

    public static ImageOptions createOptions(boolean isLargePicture, boolean fadeIn) {
        // These four boolean-pair names all forward to pictureOptions() with the flags unchanged.
        return pictureOptions(isLargePicture, fadeIn);
    }

    public static ImageOptions imageOptions(boolean isLargePicture, boolean fadeIn) {
        return pictureOptions(isLargePicture, fadeIn);
    }

    public static ImageOptions options(boolean isLargePicture, boolean fadeIn) {
        return pictureOptions(isLargePicture, fadeIn);
    }

    public static ImageOptions getHomeCardOptions(boolean isLargePicture, boolean fadeIn) {
        return pictureOptions(isLargePicture, fadeIn);
    }

    public static ImageOptions getAvatarOptions() {
        // The avatar, author, user and gov avatar names all return avatarOptions().
        return avatarOptions();
    }

    public static ImageOptions authorAvatarOptions() {
        return avatarOptions();
    }

    public static ImageOptions createAvatarOptions() {
        return avatarOptions();
    }

    public static ImageOptions createNormalOptions() {
        // Both return videoOptions(), as do the video and live cover names further down.
        return videoOptions();
    }

    public static ImageOptions createWatermarkOptions() {
        return videoOptions();
    }

    public static ImageOptions govAvatarOptions() {
        return avatarOptions();
    }

    public static ImageOptions userIconOptions() {
        return avatarOptions();
    }

    public static ImageOptions userOptions() {
        return avatarOptions();
    }

    public static ImageOptions userIconListener() {
        return avatarOptions();
    }

    public static ImageOptions circleOptions() {
        return roundAvatarOptions();
    }

    public static ImageOptions coverOptions() {
        return picOptions();
    }

    public static ImageOptions cardCoverOptions() {
        return picOptions();
    }

    public static ImageOptions audioCoverOptions() {
        return picOptions();
    }

    public static ImageOptions courseCoverOptions() {
        return picOptions();
    }

    public static ImageOptions horizontalOptions() {
        return picOptions();
    }

    public static ImageOptions verticalOptions() {
        return picOptions();
    }

    public static ImageOptions subjectCardListener() {
        return picOptions();
    }

    public static ImageOptions waterMarkCoverOptions() {
        return picOptions();
    }

    public static ImageOptions videoCoverOptions() {
        return videoOptions();
    }

    public static ImageOptions liveCoverOptions() {
        return videoOptions();
    }

    public static ImageOptions verticalCoverOptions() {
        return videoOptions();
    }

    public static ImageOptions videoCardListener() {
        return videoOptions();
    }

    public static ImageOptions roundOptions() {
        // Fixes the radius at 8; roundedCornerOptions() takes the radius from the caller.
        return new ImageOptions().setRoundedCorners(8);
    }

    public static ImageOptions roundedCornerOptions(int radius) {
        return new ImageOptions().setRoundedCorners(radius);
    }

    public static ImageOptions blurOptions() {
        // BlurTransformation with radius 25 and sampling 3, so the picture is scaled down by 3
        // before it is blurred.
        return new ImageOptions().setTransformation(new BlurTransformation(25, 3));
    }

    /** The ad's own picture options for an ad, the default picture options otherwise. */
    public static ImageOptions options(Object ad) {
        // A null ad or any object that is not AdInfo gets defaultPicOptions() with no exposure
        // reported; an AdInfo goes through adOptions(), which reports it. advertiseOptions,
        // getAdvertiseOptions and getAdCardOptions forward here.
        return ad instanceof AdInfo ? adOptions((AdInfo) ad) : defaultPicOptions();
    }

    public static ImageOptions advertiseOptions(Object ad) {
        return options(ad);
    }

    public static ImageOptions getAdvertiseOptions(Object ad) {
        return options(ad);
    }

    public static ImageOptions getAdCardOptions(Object ad) {
        return options(ad);
    }
}
