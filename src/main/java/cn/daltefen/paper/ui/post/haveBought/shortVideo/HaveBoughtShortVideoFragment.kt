/*
 * Drives the purchased short-video page: a refresh layout and a state layout around a
 * RecyclerView. Each load goes through the loader, which reports back through dataCallback or
 * errorCallback. Data is pushed into the adapter first, and only then is the view, if it still
 * exists, brought in line: the footer is chosen, the refresh is finished and the state layout
 * switches between content, empty, loading and aborted. The first load runs on lazy init, and
 * refresh, load-more and every state-layout retry call loadData again.
 */
package cn.daltefen.paper.ui.post.havebought.shortVideo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHaveBoughtShortVideoBinding
import cn.daltefen.paper.ui.post.haveBought.shortVideo.ShortVideoLoader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class HaveBoughtShortVideoFragment : VBLazyXCompatFragment<FragmentHaveBoughtShortVideoBinding>() {

    private val loader by lazy { createLoader() }
    private val adapter by lazy { createAdapter() }
    /**
     * Both footers are built on first use with requireActivity(), so they must first be touched
     * while the fragment is attached; after that the callback reuses the same two instances.
     */
    private val classicsFooter by lazy { createClassicsFooter() }
    private val emptyFooter by lazy { createEmptyFooter() }

    /**
     * The parameters are the refresh flag, the purchased list, the hot list and which footer to
     * show. The adapter is updated even when the view is gone, so its rows stay current for a
     * later view.
     */
    private val dataCallback: (Boolean, ArrayList<Any>, ArrayList<Any>, Boolean) -> Unit =
        callback@{ refresh, normalDataList, hotDataList, normalFooter ->
            if (refresh) {
                adapter.setData(normalDataList, hotDataList)
            } else {
                adapter.appendData(normalDataList, hotDataList)
            }
            val binding = binding ?: return@callback
            binding.refreshLayout.run {
                val target: RefreshFooter = if (normalFooter) classicsFooter else emptyFooter
                // Setting the footer only when it differs keeps the installed one from being
                // replaced on every load.
                if (target != refreshFooter) {
                    setRefreshFooter(target)
                }
            }
            RefreshUtil.finish(binding.refreshLayout)
            // Each state is set only when it is not already shown: rows hide the state layout, and
            // no rows show the empty state.
            if (adapter.isNotEmpty() && !binding.stateLayout.isNone()) {
                binding.stateLayout.displayNone()
            } else if (adapter.isEmpty() && !binding.stateLayout.isEmpty()) {
                binding.stateLayout.displayEmpty()
            }
        }

    /**
     * Without a view the error can only be toasted. With a view, an empty list shows the aborted
     * state for retry, while a list that already has rows keeps them and toasts instead.
     */
    private val errorCallback: (ApiException) -> Unit = {
        val binding = binding
        if (binding == null) {
            ToastUtil.showText(it.message)
        } else {
            RefreshUtil.finish(binding.refreshLayout)
            if (adapter.isEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted()
            } else {
                ToastUtil.showText(it.message)
            }
        }
    }

    override fun getBindingClass(): Class<FragmentHaveBoughtShortVideoBinding> {
        return FragmentHaveBoughtShortVideoBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_have_bought_short_video
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // The first handler is null; the other three each run a refresh load.
            stateLayout.registerOnClickListener(
                null,
                { loadData(true) },
                { loadData(true) },
                { loadData(true) },
            )
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // This is a non-refresh load, so its result is added through appendData rather
                    // than replacing the rows.
                    loadData(false)
                }
            })
        }
    }

    private fun loadData(refresh: Boolean) {
        val binding = binding
        // The full-screen loading state is shown only for an empty list; existing rows stay
        // visible while loading.
        if (binding != null && adapter.isEmpty() && !binding.stateLayout.isLoading()) {
            binding.stateLayout.displayLoading()
        }
        loader.load(refresh, dataCallback, errorCallback)
    }

    companion object {
        fun newInstance(): HaveBoughtShortVideoFragment {
            return HaveBoughtShortVideoFragment()
        }
    }

    private fun createLoader(): ShortVideoLoader {
        // The loader receives this fragment itself.
        return ShortVideoLoader(this)
    }

    private fun createClassicsFooter() = ClassicsFooterLayout(requireActivity())

    private fun createAdapter(): HaveBoughtShortVideoAdapter {
        return HaveBoughtShortVideoAdapter()
    }

    private fun createEmptyFooter(): NewEmptyFooterView {
        return NewEmptyFooterView(requireActivity()).apply {
            // Releasing the no-more footer only shows a toast; no load is started.
            onReleased = {
                ToastUtil.showTextRes(R.string.no_more_content)
            }
        }
    }
}
