/*
 * Wraps one ExoPlayer instance behind the MediaPlayer interface and turns the library's
 * Player.Listener callbacks into MediaPlayerListener events. The constructor builds the player at
 * once, and setMediaSource gets its source from VideoCacheManager, which is created on first use.
 * prepare raises a preparing flag so that the first READY state reaches listeners as onPrepared
 * and not as onBufferingEnd. The player reference, the listener list and that flag are shared by
 * the control methods and the callbacks. After release the reference is null, so initPlayer must
 * run again before the members that dereference it with !! are used.
 */
package cn.daltefen.android.core

import android.content.Context
import android.view.TextureView
import cn.daltefen.paper.lib.log.Logger
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize

/**
 * 封装的exo播放器
 */
class ExoMediaPlayer(context: Context) : MediaPlayer, Player.Listener {

    /**
     * The builder gets the application context, not the caller's context.
     */
    private val appContext = context.applicationContext

    /**
     * Null only after release until initPlayer runs again. Members using ?. quietly do nothing or
     * return defaults while it is null; isPlaying, setVideoTextureView, setMediaSource and
     * getVideoSize dereference it with !!.
     */
    private var player: ExoPlayer? = null

    /**
     * Events reach listeners in insertion order. A listener added twice is called twice per event,
     * and removeListener drops only one of its entries.
     */
    private val listeners = arrayListOf<MediaPlayerListener>()

    /**
     * The cache manager is obtained on the first getCache call, which comes from setMediaSource.
     * It uses the constructor's context, not appContext.
     */
    private val lazyCache = lazy { createCache(context) }

    init {
        // Runs before the initializer of preparing further down, because Kotlin runs initializers
        // and init blocks in declaration order. initPlayer does not touch preparing, so the flag
        // still starts false.
        initPlayer()
    }

    private fun createCache(context: Context): VideoCacheManager {
        return VideoCacheManager.get(context)

    }

    private fun getCache(): VideoCacheManager {
        return lazyCache.value
    }

    /**
     * 初始化播放器
     */
    fun initPlayer() {
        // Builds a fresh player on every call and stores it in player.
        player = ExoPlayer.Builder(appContext)
            .build()
            .apply {
                // Registering this object is what routes state changes into onPlaybackStateChanged
                // and the other overrides below.
                addListener(this@ExoMediaPlayer)
                // Local wake mode keeps the CPU awake while playback is running.
                setWakeMode(C.WAKE_MODE_LOCAL)
                addAnalyticsListener(PlaybackAnalyticsListener())
            }

    }

    override fun release() {
        player?.apply {
            stop()
            // The listener is detached before release, so no more callbacks reach this object from
            // the old player.
            removeListener(this@ExoMediaPlayer)
            release()
        }
        // Clears any unfinished prepare so a player built later by initPlayer starts out of the
        // preparing phase. The listener list is kept, so those listeners also get that player's
        // events.
        preparing = false
        player = null
    }

    private fun notifyReady() {
        listeners.forEach { it.onBufferingEnd() }
    }

    private fun notifyBuffering() {
        listeners.forEach { it.onBufferingStart() }
    }

    private fun notifyEnded() {
        listeners.forEach { it.onCompletion() }
    }

    private fun notifyFirstFrame() {
        listeners.forEach { it.onRenderedFirstFrame() }
    }

    private fun notifyPrepared() {
        listeners.forEach { it.onPrepared() }
    }

    override fun addListener(listener: MediaPlayerListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: MediaPlayerListener) {
        listeners.remove(listener)
    }

    override fun prepare() {
        // The flag is set only when a player exists, and it is set before prepare so the state
        // changes that prepare causes are already filtered.
        player?.apply {
            preparing = true
            prepare()
        }
    }

    override val isPlaying: Boolean
        get() {
            val playbackState = player!!.playbackState
            // Counts as playing only while buffering or ready with playWhenReady set. BUFFERING
            // with playWhenReady true gives true; ENDED or IDLE give false whatever the flag.
            return if (playbackState == ExoPlayer.STATE_BUFFERING || playbackState == ExoPlayer.STATE_READY) {
                player!!.playWhenReady
            } else {
                false
            }
        }

    /**
     * 0 when there is no player.
     */
    override val currentPosition: Long
        get() = player?.currentPosition ?: 0

    /**
     * 0 when there is no player. Otherwise ExoPlayer's own value is passed on, which can be
     * C.TIME_UNSET when the duration is unknown.
     */
    override val duration: Long
        get() = player?.duration ?: 0


    /**
     * The four known states pass through unchanged; a missing player (null) maps to STATE_IDLE.
     */
    override val state: Int
        get() = when (player?.playbackState) {
            ExoPlayer.STATE_IDLE -> {
                ExoPlayer.STATE_IDLE
            }
            ExoPlayer.STATE_BUFFERING -> {
                ExoPlayer.STATE_BUFFERING
            }
            ExoPlayer.STATE_READY -> {
                ExoPlayer.STATE_READY
            }
            ExoPlayer.STATE_ENDED -> {
                ExoPlayer.STATE_ENDED
            }
            else -> {
                ExoPlayer.STATE_IDLE
            }
        }

    /**
     * PlaybackException
     */
    override val playError: Exception?
        get() = player?.playerError

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player?.playWhenReady = playWhenReady
    }

    /**
     * False when there is no player.
     */
    override val playWhenReady: Boolean
        get() = player?.playWhenReady == true

    override fun setLooping(isLooping: Boolean) {
        player?.apply {
            // REPEAT_MODE_ALL repeats the whole playlist, so a single item loops; each wrap-around
            // is reported through onPositionDiscontinuity.
            repeatMode = if (isLooping) {
                Player.REPEAT_MODE_ALL
            } else {
                Player.REPEAT_MODE_OFF
            }
        }
    }

    override fun seekTo(position: Long, index: Int) {
        // -1 means seek inside the current item; any other index seeks to position inside the item
        // at that index.
        if (index == -1) {
            player?.seekTo(position)
        } else {
            player?.seekTo(index, position)
        }

    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player!!.setVideoTextureView(textureView)
        Logger.log("setVideoTextureView, textureView:$textureView")
    }

    override fun setSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    override fun setMediaSource(
        url: String,
        headers: Map<String, String>?,
        contentType: Int,
        isCache: Boolean
    ) {
        Logger.log("setMediaSource, url:$url, contentType:$contentType,isCache:$isCache")
        // Only replaces the media. The caller still has to call prepare for loading to start and
        // for onPrepared to fire.
        val source: MediaSource = getCache().createMediaSource(url, headers, contentType, isCache)
        player!!.setMediaSource(source)
    }

    override fun getVideoSize(): VideoDimensions {
        // Before the video size is known, ExoPlayer reports a width and height of 0.
        return player!!.videoSize.let {
            VideoDimensions(it.width, it.height)
        }
    }

    /**
     * This callback and the other log-only overrides below call the default no-op implementation
     * and just log; listeners do not receive them.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        super.onAudioAttributesChanged(audioAttributes)
        Logger.log("onAudioAttributesChanged")
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
        Logger.log("onAudioSessionIdChanged")
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
        Logger.log("onAvailableCommandsChanged")
    }

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
        Logger.log("onCues")
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
        Logger.log("onDeviceInfoChanged")
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
        Logger.log("onDeviceVolumeChanged")
    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        Logger.log("onIsLoadingChanged, isLoading:$isLoading")
    }

    /**
     * Only logged; listeners learn about playback through the buffering, ready and ended events
     * instead.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Logger.log("onIsPlayingChanged, isPlaying==$isPlaying")
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
        Logger.log("onMaxSeekToPreviousPositionChanged")
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Logger.log("onMediaItemTransition,mediaItem:mediaId:${mediaItem?.mediaId} ,requestMetadata: mediaUrl:${mediaItem?.requestMetadata?.mediaUri},reason${reason}")
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onMediaMetadataChanged(mediaMetadata)
        Logger.log("onMediaMetadataChanged")
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
        Logger.log("onMetadata")
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        Logger.log("onPlayWhenReadyChanged,playWhenReady==$playWhenReady====reason==$reason")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
        Logger.log("onPlaybackParametersChanged")
    }

    /**
     * True from prepare until READY or an error. While set, onPlaybackStateChanged reports nothing
     * but onPrepared.
     */
    private var preparing = false

    /**
     * 播放状态
     *Player.STATE_IDLE 1
     *Player.STATE_BUFFERING 2
     *Player.STATE_READY 3
     *Player.STATE_ENDED 4
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Logger.log("onPlaybackStateChanged, playbackState:$playbackState")
        // During preparing, every state except READY is dropped, including ENDED. So prepare()
        // then BUFFERING then READY yields only onPrepared, and a later BUFFERING then READY
        // yields onBufferingStart then onBufferingEnd.
        if (preparing) {
            if (playbackState == ExoPlayer.STATE_READY) {
                notifyPrepared()
                preparing = false
            }
            return
        }
        // IDLE is not reported to listeners.
        when (playbackState) {
            ExoPlayer.STATE_BUFFERING -> {
                notifyBuffering()
            }
            ExoPlayer.STATE_READY -> {
                notifyReady()
            }
            ExoPlayer.STATE_ENDED -> {
                notifyEnded()
            }
            else -> {

            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
        Logger.log("onPlaybackSuppressionReasonChanged")
    }

    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        Logger.log("onPlayWhenReadyChanged, onPlayerError===${error.message}")
        // Clears the flag so that later state changes are reported normally unless prepare is
        // called again.
        preparing = false
        listeners.forEach { it.onPlayerError(error) }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
        Logger.log("onPlayerErrorChanged")
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
        Logger.log("onPlaylistMetadataChanged")
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        Logger.log("onPositionDiscontinuity")
        // Only the reason code is forwarded, for example a seek or an automatic move to the next
        // item when looping.
        listeners.forEach { it.onPositionDiscontinuity(reason) }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        Logger.log("onRenderedFirstFrame")
        // Forwarded without the library's arguments; the size comes separately through
        // onVideoSizeChanged.
        notifyFirstFrame()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
        Logger.log("onRepeatModeChanged")
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
        Logger.log("onSeekBackIncrementChanged")
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
        Logger.log("onSeekForwardIncrementChanged")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        Logger.log("onShuffleModeEnabledChanged")
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
        Logger.log("onSkipSilenceEnabledChanged")
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
        Logger.log("onSurfaceSizeChanged, width:$width,height:$height")
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Logger.log("onTimeLineChanged, reason${reason}")
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
        Logger.log("onTrackSelectionParametersChanged")
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        Logger.log("onTracksChanged")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        Logger.log("onVideoSizeChanged, videoSize:width:${videoSize.width}:height:${videoSize.height}")
        // A new VideoDimensions is filled from the library's VideoSize on each call, and all
        // listeners receive that same instance.
        VideoDimensions().let {
            it.update(videoSize)
            listeners.forEach { listener ->
                listener.onVideoSizeChanged(it)
            }
        }
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        Logger.log("onVolumeChanged")
    }
}
