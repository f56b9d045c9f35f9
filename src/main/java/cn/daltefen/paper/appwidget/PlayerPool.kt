package cn.daltefen.paper.appwidget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * Loads a widget row's picture as a bitmap, on the calling thread (the widgets' RemoteViewsFactory
 * calls it off the main thread). Null when there is no address or the picture cannot be loaded.
 */
object PlayerPool {

    private const val SIZE = 240

    @JvmStatic
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return runCatching {
            Glide.with(context).asBitmap().load(url).centerCrop().submit(SIZE, SIZE).get()
        }.getOrNull()
    }
}
