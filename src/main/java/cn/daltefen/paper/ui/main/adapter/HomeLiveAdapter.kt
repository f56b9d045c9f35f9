package cn.daltefen.paper.ui.main.adapter

/**
 * The home live list's adapter (not in the tree), written from its callers, the live pages: only the live
 * type its logs report.
 */
class HomeLiveAdapter {
    companion object {
        /** The big-data live type of a collection type: "1" auto_time, "2" fix_time, any other nomal. */
        @JvmStatic
        fun getLiveType(collType: String?): String = when (collType) {
            "1" -> "auto_time"
            "2" -> "fix_time"
            else -> "nomal"
        }
    }
}
