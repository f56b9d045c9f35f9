package cn.daltefen.android.core

import cn.daltefen.paper.lib.log.Logger
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener

/** Logs the playback events of an [ExoMediaPlayer]. */
class PlaybackAnalyticsListener : AnalyticsListener {
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        Logger.log("playback state:$state")
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        Logger.log("playing:$isPlaying")
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Logger.log("player error:${error.message}")
    }
}
