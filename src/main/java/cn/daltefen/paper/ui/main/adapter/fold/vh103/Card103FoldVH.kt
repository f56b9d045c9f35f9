/*
 * Binds one folded card whose StreamBody expands into a horizontally scrolling row of child items.
 * The init block wires the inner RecyclerView once per holder: provider, divider visibility, item
 * decoration, start-aligned snapping, a horizontal layout manager and the lazily built
 * Card103ChildAdapter. bindData serializes the card's children and submits them to that adapter,
 * which loads ads asynchronously and then calls back into onDataItemChanged. Clicks on child rows
 * come back through onChildItemClick, which tracks, hands the item to the audio player, opens it
 * and marks it read.
 */
package cn.daltefen.paper.ui.main.adapter.fold.vh103

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.bratetia.android.widget.recyclerview.snap.FixedLinearSnapHelper
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard103FoldBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.log.Logger
import com.bratetia.player.audio.AudioPlayerManager
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card103FoldVH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner
) : VBWrapperVH<ItemCard103FoldBinding, StreamBody>(
    layoutId,
    parent,
    lifecycleOwner
) {
    /**
     * Lazy, so the adapter is built on first use in init with this holder passed in; nodeBody and
     * the lifecycleOwner are already set by then.
     */
    private val childAdapter: Card103ChildAdapter by lazy {
        createChildAdapter(lifecycleOwner, this)
    }

    init {
        binding?.run {
            root.setProvider(
                dataSource
            )
            if (DataSources.isAudioType(
                    dataSource
                )
            ) {
                // Audio sources hide the divider with INVISIBLE, which keeps its space in the
                // layout.
                divider.visibility = View.INVISIBLE
            }
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    itemView.context,
                    DividerItemDecoration.HORIZONTAL
                ).apply {
                    val drawable = ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.card103_divider,
                        null
                    )
                    // If the drawable does not resolve, the decoration keeps its default divider.
                    drawable?.run { setDrawable(this) }
                }
            )
            FixedLinearSnapHelper(
                Gravity.START,
                true
            ).apply {
                setSnapEnabled(true)
                attachToRecyclerView(
                    recyclerView
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            recyclerView.adapter = childAdapter
        }
    }

    override fun getBindingClass(): Class<ItemCard103FoldBinding> {
        return ItemCard103FoldBinding::class.java
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        data ?: return
        val binding = binding ?: return
        val serializeStreamBodyList = data.serializeStreamBodyList()
        // Audio sources pass the fixed card number 150 to every child row instead of the parent's
        // own card number.
        childAdapter.submitList(
            dataSource,
            if (DataSources.isAudioType(
                    dataSource
                )
            ) 150
            else data.fetchCard(),
            serializeStreamBodyList
        ) {
            onDataItemChanged(
                binding, it
            )
        }
        if (data.isRefresh()) {
            data.setRefresh(
                false
            )
        }
    }

    private fun createChildAdapter(
        lifecycleOwner: LifecycleOwner,
        vh: Card103FoldVH
    ): Card103ChildAdapter {
        return Card103ChildAdapter(
            lifecycleOwner, { body -> onChildItemClick(vh, body) }, vh.nodeBody
        )
    }

    private fun onChildItemClick(
        vh: Card103FoldVH,
        streamBody: StreamBody
    ) {
        // Event 413 carries the tapped row's tabPosition and is sent only when UserUtils allows
        // tracking for this card's nodeBody.
        if (UserUtils.shouldTrackPosition(
                vh.nodeBody
            )
        ) {
            Analytics.trackEvent(
                "413",
                HashMap<String, String>().apply {
                    put("position", streamBody.tabPosition.toString())
                })
        }
        AudioPlayerManager.handleItemClick(
            vh,
            streamBody
        )
        // Rows with a loaded ad open the ad and are marked read by adUrl; all others are tracked
        // by channel, opened as content and marked read by contId. trackClick runs in both cases.
        if (streamBody.advertisingBody == null) {
            ChannelTracker.track(
                streamBody
            )
            ContentJumper.jumpToContent(
                streamBody
            )
            ReadMarkHistory.markRead(
                streamBody.contId
            )
        } else {
            ContentJumper.jumpToAdvertising(
                streamBody.advertisingBody
            )
            ReadMarkHistory.markRead(
                streamBody.adUrl
            )
        }
        Analytics.trackClick(
            streamBody,
            vh.nodeBody
        )
    }

    private fun onDataItemChanged(
        binding: ItemCard103FoldBinding,
        dataItemChanged: Boolean
    ) {
        Logger.log("dataItemChanged:$dataItemChanged")
        // The flag is only logged; the child list is redrawn whether or not it changed.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onConfigurationChanged(configuration: Configuration) {
        // runCatching swallows any failure while forcing every child row to rebind.
        runCatching {
            Logger.tag("Card103FoldVH").log("Card103FoldVH, onConfigurationChanged")
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    companion object
}
