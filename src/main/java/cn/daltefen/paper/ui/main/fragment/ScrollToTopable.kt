package cn.daltefen.paper.ui.main.fragment

/** A home channel page that its host can put back at its first row (HomeShortVideoFragment). */
interface ScrollToTopable {

    fun scrollToTop()
}
