package cn.daltefen.paper.lib.image.options;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.bitmap.x;

/**
 * Builder-style options for one image load. Scale type, listeners, default image and sizes are
 * read only by the loader. The rest go through the parent's methods. Every setter returns this, so
 * calls can be chained.
 */
public class ImageOptions extends com.bumptech.glide.d.b_2 {

	public interface CompletedListener {
		void onCompleted();
	}

	public interface FailureListener {
		void onFailure();
	}

	/**
	 * FIT_CENTER doubles as "not set". In that case loadUrl copies the ImageView's own scale type
	 * into this field instead of changing the view.
	 */
	protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	protected View.OnClickListener clickListener = null;
	protected boolean loadImage = false;
	protected boolean hidden = false;
	protected int defaultImage = 0;
	protected CompletedListener completedListener = null;
	protected FailureListener failureListener = null;

	protected boolean fitXY;
	protected boolean retryOnClick = false;
	/**
	 * Written only by setSize. They size the placeholder and restore the height when a retry click
	 * reloads the image.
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
		// The night variant is chosen at call time, so options built before a theme switch keep
		// the old drawable. Only these two drawables have night variants; any other id, including
		// 0, is stored unchanged.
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
	 * Same theme rule as setDefaultImage, applied to eight placeholder drawables. The mapped id is
	 * what reaches the parent.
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
		// This must call super.f, not f. f is overridden below to call back into this method, so
		// calling it here would recurse without end.
		return (ImageOptions) super.f(this.placeholder);
	}

	private int placeholder;

	public ImageOptions setError(int error) {
		return (ImageOptions) super.e(error);
	}

	public ImageOptions setOverrideSize(int width, int height) {
		// Leaves width and height untouched; setSize is their only writer.
		return (ImageOptions) super.c(width, height);
	}

	public ImageOptions setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public ImageOptions setPlaceholderDrawable(Drawable drawable) {
		return (ImageOptions) super.b(drawable);
	}

	public ImageOptions asDrawable() {
		return (ImageOptions) super.o();
	}

	public ImageOptions asBitmap() {
		return (ImageOptions) super.n();
	}

	public ImageOptions setTransformation(n<Bitmap> transformation) {
		return (ImageOptions) super.b(transformation);
	}

	/**
	 * 设置圆角
	 *
	 * @param radius 圆角半径
	 */
	public ImageOptions setRoundedCorners(int radius) {
		return this.setTransformation(new x(radius));
	}

	// 父类方法转发到上面的实现
	@Override
	public com.bumptech.glide.d.a_2 b(Drawable drawable) {
		// Routing the parent's calls through the setters means a placeholder set through f(int)
		// also gets the night mapping.
		return setPlaceholderDrawable(drawable);
	}

	@Override
	public com.bumptech.glide.d.b_2 b(n transformation) {
		return setTransformation(transformation);
	}

	@Override
	public com.bumptech.glide.d.a_2 c(int width, int height) {
		return setOverrideSize(width, height);
	}

	@Override
	public com.bumptech.glide.d.a_2 c(n transformation) {
		// Like b(n), this ends in super.b, not super.c, because setTransformation calls super.b.
		return setTransformation(transformation);
	}

	@Override
	public com.bumptech.glide.d.a_2 e(int error) {
		return setError(error);
	}

	@Override
	public com.bumptech.glide.d.a_2 f(int placeholder) {
		return setPlaceholder(placeholder);
	}

	@Override
	public com.bumptech.glide.d.b_2 n() {
		return asBitmap();
	}

	@Override
	public com.bumptech.glide.d.a_2 o() {
		return asDrawable();
	}
}
