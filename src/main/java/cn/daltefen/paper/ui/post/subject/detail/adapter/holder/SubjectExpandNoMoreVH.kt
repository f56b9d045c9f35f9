/*
 * Plain holder for an item view, with no binding or clicks.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SubjectExpandNoMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView)
