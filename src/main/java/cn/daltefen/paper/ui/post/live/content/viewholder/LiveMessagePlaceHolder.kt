/*
 * Declares a view holder with no binding logic of its own.
 */
package cn.daltefen.paper.ui.post.live.content.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LiveMessagePlaceHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView)
