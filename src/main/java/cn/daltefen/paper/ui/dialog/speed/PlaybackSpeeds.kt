package cn.daltefen.paper.ui.dialog.speed

/**
 * The playback speeds the speed dialog offers, slowest first; 1x is the normal speed.
 */
object PlaybackSpeeds {
    private val speeds = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)

    @JvmStatic
    fun getSpeedList(): List<Float> = speeds
}
