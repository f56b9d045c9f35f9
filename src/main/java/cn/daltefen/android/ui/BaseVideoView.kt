/*
 * Hosts video playback in a FrameLayout: it inflates a layout, creates a MediaPlayer through
 * PlayerFactory, attaches a ResizeTextureView for output, and tracks a numeric playback state in
 * currentState. setDataSource stores the url, and start() from the idle state calls prepareSource,
 * which rebuilds the player, attaches the texture, sets the source and prepares it. Player
 * callbacks and control methods all report state through setInfo, which updates currentState and
 * then notifies the media controller and the registered listeners. Full screen moves
 * playerContainer between this view and the decor view. setPlayer and transferPlayerTo hand a live
 * player from one view to another without releasing it.
 */
package cn.daltefen.android.ui

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.daltefen.android.core.MediaPlayer
import cn.daltefen.android.core.MediaPlayerListener

import cn.daltefen.android.exoplayer.R
import com.bratetia.player.view.ResizeTextureView

import cn.daltefen.android.core.VideoDimensions
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.android.core.PlayerFactory
import cn.daltefen.android.core.AudioFocusHelper
import cn.daltefen.android.core.FullScreenHelper

open class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IMediaControlLayout(context, attrs, defStyleAttr), MediaPlayerListener {

    /**
     * Read by notifyPlayStateChanged; a null list is treated as empty, and each element is cast to
     * PlayerStateChangeListener when a state is dispatched.
     */
    var onPlayStateChangeList: List<Any>? = null

    /**
     * Bound in bindViews during init; it holds the texture view and the controller, and it is the
     * view moved into the decor view in full screen.
     */
    lateinit var playerContainer: FrameLayout
    var url: String? = null
    /**
     * Passed to setMediaSource in prepareSource.
     */
    private var cache: Boolean = false
    var textureView: ResizeTextureView? = null
    /**
     * A seek target stored by seekTo while no player exists; onPrepared applies it only when it is
     * above 0, and onPrepared and release reset it to 0 and -1.
     */
    var positionMs: Long = 0L
    var mediaItemIndex = -1

    /**
     * Kept here so that a player created later by initPlayer gets the same looping setting;
     * release resets it to false.
     */
    private var looping: Boolean = false
    /**
     * The codes follow notifyPlayStateChanged: 0 idle, 1 preparing, 2 prepared, 3 playing, 4
     * paused, 5 buffering, 6 buffered, 7 completed, -1 error.
     */
    var currentState: Int = 0
    /**
     * 1 means full screen and 0 means normal; isFullScreen checks for exactly 1.
     */
    var currentScreenState: Int = 0

    /**
     * A subclass that overrides this must still provide the container id that bindViews looks up.
     */
    open val layoutId: Int
        get() = R.layout.b

    var mediaPlayer: MediaPlayer? = null

    private var mediaController: BaseMediaController? = null

    private val playerFactory by lazy { PlayerFactory() }

    private val audioFocusHelper by lazy { AudioFocusHelper(this) }

    /**
     * This runs inside the base constructor, so a subclass override of initView or bindViews runs
     * before the subclass's own property initializers.
     */
    init {
        initView()
    }

    open fun bindViews() {
        playerContainer = requireViewById<FrameLayout>(R.id.e)
    }

    open fun initView() {
        // The layout is attached to this view, so bindViews can find the container among its
        // children.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bindViews()
    }

    /**
     * The old player is unhooked before it is released, so none of its callbacks reach this view;
     * the new player then gets the stored looping flag.
     */
    open fun initPlayer() {
        mediaPlayer?.let {
            it.removeListener(this)
            it.release()
        }
        mediaPlayer = playerFactory.createPlayer(context).apply {
            addListener(this@BaseVideoView)
            setLooping(this@BaseVideoView.looping)
        }
    }

    /**
     * The texture view is created once and reused for every later player; index 0 keeps it beneath
     * the controller, which is added at the end. mediaPlayer must be non-null here.
     */
    open fun initTextureView() {
        if (textureView == null) {
            textureView = ResizeTextureView(context).also { view ->
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                playerContainer.addView(view, 0, params)
            }
        }
        mediaPlayer!!.setVideoTextureView(textureView)
    }

    private fun setupMediaController() {
        mediaController?.apply {
            setMediaPlayer(this@BaseVideoView)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this@BaseVideoView.playerContainer.addView(this, params)
        }
    }

    /**
     * The previous controller is removed from the container first; passing null only removes it.
     */
    fun setMediaController(mediaController: BaseMediaController?) {
        this.mediaController?.let { playerContainer.removeView(it) }
        this.mediaController = mediaController
        setupMediaController()
    }

    fun setDataSource(url: String, isCache: Boolean) {
        this.url = url
        this.cache = isCache
    }

    /**
     * If no decor view is found, the method returns before anything moves, and the screen state
     * stays 0.
     */
    override fun startFullScreen() {
        if (isFullScreen()) return

        val helper = FullScreenHelper
        val content = helper.getDecorView(context) ?: return
        helper.hideSystemBars(helper.getActivity(context))
        helper.enterFullScreen(context, content)
        removeView(playerContainer)
        content.addView(playerContainer)
        setScreenInfo(1)
    }

    /**
     * This reverses startFullScreen: playerContainer is re-added as the last child of this view,
     * and the state is set back to 0.
     */
    override fun stopFullScreen() {
        if (!isFullScreen()) return

        val helper = FullScreenHelper
        val content = helper.getDecorView(context) ?: return
        helper.showSystemBars(helper.getActivity(context))
        helper.exitFullScreen(context, content)
        content.removeView(playerContainer)
        addView(playerContainer)
        setScreenInfo(0)
    }

    fun isFullScreen(): Boolean = currentScreenState == 1

    /**
     * The Boolean tells the caller whether the call actually left full screen.
     */
    open fun exitFullScreen(): Boolean {
        if (isFullScreen()) {
            stopFullScreen()
            return true
        }
        return false
    }

    override fun getScreenState(): Int = currentScreenState

    open fun setScreenInfo(screenType: Int) {
        currentScreenState = screenType
        mediaController?.notifyScreenState(currentScreenState)
    }

    /**
     * Every call creates a new player, so preparing again discards the previous one. The source is
     * set before playWhenReady and prepare, and prepareMediaPlayer sets the state to 1.
     */
    open fun prepareSource(autoPlay: Boolean) {
        Logger.info("prepareSource")
        if (url == null) {
            Logger.warn("prepareSource,url为空")
            return
        }

        initPlayer()
        initTextureView()

        mediaPlayer!!.setMediaSource(url!!, null, 0, cache)
        mediaPlayer!!.setPlayWhenReady(autoPlay)
        prepareMediaPlayer()
    }

    /**
     * Does nothing when the controller reports itself locked. For example, from 0 the view
     * prepares with autoplay; from 4 it sets playWhenReady and reports 3; from 1 it only sets
     * playWhenReady. In states -1 and 7 nothing happens.
     */
    override fun start() {
        if (isControllerShowing()) return

        if (isIdle()) {
            prepareSource(true)
            playerContainer.keepScreenOn = true
            audioFocusHelper.request()
        } else if (isInActivePlaybackState()) {
            mediaPlayer!!.setPlayWhenReady(true)
            // While preparing, onPrepared reports playing once the player is ready.
            if (currentState != 1) setInfo(3)
            playerContainer.keepScreenOn = true
            audioFocusHelper.request()
        }
    }

    /**
     * Prepares the current player again, then starts it through start().
     */
    override fun retry() {
        prepareMediaPlayer()
        start()
    }

    /**
     * Acts only while the view is in an active state and the player is actually playing; it
     * reports 4 and gives up audio focus.
     */
    override fun pause() {
        if (isInActivePlaybackState() && isPlaying()) {
            mediaPlayer!!.setPlayWhenReady(false)
            setInfo(4)
            playerContainer.keepScreenOn = false
            audioFocusHelper.abandon()
        }
    }

    /**
     * Mirrors the active branch of start(), but only when the player is not already playing.
     */
    open fun resume() {
        if (isInActivePlaybackState() && !isPlaying()) {
            mediaPlayer!!.setPlayWhenReady(true)
            if (currentState != 1) setInfo(3)
            playerContainer.keepScreenOn = true
            audioFocusHelper.request()
        }
    }

    private fun isIdle(): Boolean = currentState == 0

    // A player exists and is not in the error, idle or completed state
    private fun isInActivePlaybackState(): Boolean =
        mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 7

    /**
     * This is true only when the controller reports itself locked, and false when no controller is
     * set.
     */
    open fun isControllerShowing(): Boolean = mediaController?.isControlLocked() ?: false

    override fun getDuration(): Long = mediaPlayer?.duration ?: 0L

    override fun getCurrentPosition(): Long = mediaPlayer?.currentPosition ?: 0L

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    override fun getPlaybackState(): Int = currentState

    override fun setLooping(isLooping: Boolean) {
        looping = isLooping
        mediaPlayer?.setLooping(isLooping)
    }

    override fun setSpeed(speed: Float) {
        mediaPlayer?.setSpeed(speed)
    }

    /**
     * Calling release() first clears this view's own player and state. The view then adopts the
     * url, looping flag and player instance from the other view, and applies the current video
     * size so the texture matches without waiting for a size callback. Finally it copies the other
     * view's state through setInfo.
     */
    open fun setPlayer(other: BaseVideoView) {
        val player = other.mediaPlayer ?: return
        if (mediaPlayer == player) return

        release()
        url = other.url
        looping = other.looping
        mediaPlayer = player

        player.addListener(this)

        initTextureView()
        player.getVideoSize().let { textureView?.setVideoSize(Point(it.width, it.height)) }

        player.setLooping(looping)

        if (isInActivePlaybackState() && isPlaying()) {
            playerContainer.keepScreenOn = true
            audioFocusHelper.request()
        }

        setInfo(other.currentState)
        mediaController?.onDetach()
    }

    /**
     * The order matters: the other view adopts the player while this view still holds it. Clearing
     * mediaPlayer before release() keeps release from releasing the shared player.
     */
    fun transferPlayerTo(other: BaseVideoView) {
        other.setPlayer(this)
        mediaPlayer?.removeListener(this)
        mediaPlayer = null
        release()
    }

    /**
     * All state changes go through here: first the field, then the controller, then the listeners.
     */
    fun setInfo(state: Int) {
        Logger.info("setInfo,state:$state, playWheReay:${mediaPlayer?.playWhenReady}")
        currentState = state
        mediaController?.notifyPlayerState(currentState)
        notifyPlayStateChanged(currentState)
    }

    /**
     * Codes outside the listed cases notify no one. Any list element that is not a
     * PlayerStateChangeListener makes the cast throw ClassCastException.
     */
    private fun notifyPlayStateChanged(state: Int) {
        val listeners = onPlayStateChangeList.orEmpty()
        if (listeners.isEmpty()) return
        when(state) {
            0 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onIdle()
                }
            }
            1 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onPreparing()
                }
            }
            2 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onPrepared()
                }
            }
            3 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onPlaying()
                }
            }
            4 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onPaused()
                }
            }
            5 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onBuffering()
                }
            }
            6 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onBuffered()
                }
            }
            7 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    it.onCompleted()
                }
            }
            -1 -> {
                listeners.forEach {
                    it as PlayerStateChangeListener
                    // Each listener gets the player's playError, which is null when no player
                    // exists.
                    it.onError(getPlayError())
                }
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onBufferingEnd() {
        setInfo(6)
    }

    override fun onBufferingStart() {
        setInfo(5)
    }

    override fun onCompletion() {
        setInfo(7)
        playerContainer.keepScreenOn = false
    }

    /**
     * With no player, the position and item index are kept until onPrepared applies them.
     */
    override fun seekTo(position: Long, itemIndex: Int) {
        mediaPlayer?.let {
            it.seekTo(position, itemIndex)
        } ?: run {
            this.positionMs = position
            this.mediaItemIndex = itemIndex
        }
    }

    /**
     * This is true only when playWhenReady is set and the player's state equals 2. It is false
     * when no player exists.
     */
    override fun isBuffering(): Boolean {
        return mediaPlayer?.let {
            it.playWhenReady && it.state == 2
        } ?: false
    }

    /**
     * The view reports 2 and then, if the player is already playing (as after start with
     * autoplay), 3. A stored seek to position 0 is never applied, because the check needs
     * positionMs above 0.
     */
    override fun onPrepared() {
        setInfo(2)
        if (isPlaying()) {
            setInfo(3)
        }
        // Apply a seek requested before the player existed
        if (positionMs > 0L) {
            mediaPlayer!!.seekTo(positionMs, mediaItemIndex)
            positionMs = 0L
            mediaItemIndex = -1
        }
    }

    override fun onRenderedFirstFrame() {
        mediaController?.notifyFirstFrame()
    }

    override fun onPlayerError(e: Exception) {
        setInfo(-1)
        playerContainer.keepScreenOn = false
    }

    override fun onVideoSizeChanged(videoSize: VideoDimensions) {
        Logger.info("onVideoSizeChanged, state:$currentState")
        textureView?.setVideoSize(Point(videoSize.width, videoSize.height))
    }

    /**
     * This needs a player from initPlayer. The state becomes 1 right after prepare() is called.
     */
    open fun prepareMediaPlayer() {
        Logger.info("prepare")
        mediaPlayer!!.prepare()
        setInfo(1)
    }

    /**
     * State 0 is reported before the player is released. The texture view and the controller stay
     * attached, so they can be reused by later players.
     */
    open fun release() {
        Logger.info("release")
        setInfo(0)
        playerContainer.keepScreenOn = false
        mediaPlayer?.release()
        mediaPlayer = null
        audioFocusHelper.abandon()

        looping = false
        positionMs = 0
        mediaItemIndex = -1
    }

    /**
     * This is false when no player exists.
     */
    override val playWhenReady: Boolean
        get() = mediaPlayer?.playWhenReady ?: false

    override fun getPlayError(): Exception? = mediaPlayer?.playError

    /**
     * This returns 0 by 0 when no player exists.
     */
    override fun getVideoSize(): VideoDimensions = mediaPlayer?.getVideoSize() ?: VideoDimensions(0, 0)

}
