package cn.daltefen.paper.ui.pyq.detailpage.adapter

import android.view.View

/** Told where the user came from (the source string) when the detail page dispatches it. */
fun interface SourceListener {
    fun onSource(view: View, from: String)
}
