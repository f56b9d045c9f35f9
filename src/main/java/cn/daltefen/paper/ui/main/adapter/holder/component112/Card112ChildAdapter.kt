/*
 * Feeds a nested RecyclerView a list of StreamBody items and picks a holder for each from its card
 * number. setStreams is the entry point: only when the new list differs from the current one does
 * it replace the contents, patch ids and redraw everything. getItemViewType turns card 128 into
 * 129 when the topic has more than one user. onCreateViewHolder and onBindViewHolder turn that
 * number into a holder, built with the shared nodeBody, and give it the item.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component112

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card113VH
import cn.daltefen.paper.ui.main.adapter.holder.Card114VH
import cn.daltefen.paper.ui.main.adapter.holder.Card115VH
import cn.daltefen.paper.ui.main.adapter.holder.Card116VH
import cn.daltefen.paper.ui.main.adapter.holder.Card128VH
import cn.daltefen.paper.ui.main.adapter.holder.Card129VH
import cn.daltefen.paper.ui.main.adapter.holder.Card72VH
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.calnolor.paper.R

class Card112ChildAdapter(private val nodeBody: NodeBody?) :
    AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list, but the StreamBody objects in it are shared with the caller and
     * are changed in place by replaceStreams.
     */
    private val streams = ArrayList<StreamBody>()

    private fun replaceStreams(streams: ArrayList<StreamBody>, contId: String?) {
        //处理数据
        if (this.streams.isNotEmpty()) {
            this.streams.clear()
        }
        this.streams.addAll(streams)
        // An item with an empty contId takes its topicId. When the caller's contId is "-13", each
        // item's area_id records its index, so the third item gets special_topic_2.
        this.streams.forEachIndexed { index, it ->
            if (TextUtils.isEmpty(it.contId) && !TextUtils.isEmpty(it.topicId)) {
                it.contId = it.topicId
            }
            // 打点数据中需要曝光坑位标识
            if (TextUtils.equals(contId, "-13")) {
                it.objectInfo?.area_id = "special_topic_$index"
            }
        }
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val stream = streams[position]
        val itemType = stream.fetchCard()
        if (itemType != 128) {
            // 如果不等于128，返回卡片类型
            return itemType
        }

        //如果等于128，根据 userList 集合数量判断
        val userListSize = stream.topicInfo?.userList?.size ?: 0
        // A card 128 item with two users returns 129. One user, no topicInfo or no userList gives
        // a size of 0 or 1 and stays 128.
        return if (userListSize > 1) {
            129
        } else {
            128
        }
    }

    fun setStreams(streams: ArrayList<StreamBody>, contId: String?): Boolean {
        // Compares the lists element by element. An equal list skips the replace and returns
        // false, so the caller can tell whether anything was redrawn.
        val isChanged = streams != this.streams
        if (isChanged) {
            replaceStreams(streams, contId)
        }
        return isChanged
    }

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stream = streams[position]
        // The -1010 footer and the Card0VH fallback have no case here, so they are created but
        // never given data.
        when (holder) {
            is Card72VH -> holder.bindData(stream)
            is Card113VH -> holder.bind(stream)
            is Card114VH -> holder.bind(stream)
            is Card115VH -> holder.bind(stream)
            is Card116VH -> holder.bind(stream)
            is Card128VH -> holder.bind(stream)
            is Card129VH -> holder.bind(stream)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not listed below, including an unknown card number, falls back to Card0VH.
        return when (viewType) {
            128 -> Card128VH(R.layout.p7, parent, nodeBody)
            129 -> Card129VH(R.layout.q7, parent, nodeBody)
            72 -> Card72VH(R.layout.i9, parent)
            113 -> Card113VH(R.layout.b7, parent, nodeBody)
            114 -> Card114VH(R.layout.d7, parent, nodeBody)
            115 -> Card115VH(R.layout.e7, parent, nodeBody)
            116 -> Card116VH(R.layout.h7, parent, nodeBody)
            // 横向刷新底部
            -1010 -> CardHorizontalRefreshFooterVH(R.layout.L9, parent)
            else -> Card0VH(R.layout.H6, parent, false)
        }
    }
}
