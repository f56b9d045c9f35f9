/*
 * Defines what every live-channel row holder must do: take its row's AdInfoHolder and the
 * channel's NodeObject, which may be null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: AdInfoHolder, node: NodeObject?)
}
