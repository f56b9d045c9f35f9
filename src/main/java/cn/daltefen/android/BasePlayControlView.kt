/*
 * Abstract control overlay that keeps its UI in step with an ExoPlayer Player. Assigning player
 * moves componentListener from the old player to the new one and redraws through refreshUi, which
 * calls updateProgress, updateControls and updateFullScreenButton in that order. Attaching to a
 * window redraws the same way. After that, ComponentListener runs only the update methods whose
 * player events changed, and it forwards playback state changes to the view's own
 * onPlaybackStateChanged.
 */
package cn.daltefen.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.daltefen.paper.lib.log.Logger
import com.google.android.exoplayer2.Player

abstract class BasePlayControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var fullScreen = false

    /**
     * The setter stores the flag and calls onFullScreenChanged on every assignment, even when the
     * value is unchanged.
     */
    var isFullScreen: Boolean
        get() = fullScreen
        set(value) {
            fullScreen = value
            onFullScreenChanged(value)
        }

    abstract fun updateProgress()

    abstract fun updateControls()

    abstract fun updateFullScreenButton()

    abstract fun onFullScreenChanged(isFullScreen: Boolean)

    open fun onPlaybackStateChanged(playbackState: Int) {}

    var player: Player? = null
        set(value) {
            Logger.log("setPlayer ========================== , player:$value ,this.player:$field")
            // Assigning the same player again returns before refreshUi, so the listener is never
            // registered twice.
            if (field == value) {
                return
            }
            field?.removeListener(componentListener)
            field = value
            field?.addListener(componentListener)
            refreshUi()
        }

    var fullscreenButtonClickListener: FullscreenButtonClickListener? = null

    /**
     * Redraws on attach so the controls show the current player state without waiting for a player
     * event.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshUi()
    }

    fun refreshUi() {
        // Controls are refreshed here as well as through player events.
        updateProgress()
        updateControls()
        updateFullScreenButton()
    }

    val componentListener = ComponentListener()

    inner class ComponentListener : Player.Listener {
        // EVENT_AVAILABLE_COMMANDS_CHANGED appears in all three checks, so it refreshes progress,
        // controls and the fullscreen button alike. A single onEvents call can run several
        // updates.
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            Logger.log("onEvents , events :$events")
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )) {
                updateProgress()
            }
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )) {
                updateControls()
            }
            if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )) {
                updateFullScreenButton()
            }
        }

        // The view-level hook receives every playback state change while this listener is attached
        // to the current player.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Subclasses react to state changes by overriding the view's onPlaybackStateChanged, not
            // the listener's.
            this@BasePlayControlView.onPlaybackStateChanged(playbackState)
        }
    }
}
