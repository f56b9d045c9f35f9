package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList

/** Told when a card becomes visible to the user and when it stops being visible. */
interface VisibilityCallback {
    fun onVisible()

    fun onInvisible()
}
