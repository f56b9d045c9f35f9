/*
 * Holds the binding for the list's no-more-items footer row; it binds no data and sets no
 * listeners.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.databinding.ItemShortVideoListNoMoreBinding

class ShortVideoListNoMoreViewHolder(
    private val binding: ItemShortVideoListNoMoreBinding
) : RecyclerView.ViewHolder(binding.root)
