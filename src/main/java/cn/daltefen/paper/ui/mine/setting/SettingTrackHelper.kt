package cn.daltefen.paper.ui.mine.setting

/**
 * What the settings pages report to the event log. The auto-play choice goes as the same codes the
 * older auto-play page reports: "0" off (mode 3), "1" for mode 1, "2" for mode 2.
 */
object SettingTrackHelper {

    @JvmStatic
    fun autoPlayState(mode: Int): String = when (mode) {
        3 -> "0"
        1 -> "1"
        else -> "2"
    }
}
