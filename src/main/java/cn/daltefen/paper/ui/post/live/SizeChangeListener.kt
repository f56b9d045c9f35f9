package cn.daltefen.paper.ui.post.live

/** Told when a view's size changes (the arguments of View.onSizeChanged). */
fun interface SizeChangeListener {
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
}
