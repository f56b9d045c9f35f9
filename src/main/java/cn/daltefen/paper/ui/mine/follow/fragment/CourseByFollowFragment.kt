/*
 * Shows a vertical, pull-to-refresh list of CourseBody items fetched page by page through
 * CourseLoader. The first load runs in onLazyInit. Later pull-downs, pull-ups and taps on the
 * state layout's empty, aborted or loading views all go through loadData, which passes the shared
 * onSuccess and onError callbacks to the loader. handleData and handleError pick the list, empty
 * or aborted view only from whether the adapter holds items, and swap the footer by hasMore. The
 * orderUpdatePage flag goes from newInstance through the arguments into the adapter's constructor.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.CourseAdapter
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentCourseByFollowBinding
import cn.daltefen.paper.lib.refresh.finishRefreshing
import cn.daltefen.paper.loader.CourseLoader
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class CourseByFollowFragment : VBLazyXCompatFragment<FragmentCourseByFollowBinding>() {
    // Read from the arguments when the view is set up
    private var orderUpdatePage = false
    /**
     * Set in initView because viewLifecycleOwner exists only once the view is created, so the first
     * load must come after that. It is replaced each time the view is recreated.
     */
    private lateinit var loader: CourseLoader
    /**
     * Built on first access, which is the assignment to recyclerView.adapter in initView after
     * orderUpdatePage has been read; touching it any earlier would fix the flag at false.
     */
    private val adapter: CourseAdapter by lazy { CourseAdapter(orderUpdatePage) }
    /**
     * Footer used once the loader reports no more pages; releasing it only shows a toast and
     * starts no load.
     */
    private val emptyFooter: NewEmptyFooterView by lazy { NewEmptyFooterView(requireActivity()).apply { onReleased = { onEmptyReleased() } } }
    private val refreshFooter: ClassicsFooterLayout by lazy { ClassicsFooterLayout(requireActivity()) }
    /**
     * Held as fields so every load call passes the same callback instances; data arrives untyped
     * and is filtered in handleData.
     */
    private val onSuccess: (Boolean, List<*>, Boolean) -> Unit = { isRefresh, data, hasMore ->
        handleData(isRefresh, data, hasMore)
    }
    private val onError: (ApiException) -> Unit = { throwable -> handleError(throwable) }

    override fun getBindingClass(): Class<*> = FragmentCourseByFollowBinding::class.java

    override fun layoutId(): Int = R.layout.j3

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key leaves the flag false.
        arguments?.let { orderUpdatePage = it.getBoolean("key_my_attention_order_update_page", false) }
        loader = CourseLoader(viewLifecycleOwner)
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
            // When hasMore is true the classic footer stays for further pages, and when it is
            // false the empty footer is used; the footer is replaced only when it differs from the
            // installed one.
            val footer: RefreshFooter = if (hasMore) refreshFooter else emptyFooter
            if (footer != refreshLayout.refreshFooter) {
                refreshLayout.setRefreshFooter(footer)
            }
            // A refresh replaces the whole list and a load-more appends to it; elements that are
            // not CourseBody are dropped in both cases.
            if (isRefresh) {
                adapter.replaceItems(ArrayList(data.filterIsInstance<CourseBody>()))
            } else {
                adapter.appendItems(ArrayList(data.filterIsInstance<CourseBody>()))
            }
            // The state view follows the adapter, not the page: a refresh returning nothing shows
            // the empty view, while a load-more returning nothing over three shown items keeps the
            // list.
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
            // With items already shown, a failure is only logged and the list stays; the aborted
            // view appears only over an empty list.
            if (adapter.isEmpty() && !stateLayout.isAborted()) { stateLayout.displayAborted() }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.run {
            // The loading view covers only an empty list, so a pull-to-refresh over existing items
            // keeps them visible while the request runs.
            if (!stateLayout.isLoading() && adapter.isEmpty()) {
                stateLayout.displayLoading()
            }
        }
        loader.load(isRefresh, onSuccess, onError)
    }

    private fun onEmptyReleased() {
        ToastUtil.show(R.string.k6)
    }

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
        fun newInstance(orderUpdatePage: Boolean): CourseByFollowFragment {
            val fragment = CourseByFollowFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_my_attention_order_update_page", orderUpdatePage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
