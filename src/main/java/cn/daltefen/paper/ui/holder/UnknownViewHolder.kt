/*
 * Builds a RecyclerView holder around a plain View created from the parent's context, with no
 * layout inflated and no content bound.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UnknownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): UnknownViewHolder {
            val view = View(parent.context)
            return UnknownViewHolder(view)
        }
    }
}
