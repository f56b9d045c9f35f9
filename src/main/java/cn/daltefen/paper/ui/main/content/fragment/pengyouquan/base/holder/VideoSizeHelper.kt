package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View

// Sizes the video box of friends-circle cards outside the recommend feed (PyqCard62ViewHolder):
// VideoSizeHelper.create(strategy).bind(video, box).size("w*h").layout(box).
class VideoSizeHelper private constructor(private val strategy: SizeStrategy) {
    private var videoView: View? = null
    private var width = 0
    private var height = 0

    fun bind(videoView: View?, container: View?): VideoSizeHelper {
        this.videoView = videoView ?: container
        return this
    }

    /** The video's size as the server gives it, "width*height" (also "x" or ":" between). */
    fun size(videoSize: String?): VideoSizeHelper {
        val parts = videoSize?.split('*', 'x', 'X', ':')?.mapNotNull { it.trim().toIntOrNull() }
        if (parts != null && parts.size == 2) {
            width = parts[0]
            height = parts[1]
        }
        return this
    }

    fun layout(target: View?) {
        val view = target ?: videoView ?: return
        val params = view.layoutParams ?: return
        val size = strategy.measure(view, width, height)
        params.width = size[0]
        params.height = size[1]
        view.layoutParams = params
    }

    interface SizeStrategy {
        /** Width and height in pixels for a video of width x height (0 when unknown). */
        fun measure(view: View, width: Int, height: Int): IntArray
    }

    companion object {
        @JvmStatic
        fun create(strategyClass: Class<out SizeStrategy>): VideoSizeHelper =
            VideoSizeHelper(strategyClass.getDeclaredConstructor().newInstance())
    }
}
