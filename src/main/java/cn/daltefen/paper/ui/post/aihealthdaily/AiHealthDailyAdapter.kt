/*
 * Feeds a RecyclerView with a daily health list. setDetail flattens the response into one list: a
 * header row, the child group nodes, and a closing no-more-data row. Each row's cardMode serves as
 * its view type, and onCreateViewHolder maps that type to a holder. Every group card gets the
 * shared click listener, which either pauses the item already playing or starts a play list built
 * from the same flattened list.
 */
package cn.daltefen.paper.ui.post.aihealthdaily

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.MeNewsChildNodeBody
import cn.daltefen.network.response.body.MeNewsDetailBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.post.aihealthdaily.vh.AiHealthDailyGroupCardVH
import cn.daltefen.paper.ui.post.aihealthdaily.vh.AiHealthDailyHeaderVH
import com.calnolor.paper.R
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager

class AiHealthDailyAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val headerType = 1

    private val items = ArrayList<MeNewsChildNodeBody>()

    override fun getItemViewType(position: Int): Int {
        return items[position].cardMode
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Items are only appended, never cleared, so each call that gets past the checks adds another
     * header. Without specialInfo nothing is added, not even child nodes. With childNodeList null
     * the header stands alone with no footer. Three child nodes give: header at 0, nodes at 1 to
     * 3, footer at 4.
     */
    fun setDetail(nodeBody: MeNewsDetailBody?) {
        if (nodeBody == null) {
            return
        }
        val specialInfo = nodeBody.specialInfo ?: return
        items.add(MeNewsChildNodeBody().also {
            it.name = specialInfo.nodeSummary
            it.cardMode = headerType
        })
        nodeBody.childNodeList?.let {
            items.addAll(it)
            items.add(MeNewsChildNodeBody().also {
                it.cardMode = -4000
            })
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AiHealthDailyHeaderVH) {
            holder.bindHeader(items[position])
            return
        }
        if (holder is AiHealthDailyGroupCardVH) {
            holder.bindNode(items[position])
            return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A child node whose cardMode is 1 or -4000 would get the header or footer holder. Every
        // other value becomes a group card.
        if (viewType == headerType) {
            return AiHealthDailyHeaderVH(R.layout.t6, parent)
        } else if (viewType == -4000) {
            return NoMoreDataVH(R.layout.Sc, parent)
        } else {
            return AiHealthDailyGroupCardVH(R.layout.s6, parent, null, clickListener)
        }
    }

    /**
     * groupPosition is the card's absolute adapter position, so it counts the header row and
     * indexes items directly. Nothing plays when there is no top activity.
     */
    private val clickListener: (View, Int, Int, StreamBody?) -> Unit = { _, groupPosition, childPosition, contBody ->
        Analytics.trackEvent("678")
        if (GlobalAudioManager.getInstance().isContentPlaying(contBody?.contId)) {
            GlobalAudioManager.getInstance().pause()
        } else {
            ActivityStackManager.getTopActivity()?.let {
                GlobalAudioManager.getInstance().playList(
                    it,
                    StreamParamsBuilder.buildParams(items, groupPosition, childPosition = childPosition),
                    "23"
                )
            }
        }
    }

}
