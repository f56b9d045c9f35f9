package cn.daltefen.paper.ui.home.search.history.adapter

/** How the search history tags are laid out: not measured yet, folded to a few rows, or open. */
enum class LayoutState {
    INIT,
    FOLD,
    OPEN
}
