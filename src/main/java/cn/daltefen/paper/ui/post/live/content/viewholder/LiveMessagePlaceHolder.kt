package cn.daltefen.paper.ui.post.live.content.viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is protected, so code outside this class cannot create one.
 */
class LiveMessagePlaceHolder protected constructor() :
    RecyclerView.ViewHolder(
        null
    )
