/*
 * Wraps the base play view for the home feed: it supplies its own layout and a
 * HomeVideoPlayControlView, and passes settings such as the player pool, detail body, data source,
 * listeners and time bar to that control view when it is of that type, ignoring them otherwise. A
 * thumbnail image is shown over the player only while an error or buffering indicator is visible
 * before playback has advanced. The thumbnail's height is scaled to the screen width using the
 * bitmap's aspect ratio.
 */
package cn.daltefen.paper.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import cn.daltefen.android.BasePlayControlView
import cn.daltefen.android.BasePlayView
import cn.daltefen.network.response.body.VideoDetailBody
import com.calnolor.paper.R
import cn.daltefen.android.PlayListener
import cn.daltefen.paper.lib.display.DensityUtils

class HomeVideoPlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BasePlayView(context, attributeSet) {

    /**
     * Forwarded only at the moment of assignment; a value set while controlView is some other type
     * is kept here but never reaches a control view.
     */
    var playerPool: PlayerPool? = null
        set(value) {
            field = value
            when (val cv = controlView) {
                is HomeVideoPlayControlView -> cv.playerPool = value
                else -> Unit
            }
        }

    var body: VideoDetailBody? = null
        set(value) {
            field = value
            when (val cv = controlView) {
                is HomeVideoPlayControlView -> cv.body = value
                else -> Unit
            }
        }

    var mThumb: ImageView? = null

    var playbackStateChanged: ((Int) -> Unit)? = null

    var dataSource: Int = 0
        set(value) {
            field = value
            when (val cv = controlView) {
                is HomeVideoPlayControlView -> cv.dataSource = value
                else -> Unit
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.Rc
    }
    /**
     * Called from createControlView, so mThumb is looked up and the listener installed each time a
     * control view is created; mThumb stays null if the layout has no such view, and later uses
     * are null-safe.
     */
    private fun initPlayListener() {
        mThumb = findViewById(R.id.Qw)
        onPlayListener = (object : PlayListener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                artworkView.isVisible = false
                // With no player the comparison is false, so the thumbnail appears only when a
                // player exists, sits at position 0 and the error or buffering view is visible.
                val showError = errorView.isVisible && player?.currentPosition == 0L
                val showWaiting = bufferingView.isVisible && player?.currentPosition == 0L
                mThumb?.isVisible = showError || showWaiting
                // The external callback runs after the thumbnail decision, on every state change.
                playbackStateChanged?.invoke(playbackState)
            }
        })
    }

    override fun createControlView(): BasePlayControlView {
        initPlayListener()
        return HomeVideoPlayControlView(context, null)
    }

    fun setHiddenViews(vararg view: View) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.addSeekingHideViews(*view)
            else -> Unit
        }
    }

    fun resetControlView() {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.loadCustomFonts()
            else -> Unit
        }
    }

    fun setPlayingVideo(name: String?, position: Int) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.setSourceInfo(name, position)
            else -> Unit
        }
    }

    fun setGestureListener(listener: HomeVideoPlayControlView.VideoGestureListener) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.onGestureListener = listener
            else -> Unit
        }
    }

    fun setShowPlayerButton(isShowPlayer: Boolean) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.showPlayerButton = isShowPlayer
            else -> Unit
        }
    }

    fun setThumbSize(bitmap: Bitmap?) {
        // A null bitmap leaves the current image and size untouched.
        bitmap ?: return
        mThumb?.let {
            it.setImageBitmap(null)
            val width = bitmap.width
            val height = bitmap.height
            // Scales the bitmap's height by screen width over bitmap width: a 1920x1080 bitmap on
            // a 1080 px wide screen gives 1080*1080/1920 = 607.5, truncated to 607.
            val imageHeight = (DensityUtils.getScreenWidth(it.context) * 1F * height * 1F / width * 1F).toInt()
            val lp = it.layoutParams
            // The existing layout params object is edited in place rather than replaced.
            lp.height = imageHeight
            it.setImageBitmap(bitmap)
        }
    }

    fun setTimeBar(timeBar: VideoTimeBar) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.timeBar = timeBar
            else -> Unit
        }
    }

    fun setTouchSpeedListener(listener: OnTouchSpeedListener) {
        when (val cv = controlView) {
            is HomeVideoPlayControlView -> cv.onTouchSpeedListener = listener
            else -> Unit
        }
    }
}
