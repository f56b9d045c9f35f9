package cn.daltefen.paper.ui.main.content.fragment.video.autoplay

/** A list item that [AutoPlayerHelper] can start and stop as the list scrolls. */
interface IAutoPlayer {
    /** Whether this item may be started automatically at all. */
    fun canAutoPlay(): Boolean

    /** Whether the item's player is wholly on screen, so it may play. */
    fun isPlayerFullyVisible(): Boolean

    fun autoPlay()

    fun stopAutoPlay()
}
