/*
 * Shows a vertical, pull-to-refresh list of IpStudioInfoBody items loaded page by page through
 * IpStudioLoader. onLazyInit starts the first load, and pulls and state-layout taps go through
 * loadData with the shared onSuccess and onError callbacks. Unlike a footer swap, handleData
 * passes hasMore to the adapter and turns load-more on or off directly. The list, empty or aborted
 * view is chosen only by whether the adapter holds items. The orderUpdatePage flag travels from
 * newInstance through the arguments into the adapter's constructor.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.IpStudioAdapter
import cn.daltefen.paper.bean.IpStudioInfoBody
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentIpStudioByFollowBinding
import cn.daltefen.paper.lib.refresh.finishRefreshing
import cn.daltefen.paper.ui.mine.follow.IpStudioLoader
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class IpStudioByFollowFragment : VBLazyXCompatFragment<FragmentIpStudioByFollowBinding>() {
    // Read from the arguments when the view is set up
    private var orderUpdatePage = false
    /**
     * Created on the first loadData call with the viewLifecycleOwner current then, and kept
     * afterwards.
     */
    private val loader: IpStudioLoader by lazy { IpStudioLoader(viewLifecycleOwner) }
    /**
     * First touched when initView assigns recyclerView.adapter, after the flag is read from the
     * arguments; earlier access would build it with false.
     */
    private val adapter: IpStudioAdapter by lazy { IpStudioAdapter(orderUpdatePage) }
    private val onSuccess: (Boolean, List<*>, Boolean) -> Unit = { isRefresh, data, hasMore ->
        handleData(isRefresh, data, hasMore)
    }
    private val onError: (ApiException) -> Unit = { throwable -> handleError(throwable) }

    override fun getBindingClass(): Class<*> = FragmentIpStudioByFollowBinding::class.java

    override fun layoutId(): Int = R.layout.X3

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key keeps the flag false.
        arguments?.let { orderUpdatePage = it.getBoolean("key_my_attention_order_update_page", false) }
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
            if (isRefresh) {
                // The adapter gets hasMore along with the items; a refresh replaces and a
                // load-more appends, dropping elements that are not IpStudioInfoBody.
                adapter.replaceItems(ArrayList(data.filterIsInstance<IpStudioInfoBody>()), hasMore)
            } else {
                adapter.appendItems(ArrayList(data.filterIsInstance<IpStudioInfoBody>()), hasMore)
            }
            // When hasMore is false, a pull-up does nothing; a later refresh returning hasMore
            // true turns load-more back on.
            refreshLayout.setEnableLoadMore(hasMore)
            // A refresh with no items shows the empty view, while an empty load-more over existing
            // items keeps the list.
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
            // Failures over a non-empty list are only logged; the aborted view replaces only an
            // empty list.
            if (adapter.isEmpty() && !stateLayout.isAborted()) { stateLayout.displayAborted() }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.run {
            // The loading view is shown only when nothing is listed, so a refresh over existing
            // items keeps them visible.
            if (!stateLayout.isLoading() && adapter.isEmpty()) {
                stateLayout.displayLoading()
            }
        }
        loader.load(isRefresh, onSuccess, onError)
    }

    /**
     * The view argument is ignored; each retry restarts from the first page.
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
        fun newInstance(orderUpdatePage: Boolean): IpStudioByFollowFragment {
            val fragment = IpStudioByFollowFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_my_attention_order_update_page", orderUpdatePage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
