/*
 * Supplies ViewPager pages that show full-screen, zoomable images from a list of ImageListBody.
 * Page views are inflated once, keep a ViewHolder in their tag, and move between recycledViews and
 * activeViews as destroyItem and instantiateItem run. For each page, bindImage sets the
 * PhotoView's maximum zoom from the image and screen sizes. instantiateItem then works out a
 * decode size and loads the URL through ImageLoader, hiding the placeholder layout when loading
 * completes. Taps on the photo, outside it, or on the placeholder post a TapEvent on the default
 * EventBus.
 */
package cn.daltefen.paper.ui.post.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import cn.daltefen.network.response.body.ImageListBody
import com.github.chrisbanes.photoview.PhotoView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.event.TapEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.zp.BitmapLimit
import cn.daltefen.paper.zp.ImageSizeHelper
import kotlin.math.max

open class ImagePreviewPagerAdapterV2(
    context: Context,
    private val mImageObjects: ArrayList<ImageListBody>?
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var currentItem: Any? = null
    /**
     * Views removed by destroyItem; instantiateItem reuses the oldest one first.
     */
    private val recycledViews = ArrayList<Any>()
    /**
     * Views currently attached to the pager, and the only ones resetZoom touches.
     */
    private val activeViews = ArrayList<Any>()
    private var hidePlaceholder = false

    inner class ViewHolder(view: View) {
        var photoView: PhotoView? = null
            private set
        var layout: RelativeLayout? = null
            private set
        var defaultMaxScale = 0f
            private set

        init {
            bindViews(view)
        }

        fun bindViews(bindSource: View) {
            photoView = bindSource.findViewById(R.id.Yy)
            // PhotoView's own maximum scale, restored before a reused page is set up again.
            defaultMaxScale = photoView?.maximumScale ?: 0f
            // Clicks on the placeholder layout post the same TapEvent as photo taps.
            layout = bindSource.findViewById<RelativeLayout?>(R.id.Ft).also { layoutView ->
                layoutView?.setOnClickListener {
                    handleClick(it)
                }
            }
        }

        fun handleClick(view: View) {
            // Rapid repeat clicks are dropped, so one burst of taps posts only one event.
            if (ClickUtil.isFastClick(view)) {
                return
            }
            EventBus.getDefault().post(TapEvent())
        }
    }

    /**
     * Expects the page's tag to hold its ViewHolder, as instantiateItem sets it; a null view fails
     * the cast.
     */
    private fun hideHolderView(view: View?) {
        (view?.tag as ViewHolder).layout?.visibility = View.GONE
    }

    private fun onPhotoTapEvent(view: ImageView?, x: Float, y: Float) {
        EventBus.getDefault().post(TapEvent())
    }

    private fun onOutsidePhotoTapEvent(view: ImageView?) {
        EventBus.getDefault().post(TapEvent())
    }

    protected fun bindImage(image: ImageListBody, viewHolder: ViewHolder) {
        // A reused page shows its placeholder again until the new image completes, unless
        // hidePlaceholder is set.
        viewHolder.layout?.visibility = if (hidePlaceholder) View.INVISIBLE else View.VISIBLE
        val photoView = viewHolder.photoView!!
        // The photoView tag marks that max scale is already configured, so reused pages restore
        // the default max scale before it is set again. The tag must be a Boolean, which is why
        // instantiateItem sets it to false before the first bind.
        if (photoView.tag as Boolean) {
            photoView.maximumScale = viewHolder.defaultMaxScale
            photoView.tag = false
        }

        setPhotoListeners(photoView)
        // With a zero dimension no zoom limit is computed, and the tag stays false, so the next
        // bind skips the restore.
        if (image.width == 0 || image.height == 0) {
            return
        }
        val width = image.width
        val height = image.height
        val screenWidth = DensityUtils.getScreenWidth(ActivityStackManager.getTopActivity())
        val screenHeight = DensityUtils.getScreenHeight(ActivityStackManager.getTopActivity())
        // Example: a 1080×1920 screen and a 2160×1080 image give widthRatio 0.5 and heightRatio
        // about 1.78. Only the width overflows, so the limit is 1920/(1080×0.5)×2, about 7.1,
        // unless defaultMax is larger.
        val widthRatio = screenWidth * 1.0f / width
        val heightRatio = screenHeight * 1.0f / height
        val defaultMax = photoView.maximumScale

        val maxSize = when {
            // When both sides overflow, the axis with the smaller ratio decides which formula is
            // used.
            widthRatio < 1 && heightRatio < 1 -> max(
                if (widthRatio < heightRatio) screenHeight / (height * widthRatio) * 2 else screenWidth / (width * heightRatio) * 2,
                defaultMax
            )

            widthRatio < 1 -> max(screenHeight / (height * widthRatio) * 2, defaultMax)
            heightRatio < 1 -> max(screenWidth / (width * heightRatio) * 2, defaultMax)
            else -> max(1.0f, defaultMax)
        }

        // The result is never below the PhotoView's current maximum, because every branch takes
        // the max with defaultMax.
        photoView.maximumScale = maxSize
        photoView.tag = true
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        // The view goes to the recycle list instead of being discarded, and leaves the active
        // list.
        recycledViews.add(item)
        activeViews.remove(item)
    }

    fun resetZoom() {
        // Turning zoom off and back on returns each attached page to its unzoomed state.
        activeViews.forEach { view ->
            val holder = (view as View).tag as ViewHolder
            holder.photoView?.setZoomable(false)
            holder.photoView?.setZoomable(true)
        }
    }

    /**
     * Called on every bind; subclasses can override it to replace the tap handling.
     */
    protected open fun setPhotoListeners(photoView: PhotoView?) {
        photoView?.setOnPhotoTapListener { view, x, y -> onPhotoTapEvent(view, x, y) }
        photoView?.setOnOutsidePhotoTapListener { view -> onOutsidePhotoTapEvent(view) }
    }

    override fun getCount(): Int {
        // A null list reports zero pages, so instantiateItem is never asked for one.
        return mImageObjects?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageObject = mImageObjects!![position]
        var view: View? = if (recycledViews.isEmpty()) null else recycledViews.removeAt(0) as View
        val holder: ViewHolder
        if (view == null) {
            view = inflater.inflate(R.layout.Pb, container, false)
            holder = ViewHolder(view)
            // bindImage casts this tag to Boolean, so a new view must start with false.
            holder.photoView?.tag = false
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        bindImage(imageObject, holder)

        // The check keeps a view from being listed twice in the active list.
        if (!activeViews.contains(view)) {
            activeViews.add(view)
        }
        // Missing sizes fall back to the screen width and 9/16 of it; on a 1080-wide screen that
        // is 1080×607.
        val width = if (imageObject.width != 0) imageObject.width else DensityUtils
            .getScreenWidth(ActivityStackManager.getTopActivity())
        val height = if (imageObject.height != 0) imageObject.height else DensityUtils
            .getScreenWidth(ActivityStackManager.getTopActivity()) * 9 / 16

        var targetWidth: Int
        var targetHeight: Int

        // The longer side is passed to limitSide with a bound of four screen lengths, capped by
        // BitmapLimit.getMaxSize(), and the other side is scaled to match.
        if (height >= width) {
            val limitSize = ImageSizeHelper.limitSide(
                height,
                (DensityUtils.getScreenHeight(ActivityStackManager.getTopActivity()) * UNIT_SIZE)
                    .coerceAtMost(BitmapLimit.getMaxSize())
            )
            targetHeight = limitSize
            targetWidth = ImageSizeHelper.scaleOther(width, height, targetHeight)
        } else {
            val limitSize = ImageSizeHelper.limitSide(
                width,
                (DensityUtils.getScreenWidth(ActivityStackManager.getTopActivity()) * UNIT_SIZE)
                    .coerceAtMost(BitmapLimit.getMaxSize())
            )
            targetWidth = limitSize
            targetHeight = ImageSizeHelper.scaleOther(height, width, targetWidth)
        }
        // When both target sides exceed 1600, the shorter original side is limited to 1600
        // instead, and the longer side is scaled from it.
        if (targetHeight > IMAGE_SIZE && targetWidth > IMAGE_SIZE) {
            if (targetHeight >= targetWidth) {
                val limitSize = ImageSizeHelper.limitSide(width, IMAGE_SIZE)
                targetWidth = limitSize
                targetHeight = ImageSizeHelper.scaleOther(height, width, targetWidth)
            } else {
                val limitSize = ImageSizeHelper.limitSide(height, IMAGE_SIZE)
                targetHeight = limitSize
                targetWidth = ImageSizeHelper.scaleOther(width, height, targetHeight)
            }
        }
        val targetView = view
        val imageOptions = ImageOptions()
            .setCompletedListener {
                // Captures this page's view, so the placeholder that gets hidden is the one for
                // this load.
                hideHolderView(targetView)
            }
            .setLoadImage(true)
            .setSize(targetWidth, targetHeight)
            .build()
        ImageLoader.getInstance()
            .load(
                imageObject.url,
                (view.tag as ViewHolder).photoView,
                imageOptions
            )
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        currentItem = item
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // A page's key object is its view itself, so only an identity check is needed.
        return view === item
    }

    companion object {
        /**
         * Multiplier applied to a screen side to bound the decoded image size.
         */
        private const val UNIT_SIZE = 4
        /**
         * Side length that, when both target sides exceed it, triggers the second limiting pass.
         */
        private const val IMAGE_SIZE = 1600
    }
}
