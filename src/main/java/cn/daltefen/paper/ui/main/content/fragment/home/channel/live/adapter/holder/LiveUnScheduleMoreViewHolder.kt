/*
 * Keeps whatever AdInfoHolder it is bound to and exposes its items only when that data is a
 * HomeLiveUnScheduleMoreBody, without touching any views.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.network.response.body.HomeLiveUnScheduleBody
import cn.daltefen.network.response.body.HomeLiveUnScheduleMoreBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder

@StabilityInferred(parameters = 0)
class LiveUnScheduleMoreViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Holds the last bound data. It is null until bind() runs.
     */
    private var data: AdInfoHolder? = null

    override fun bind(data: AdInfoHolder, pageNode: NodeObject?) {
        this.data = data
    }

    /**
     * Returns null before the first bind or for another data type; the explicit cast is needed
     * because a mutable property cannot be smart-cast.
     */
    fun getItems(): ArrayList<HomeLiveUnScheduleBody>? =
        if (data is HomeLiveUnScheduleMoreBody) {
            (data as HomeLiveUnScheduleMoreBody).items
        } else {
            null
        }
}
