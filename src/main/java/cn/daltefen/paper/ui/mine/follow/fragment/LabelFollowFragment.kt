/*
 * Shows the user's followed labels as a paged list with pull-to-refresh and load-more, and fetches
 * the first page only when the fragment is first lazily initialised. Every request goes through
 * loadData to the repository. The repository's two callbacks then update the refresh layout, the
 * footer, the adapter and the state layout. The adapter holds the only copy of loaded items, and
 * each state-layout decision is based on whether it is empty.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.LabelByFollowAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentLabelFollowBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.ui.mine.follow.LabelFollowRepository
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 关注-标签
 */
class LabelFollowFragment :
    VBLazyXCompatFragment<FragmentLabelFollowBinding>() {
    /**
     * Built on first use because viewLifecycleOwner exists only while the fragment has a view, so
     * the first loadData must run after the view is created.
     */
    private val repository by lazy {
        LabelFollowRepository(viewLifecycleOwner)
    }

    private val adapter by lazy {
        LabelByFollowAdapter()
    }

    /**
     * Created lazily because requireActivity needs the fragment attached; its onReleased hook
     * shows a toast.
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
     * Receives whether the page was a refresh, its items and whether more pages exist; it does
     * nothing once the binding is null.
     */
    private val resultCallback: (Boolean, ArrayList<NodeBody>, Boolean) -> Unit = { isRefresh, list, hasMore ->
        binding?.run {
            RefreshUtil.stopLoading(refreshLayout)

            // For example, hasMore true picks classicsFooter, and the footer is swapped only when
            // it differs, so consecutive pages with the same hasMore keep it.
            val newFooter: RefreshFooter = if (hasMore) classicsFooter else emptyFooter
            if (newFooter != refreshLayout.refreshFooter) refreshLayout.setRefreshFooter(newFooter)

            if (isRefresh) adapter.replaceItems(list) else adapter.appendItems(list)

            // Checked after the adapter update, so a refresh that returns an empty list shows the
            // empty state; the isNone and isEmpty guards avoid redisplaying the current state.
            if (adapter.isNotEmpty() && !stateLayout.isNone()) stateLayout.displayNone()
            else if (adapter.isEmpty() && !stateLayout.isEmpty()) stateLayout.displayEmpty()
        }
    }

    private val errorCallback: (ApiException) -> Unit = { throwable ->
        Logger.logError(throwable)
        binding?.run {
            refreshLayout?.let { RefreshUtil.stopLoading(it) }
        }
        binding?.run {
            // Aborted is shown only when nothing is loaded, so a failed load-more keeps the
            // existing list on screen.
            if (adapter.isEmpty() && !stateLayout.isAborted()) stateLayout.displayAborted()
        }
    }

    companion object {
        fun createFragment(): LabelFollowFragment {
            return LabelFollowFragment()
        }

    }

    override fun getBindingClass(): Class<FragmentLabelFollowBinding> {
        return FragmentLabelFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_label_follow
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
            // Tapping the empty, aborted or loading view retries from the first page.
            stateLayout.registerOnClickListener(
                emptyListener = { _ -> loadData(true) },
                abortedListener = { _ -> loadData(true) },
                loadingListener = { _ -> loadData(true) },
            )

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@LabelFollowFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.apply {
            // The full-screen loading state appears only over an empty list, so refreshing or
            // paging a filled list keeps its items visible during the request.
            if (!stateLayout.isLoading() && adapter.isEmpty()) stateLayout.displayLoading()
        }

        repository.load(isRefresh, resultCallback, errorCallback)
    }



}
