/*
 * Serves a ViewPager of zoomable image pages, one per ImageObject, and reuses the page views that
 * the pager destroys. instantiateItem takes a recycled view or inflates a new one. bindImage then
 * sets the loading overlay and the PhotoView zoom limit, after which a decode size is chosen, the
 * load starts and the view itself is returned as the page key. destroyItem moves views back to the
 * recycled list, while activeViews tracks attached pages for refreshZoom. setPrimaryItem records
 * the shown page for isZoomed, hideControls, showControls and getCurrentPhotoView; until the pager
 * sets one, these return false or null, or only change the flag.
 */
package cn.daltefen.paper.ui.post.preview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.GlUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImagePreviewPagerAdapter extends PagerAdapter {

    /**
     * Backing list read by position; getCount treats a null list as zero pages.
     */
    private final ArrayList<ImageObject> images;

    /**
     * Views removed by destroyItem that wait to be bound to another position; instantiateItem
     * takes them from the front.
     */
    private final ArrayList<View> recycledViews;
    /**
     * Page views currently attached to the container, read only by refreshZoom.
     */
    private final ArrayList<View> activeViews;

    private final LayoutInflater inflater;

    /**
     * Page key last passed to setPrimaryItem; it is the page View because instantiateItem returns
     * the view.
     */
    private Object currentItem;

    /**
     * Set by hideControls and cleared by showControls; bindImage reads it so that pages bound
     * later start with the loading overlay INVISIBLE instead of VISIBLE.
     */
    private boolean controlsHidden;

    public ImagePreviewPagerAdapter(Context context, ArrayList<ImageObject> images) {

        inflater = LayoutInflater.from(context);

        this.images = images;

        recycledViews = new ArrayList<>();
        activeViews = new ArrayList<>();
    }

    // 加载资源
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageObject item = images.get(position);
        // 当前显示的item的视图对象
        View itemView;
        if (recycledViews.isEmpty()) {
            itemView = null;
        } else {
            // A reused page keeps its ViewHolder in the view tag.
            itemView = recycledViews.remove(0);
        }
        ViewHolder holder;

        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_image_preview_pager, container, false);
            holder = new ViewHolder(itemView);

            // A false tag marks the PhotoView as not yet configured, so bindImage attaches the tap
            // listeners and computes the maximum scale.
            holder.photoView.setTag(false);

            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
            // The maximum scale is worked out again for the image now bound to this page.
            holder.photoView.setMaximumScale(holder.defMaxScale);
            holder.photoView.setTag(false);
        }

        bindImage(item, holder);

        // destroyItem already took a recycled view out of activeViews, so this check only guards
        // against adding the same view twice.
        if (!activeViews.contains(itemView)) {
            activeViews.add(itemView);
        }

        // Sizes are parsed from the item's strings, and a value that isn't a decimal integer makes
        // Integer.valueOf throw NumberFormatException. Missing sizes fall back to the screen width
        // and a 16:9 height, e.g. a width of 1080 gives a height of 1080 * 9 / 16 = 607.
        int width;
        if (!TextUtils.isEmpty(item.getWidth())) {
            width = Integer.valueOf(item.getWidth());
        } else {
            width = ScreenUtils.getScreenWidth();
        }
        int height;
        if (!TextUtils.isEmpty(item.getHeight())) {
            height = Integer.valueOf(item.getHeight());
        } else {
            height = ScreenUtils.getScreenWidth() * 9 / 16;
        }

        // Width and height trade places unless PaperCheckUtils.isRotated returns true for the
        // item, and all sizing below uses the resulting pair.
        if (!PaperCheckUtils.isRotated(item)) {
            int temp = width;
            width = height;
            height = temp;
        }

        // The longer side goes through ImageViewUtils.calcInSampleSize against four screen heights
        // when width >= height, or four screen widths otherwise, capped by the GL max texture
        // size. The other side then comes from scaleToRatio2.
        int targetWidth;
        int targetHeight;
        if (width >= height) {
            int targetSize = Math.min(ScreenUtils.getScreenHeight() * 4, GlUtils.getMaxTextureSize());
            targetWidth = ImageViewUtils.calcInSampleSize(width, targetSize);
            targetHeight = ImageViewUtils.scaleToRatio2(height, width, targetWidth);
        } else {
            int targetSize1 = Math.min(ScreenUtils.getScreenWidth() * 4, GlUtils.getMaxTextureSize());
            targetHeight = ImageViewUtils.calcInSampleSize(height, targetSize1);
            targetWidth = ImageViewUtils.scaleToRatio2(width, height, targetHeight);
        }

        // When both results exceed 1600, they are sized again against 1600 starting from the
        // opposite side. A wider target recomputes the height first from the original height, and
        // a taller one recomputes the width first.
        if (targetWidth > 1600 && targetHeight > 1600) {
            if (targetWidth >= targetHeight) {
                int targetSize2 = 1600;
                targetHeight = ImageViewUtils.calcInSampleSize(height, targetSize2);
                targetWidth = ImageViewUtils.scaleToRatio2(width, height, targetHeight);
            } else {
                int targetSize2 = 1600;
                targetWidth = ImageViewUtils.calcInSampleSize(width, targetSize2);
                targetHeight = ImageViewUtils.scaleToRatio2(height, width, targetWidth);
            }
        }

        final View finalItemView = itemView;
        // setOverrideSize receives targetHeight first, and the completed listener hides this
        // page's loading overlay once the load ends.
        final ImageOptions options = new ImageOptions()
                .setCompletedListener(() -> hideLoading(finalItemView))
                .setLoadImage(true)
                .setOverrideSize(targetHeight, targetWidth)
                .asBitmap();
        ImageLoader.getInstance().loadUrl(item.getUrl(), ((ViewHolder) itemView.getTag()).photoView, options);

        // Returning the view itself is what lets isViewFromObject match pages by identity and lets
        // the current-page methods cast currentItem to View.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    /**
     * The overlay is set to GONE rather than INVISIBLE because showControls only turns an
     * INVISIBLE overlay VISIBLE, so it never brings this one back after the image has loaded.
     */
    private static void hideLoading(View finalItemView) {
        ViewHolder holder = (ViewHolder) finalItemView.getTag();
        holder.loadingView.setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return this.images != null ? this.images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view goes back into the recycled pool for the next instantiateItem, and its holder,
        // listeners and zoom setup stay on it.
        View itemView = (View) object;

        container.removeView(itemView);
        recycledViews.add(itemView);
        activeViews.remove(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // hideControls and showControls touch only this page, so other attached pages keep their
        // overlay state.
        this.currentItem = object;
    }

    protected void bindImage(ImageObject item, ViewHolder holder) {
        // The overlay starts VISIBLE, or INVISIBLE while controls are hidden, and hideLoading
        // later sets it GONE.
        holder.loadingView.setVisibility(controlsHidden ? View.INVISIBLE : View.VISIBLE);

        final PhotoView photoView = holder.photoView;
        // A true tag marks a PhotoView whose listeners and maximum scale are already set. With a
        // false tag the listeners are set again, replacing the previous ones.
        if (!((boolean) photoView.getTag())) {
            setupListeners(photoView);

            // Without known dimensions the view stays unmarked and is set up again next time
            if (TextUtils.isEmpty(item.getWidth()) || TextUtils.isEmpty(item.getHeight())) {
                return;
            }
            int imgWidth = Integer.valueOf(item.getWidth());
            int imgHeight = Integer.valueOf(item.getHeight());
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            // A ratio below 1 means the image is larger than the screen on that side. With a
            // 1080x1920 screen and a 2160x1920 image, rateW is 0.5 and rateH is 1.0, so only the
            // rateW branch runs and maxScale = 1920 / (1920 * 0.5) * 2 = 4.
            float rateW = screenWidth * 1.0f / imgWidth;
            float rateH = screenHeight * 1.0f / imgHeight;
            float defMaxScale = holder.defMaxScale;
            float maxScale = 1.0f;
            if (rateW < 1.0f && rateH < 1.0f) {
                if (rateW < rateH) {
                    maxScale = screenHeight / (imgHeight * rateW) * 2;
                } else {
                    maxScale = screenWidth / (imgWidth * rateH) * 2;
                }
            } else if (rateW < 1.0f) {
                maxScale = screenHeight / (imgHeight * rateW) * 2;
            } else if (rateH < 1.0f) {
                maxScale = screenWidth / (imgWidth * rateH) * 2;
            }
            // The inflated default read in ViewHolder.bindViews acts as a floor, so small images
            // keep at least that much zoom.
            maxScale = Math.max(maxScale, defMaxScale);
            photoView.setMaximumScale(maxScale);
        }

        // This line is reached only when dimensions are known, so later binds of this view skip
        // the setup above until instantiateItem clears the tag.
        photoView.setTag(true);
    }

    /**
     * The tap coordinates are ignored, so a tap on the image and a tap beside it post the same
     * HideEvent.
     */
    private static void postTapEvent(ImageView v, float x, float y) {
        EventBus.getDefault().post(new HideEvent());
    }

    protected void setupListeners(PhotoView photoView) {
        photoView.setOnPhotoTapListener((v, x, y) -> postTapEvent(v, x, y));

        photoView.setOnOutsidePhotoTapListener(v -> postOutsideTapEvent(v));
    }

    private static void postOutsideTapEvent(ImageView v) {
        EventBus.getDefault().post(new HideEvent());
    }

    /**
     * Turning zoom off and then on makes each attached PhotoView reinitialise its zoom handling;
     * null entries are skipped.
     */
    public void refreshZoom() {
        for (View activeView : activeViews) {
            if (activeView != null) {
                ViewHolder holder = (ViewHolder) activeView.getTag();
                PhotoView photoView = holder.photoView;
                photoView.setZoomable(false);
                photoView.setZoomable(true);
            }
        }
    }

    public boolean isZoomed() {
        if (currentItem instanceof View) {
            View view = (View) currentItem;
            ViewHolder holder = (ViewHolder) view.getTag();
            // The comparison is exact, so any scale other than 1f, larger or smaller, counts as
            // zoomed.
            return (holder.photoView.getScale() == 1f) ? false : true;
        }
        return false;
    }

    public void hideControls() {
        if (currentItem instanceof View) {
            View view = (View) currentItem;
            ViewHolder holder = (ViewHolder) view.getTag();

            // Only a VISIBLE overlay is hidden, so one that is already GONE after loading stays
            // GONE.
            if (holder.loadingView.getVisibility() == View.VISIBLE) {
                holder.loadingView.setVisibility(View.INVISIBLE);
            }
        }

        controlsHidden = true;
    }

    public void showControls() {
        if (currentItem instanceof View) {
            View view = (View) currentItem;
            ViewHolder holder = (ViewHolder) view.getTag();

            if (holder.loadingView.getVisibility() == View.INVISIBLE) {
                holder.loadingView.setVisibility(View.VISIBLE);
            }
        }

        controlsHidden = false;
    }

    public PhotoView getCurrentPhotoView() {
        if (currentItem instanceof View) {
            View view = (View) currentItem;
            ViewHolder holder = (ViewHolder) view.getTag();
            return holder.photoView;
        }
        return null;
    }

    class ViewHolder {

        public PhotoView photoView;
        public RelativeLayout loadingView;
        /**
         * Maximum scale of the PhotoView as inflated. It is read before bindImage changes the
         * limit and restored on reuse.
         */
        public float defMaxScale;

        ViewHolder(View view) {
            bindViews(view);
        }

        /**
         * A tap on the loading overlay posts HideEvent, unless CallGuard reports the call as
         * repeated for this view.
         */
        public void onClick(View v) {
            if (CallGuard.isRepeatedCall(v)) {
                return;
            }
            EventBus.getDefault().post(new HideEvent());
        }

        public void bindViews(View rootView) {
            photoView = rootView.findViewById(R.id.photo_view);
            defMaxScale = photoView.getMaximumScale();
            loadingView = rootView.findViewById(R.id.loading_view);
            loadingView.setOnClickListener(v -> onClick(v));
        }
    }
}
