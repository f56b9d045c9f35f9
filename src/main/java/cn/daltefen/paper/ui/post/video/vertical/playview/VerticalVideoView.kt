/*
 * Plays a looping vertical video and reports play analytics for it through ChannelTracker. setUp
 * stores the video body and data source, prepareMediaPlayer and onPrepared time the start-up, and
 * sendPlayStartLog opens a tracked session by setting playState to 1. Release, errors, automatic
 * position transitions and screen-mode changes each compute a duration and log it. Release, errors
 * and transitions also close the session. Every log goes through the newLogObject getter, which
 * builds a fresh copy from the body's source log object.
 */
package cn.daltefen.paper.ui.post.video.vertical.playview

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.android.ui.BaseVideoView
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import com.google.android.exoplayer2.ExoPlaybackException
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.ChannelTracker

class VerticalVideoView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) :
    BaseVideoView(mContext, attrs) {

    /**
     * Counts renderer-error retries since the last rendered frame; onRenderedFirstFrame resets it
     * to 0.
     */
    var retryNumber = 0
    private var videoDetailBody: VideoDetailBody? = null
    // 1 while a play session is being tracked, 0 otherwise
    private var playState = 0
    /**
     * Set in onPrepared; used as the fallback origin for newPlayDurationTime when no mediaPlayer
     * exists.
     */
    var playStartTime = 0L
    var playDurationTime = 0L
    /**
     * Set in prepareMediaPlayer, so the start log measures preparation latency from this point.
     */
    var startTime = 0L
    var mContext: Context = mContext

    private fun sendPlayEndLog() {
        val newLogObject = newLogObject
        if (newLogObject != null) {
            newLogObject.extraInfo.duration = playDurationTime.toString()
            ChannelTracker.logPlayEnd(newLogObject)
        }
    }

    private fun sendPlayDurationLog() {
        val newLogObject = newLogObject
        if (newLogObject != null) {
            newLogObject.extraInfo.duration = playDurationTime.toString()
            ChannelTracker.logPlayDuration(newLogObject)
        }
    }

    /**
     * playState becomes 1 even when there is no log object, so later callbacks still close the
     * session. Example: prepareMediaPlayer at 1000 ms and onPrepared at 1450 ms give a logged
     * start time of 450.
     */
    private fun sendPlayStartLog() {
        playState = 1
        val newLogObject = videoDetailBody?.videos?.newLogObject
        if (newLogObject != null) {
            ChannelTracker.logPlayStartTime(
                videoDetailBody?.videos?.newLogObject as NewLogObject,
                System.currentTimeMillis() - startTime
            )
            // Duration is cleared on the copy because a start event carries no duration.
            val copiedLogObject = this.newLogObject
            if (copiedLogObject != null) {
                copiedLogObject.extraInfo?.duration = null
            }
            ChannelTracker.logPlayStart(copiedLogObject)
        }
    }

    /**
     * Each access runs LogCopier.copy on the body's log object. It sets play_style on the result
     * to "all" in full screen or "default" otherwise, and returns null without a body or log
     * object.
     */
    private val newLogObject: NewLogObject?
        get() {
            val sourceLogObject =
                videoDetailBody?.videos?.newLogObject ?: return null
            val newLogObject = LogCopier.copy(sourceLogObject)
            newLogObject?.let {
                it.extraInfo?.let { entry ->
                    if (isFullScreen()) {
                        entry.play_style = "all"
                    } else {
                        entry.play_style = "default"
                    }
                }

            }
            return newLogObject
        }

    /**
     * Uses the player position when a mediaPlayer exists, for example 12000 ms becomes "12000" in
     * the logs. Only without a player does it fall back to wall-clock time since playStartTime.
     */
    private val newPlayDurationTime: Long
        get() = mediaPlayer?.let {
            (it.currentPosition)
        } ?: (System.currentTimeMillis() - playStartTime)

    override fun release() {
        super.release()
        if (playState == 1) {
            playDurationTime = newPlayDurationTime
            sendPlayDurationLog()
            playState = 0
        }
    }

    override fun onPlayerError(exception: Exception) {
        super.onPlayerError(exception)
        if (exception is ExoPlaybackException) {
            // At most three retries, and only for renderer errors. Errors 1 to 3 retry, but a
            // fourth one before a frame renders does not.
            if (retryNumber < 3 && exception.type == ExoPlaybackException.TYPE_RENDERER) {
                retryNumber++
                retry()
                Logger.log("onPlayError, ExoPlaybackException:" + exception.message + " , retryNumber :" + retryNumber)
            }
        }

        // The session is closed whether or not a retry was started.
        if (playState == 1) {
            playDurationTime = newPlayDurationTime
            sendPlayDurationLog()
            playState = 0
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
        // only a transition the player made by itself (reason 0) ends the session
        if (reason != 0) {
            return
        }
        // Logs both end and duration, then immediately opens a new session, so each automatic
        // transition counts as a separate play.
        if (playState == 1) {
            playDurationTime = newPlayDurationTime
            sendPlayEndLog()
            sendPlayDurationLog()

            playState = 0
            sendPlayStartLog()
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        playStartTime = System.currentTimeMillis()
        sendPlayStartLog()
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        retryNumber = 0
    }

    override fun setScreenInfo(screenType: Int) {
        super.setScreenInfo(screenType)
        // Entering full screen logs the video info only. Leaving it logs a duration change with
        // play_style cleared after the getter set it.
        if (isFullScreen()) {
            ChannelTracker.logVideoInfo(videoDetailBody?.videos)
        } else {
            val newLogObject = newLogObject
            if (newLogObject != null) {
                playDurationTime = newPlayDurationTime
                newLogObject.extraInfo.play_style = null
                newLogObject.extraInfo.duration = playDurationTime.toString()
                ChannelTracker.logPlayDurationChange(newLogObject)
            }
        }
    }

    fun setUp(listContObject: VideoDetailBody) {
        videoDetailBody = listContObject
        // The body is stored first so the log objects exist even when hdUrl is null and no data
        // source is set.
        listContObject.videos?.hdUrl?.let { url ->
            setDataSource(url, true)
        }

        setLooping(true)
    }

    override fun prepareMediaPlayer() {
        startTime = System.currentTimeMillis()
        super.prepareMediaPlayer()
    }
}
