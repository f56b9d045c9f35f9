/*
 * Shows a small overlay of three image buttons on a picture-in-picture player and hides them on a
 * timer. Tapping the root shows or hides all three together. Every time they are shown, a single
 * hide task is posted 3000 ms later, and each show or hide first cancels the pending one. The
 * second image toggles play/pause through PlayerHelper. The third image and the end of playback
 * both destroy playback through PlaybackManager. The first image releases playback and opens the
 * current video's detail page.
 */
package cn.daltefen.paper.lib.pip.videoview.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import cn.daltefen.android.BasePlayControlView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPlayPipControlBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.playback.PlaybackManager
import cn.daltefen.paper.playback.PlayerHelper

class PIPVideoPlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BasePlayControlView(context, attrs) {

    /**
     * Set to true whenever the play/pause button is pressed, and each set is followed by a refresh
     * through updateProgress.
     */
    private var showPlayerButton = false

    /**
     * Held as one Runnable instance so that removeCallbacks can cancel exactly the hide that
     * postDelayed queued.
     */
    private val hideTask = Runnable { hideControls() }

    val binding: ItemPlayPipControlBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_play_pip_control, this)
        // The bind must come after the inflate, because it looks up the child ids in the hierarchy
        // that the inflate just attached to this view.
        binding = ItemPlayPipControlBinding.bind(this)
        binding.secondImage.setOnClickListener {
            // The button state is refreshed before the player is toggled.
            setShowPlayerButton(true)
            PlayerHelper.handlePlayPauseButtonAction(player)
        }
        binding.root.setOnClickListener {
            // The third image stands in for all three buttons, since setAllVisibleChange always
            // sets their visibility together.
            if (binding.thirdImage.isVisible) {
                hideControls()
            } else {
                setAllVisibleChange(true)
            }
        }
        binding.thirdImage.setOnClickListener { PlaybackManager.getInstance().destroy() }
        binding.firstImage.setOnClickListener {
            // The video is read after release(true). When none is current, playback is destroyed
            // and no navigation happens.
            PlaybackManager.getInstance().release(true)
            val videoBody = PlaybackManager.getInstance().currentPlayingVideo
            if (videoBody == null) {
                PlaybackManager.getInstance().destroy()
                return@setOnClickListener
            }
            ContentJumper.jumpToVideoDetail(videoBody.contId, "", "")
        }
    }

    private fun hideControls() {
        setAllVisibleChange(false)
    }

    private fun setAllVisibleChange(isVisibility: Boolean) {
        // Cancelling first means a show that is repeated within 3 seconds restarts the countdown
        // instead of queueing a second hide. A hide also drops any pending hide.
        removeCallbacks(hideTask)
        binding.thirdImage.isVisible = isVisibility
        binding.firstImage.isVisible = isVisibility
        binding.secondImage.isVisible = isVisibility
        if (isVisibility) postDelayed(hideTask, 3000)
    }

    private fun setShowPlayerButton(value: Boolean) {
        showPlayerButton = value
        updateProgress()
    }

    override fun onFullScreenChanged(isFullScreen: Boolean) {
        // Entering full screen shows the controls with auto-hide, and leaving full screen hides
        // them.
        setAllVisibleChange(isFullScreen)
        updateProgress()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            PlaybackManager.getInstance().destroy()
        }
    }

    override fun updateProgress() {
        // Does nothing while this view is hidden or detached.
        if (!isVisible || !isAttachedToWindow) {
            return
        }
        // Selected means the player is not in a state where the play button should be shown.
        binding.secondImage.isSelected = !PlayerHelper.shouldShowPlayButton(player)
        // In full screen, visibility is left to setAllVisibleChange. In the small window, the
        // button stays visible only when it is unselected and there is no player error.
        if (!isFullScreen) {
            // 小屏如果还只展示异常信息，则隐藏按钮，只保留提示框
            binding.secondImage.isVisible =
                !binding.secondImage.isSelected && player?.playerError == null
        }
    }

    override fun updateControls() {
        val updateTimeMs = System.currentTimeMillis()
        val player = player
        var durationMs = 0L
        // The duration stays 0 without a player, without the media-item command, or when the
        // content duration is C.TIME_UNSET.
        if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            val contentDuration = player.contentDuration
            if (contentDuration != C.TIME_UNSET) {
                durationMs = contentDuration
            }
        }
        Logger.debug("updateTimeline=============== durationMs :$durationMs")
        updateFullScreenButton()
        Logger.debug("updateTimeline ,duration:${System.currentTimeMillis() - updateTimeMs}")
    }

    override fun updateFullScreenButton() {
        System.currentTimeMillis()
        // Uses the same hidden-or-detached guard as updateProgress.
        if (!isVisible || !isAttachedToWindow) {
            return
        }
        val player = player
        if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            player.contentPosition
            player.bufferedPosition
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Prevents the queued hide from running on a view that is no longer attached.
        removeCallbacks(hideTask)
    }
}
