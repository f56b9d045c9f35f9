/*
 * Shows trade records as a paged RecyclerView list with pull-to-refresh and load-more, fetching
 * pages through a TradingRecordLoader tied to the view lifecycle. The first load runs in
 * onLazyInit. Pulls, load-more and clicks on the empty or aborted state all go through
 * refreshData, which hands isRefresh to the loader and gets it back in onDataLoaded. onDataLoaded
 * replaces or appends rows, then chooses the empty or none state from whether the adapter holds
 * items. onLoadError shows the aborted state only when the list is empty, and otherwise a toast.
 */
package cn.daltefen.paper.ui.post.trading

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.bean.TradeRecordObject
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentTradingrecorderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.ui.post.trading.record.TradingRecordLoader
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 交易记录
 */
class TradingRecordFragment :
    VBLazyXCompatFragment<FragmentTradingrecorderBinding>() {

    companion object {
        fun newInstance(): TradingRecordFragment = TradingRecordFragment()
    }

    /**
     * Lazy so that viewLifecycleOwner is read only on first use, after the view exists, because
     * reading it while there is no view throws.
     */
    private val loader: TradingRecordLoader by lazy { TradingRecordLoader(viewLifecycleOwner) }

    private val adapter: TradingRecordAdapter by lazy { TradingRecordAdapter() }

    override fun getBindingClass(): Class<*> = FragmentTradingrecorderBinding::class.java

    override fun layoutId() = R.layout.j5

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshData(isRefresh = false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData(isRefresh = true)
                }
            })

            // Every state view reloads the first page when clicked
            stateLayout.registerOnClickListener(
                emptyListener = { refreshData(isRefresh = true) },
                abortedListener = { refreshData(isRefresh = true) })
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        refreshData(isRefresh = true)
    }

    private fun refreshData(isRefresh: Boolean) {
        binding?.apply {
            // The full-screen loading state appears only while the list is empty, so a refresh or
            // load-more over existing rows keeps them visible; the isLoading check avoids showing
            // it twice.
            if (adapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }

        loader.load(isRefresh, onDataLoaded, onLoadError)
    }

    private val onDataLoaded: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit = { isRefresh, list, hasMore ->
        if (isRefresh) {
            adapter.replaceData(list, hasMore)
        } else {
            adapter.appendData(list, hasMore)
        }

        binding?.apply {
            // Load-more is switched off once the loader reports hasMore as false, so no further
            // page is requested.
            refreshLayout.setEnableLoadMore(hasMore)
            RefreshUtil.finishLoading(refreshLayout)

            // Each branch checks the current state first, so the state only switches on a change:
            // an empty list shows the empty view, and any rows hide all state views.
            if (!stateLayout.isEmpty() && adapter.isEmpty()) {
                stateLayout.displayEmpty()
            } else if (!stateLayout.isNone() && adapter.isNotEmpty()) {
                stateLayout.displayNone()
            }
        }
    }

    /**
     * apply returns its non-null receiver, so the trailing toast runs only when binding is null.
     */
    private val onLoadError: (ApiException) -> Unit = { exception ->
        binding?.apply {
            RefreshUtil.finishLoading(refreshLayout)
            // With rows already on screen the error is only toasted, so loaded data is not covered
            // by the error view.
            if (adapter.isEmpty()) {
                stateLayout.displayAborted(ErrorStateHandler(exception))
            } else {
                ToastUtil.show(exception.message)
            }
        } ?: ToastUtil.show(exception.message)
    }
}
