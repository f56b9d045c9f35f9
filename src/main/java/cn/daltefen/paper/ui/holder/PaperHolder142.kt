/*
 * Declares an empty RecyclerView view holder with a protected no-argument constructor.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaperHolder142 protected constructor() : RecyclerView.ViewHolder(
    null as View
)
