/*
 * Builds a video player view: on construction it inflates a layout, looks up its child views, puts
 * a TextureView at the bottom of the content frame and adds the control view that a subclass
 * supplies. Assigning player moves the listener and the video surface from the old player to the
 * new one. It then refreshes the buffering, error, shutter, artwork and aspect-ratio state. After
 * that, the inner ComponentListener gets player events and layout changes and reruns the same
 * update methods, so every view's state follows the current player. Rotation read from the video
 * size is stored in textureViewRotation and reapplied as a TextureView matrix after each layout
 * pass.
 */
package cn.daltefen.android

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import cn.daltefen.paper.lib.log.Logger


import cn.daltefen.android.exoplayer.R

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.video.VideoSize

abstract class BasePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Rotates the texture about the view centre, then scales it so the rotated rectangle fills
         * the view again. For example, a 1000x500 view at 90 degrees maps to a 500x1000 rectangle,
         * so x scales by 1000/500 = 2 and y by 500/1000 = 0.5. With a zero width, zero height or
         * zero rotation the matrix stays identity, so calling this also clears an earlier
         * rotation.
         */
        private fun setVideoTransform(textureView: TextureView, rotationDegrees: Int) {
            val transform = Matrix().apply {
                val textureViewWidth = textureView.width.toFloat()
                val textureViewHeight = textureView.height.toFloat()
                if (textureViewWidth != 0f && textureViewHeight != 0f && rotationDegrees != 0) {
                    postRotate(rotationDegrees.toFloat(), textureViewWidth / 2, textureViewHeight / 2)
                    val originalTextureRect = RectF(0f, 0f, textureViewWidth, textureViewHeight)
                    val rotatedTextureRect = RectF()
                    mapRect(rotatedTextureRect, originalTextureRect)
                    postScale(
                        textureViewWidth / rotatedTextureRect.width(),
                        textureViewHeight / rotatedTextureRect.height(),
                        textureViewWidth / 2,
                        textureViewHeight / 2
                    )
                }
            }
            textureView.setTransform(transform)
        }
    }

    /**
     * Parent of the TextureView; its aspectRatio comes from the video size. Assigned in bindViews
     * during init.
     */
    lateinit var contentFrame: AspectRatioFrameLayout

    //视频等待pic
    lateinit var shutterView: View
    lateinit var artworkView: ImageView

    lateinit var bufferingView: View
    lateinit var errorView: View

    /**
     * Null until initViews runs; this is the surface handed to setVideoTextureView and
     * clearVideoTextureView.
     */
    var surfaceView: TextureView? = null

    var onPlayListener: PlayListener? = null
    /**
     * Last unapplied rotation from the video size; while it is nonzero, componentListener is
     * registered as a layout listener on the surface view.
     */
    var textureViewRotation = 0
    /**
     * When true, updateVideoSize passes 0 as the aspect ratio instead of the video's ratio.
     */
    var surfaceViewIgnoresVideoAspectRatio = false

    /**
     * Single instance, so the same object can later be removed from the old player and from the
     * surface view.
     */
    val componentListener = ComponentListener()

    var controlView: BasePlayControlView? = null
    var fullscreenButtonClickListener: FullscreenButtonClickListener? = null
        set(value) {
            field = value
            // With no control view, the value is only stored here.
            controlView?.fullscreenButtonClickListener = value
        }

    var isFullScreen: Boolean = false
        set(value) {
            field = value
            controlView?.isFullScreen = value
        }

    //当前的播放器，可自由替换
    var player: Player? = null
        set(value) {
            // Reassigning the same player is a no-op, so the listener is never registered twice on
            // one player.
            if (field === value) return
            val startTime = System.currentTimeMillis()
            field?.let {
                it.removeListener(componentListener)
                if (it.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    Logger.log("isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)")
                    it.clearVideoTextureView(surfaceView)
                }
            }
            // The field must be set before the update calls below, because they read this.player.
            field = value
            controlView?.player = value
            updateBufferingView()

            updateErrorView()

            // Passing true shows the shutter whenever the new player has tracks.
            updateForCurrentTrackSelections(true)

            value?.let { player ->
                if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    player.setVideoTextureView(surfaceView)
                    // The size is applied now when tracks can't be queried or a video track is
                    // supported; otherwise onVideoSizeChanged applies it later.
                    if (!player.isCommandAvailable(Player.COMMAND_GET_TRACKS)
                        || player.currentTracks.isTypeSupported(C.TRACK_TYPE_VIDEO)
                    ) {
                        updateVideoSize()
                    }
                }

                player.addListener(componentListener)

            }
            Logger.log("startTime ," + (System.currentTimeMillis() - startTime))
        }

    /**
     * A null frame is ignored.
     */
    fun setContentAspectRatio(contentFrame: AspectRatioFrameLayout?, videoAspectRatio: Float) {
        contentFrame?.aspectRatio = videoAspectRatio
    }

    private fun bindViews() {
        // requireViewById throws if an id is missing, so any layout from getLayoutId must contain
        // all five ids.
        contentFrame = requireViewById<AspectRatioFrameLayout>(R.id.b)
        shutterView = requireViewById<View>(R.id.f)
        artworkView = requireViewById<ImageView>(R.id.c)
        bufferingView = requireViewById<View>(R.id.a)
        errorView = requireViewById<View>(R.id.d)
    }

    private fun showShutter() {
        shutterView.visibility = VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the view's place in the layout.
     */
    private fun hideArtwork() {
        artworkView.setImageResource(android.R.color.transparent) // Clears any bitmap reference.
        artworkView.visibility = INVISIBLE
    }

    private fun initViews() {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inserted at index 0 so it draws beneath the other children of contentFrame.
        surfaceView = TextureView(context).apply {
            isClickable = false
            this.layoutParams = layoutParams
        }
        contentFrame.addView(surfaceView, 0)
        bufferingView.visibility = GONE
        errorView.visibility = GONE
        val createdControlView = createControlView()
        controlView = createdControlView
        // A null control view means no controls are added, and the setters that forward to
        // controlView do nothing.
        if (createdControlView != null) {
            addView(createdControlView, layoutParams)
        }
    }

    /**
     * Returns true only when the metadata's artwork bytes become a drawable with a positive size;
     * on false the caller hides the artwork.
     */
    private fun setArtworkFromMediaMetadata(player: Player): Boolean {
        Logger.log("setArtworkFromMediaMetadata ==========")
        if (!player.isCommandAvailable(Player.COMMAND_GET_METADATA)) {
            return false
        }
        Logger.log("setArtworkFromMediaMetadata player.isCommandAvailable(Player.COMMAND_GET_METADATA")
        val mediaMetadata = player.mediaMetadata
        if (mediaMetadata.artworkData == null) {
            return false
        }
        Logger.log("setArtworkFromMediaMetadata mediaMetadata.artworkData != null")

        // decodeByteArray returns null for data it can't decode; the drawable built from that has
        // no positive size, so it fails the check in setArtworkDrawable.
        val bitmap = BitmapFactory.decodeByteArray(
            mediaMetadata.artworkData, 0, mediaMetadata.artworkData!!.size
        )
        return setArtworkDrawable(BitmapDrawable(resources, bitmap))
    }

    private fun setArtworkDrawable(drawable: Drawable?): Boolean {
        if (drawable != null) {
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            if (drawableWidth > 0 && drawableHeight > 0) {
                // FIT_XY stretches the artwork to the view's bounds, whatever its proportions.
                artworkView.scaleType = ImageView.ScaleType.FIT_XY
                artworkView.setImageDrawable(drawable)
                artworkView.visibility = VISIBLE
                return true
            }
        }
        return false
    }

    private fun updateVideoSize() {
        val player = this.player
        val videoSize = player?.videoSize ?: VideoSize.UNKNOWN
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        val videoUnappliedRotationDegrees = videoSize.unappliedRotationDegrees
        val videoPixelWidthHeightRatio = videoSize.pixelWidthHeightRatio

        // Example: 1920x1080 with a pixel ratio of 1.0 gives 1.778; a 90-degree unapplied rotation
        // then inverts it to 0.5625. A zero width or height gives 0, and 0 is never inverted.
        var videoAspectRatio =
            if (videoHeight == 0 || videoWidth == 0) 0f else videoWidth * videoPixelWidthHeightRatio / videoHeight
        surfaceView?.let {
            //适配旋转
            if (videoAspectRatio > 0 && (videoUnappliedRotationDegrees == 90 || videoUnappliedRotationDegrees == 270)) {
                videoAspectRatio = 1 / videoAspectRatio
            }
            // The old registration is removed first so that a repeated call can't register the
            // listener twice.
            if (textureViewRotation != 0) {
                it.removeOnLayoutChangeListener(componentListener)
            }
            textureViewRotation = videoUnappliedRotationDegrees
            if (textureViewRotation != 0) {
                // The texture view's dimensions might be changed after layout step.
                // So add an OnLayoutChangeListener to apply rotation after layout step.
                it.addOnLayoutChangeListener(componentListener)
            }
            // Applied now for the current size; the layout listener reapplies it once the view's
            // size changes.
            setVideoTransform(it, textureViewRotation)
        }
        setContentAspectRatio(
            contentFrame,
            if (surfaceViewIgnoresVideoAspectRatio) 0f else videoAspectRatio
        )
    }

    /**
     * Shows a buffering view.
     */
    private fun updateBufferingView() {
        // The buffering view shows only while the player is buffering and is also meant to play,
        // not while it is paused and buffering.
        val shouldBuffering =
            (player != null && player?.playbackState == Player.STATE_BUFFERING && player?.playWhenReady == true)
        bufferingView.visibility = if (shouldBuffering) VISIBLE else GONE
    }

    private fun updateErrorView() {
        // The error view follows the current player error; with no player it is hidden.
        val error: PlaybackException? = if (player != null) player?.playerError else null
        if (error != null) {
            errorView.visibility = VISIBLE
        } else {
            errorView.visibility = GONE
        }
    }

    /**
     * With no player, no track access or no tracks, only the shutter shows. With a video track
     * selected, the artwork is hidden and the shutter waits for the first rendered frame.
     * Otherwise the shutter shows and artwork from the metadata is tried.
     */
    private fun updateForCurrentTrackSelections(isNewPlayer: Boolean) {
        Logger.log("updateForCurrentTrackSelections : isNewPlayer:${isNewPlayer}")
        val player = this.player
        if (player == null || !player.isCommandAvailable(Player.COMMAND_GET_TRACKS)
            || player.currentTracks.isEmpty
        ) {
            hideArtwork()
            showShutter()
            return
        }

        if (isNewPlayer) {
            //TODO:设置默认artWork
            showShutter()
        }

        if (player.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) {
            hideArtwork()
        } else {
            showShutter()
            if (!setArtworkFromMediaMetadata(player)) {
                hideArtwork()
            }
        }

    }

    inner class ComponentListener : Player.Listener, OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The cast holds because this listener is only added to the TextureView.
            setVideoTransform(v as TextureView, textureViewRotation)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            updateBufferingView()
            // The screen stays on whenever playback is requested.
            keepScreenOn = playWhenReady
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            updateBufferingView()
            updateErrorView()
            // The listener is told only after this view has updated its own buffering and error
            // views.
            onPlayListener?.onPlaybackStateChanged(state)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Logger.log("error : code:${error.errorCode} , errorMessage:${error.message}")
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The shutter covers the surface until the first frame;
            // updateForCurrentTrackSelections can show it again.
            shutterView.visibility = INVISIBLE
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            updateForCurrentTrackSelections(false)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            // Unknown sizes are ignored, and so is any event arriving with no player attached.
            if (videoSize == VideoSize.UNKNOWN || player == null) {
                return
            }
            // No resize while the player is idle.
            if (player?.playbackState != Player.STATE_IDLE) {
                updateVideoSize()
            }
        }
    }

    /**
     * Subclasses may return another layout, but it must contain every id that bindViews looks up.
     */
    open fun getLayoutId(): Int = R.layout.a

    abstract fun createControlView(): BasePlayControlView?

    //region 具体的配置
    init {
        // Inflated straight into this view; bindViews must run before initViews, which uses
        // contentFrame and the status views.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        bindViews()
        initViews()
    }
    //endregion
}
