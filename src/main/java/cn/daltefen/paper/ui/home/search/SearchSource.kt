package cn.daltefen.paper.ui.home.search

/** Where the current search was started from (hot word, history, ...), for the search logs. */
object SearchSource {
    @JvmStatic
    var from: String? = null
}
