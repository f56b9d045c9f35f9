/*
 * Wraps an item view in a RecyclerView holder that has no binding logic.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SubjectDetail21Holder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
