package cn.daltefen.paper.video

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.tracker.ChannelTracker
import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * Logs the playback of one list item: the start when its player begins to play, and the progress
 * reached when the item lets go of the player.
 */
class PlayLogListener : AnalyticsListener {

    private var position = 0
    private var logObject: NewLogObject? = null
    private var started = false

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setLogObject(logObject: NewLogObject?) {
        this.logObject = logObject
        started = false
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        // Only the first start of an item is logged.
        if (isPlaying && !started) {
            started = true
            logObject?.let { ChannelTracker.logPlayStart(it) }
        }
    }

    /**
     * Logs how far the item played, in milliseconds of its duration; nothing when it never
     * started or its duration is not known.
     */
    fun reportPlayProgress(progress: Long, duration: Long) {
        val logObject = logObject ?: return
        if (!started || duration <= 0) return
        logObject.extraInfo?.duration = progress.coerceIn(0, duration).toString()
        ChannelTracker.logPlayDuration(logObject)
        started = false
    }
}
