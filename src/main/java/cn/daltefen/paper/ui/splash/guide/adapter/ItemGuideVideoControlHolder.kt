/*
 * Holds a guide control page view with no extra state.
 */
package cn.daltefen.paper.ui.splash.guide.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemGuideVideoControlHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
