/*
 * Base media controller that adds a played flag and a startPlayback call, which asks
 * controlWrapper to start when it is present.
 */
package cn.daltefen.paper.ui.mine.autoplay

import android.content.Context
import android.util.AttributeSet

import cn.daltefen.android.ui.BaseMediaController

open class BaseNetMediaController(
    context: Context, attrs: AttributeSet?
) : BaseMediaController(context, attrs) {

    var played: Boolean = false

    fun startPlayback() {
        controlWrapper?.start()
    }
}
