/*
 * Configures a BasePlayView for the guide videos: when asked for a control view, it sets the
 * content frame's resize mode and shutter colour, then supplies none.
 */
package cn.daltefen.paper.ui.splash.guide

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.android.BasePlayControlView
import cn.daltefen.android.BasePlayView
import com.calnolor.paper.R

class GuideVideoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BasePlayView(context, attrs) {

    override fun createControlView(): BasePlayControlView? {
        contentFrame.resizeMode = 4
        shutterView?.setBackgroundColor(context.getColor(R.color.b0))
        return null
    }
}
