/*
 * Shows the user's followed podcasts as a paged list with pull-to-refresh and load-more,
 * requesting the first page on lazy initialisation. loadData sends each request to the repository,
 * whose result and error callbacks update the refresh layout, the adapter and the state layout.
 * The adapter's contents decide the loading, empty and aborted states. A boolean flag is passed in
 * through the fragment arguments by newInstance and read back in initView.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.PodcastPartAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.bean.PodcastInfoBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPodcastByFollowBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.ui.mine.follow.PodcastFollowRepository
import cn.daltefen.paper.lib.toast.ToastUtil

class PodcastByFollowFragment() :
    VBLazyXCompatFragment<FragmentPodcastByFollowBinding>() {
    /**
     * Lazy because viewLifecycleOwner is only available while the view exists, so it is first
     * touched from loadData after view creation.
     */
    private val repository by lazy {
        PodcastFollowRepository(viewLifecycleOwner)
    }

    private val adapter by lazy {
        PodcastPartAdapter()
    }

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
     * Filled from arguments in initView, and stays false if no arguments were set.
     */
    private var isOrderUpdatePage = false


    /**
     * Ignored once the binding is null; otherwise it stops the refresh or load-more animation
     * before applying the page.
     */
    private val resultCallback: (Boolean, ArrayList<PodcastInfoBody>, Boolean) -> Unit = { isRefresh, list, hasMore ->
        binding?.run {
            RefreshUtil.stopLoading(refreshLayout)
            // The adapter receives hasMore as well, so it can reflect whether more pages follow; a
            // refresh replaces the items and a load-more appends them.
            if (isRefresh) adapter.replaceItems(list,hasMore) else adapter.appendItems(list,hasMore)
            // Disabling load-more when hasMore is false stops further page requests from the swipe
            // gesture until a refresh re-enables it.
            refreshLayout.setEnableLoadMore(hasMore)
            // Evaluated after the adapter change: for example, a refresh returning zero items
            // leaves the adapter empty and shows the empty state.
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
            // Switches to aborted only if nothing was loaded, so an error during load-more leaves
            // the shown podcasts in place.
            if (adapter.isEmpty() && !stateLayout.isAborted()) stateLayout.displayAborted()
        }
    }

    companion object {
        fun newInstance(isOrderUpdatePage: Boolean): PodcastByFollowFragment {
            val fragment = PodcastByFollowFragment()
            val bundle = Bundle()
            // Stored in arguments rather than a constructor field so Android can restore it when
            // it recreates the fragment.
            bundle.putBoolean("key_my_attention_order_update_page", isOrderUpdatePage)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getBindingClass(): Class<FragmentPodcastByFollowBinding> {
        return FragmentPodcastByFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_podcast_by_follow
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            isOrderUpdatePage = it.getBoolean("key_my_attention_order_update_page", false)
        }
        binding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
            // The empty, aborted and loading views each reload from the first page when tapped.
            stateLayout.registerOnClickListener(
                emptyListener = { _ -> loadData(true) },
                abortedListener = { _ -> loadData(true) },
                loadingListener = { _ -> loadData(true) },
            )

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@PodcastByFollowFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.apply {
            // Full-screen loading is shown only when the list is empty, so a refresh over existing
            // items leaves them visible.
            if (!stateLayout.isLoading() && adapter.isEmpty()) stateLayout.displayLoading()
        }

        repository.load(isRefresh, resultCallback, errorCallback)
    }

}
