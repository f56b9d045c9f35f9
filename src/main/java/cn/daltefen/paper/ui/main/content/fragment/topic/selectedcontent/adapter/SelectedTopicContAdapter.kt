/*
 * Holds a mixed item list for a RecyclerView, choosing a view holder from each TopicBody's
 * cardMode or from a Pair's first value, and binds topic data into it. replaceItems and
 * appendItems change the list, notify the view, and then start a coroutine flow that loads ads for
 * cardMode 5 cards that have none yet. That flow loads on Dispatchers.IO and writes each result
 * into the matching entry of items. It then redraws only that position, on the main thread, when
 * it lies within two rows of the visible range. The flows are launched in the lifecycle owner's
 * scope, so they end when that scope is cancelled.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.content.fragment.topic.content.adapter.viewholder.CardTopic5VH
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder.Card139VH
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder.Card140VH
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder.Card141VH
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder.CardTopicTitleVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemItemTopicForumAdsViewBinding
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.util.number.orDefault

class SelectedTopicContAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val layoutManager: LinearLayoutManager,
    sourceName: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Falls back to a fixed default label when no source name is given.
     */
    private val source = sourceName ?: "澎友圈问吧Tab"
    private val items = ArrayList<Any>()

    /**
     * Weak references to the launched ad jobs, with one added per collectAdvertising call; the
     * list is created on first use.
     */
    private val jobs = lazy {
        LinkedList<WeakReference<*>>()
    }

    private fun collectAdvertising(list: ArrayList<TopicBody>) {
        // Loads missing ads for ad cards and refreshes those that lie on or near the visible range
        val adLoadingJob = flow {
            for (topicBody in list) {
                // Only ad cards with cardMode 5, no ad yet and a non-blank adUrl are loaded. A
                // null result from loadAdvertising skips the card.
                if (topicBody.cardMode.orDefault(0) != 5) continue
                if (topicBody.advertisingBody != null) continue
                val adUrl = topicBody.adUrl
                if (adUrl.isNullOrBlank()) continue
                val advertisingBody = loadAdvertising(topicBody.adUrl) ?: continue
                // The target is searched for again in items by adUrl, because the list may have
                // been replaced or extended while the ad loaded. If no match remains, the ad is
                // dropped.
                val targetIndex = items.indexOfFirst { item ->
                    item is TopicBody &&
                        item.cardMode.orDefault(0) == 5 &&
                        item.adUrl == topicBody.adUrl
                }
                if (targetIndex < 0) continue
                (items[targetIndex] as? TopicBody)?.advertisingBody = advertisingBody

                // The window extends two rows beyond the visible range. For example, visible rows
                // 4..9 with 20 items give 2..11. An ad that lands outside the window is stored in
                // its item without an immediate redraw.
                val from = (layoutManager.findFirstVisibleItemPosition() - 2).coerceAtLeast(0)
                val to = minOf(layoutManager.findLastVisibleItemPosition() + 2, itemCount)
                if (targetIndex !in from..to) continue

                emit(Triple(targetIndex, topicBody.adUrl, advertisingBody))
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach { update ->
                Logger.log("onEach, position:${update.first}, url:${update.second}")
                // Redraws only the single row whose ad changed.
                notifyItemRangeChanged(update.first, 1)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner.lifecycleScope)
        jobs.value.add(WeakReference(adLoadingJob))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Pairs carry their view type as their first value, and TopicBody uses its cardMode;
        // onCreateViewHolder matches on these same numbers.
        return when (item) {
            is Pair<*, *> -> item.first as Int
            is TopicBody -> item.cardMode.orDefault()
            else -> super.getItemViewType(position)
        }
    }

    fun appendItems(data: ArrayList<TopicBody>, hasNext: Boolean) {
        val lastCount = items.size
        items.addAll(data)
        notifyItemRangeChanged(lastCount, items.size)
        // Only the newly added cards are scanned for ads, not the whole list.
        collectAdvertising(data)
    }

    fun replaceItems(data: ArrayList<TopicBody>, hasNext: Boolean) {
        items.clear()
        items.addAll(data)
        // The whole list is redrawn because any position may have changed.
        notifyDataSetChanged()
        collectAdvertising(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders with no case here, such as the title card and the fallback Card0VH, receive no
        // data when bound.
        when (holder) {
            is Card139VH -> holder.bind(items[position] as TopicBody)
            is Card140VH -> holder.bind(items[position] as TopicBody, "问吧精选")
            is Card141VH -> holder.bind(items[position] as TopicBody)
            is CardTopic5VH -> {
                holder.bindTopic(items[position] as TopicBody)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rv: RecyclerView.ViewHolder
        // Any view type not listed, including an unknown cardMode, gets the Card0VH layout.
        when (viewType) {
            // Title card placed before the selected topics
            -4001 -> rv = CardTopicTitleVH(R.layout.item_card_topic_title, parent)
            139 -> rv = Card139VH(R.layout.item_card_139, parent)
            140 -> rv = Card140VH(R.layout.item_card_140, parent)
            141 -> rv = Card141VH(R.layout.item_card_141, parent)
            5 -> {
                // Ad cards are built from a view binding rather than from a layout id passed to
                // the holder.
                val binding = ItemItemTopicForumAdsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                rv = CardTopic5VH(binding, null)
            }
            else -> rv = Card0VH(R.layout.item_card_0, parent)
        }
        return rv
    }

}
