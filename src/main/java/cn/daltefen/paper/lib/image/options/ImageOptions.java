/*
 * Extends Glide's RequestOptions with view-side settings that GlideImageLoader reads (scale type,
 * click and completion listeners, default picture, size, retry, cross-fade), kept alongside the
 * Glide settings. Many alias setters funnel into a few core methods. Glide-side setters return the
 * cast result of the parent call, so chains keep the ImageOptions type; view-side setters change
 * fields and return this. For known drawables, placeholder and default-image ids are swapped for
 * night versions when PaperApp reports a dark theme, at the moment the setter runs.
 */
package cn.daltefen.paper.lib.image.options;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageOptions extends com.bumptech.glide.request.RequestOptions {

	public interface CompletedListener {
		void onCompleted();
	}

	public interface FailureListener {
		void onFailure();
	}

	/**
	 * FIT_CENTER acts as unset: GlideImageLoader.loadUrl replaces it with the view's own scale
	 * type, so explicitly asking for FIT_CENTER cannot override a view that uses another type.
	 */
	protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	protected View.OnClickListener clickListener = null;
	/**
	 * true makes GlideImageLoader.loadUrl load the URL even when the display helper disallows
	 * images; setHasShowed(true) also sets it.
	 */
	protected boolean loadImage = false;
	/**
	 * Read only when loading is skipped: showPlaceholder then sets the view GONE instead of
	 * showing defaultImage.
	 */
	protected boolean hidden = false;
	/**
	 * The resource id the placeholder path shows; setDefaultImage may store a night id instead of
	 * the one passed in.
	 */
	protected int defaultImage = 0;
	protected CompletedListener completedListener = null;
	protected FailureListener failureListener = null;

	/**
	 * Makes the loader show FIT_XY while loading and switch to scaleType once a drawable is set.
	 */
	protected boolean fitXY;
	protected boolean retryOnClick = false;
	/**
	 * View sizes for the placeholder path, set together by setSize and not passed to Glide: a
	 * non-zero width gives the placeholder a 16:9 height, and a non-zero height is restored on
	 * retry. Glide's decode size is set by setOverrideSize instead.
	 */
	protected int width, height;

	public ImageOptions setClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
		return this;
	}

	public ImageOptions setLoadImage(boolean load) {
		this.loadImage = load;
		return this;
	}

	public ImageOptions setHidden(boolean hidden) {
		this.hidden = hidden;
		return this;
	}

	public ImageOptions setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
		return this;
	}

	public ImageOptions setDefaultImage(int defaultImage) {
		// The theme is read now, so a later theme switch does not remap an id already stored. For
		// example, with a dark theme, video_default_pic_click is stored as
		// video_default_pic_click_night; ids not listed pass through unchanged.
		if (defaultImage == R.drawable.video_default_pic_click) {
			this.defaultImage = PaperApp.getThemeDark() ? R.drawable.video_default_pic_click_night : defaultImage;
		} else if (defaultImage == R.drawable.image_default_pic_click) {
			this.defaultImage = PaperApp.getThemeDark() ? R.drawable.image_default_pic_click_night : defaultImage;
		} else {
			this.defaultImage = defaultImage;
		}
		return this;
	}

	public ImageOptions setFitXY(boolean fitXY) {
		this.fitXY = fitXY;
		return this;
	}

	public ImageOptions setCompletedListener(CompletedListener completedListener) {
		this.completedListener = completedListener;
		return this;
	}

	public ImageOptions setFailureListener(FailureListener failureListener) {
		this.failureListener = failureListener;
		return this;
	}

	public ImageOptions setRetryOnClick(boolean retryListener) {
		this.retryOnClick = retryListener;
		return this;
	}

	public ImageView.ScaleType getScaleType() {
		return scaleType;
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public boolean isLoadImage() {
		return loadImage;
	}

	public boolean isHidden() {
		return hidden;
	}

	public int getDefaultImage() {
		return defaultImage;
	}

	public boolean isFitXY() {
		return fitXY;
	}

	public CompletedListener getCompletedListener() {
		return completedListener;
	}

	public FailureListener getFailureListener() {
		return failureListener;
	}

	public boolean isRetryOnClick() {
		return retryOnClick;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Applies the same night mapping over a longer list of ids, and also hands the result to Glide
	 * as the placeholder.
	 */
	public ImageOptions setPlaceholder(int placeholder) {
		if (placeholder == R.drawable.image_default_pic) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_pic_night : placeholder;
		} else if (placeholder == R.drawable.image_default_small_pic) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_small_pic_night : placeholder;
		} else if (placeholder == R.drawable.image_default_paike_big_card) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_paike_big_card_night : placeholder;
		} else if (placeholder == R.drawable.image_default_paike_small_card) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_paike_small_card_night : placeholder;
		} else if (placeholder == R.drawable.image_default_pic_loading) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_pic_loading_night : placeholder;
		} else if (placeholder == R.drawable.image_default_topic_discuss) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.image_default_topic_discuss_night : placeholder;
		} else if (placeholder == R.drawable.morning_evening_entrance_logo) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.morning_evening_entrance_logo_night : placeholder;
		} else if (placeholder == R.drawable.subject_detail_banner) {
			this.placeholder = PaperApp.getThemeDark() ? R.drawable.subject_detail_banner_night : placeholder;
		} else {
			this.placeholder = placeholder;
		}
		// This must call super.placeholder, not placeholder. placeholder(int) is overridden below to call back into this method, so
		// calling it here would recurse without end.
		return (ImageOptions) super.placeholder(this.placeholder);
	}

	/**
	 * Holds the id resolved by setPlaceholder; the parent keeps its own copy of the placeholder.
	 */
	private int placeholder;

	public ImageOptions setError(int error) {
		return (ImageOptions) super.error(error);
	}

	/**
	 * Sets Glide's decode size, unlike setSize, which only sizes the view.
	 */
	public ImageOptions setOverrideSize(int width, int height) {
		return (ImageOptions) super.override(width, height);
	}

	public ImageOptions setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/**
	 * Drawables get no night mapping.
	 */
	public ImageOptions setPlaceholderDrawable(Drawable drawable) {
		return (ImageOptions) super.placeholder(drawable);
	}

	public ImageOptions asDrawable() {
		return (ImageOptions) super.dontTransform();
	}

	/**
	 * Calls disallowHardwareConfig, which stops Glide from decoding into hardware bitmaps; the
	 * resource type stays as before.
	 */
	public ImageOptions asBitmap() {
		return (ImageOptions) super.disallowHardwareConfig();
	}

	public ImageOptions setTransformation(Transformation<Bitmap> transformation) {
		return (ImageOptions) super.transform(transformation);
	}

	/**
	 * 设置圆角
	 *
	 * @param radius 圆角半径
	 */
	public ImageOptions setRoundedCorners(int radius) {
		// The radius is in pixels. Like any transform, it replaces earlier transformations such as
		// centerCrop instead of adding to them.
		return this.setTransformation(new RoundedCorners(radius));
	}

	// 父类方法转发到上面的实现
	@Override
	public ImageOptions placeholder(Drawable drawable) {
		// Routing the parent's calls through the setters means a placeholder set through placeholder(int)
		// also gets the night mapping.
		return setPlaceholderDrawable(drawable);
	}

	@Override
	public ImageOptions transform(Transformation transformation) {
		return setTransformation(transformation);
	}

	@Override
	public ImageOptions override(int width, int height) {
		return setOverrideSize(width, height);
	}

	@Override
	public ImageOptions optionalTransform(Transformation transformation) {
		// Unlike transform, this ends in super.optionalTransform, so resource types the transformation cannot handle load untransformed.
		return (ImageOptions) super.optionalTransform(transformation);
	}

	@Override
	public ImageOptions error(int error) {
		return setError(error);
	}

	@Override
	public ImageOptions placeholder(int placeholder) {
		return setPlaceholder(placeholder);
	}

	/**
	 * Each parent override here goes to a setter that ends in a super call; a setter that called
	 * the overridden name instead would call back into its override without end.
	 */
	@Override
	public ImageOptions disallowHardwareConfig() {
		return asBitmap();
	}

	@Override
	public ImageOptions dontTransform() {
		return asDrawable();
	}

	// ---- Fluent switches used by list holders and share dialogs ----

	/** Default radius of setRound and smallPicFileRoundedCorners, in dp. */
	private static final int ROUND_RADIUS_DP = 4;

	/**
	 * GlideImageLoader reads crossFade to pick the transition, and copies adjustViewBounds to the
	 * view only when it is true, so false never turns off a flag the view already has; in this
	 * class hasShowed is only stored and read back.
	 */
	protected boolean crossFade = false;
	protected boolean adjustViewBounds = false;
	protected boolean hasShowed = false;

	/**
	 * Runs action after the completed listener already set, when a drawable has been set on the
	 * view. Several actions may be added; they run in the order added.
	 */
	public ImageOptions addLoadedAction(final Runnable action) {
		if (action == null) {
			return this;
		}
		// Each call wraps whatever listener is in place at that moment, so after
		// addLoadedAction(a) then addLoadedAction(b) the listener runs a, then b. A later
		// setCompletedListener replaces the whole chain, actions included.
		final CompletedListener previous = completedListener;
		completedListener = () -> {
			if (previous != null) {
				previous.onCompleted();
			}
			action.run();
		};
		return this;
	}

	/**
	 * This and the next six methods are aliases; each one adds an action, and none replaces
	 * earlier ones.
	 */
	public ImageOptions setOnLoadedListener(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions setOnLoadedCallback(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions setOnLoaded(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions setOnLoadedAction(Runnable action) {
		return addLoadedAction(action);
	}

	/** Called once the picture is on screen, e.g. to mark an image object as shown. */
	public ImageOptions setOnShowedListener(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions setOnShow(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions onShowed(Runnable action) {
		return addLoadedAction(action);
	}

	public ImageOptions setOnClick(View.OnClickListener listener) {
		return setClickListener(listener);
	}

	/**
	 * An image the reader has already revealed once is loaded even when image loading is off
	 * (data-saving mode).
	 */
	public ImageOptions setHasShowed(boolean showed) {
		this.hasShowed = showed;
		// Passing false clears hasShowed but leaves loadImage as it was.
		if (showed) {
			this.loadImage = true;
		}
		return this;
	}

	public ImageOptions showed(boolean showed) {
		return setHasShowed(showed);
	}

	public boolean isHasShowed() {
		return hasShowed;
	}

	/** Cross-fade from the placeholder when the picture arrives. Read by GlideImageLoader. */
	public ImageOptions setCrossFade(boolean crossFade) {
		this.crossFade = crossFade;
		return this;
	}

	public ImageOptions crossFade(boolean crossFade) {
		return setCrossFade(crossFade);
	}

	public ImageOptions setFadeIn(boolean fadeIn) {
		return setCrossFade(fadeIn);
	}

	public ImageOptions setAnimated(boolean animated) {
		return setCrossFade(animated);
	}

	public boolean isCrossFade() {
		return crossFade;
	}

	/** Lets the view take the picture's aspect ratio (ImageView#setAdjustViewBounds). */
	public ImageOptions setAdjustBounds(boolean adjust) {
		this.adjustViewBounds = adjust;
		return this;
	}

	public ImageOptions setFitWidth(boolean fitWidth) {
		return setAdjustBounds(fitWidth);
	}

	public boolean isAdjustViewBounds() {
		return adjustViewBounds;
	}

	public ImageOptions fitSize(boolean fit) {
		return setFitXY(fit);
	}

	public ImageOptions scaleType(ImageView.ScaleType scaleType) {
		return setScaleType(scaleType);
	}

	public ImageOptions setCenterCrop(boolean centerCrop) {
		// false leaves earlier crop settings in place rather than removing them.
		return centerCrop ? centerCrop() : this;
	}

	public ImageOptions setCircleCrop(boolean circle) {
		return circle ? circleCrop() : this;
	}

	public ImageOptions setCircle(boolean circle) {
		return setCircleCrop(circle);
	}

	public ImageOptions circle(boolean circle) {
		return setCircleCrop(circle);
	}

	/** Rounded corners of ROUND_RADIUS_DP. */
	public ImageOptions setRound(boolean round) {
		// Rounded corners replace earlier transformations, so setRound(true) after
		// setCenterCrop(true) drops the crop.
		return round ? setRoundedCorners(dpToPx(ROUND_RADIUS_DP)) : this;
	}

	public ImageOptions smallPicFileRoundedCorners(boolean round) {
		return setRound(round);
	}

	/** Same as setRoundedCorners: radius in pixels. */
	public ImageOptions setRadius(int radius) {
		return setRoundedCorners(radius);
	}

	public ImageOptions setShowPlaceholder(boolean show) {
		// Goes through setPlaceholder, so the night mapping applies.
		return show ? setPlaceholder(R.drawable.image_default_pic) : this;
	}

	public ImageOptions setShowError(boolean show) {
		// Uses setError, which has no night mapping, so the day id is used in either theme.
		return show ? setError(R.drawable.image_default_pic) : this;
	}

	public ImageOptions setErrorImage(int error) {
		return setError(error);
	}

	public ImageOptions setErrorDrawable(int error) {
		return setError(error);
	}

	/** The default picture doubles as placeholder. */
	public ImageOptions defaultPic(int resId) {
		// The two setters map different lists of ids: for image_default_pic under a dark theme,
		// the placeholder becomes the night id while defaultImage keeps the day id.
		setDefaultImage(resId);
		return setPlaceholder(resId);
	}

	/** Decodes to at most width x height pixels. */
	public ImageOptions setMaxSize(int width, int height) {
		return setOverrideSize(width, height);
	}

	public ImageOptions setThumbnailSize(int width, int height) {
		return setOverrideSize(width, height);
	}

	public ImageOptions setMemoryCache(boolean useMemoryCache) {
		// The flag is inverted: true here means skipMemoryCache(false).
		return skipMemoryCache(!useMemoryCache);
	}

	public ImageOptions cacheInMemory(boolean useMemoryCache) {
		return setMemoryCache(useMemoryCache);
	}

	public ImageOptions setSkipMemoryCache(boolean skip) {
		return skipMemoryCache(skip);
	}

	public ImageOptions setDiskCache(boolean useDiskCache) {
		// ALL keeps both the source data and the decoded results on disk; NONE writes nothing.
		return diskCacheStrategy(useDiskCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
	}

	public ImageOptions setCacheOnDisk(boolean useDiskCache) {
		return setDiskCache(useDiskCache);
	}

	public ImageOptions cacheOnDisk(boolean useDiskCache) {
		return setDiskCache(useDiskCache);
	}

	/** Memory and disk cache together. */
	public ImageOptions cache(boolean useCache) {
		// cache(false) skips the memory cache and sets NONE; cache(true) turns both back on, with
		// ALL.
		return setMemoryCache(useCache).setDiskCache(useCache);
	}

	public ImageOptions cacheable(boolean useCache) {
		return cache(useCache);
	}

	/** Bypasses both caches so the source is read again. */
	public ImageOptions skipCache(boolean skip) {
		// skipCache(false) changes nothing, so it cannot undo an earlier skipCache(true);
		// cache(true) does that.
		return skip ? skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) : this;
	}

	/** Keeps only the original source data on disk. */
	public ImageOptions cacheSource() {
		return diskCacheStrategy(DiskCacheStrategy.DATA);
	}

	/** false decodes GIFs as a still first frame. */
	public ImageOptions gifDecode(boolean decode) {
		return decode ? this : dontAnimate();
	}

	/** true decodes in ARGB_8888 instead of Glide's default format. */
	public ImageOptions highDefinition(boolean high) {
		return high ? format(DecodeFormat.PREFER_ARGB_8888) : this;
	}

	/** Shows the first frame of a local video file. */
	public ImageOptions setVideo(boolean video) {
		// The frame time is in microseconds, so 0L is the start of the video.
		return video ? frame(0L) : this;
	}

	/** false drops the transformations set so far. */
	public ImageOptions setTransformEnabled(boolean enabled) {
		return enabled ? this : asDrawable();
	}

	/** Ends a chain; the options are used as they are. */
	public ImageOptions build() {
		return this;
	}

	/**
	 * This no-argument form is unrelated to the parent's apply(BaseRequestOptions), which merges
	 * other options into these.
	 */
	public ImageOptions apply() {
		return this;
	}

	/**
	 * These overrides only narrow the return type; the cast holds because the parent returns this
	 * or, after autoClone, a clone of it.
	 */
	@Override
	public ImageOptions centerCrop() {
		return (ImageOptions) super.centerCrop();
	}

	@Override
	public ImageOptions circleCrop() {
		return (ImageOptions) super.circleCrop();
	}

	@Override
	public ImageOptions skipMemoryCache(boolean skip) {
		return (ImageOptions) super.skipMemoryCache(skip);
	}

	@Override
	public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
		return (ImageOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	public ImageOptions dontAnimate() {
		return (ImageOptions) super.dontAnimate();
	}

	@Override
	public ImageOptions format(DecodeFormat format) {
		return (ImageOptions) super.format(format);
	}

	@Override
	public ImageOptions frame(long frameTimeMicros) {
		return (ImageOptions) super.frame(frameTimeMicros);
	}

	private static int dpToPx(int dp) {
		// Uses the system display density; for example, 4 dp is 11 px at density 2.75 and 6 px at
		// density 1.5.
		return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
	}
}
