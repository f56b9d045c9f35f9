package cn.daltefen.paper.widget.refresh

/** Told while a refresh header or footer is pulled or springs back. */
interface RefreshListener {

    enum class RefreshSide {
        HEADER,
        FOOTER
    }

    /**
     * @param percent how far the pull got, 1 at the refresh point
     * @param offset the current pull distance in pixels
     */
    fun onRefreshMoving(
        side: RefreshSide,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    )
}
