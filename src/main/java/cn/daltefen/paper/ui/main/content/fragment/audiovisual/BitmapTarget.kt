/*
 * Glide target for ImageViews that shows only non-null bitmaps and keeps the current image when a
 * load fails.
 */
package cn.daltefen.paper.ui.main.content.fragment.audiovisual

import com.bumptech.glide.request.target.ImageViewTarget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

class BitmapTarget : ImageViewTarget<Bitmap> {
    internal constructor(view: ImageView?) : super(view)

    /**
     * Empty, so no error drawable replaces the current image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun setResource(resource: Bitmap?) {
        setBitmap(resource)
    }

    protected fun setBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            (view as ImageView).setImageBitmap(bitmap)
        }
    }
}
