package cn.daltefen.paper.ui.holder.local

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// itemView 传入 null
class PaperHolder0x001 protected constructor() :
    RecyclerView.ViewHolder(View::class.java.cast(null))
