/*
 * Pager adapter that shows each ImageItem in a zoomable PhotoView, reuses page views and loads
 * each image at a reduced size. instantiateItem takes a recycled view or inflates a new one,
 * resets its max scale and setup flag, and binds it. It then works out a decode size from the
 * image size, the screen and the GL texture limit, and loads the path through ImageLoader.
 * destroyItem returns the view to recycledViews, and activeViews tracks attached pages so
 * refreshZoom can reach them. The PhotoView's tag is a Boolean that tells bindItem whether setup
 * has run, and taps on or outside a photo post a HideEvent to EventBus.
 */
package cn.daltefen.paper.ui.mine.leaknews.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.util.ui.GlUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImagePreviewPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    /**
     * The list object from the caller, not a copy, so outside changes appear after
     * notifyDataSetChanged.
     */
    private final ArrayList<ImageItem> items;
    /**
     * Views removed from the pager, reused oldest first by instantiateItem.
     */
    private final ArrayList<View> recycledViews;
    /**
     * Views currently attached to the pager; refreshZoom walks this list.
     */
    private final ArrayList<View> activeViews;

    public ImagePreviewPagerAdapter(Context context, ArrayList<ImageItem> absListViewObjects) {
        inflater = LayoutInflater.from(context);
        items = absListViewObjects;
        recycledViews = new ArrayList<>();
        activeViews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final ImageItem absListViewObject = items.get(position);

        // Takes the oldest recycled view, or null when there is none.
        View itemView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        final ViewHolder holder;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_image_preview_pager, container, false);
            holder = new ViewHolder(itemView);
            // false means bindItem's zoom setup has not run yet for this PhotoView.
            holder.photoView.setTag(false);
            itemView.setTag(holder); //回收View 绑定的时候需要
        } else {
            holder = (ViewHolder) itemView.getTag();
            // The max scale is worked out again for the image now bound to this page.
            holder.photoView.setMaximumScale(holder.defMaxScale);
            holder.photoView.setTag(false);
        }

        bindItem(absListViewObject, holder);
        if (!activeViews.contains(itemView)) {
            activeViews.add(itemView);
        }

        // An unknown size becomes 16 wide by 9 high, so the ratio work below has nonzero values;
        // bindItem still sees the zeros and skips its zoom setup.
        final int pictureHeight = absListViewObject.height != 0 ? absListViewObject.height : 9;
        final int pictureWidth = absListViewObject.width != 0 ? absListViewObject.width : 16;
        int compressHeight;
        int compressWidth;


        // The longer side, or the height on a tie, goes to calcInSampleSize with a limit of four
        // times the matching screen side or the GL max texture size, whichever is smaller. The
        // other side is then scaled from that result by ratio through scaleToRatio2.
        if (pictureHeight >= pictureWidth) {
            int reqHeight = ScreenUtils.getScreenHeight();
            int maxSize = Math.min(reqHeight * 4, GlUtils.getMaxTextureSize());
            int inSampleSize = ImageViewUtils.calcInSampleSize(pictureHeight, maxSize);
            //动态压缩宽度
            compressHeight = inSampleSize;
            compressWidth = ImageViewUtils.scaleToRatio2(pictureWidth, pictureHeight, inSampleSize); //根据高度反向压缩宽度
        } else {
            int reqWidth = ScreenUtils.getScreenWidth();
            int maxSize = Math.min(reqWidth * 4, GlUtils.getMaxTextureSize());
            int inSampleSize = ImageViewUtils.calcInSampleSize(pictureWidth, maxSize);
            //动态压缩高度
            compressWidth = inSampleSize;
            compressHeight = ImageViewUtils.scaleToRatio2(pictureHeight, pictureWidth, inSampleSize); //根据宽度反向压缩高度
        }

        // A second pass runs only when both sides still exceed 1600: the smaller computed side is
        // recomputed against 1600, and the other side is derived from it by ratio.
        if (compressHeight > 1600 && compressWidth > 1600) {
            //图片宽度或高度大于 1600,则对1600进行反向压缩
            if (compressHeight >= compressWidth) {
                compressWidth = ImageViewUtils.calcInSampleSize(pictureWidth, 1600);
                //根据宽度反向压缩高度
                compressHeight = ImageViewUtils.scaleToRatio2(pictureHeight, pictureWidth, compressWidth);
            } else {
                compressHeight = ImageViewUtils.calcInSampleSize(pictureHeight, 1600);
                //根据高度反向压缩宽度
                compressWidth = ImageViewUtils.scaleToRatio2(pictureWidth, pictureHeight, compressHeight);
            }
        }

        final View loadedView = itemView;
        // The completed listener hides this page's loading view, which bindItem made visible.
        ImageOptions imageOptions = new ImageOptions()
                .setCompletedListener(() -> hideLoading(loadedView))
                .setLoadImage(true)
                .setOverrideSize(compressWidth, compressHeight)//根据比例尺寸反向压缩
                .asBitmap();
        ImageLoader.getInstance().loadUrl(absListViewObject.path, ((ViewHolder) itemView.getTag()).photoView, imageOptions);

        // The item view itself is the page key, which isViewFromObject compares by identity.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    private static void hideLoading(View itemView) {
        ViewHolder tempHolder = (ViewHolder) itemView.getTag();
        tempHolder.loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The removed view waits here for the next instantiateItem.
        recycledViews.add(view);

        activeViews.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, which
        // is how a deletion in the fragment shows up; with an empty list the base result is
        // returned.
        if (items == null || items.size() == 0) {
            return super.getItemPosition(object);
        } else {
            return POSITION_NONE;
        }
    }

    protected void bindItem(final ImageItem absListViewObject, final ViewHolder holder) {
        // Stays visible until the load's completed listener hides it.
        holder.loadingView.setVisibility(View.VISIBLE);
        final PhotoView photoView = holder.photoView;
        // Setup runs on every bind, as instantiateItem resets a recycled view. When the size is
        // unknown, the early return skips setTag(true), so setup is tried again on the next bind.
        if (!((Boolean) photoView.getTag())) {
            setupPhotoListeners(photoView);
            if (absListViewObject.width == 0 || absListViewObject.height == 0) return;

            //图片原始大小
            int image_w = absListViewObject.width;
            int image_h = absListViewObject.height;

            //屏幕宽高
            int screen_w = ScreenUtils.getScreenWidth();
            int screen_h = ScreenUtils.getScreenHeight();

            // Scale needed to fit each screen side. Example: screen 1080x1920, image 2160x1000
            // gives r_w 0.5 and r_h 1.92, so only r_w < 1 holds and minZoom = (1920 / (1000 *
            // 0.5)) * 2 = 7.68.
            float r_w = (screen_w * 1.0f) / image_w;//图片移动到边距所需要图片放大的倍数 ：宽
            float r_h = (screen_h * 1.0f) / image_h;//图片移动到边距所需要图片放大的倍数 ：高

            float minZoom;
            float maxZoom = photoView.getMaximumScale();

            if (r_w < 1 && r_h < 1) { //横竖都大于原图
                // When both sides are larger than the screen, the smaller ratio picks which
                // formula applies.
                minZoom = r_w < r_h ? ((screen_h / (image_h * r_w)) * 2) : ((screen_w / (image_w * r_h)) * 2);
            } else if (r_w < 1) {//竖大于原图
                minZoom = (screen_h / (image_h * r_w)) * 2;
            } else if (r_h < 1) { //横大于原图
                minZoom = (screen_w / (image_w * r_h)) * 2;
            } else {
                minZoom = 1.0f;
            }

            // The max scale never drops below the view's current max, which instantiateItem reset
            // to defMaxScale.
            photoView.setMaximumScale(Math.max(minZoom, maxZoom));
        }

        // Set to true whether or not the size was known, so a later bind without a reset skips
        // setup.
        photoView.setTag(true);

    }

    /**
     * View点击，关闭页面
     *
     * @param view
     * @param x
     * @param y
     */
    private static void onPhotoTap(ImageView view, float x, float y) {
        EventBus.getDefault().post(new HideEvent());
    }

    protected void setupPhotoListeners(PhotoView photoView) {
        // Both listeners post a HideEvent, which ImagePreviewFragment handles by closing the page.
        photoView.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        photoView.setOnOutsidePhotoTapListener(ImagePreviewPagerAdapter::onOutsideTap);
    }

    private static void onOutsideTap(ImageView imageView) {
        EventBus.getDefault().post(new HideEvent());
    }

    /**
     * Turns zoom off and back on for every attached page; the fragment calls this on each page
     * change.
     */
    public void refreshZoom() {
        for (View v : activeViews) {
            if (v != null) {
                ViewHolder holder = (ViewHolder) v.getTag();
                holder.photoView.setZoomable(false);
                holder.photoView.setZoomable(true);
            }
        }
    }

    /**
     * Stored as the item view's tag, so a recycled view brings its looked-up children with it.
     */
    class ViewHolder {
        public PhotoView photoView;
        public RelativeLayout loadingView;
        public float defMaxScale;

        ViewHolder(View itemView) {
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            photoView = itemView.findViewById(R.id.photo_view);
            // Records the layout's max scale before bindItem raises it, so a recycled view can be
            // restored to it.
            defMaxScale = photoView.getMaximumScale();
            loadingView = itemView.findViewById(R.id.loading_view);
        }
    }
}
