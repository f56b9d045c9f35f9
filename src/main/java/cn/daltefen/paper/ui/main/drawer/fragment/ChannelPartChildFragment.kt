/*
 * Shows one channel's list of stream cards in a lazily initialised fragment. The node comes from
 * the arguments on attach, and the first load runs on lazy init. Pull to refresh and load more
 * both go through loadData to NodePresenter.request, whose callbacks end in onDataLoaded or
 * onDataError. Results replace or extend the adapter, pick the footer from hasMore, and move the
 * state layout between loading, empty, aborted and none. Each result also refreshes the global
 * audio playlist under channelKey, so tapping a card plays from there or pauses it.
 */
package cn.daltefen.paper.ui.main.drawer.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.logger.column.ColumnLogger
import cn.daltefen.paper.ui.main.drawer.PermissionHelper
import cn.daltefen.paper.ui.main.drawer.adapter.ColumnNewsCardAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView

import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChannelPartChildBinding

import cn.daltefen.paper.lib.bundle.BundleHelper

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import cn.daltefen.paper.lib.refresh.RefreshUtil

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import cn.daltefen.paper.lib.tracker.LogListener

import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.ui.main.drawer.fragment.NodePresenter
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil

import java.util.ArrayList

class ChannelPartChildFragment : VBLazyXCompatFragment<FragmentChannelPartChildBinding>() {
    // Scrolls three times faster than the default smooth scroller
    private val smoothScroller by lazy {
        // Built on first use with requireContext, so scrollToTop must only run while the fragment
        // is attached.
        object : LinearSmoothScroller(requireContext()) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                return super.calculateTimeForScrolling(dx) / 3
            }
        }
    }
    /**
     * Does nothing without a view or with an empty list. With animate true it also starts an
     * automatic refresh 300 ms later, which reloads the first page through onRefresh.
     */
    fun scrollToTop(animate: Boolean) {
        val binding = binding ?: return
        if (adapter.isEmpty()) return
        // A fling still running is stopped first so the smooth scroll to position 0 starts from
        // rest.
        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            binding.recyclerView.stopScroll()
        }
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
        if (animate) {
            binding.refreshLayout.autoRefresh(300)
        }
    }

    /**
     * These three are filled from the arguments in onAttach. nodeId stays empty when the node or
     * its id is null.
     */
    private var node: NodeBody? = null
    private var position = 0
    private var nodeId: String = ""

    private val logger by lazy {
        ColumnLogger(ColumnLogSource(this)).apply { inColumn = true }
    }
    /**
     * Reads the fragment's fields on every call rather than copying them, so the logger sees the
     * values set in onAttach.
     */
    private class ColumnLogSource(private val fragment: ChannelPartChildFragment) : LogListener {
        override fun getNodeId(): String {
            return fragment.nodeId
        }

        override fun getBigDataCode(): String? {
            return fragment.node?.bigDataCode
        }
    }

    /**
     * Gets the response node, with its ad attached, after each successful load, so it should be
     * set before the first load completes.
     */
    private var listener: PermissionHelper? = null
    fun setListener(listener: PermissionHelper) {
        this.listener = listener
    }

    override fun getBindingClass(): Class<FragmentChannelPartChildBinding> {
        return FragmentChannelPartChildBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.c3
    }

    /**
     * The first load is a refresh, so the list starts from the first page.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    /**
     * The arguments are read before the logger is added, so its lifecycle callbacks already see
     * the node id. Without arguments, node stays null and nodeId stays empty.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            node = BundleHelper.getValue(this, KEY_NODE_OBJECT, NodeBody::class.java)
            nodeId = node?.nodeId.orEmpty()
            position = getInt(KEY_POSITION, 0)
        }
        addLifecycleObserver(logger)
    }

    /**
     * Removes the observer added in onAttach, keeping the two calls paired.
     */
    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(logger)
    }

    /**
     * Used when the server reports no more pages. Releasing it shows a toast instead of loading.
     */
    private val emptyFooter by lazy {
        NewEmptyFooterView(requireActivity()).apply {
            this.onReleased = {
                onEmptyFooterReleased()
            }
        }
    }
    private val footer by lazy { ClassicsFooterLayout(requireActivity()) }

    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * The key is fixed at first use and names this channel's playlist in GlobalAudioManager. A
     * null node gives "channel:null".
     */
    private val channelKey by lazy { "channel:${node?.nodeId}" }
    private val itemClickListener by lazy {
        { v: View, p: Int, b: StreamBody? ->
            onStreamClick(v, p, b)
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must first be touched after the view exists. The card type
     * here comes from the argument node and is recomputed from each refreshed node. A node change
     * from the adapter scrolls to top and refreshes.
     */
    private val adapter by lazy {
        ColumnNewsCardAdapter(
            // card type: 13 for video columns, 12 otherwise
            if (node?.isVideoColumn() == true) 13 else 12,
            null,
            viewLifecycleOwner,
            layoutManager,
            childFragmentManager,
            { node ->
                onNodeChanged(node)
            },
            itemClickListener,
        )
    }

    /**
     * Created on the first loadData and tied to the view lifecycle and the id read in onAttach.
     */
    private val presenter by lazy {
        NodePresenter(nodeId, viewLifecycleOwner)
    }

    /**
     * All three state-layout retry actions reload from the first page.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.stateLayout.setAbortedListener {
            onErrorRetry(it)
        }
        binding.stateLayout.setEmptyListener {
            onEmptyRetry(it)
        }
        binding.stateLayout.setNoneListener {
            onNoNetworkRetry(it)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The full-page loading state appears only when the list is empty and not already loading.
     * Otherwise the refresh header or footer shows progress. The adapter is only touched when a
     * view exists.
     */
    private fun loadData(isRefresh: Boolean) {
        val binding = binding
        if (binding != null && adapter.isEmpty() && !binding.stateLayout.isLoading()) {
            binding.stateLayout.displayLoading()
        }
        presenter.request(isRefresh, loadCallback, exceptionHandler, logger)
    }

    /**
     * The arguments are, in order: refresh flag, streams, node, push streams, ad and hasMore.
     */
    private val loadCallback: (Boolean, ArrayList<StreamBody>, NodeBody?, ArrayList<StreamBody>, AdvertiseUrlBody?, Boolean) -> Unit =
        { isRefresh, streamList, nodeData, pushStreamList, ad, hasMore ->
            onDataLoaded(
                isRefresh,
                streamList,
                nodeData,
                pushStreamList,
                ad,
                hasMore
            )
        }
    private val exceptionHandler: (ApiException) -> Unit = { e ->
        onDataError(e)
    }

    private fun onDataLoaded(
        isRefresh: Boolean,
        streamList: ArrayList<StreamBody>,
        nodeData: NodeBody?,
        pushStreamList: ArrayList<StreamBody>,
        ad: AdvertiseUrlBody?,
        hasMore: Boolean
    ) {
        val binding = binding ?: return
        // The ad is attached before the listener is told, so the listener sees it on the node.
        nodeData?.advertiseUrlBody = ad
        listener?.onChanged(nodeData)
        // Example: hasMore false puts in the empty footer. It is only set again when it differs
        // from the current footer.
        val fixFooter: RefreshFooter = if (hasMore) footer else emptyFooter
        if (fixFooter != binding.refreshLayout.refreshFooter) {
            binding.refreshLayout.setRefreshFooter(fixFooter)
        }
        RefreshUtil.finishLoading(binding.refreshLayout)
        if (isRefresh) {
            // A refresh replaces the list and rebuilds the channel playlist from index 0.
            adapter.dataSource = if (nodeData?.isVideoColumn() == true) 13 else 12
            adapter.nodeBody = nodeData
            adapter.replaceAll(streamList)
            GlobalAudioManager.getInstance().putPlaylist(channelKey, StreamParamsBuilder.buildAudioList(adapter.items, 0))
        } else {
            // Example: with 20 items before the append, buildAudioList gets index 19, the last old
            // item.
            val oldSize = adapter.items.size
            adapter.appendData(streamList)
            GlobalAudioManager.getInstance().appendPlaylist(channelKey, StreamParamsBuilder.buildAudioList(adapter.items, oldSize - 1))
        }
        // A non-empty list switches to the none state unless it is already there. An empty list
        // shows the empty page.
        if (!binding.stateLayout.isNone() && adapter.isNotEmpty()) {
            binding.stateLayout.displayNone()
        } else if (adapter.isEmpty()) {
            binding.stateLayout.displayEmpty()
        }
    }

    private fun onDataError(exception: ApiException) {
        Logger.d(exception)
        val binding = binding ?: return
        RefreshUtil.finishLoading(binding.refreshLayout)
        // When content is already on screen, a failed load, such as a load more, only stops the
        // spinner and keeps the list.
        if (binding.stateLayout.isNone() && !adapter.isEmpty()) return
        binding.stateLayout.displayAborted()
    }

    /**
     * The new node is ignored. The list is scrolled to the top and refreshed.
     */
    private fun onNodeChanged(node: NodeBody?) {
        scrollToTop(true)
    }

    private fun onErrorRetry(view: View) {
        loadData(true)
    }

    private fun onEmptyRetry(view: View) {
        loadData(true)
    }

    private fun onNoNetworkRetry(view: View) {
        loadData(true)
    }

    private fun onEmptyFooterReleased() {
        ToastUtil.show(R.string.k6)
    }

    /**
     * Fast repeated taps are dropped. If this card's content is playing, it is paused. Otherwise
     * the channel list plays from the tapped position under channelKey. With no top activity,
     * nothing happens.
     */
    private fun onStreamClick(v: View, position: Int, body: StreamBody?) {
        if (ClickUtil.isFastClick(v)) return
        if (GlobalAudioManager.getInstance().isContentPlaying(body?.contId)) {
            GlobalAudioManager.getInstance().pause()
        } else {
            ActivityStackManager.getTopActivity()?.run {
                GlobalAudioManager.getInstance().playList(this, StreamParamsBuilder.buildAudioList(adapter.items, position), channelKey)
            }
        }
    }

    companion object Factory {
        private const val KEY_NODE_OBJECT = "key_node_object"
        private const val KEY_POSITION = "key_position"
        /**
         * bundleOf throws IllegalArgumentException for a value type it cannot store, so NodeBody
         * must be a type a Bundle accepts.
         */
        fun newInstance(node: NodeBody, position: Int): ChannelPartChildFragment {
            return ChannelPartChildFragment().apply {
                arguments = bundleOf(
                    KEY_NODE_OBJECT to node,
                    KEY_POSITION to position
                )
            }
        }
    }
}
