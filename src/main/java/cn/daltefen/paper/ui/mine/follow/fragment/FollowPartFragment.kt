/*
 * Shows a vertical, pull-to-refresh list of NodeBody items loaded page by page through
 * FollowPartLoader, with no arguments to read. onLazyInit starts the first load, and pulls and
 * state-layout taps all call loadData, which forwards the shared onSuccess and onError callbacks.
 * handleData swaps the footer by hasMore, replaces or appends adapter items, then picks the list
 * or empty view from whether the adapter holds items. handleError shows the aborted view only when
 * nothing is listed.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.FollowPartAdapter
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentFollowPartBinding
import cn.daltefen.paper.lib.refresh.finishRefreshing
import cn.daltefen.paper.ui.mine.follow.FollowPartLoader
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class FollowPartFragment : VBLazyXCompatFragment<FragmentFollowPartBinding>() {
    /**
     * Created on the first loadData call, using the viewLifecycleOwner current at that moment, and
     * then kept for the life of the fragment.
     */
    private val loader: FollowPartLoader by lazy { FollowPartLoader(viewLifecycleOwner) }
    private val adapter: FollowPartAdapter by lazy { FollowPartAdapter() }
    /**
     * Installed when a response reports no more pages; releasing it only shows a toast.
     */
    private val emptyFooter: NewEmptyFooterView by lazy { NewEmptyFooterView(requireActivity()).apply { onReleased = { onEmptyReleased() } } }
    private val refreshFooter: ClassicsFooterLayout by lazy { ClassicsFooterLayout(requireActivity()) }
    private val onSuccess: (Boolean, List<*>, Boolean) -> Unit = { isRefresh, data, hasMore ->
        handleData(isRefresh, data, hasMore)
    }
    private val onError: (ApiException) -> Unit = { throwable -> handleError(throwable) }

    override fun getBindingClass(): Class<*> = FragmentFollowPartBinding::class.java

    override fun layoutId(): Int = R.layout.y3

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
            stateLayout.registerOnClickListener(
                emptyListener = { onEmptyRetry(it) },
                abortedListener = { onErrorRetry(it) },
                loadingListener = { onLoadingRetry(it) },
            )
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    private fun handleData(isRefresh: Boolean, data: List<*>, hasMore: Boolean) {
        binding?.run {
            refreshLayout.finishRefreshing()
            // The footer is only replaced when hasMore changes which footer is needed, so
            // consecutive pages with the same hasMore leave it in place.
            val footer: RefreshFooter = if (hasMore) refreshFooter else emptyFooter
            if (footer != refreshLayout.refreshFooter) {
                refreshLayout.setRefreshFooter(footer)
            }
        }
        // Runs even when binding is null, unlike the footer and state changes around it; a refresh
        // replaces the list, a load-more appends, and non-NodeBody elements are dropped.
        if (isRefresh) {
            adapter.replaceItems(ArrayList(data.filterIsInstance<NodeBody>()))
        } else {
            adapter.appendItems(ArrayList(data.filterIsInstance<NodeBody>()))
        }
        binding?.run {
            // For example, a refresh with zero items shows the empty view, while an empty
            // load-more after five items keeps the list shown.
            if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                stateLayout.displayNone()
            } else if (adapter.isEmpty() && !stateLayout.isEmpty()) {
                stateLayout.displayEmpty()
            }
        }
    }

    private fun handleError(throwable: ApiException) {
        Logger.d(throwable)
        binding?.refreshLayout?.finishRefreshing()
        binding?.run {
            // A failed load over existing items is only logged, leaving them on screen.
            if (adapter.isEmpty() && !stateLayout.isAborted()) { stateLayout.displayAborted() }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.run {
            // An empty list shows the loading view; an existing list stays visible during the
            // request.
            if (!stateLayout.isLoading() && adapter.isEmpty()) {
                stateLayout.displayLoading()
            }
        }
        loader.load(isRefresh, onSuccess, onError)
    }

    private fun onEmptyReleased() {
        ToastUtil.show(R.string.k6)
    }

    /**
     * The tapped view is unused; all three retries reload from the first page.
     */
    private fun onEmptyRetry(view: View) {
        loadData(true)
    }

    private fun onErrorRetry(view: View) {
        loadData(true)
    }

    private fun onLoadingRetry(view: View) {
        loadData(true)
    }

    companion object {
        fun newInstance(): FollowPartFragment = FollowPartFragment()
    }
}
