package cn.daltefen.paper.ui.main.fragment

/**
 * A page of the main screen that its host can scroll back to the top and refresh, for example
 * when the user taps the current tab again.
 */
interface RefreshListener {

    /** Scrolls the page to the top; with [isRefreshScroll] it also starts a refresh. */
    fun onRefreshOrScroll(isRefreshScroll: Boolean)

    /** A refresh asked for from outside the page, naming the target and carrying its extras. */
    fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {}
}
