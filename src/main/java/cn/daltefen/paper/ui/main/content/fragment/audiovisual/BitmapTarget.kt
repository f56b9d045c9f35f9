package cn.daltefen.paper.ui.main.content.fragment.audiovisual

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import target.ImageTarget

class BitmapTarget : ImageTarget {
    internal constructor(view: ImageView?) : super(view)

    /**
     * A failed load is ignored, so the view keeps whatever it showed before.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}

    /**
     * Only valid for bitmap loads; null results are skipped.
     */
    override fun setResource(resource: Any?) {
        setBitmap(resource as Bitmap?)
    }

    protected fun setBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            (view as ImageView).setImageBitmap(bitmap)
        }
    }
}
