/*
 * Holds the "no more" item view as given, with no binding or behaviour of its own.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class SubjectExpandNoMoreViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView
    )
