/*
 * Shows the user's followed specials as a paged list with pull-to-refresh and load-more, and loads
 * the first page when the fragment is lazily initialised. Every fetch passes through loadData to
 * the repository. The repository answers through resultCallback or errorCallback, which adjust the
 * footer, the adapter and stateFrameLayout. Which state is displayed depends on whether the
 * adapter holds any items.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.SpecialAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentSpecialBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.ui.mine.follow.SpecialFollowRepository
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 我的关注-专题
 */
class SpecialFragment :
    VBLazyXCompatFragment<FragmentSpecialBinding>() {
    /**
     * Deferred because viewLifecycleOwner throws when the fragment has no view, so it must first
     * be read after view creation.
     */
    private val repository by lazy {
        SpecialFollowRepository(viewLifecycleOwner)
    }

    private val adapter by lazy {
        SpecialAdapter()
    }

    /**
     * Used when no further pages exist; requireActivity requires the fragment to be attached when
     * this is first read. Releasing it shows a toast.
     */
    private val emptyFooter by lazy {
        NewEmptyFooterView(requireActivity()).apply {
            onReleased = {
                ToastUtil.show(R.string.empty_footer_release_tip)
            }
        }
    }

    private val classicsFooter by lazy {
        ClassicsFooterLayout(requireActivity())
    }

    /**
     * Skips all UI work if the binding has been cleared before the response arrives.
     */
    private val resultCallback: (Boolean, ArrayList<NodeBody>, Boolean) -> Unit = { isRefresh, list, hasMore ->
        binding?.run {
            RefreshUtil.stopLoading(refreshLayout)

            // If hasMore is false, emptyFooter is chosen; setRefreshFooter is called only when the
            // installed footer differs, which avoids re-installing it on every page.
            val newFooter: RefreshFooter = if (hasMore) classicsFooter else emptyFooter
            if (newFooter != refreshLayout.refreshFooter) refreshLayout.setRefreshFooter(newFooter)

            // A refresh drops earlier items, while a load-more keeps them and adds the new page.
            if (isRefresh) adapter.replaceItems(list) else adapter.appendItems(list)

            // Based on the updated adapter, so an empty first page shows the empty state; the
            // guards skip a display call for a state already shown.
            if (adapter.isNotEmpty() && !stateFrameLayout.isNone()) stateFrameLayout.displayNone()
            else if (adapter.isEmpty() && !stateFrameLayout.isEmpty()) stateFrameLayout.displayEmpty()
        }
    }

    private val errorCallback: (ApiException) -> Unit = { throwable ->

        Logger.logError(throwable)

        binding?.run {
            refreshLayout?.let { RefreshUtil.stopLoading(it) }
        }
        binding?.run {
            // A failure keeps a filled list and falls back to aborted only when no items are
            // loaded.
            if (adapter.isEmpty() && !stateFrameLayout.isAborted()) stateFrameLayout.displayAborted()
        }
    }

    companion object {
        fun createFragment(): SpecialFragment {
            return SpecialFragment()
        }
    }
    override fun getBindingClass(): Class<FragmentSpecialBinding> {
        return FragmentSpecialBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_special
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })

            // Any tap on the empty, aborted or loading view reloads from the first page.
            stateFrameLayout.registerOnClickListener(
                emptyListener = { _ -> loadData(true) },
                abortedListener = { _ -> loadData(true) },
                loadingListener = { _ -> loadData(true) },
            )

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@SpecialFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.apply {
            // Shows loading only over an empty list, so paging or refreshing a filled list keeps
            // its content visible.
            if (!stateFrameLayout.isLoading() && adapter.isEmpty()) stateFrameLayout.displayLoading()
        }

        repository.load(isRefresh, resultCallback, errorCallback)
    }

}
