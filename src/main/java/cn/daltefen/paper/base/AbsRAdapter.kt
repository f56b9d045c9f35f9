/*
 * Gives RecyclerView adapters isEmpty and isNotEmpty, both resting on itemCount being zero.
 */
package cn.daltefen.paper.base

import androidx.recyclerview.widget.RecyclerView

abstract class AbsRAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    open fun isEmpty(): Boolean = itemCount == 0

    open fun isNotEmpty(): Boolean = !isEmpty()
}
