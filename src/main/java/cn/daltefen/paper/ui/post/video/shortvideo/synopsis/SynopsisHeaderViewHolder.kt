/*
 * Wraps a given item view as a RecyclerView view holder, adding no behavior.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.synopsis

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SynopsisHeaderViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView)
