package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

// Page types the friends-circle cards are shown on (set by their adapters); a card shown as the
// head of its own detail page ("pyqDetail") behaves differently from one in a list.
object PageTypeUtils {
    const val PYQ_DETAIL = "pyqDetail"

    @JvmStatic
    fun isTopicPage(pageType: String?): Boolean = PYQ_DETAIL == pageType
}
