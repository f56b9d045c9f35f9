/*
 * Video view built on TextureView that acts as its own SurfaceTextureListener and keeps a scale
 * type, FIT_CENTER by default; its surface callbacks are empty.
 */
package cn.daltefen.android.videoview

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import android.widget.ImageView.ScaleType

/**
 * 可缩放视频播放视图
 */
open class ScalableVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(context, attrs, defStyle), TextureView.SurfaceTextureListener {

    /** 缩放类型 */
    private var scaleType: ScaleType = ScaleType.FIT_CENTER

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself, so whoever holds
     * it must release it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
