/*
 * Controller for vertical videos that decides, in isControlLocked, whether playback may proceed
 * under the current network and play settings. When playback may not proceed, it shows the
 * component's start button or a network-play dialog. It records the playback position under the
 * video's hdUrl on each progress notification and removes that record when the player reports
 * state 7.
 */
package cn.daltefen.paper.ui.post.video.vertical.playview

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import cn.daltefen.paper.ui.mine.autoplay.BaseNetMediaController
import cn.daltefen.paper.ui.mine.autoplay.dialog.NewNetPlayMediaDialog
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.app.PlaySettings

/**
 * 竖屏视频的控制器，处理网络播放弹窗和播放进度记录
 */
class VerticalVideoController(
    context: Context,
    attrs: AttributeSet?,
) : BaseNetMediaController(context, attrs) {

    var component: VerticalVideoComponent? = null
    var videoObject: VideoBody? = null


    override fun isControlLocked(): Boolean {
        // Allowed network play or an earlier play unlocks at once. Otherwise, a manual request
        // with auto-play on a mobile connection marks the video played and unlocks. Every other
        // path locks and shows the start button, and every path clears isManual.
        if (PlaySettings.isNetPlayAllowed() || played) {
            isManual = false
            return false
        } else {
            val isAutoPlay = PlaySettings.isAutoPlayEnabled()
            if (isManual && isAutoPlay && ActivityUtils.isMobileConnected(context)) {
                isManual = false
                played = true
                return false
            }
            return if (!isManual && isAutoPlay && ActivityUtils.isWifiConnected(context)) {
                isManual = false
                showStartButton()
                true
            } else if (!isManual && !played && ActivityUtils.isWifiConnected(context)) {
                isManual = false
                showStartButton()
                true
            } else {
                // 默认行为，显示网络播放弹窗
                isManual = false
                NewNetPlayMediaDialog.tryShow(this, videoObject)
                showStartButton()
                true
            }
        }
    }

    private fun showStartButton() {
        component?.ivStart?.visibility = VISIBLE
    }

    fun pauseIfPlaying() {
        // isManual is true only during this check, so isControlLocked can take its manual branch.
        isManual = true
        if (isControlLocked() && controlWrapper?.isPlaying() == true) {
            controlWrapper?.pause()
        }
        isManual = false
    }

    override fun notifyProgress(duration: Long, position: Long) {
        super.notifyProgress(duration, position)
        AutoPlayerHelper.recordPlay(videoObject?.hdUrl, position)
    }

    override fun notifyPlayerState(state: Int) {
        super.notifyPlayerState(state)
        if (state == 7) {
            AutoPlayerHelper.removeRecord(videoObject?.hdUrl)
        }
    }
}
