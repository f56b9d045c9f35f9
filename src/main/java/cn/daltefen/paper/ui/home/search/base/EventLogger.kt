package cn.daltefen.paper.ui.home.search.base

import cn.daltefen.paper.event.SearchEvent

// Reports a search feedback event of a FeedbackFragment page; each page says how.
fun interface EventLogger {
    fun logEvent(searchType: String?, event: SearchEvent)
}
