package cn.bratetia.android.library.banner2.transformer

import android.view.View

/**
 * 透明度切换
 *
 * @constructor
 *
 * @param mMinAlpha 最小透明度[0-1]
 */
class AlphaPageTransformer @JvmOverloads constructor(
    /**
     * 最小透明度
     */
    private var mMinAlpha: Float = 0.5f,
) : BasePageTransformer() {

    companion object {}

    /**
     * @param view [View]
     * @param position [Float]
     */
    override fun transformPage(view: View, position: Float) {
        // 轻微缩放
        view.scaleX = 0.999f
        if (position < -1) {
            // Page is way off-screen to the left.
            view.alpha = mMinAlpha
        } else if (position <= 1) {
            if (position < 0) {
                // Alpha rises linearly to 1 at position 0; position -0.5 with mMinAlpha 0.5 gives
                // 0.5 + 0.5 * 0.5 = 0.75.
                view.alpha = mMinAlpha + (1 - mMinAlpha) * (1 + position)
            } else {
                view.alpha = mMinAlpha + (1 - mMinAlpha) * (1 - position)
            }
        } else {
            // Pages more than one width to the right stay at mMinAlpha.
            view.alpha = mMinAlpha
        }
    }
}
