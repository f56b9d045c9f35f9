package cn.daltefen.paper.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import cn.daltefen.paper.app.App
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.internal.FastBlur

// Serves the video, depth, podcast and studio holders: loads bitmaps by url and scales, blurs or fades them.
object BitmapUtil {

    /** Loads the url as a bitmap and hands it to the callback on the main thread; an empty url loads nothing. */
    @JvmStatic
    fun load(url: String?, callback: (Bitmap) -> Unit) {
        if (url.isNullOrEmpty()) return
        Glide.with(App.get()).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    @JvmStatic
    fun loadBitmap(url: String?, callback: (Bitmap) -> Unit) = load(url, callback)

    @JvmStatic
    fun loadCover(url: String?, callback: (Bitmap) -> Unit) = load(url, callback)

    /** A copy scaled by the factor; a factor that is not positive gives the bitmap itself. */
    @JvmStatic
    fun scale(bitmap: Bitmap, scale: Double): Bitmap {
        if (scale.isNaN() || scale <= 0.0) return bitmap
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** A copy that fits within height x width, keeping its aspect; a smaller bitmap is returned as it is. */
    @JvmStatic
    fun resize(bitmap: Bitmap, height: Int, width: Int): Bitmap {
        if (height <= 0 || width <= 0) return bitmap
        val factor = minOf(width.toDouble() / bitmap.width, height.toDouble() / bitmap.height)
        return if (factor >= 1.0) bitmap else scale(bitmap, factor)
    }

    /**
     * A copy blurred with blurRadius (px) whose rows from startRatio of its height down are
     * overlaid by a vertical gradient from startColor to endColor.
     */
    @JvmStatic
    fun applyGradient(bitmap: Bitmap, blurRadius: Int, startRatio: Float, startColor: Int, endColor: Int): Bitmap {
        val result = blur(bitmap, blurRadius)
        val w = result.width
        val h = result.height
        val canvas = Canvas(result)
        val top = h * startRatio
        val paint = Paint()
        paint.shader = LinearGradient(0f, top, 0f, h.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, top, w.toFloat(), h.toFloat(), paint)
        return result
    }

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, scale: Double): Bitmap = scale(bitmap, scale)

    @JvmStatic
    fun blurBitmap(bitmap: Bitmap, blurRadius: Int, startRatio: Float, startColor: Int, endColor: Int): Bitmap =
        applyGradient(bitmap, blurRadius, startRatio, startColor, endColor)

    /** A mutable ARGB copy, blurred by the glide-transformations library's FastBlur; the radius is capped by the size. */
    private fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val r = minOf(radius, (maxOf(bitmap.width, bitmap.height) - 1) / 2)
        return if (r < 1) result else FastBlur.blur(result, r, true)
    }

    /** A copy whose alpha is masked by the shader; the source is recycled when asked. */
    @JvmStatic
    fun applyGradient(bitmap: Bitmap, shader: Shader, recycleSource: Boolean): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = shader
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        if (recycleSource) bitmap.recycle()
        return result
    }
}
