/*
 * Shows a paged, pull-to-refresh list of boutique course data for the classify id taken from the
 * fragment arguments. Refresh and load-more requests go through a ListPager. Its callbacks post
 * each result into the view model's columnData LiveData. The LiveData observer then replaces or
 * appends the adapter data and switches the state layout between empty and content. The
 * replaceOnNextDelivery flag carries the fact that a load was a refresh from the pager callback
 * over to that observer. onRefreshOrScroll lets a host scroll the list back to the top, and it can
 * also trigger a refresh.
 */
package cn.daltefen.paper.ui.post.course.boutique.coursecolumn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.bean.BoutiqueCourseListData
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter.CourseColumnAdapter
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.extension.CourseColumnViewModel
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.newbigdata.CourseColumnLoggerHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentColumnCourseBinding
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.ListPager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class CourseColumnFragment : VBLazyXCompatFragment<FragmentColumnCourseBinding>(),
    RefreshListener {
    private var classifyId: String? = null

    /**
     * Reads classifyId each time it is asked, so it reports the value set in onCreate rather than
     * a copy taken at construction.
     */
    inner class CourseColumnLogInfo : LogListener {
        override fun getLogType(): String = "course"
        override fun getClassifyId(): String? = classifyId
    }

    private val viewModel: CourseColumnViewModel by viewModels()

    private val loggerHelper by lazy {
        CourseColumnLoggerHelper(CourseColumnLogInfo())
    }
    /**
     * Lazy because viewLifecycleOwner throws if it is read before the view exists; the first
     * access comes from loadData inside initView.
     */
    private val pager by lazy {
        ListPager(viewLifecycleOwner, loggerHelper)
    }

    private val adapter by lazy { CourseColumnAdapter() }

    /**
     * Set by a refresh callback and cleared by the observer. postValue delivers later, so the
     * observer cannot otherwise tell that a delivery came from a refresh.
     */
    private var replaceOnNextDelivery = false

    private val loadCallback: (Boolean, BoutiqueCourseListData, String?) -> Unit = { isRefresh, newData, error ->
        // 刷新UI
        this.onLoadCallback(isRefresh, newData, error)
    }
    private val errorCallback: (ApiException) -> Unit = {
        onLoadError(it)
    }

    /**
     * A one-shot listener that waits for the first idle state, detaches itself, and then starts a
     * refresh after 200 ms.
     */
    private val mRefreshScrollStateChanged by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling states are ignored, so the refresh waits until the smooth
                // scroll has fully stopped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                recyclerView.removeOnScrollListener(this)
                binding?.refreshLayout?.autoRefresh(200)
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return FragmentColumnCourseBinding::class.java
    }

    override fun getLayoutResId(): Int = R.layout.fragment_column_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, this is null. The empty-string default applies only when the
        // key is missing.
        classifyId = arguments?.getString("key_classify_id", "")
    }

    /**
     * If the first visible position is 0, this refreshes at once. If it is 20, it smooth-scrolls
     * to 0 and refreshes only when isRefreshScroll is true, through the idle listener.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val vb = binding ?: return

        // 刷新中 直接返回
        if (RefreshUtil.isLoading(vb.refreshLayout)) {
            return
        }

        // 滚动中 直接返回
        if (vb.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        if (RecyclerPosUtil.firstPosition(vb.recyclerView) == 0) {
            vb.refreshLayout.autoRefresh(200)
            return
        }

        if (isRefreshScroll) {
            vb.recyclerView.addOnScrollListener(mRefreshScrollStateChanged)
        }

        vb.recyclerView.smoothScrollToPosition(0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })

            // No listener is passed in the first slot; the empty, error and no-network retries all
            // start a full refresh.
            stateLayout.setListeners(null, ::onEmptyRetry, ::onErrorRetry, ::onNoNetworkRetry)
        }

        viewModel.columnData.observe(viewLifecycleOwner, Observer {
            handleListLoaded(it)
        }
        )

        // The first page is requested as a refresh, so its delivery replaces whatever the adapter
        // holds.
        loadData(true)
    }

    fun loadData(refresh: Boolean) {

        if (refresh) {
            pager.refresh(classifyId, loadCallback, errorCallback)
            // The logger position goes back to 1 on every refresh; load-more leaves it alone.
            loggerHelper.setPosition(1)
        } else {
            pager.loadMore(loadCallback, errorCallback)
        }
    }

    private fun onLoadCallback(
        refresh: Boolean, newData: BoutiqueCourseListData, error: String?,
    ) {
        if (refresh) replaceOnNextDelivery = true
        // The flag is set before posting, so it is already true when the observer receives this
        // value.
        viewModel.columnData.postValue(newData)
        // 刷新UI
        binding?.refreshLayout?.let {
            // The second argument is true only when an error message is present.
            RefreshUtil.finishLoad(it, !error.isNullOrEmpty())
        }
        // A load-more that ends with no error message is treated as the end of data and shows the
        // "no more data" toast.
        if (error.isNullOrEmpty() && !refresh) {
            ToastUtil.show(R.string.no_more_data)
        }
    }

    private fun onLoadError(error: ApiException) {
        val vb = binding ?: return
        binding?.refreshLayout?.let {
            RefreshUtil.stop(it)
        }
        // If content is already showing, the error only appears as a toast. With an empty list,
        // the loading view is shown unless the state layout is aborted.
        if (adapter.hasItems() && vb.stateLayout.isNone()) {
            ToastUtil.show(error.message ?: resources.getString(R.string.network_error_message))
        } else {
            if (adapter.isListEmpty() && !vb.stateLayout.isAborted()) {
                vb.stateLayout.displayLoading()
            }
        }
    }

    /**
     * A delivery into an empty adapter or after a refresh replaces its data and others append. The state
     * layout is then switched only when it isn't already in the target state.
     */
    private fun handleListLoaded(listData: BoutiqueCourseListData?) {
        //列表数据
        if (adapter.isListEmpty() || replaceOnNextDelivery) {
            //空数据列表首次加载
            replaceOnNextDelivery = false
            adapter.setData(listData)
        } else {
            //加载更多数据
            adapter.appendData(listData)
        }

        // Both checks run on the adapter after the update. For example, an empty first page leads
        // to displayEmpty, and a later non-empty refresh leads to displayNone.
        binding?.run {
            // 空状态展示
            if (adapter.isListEmpty() && !stateLayout.isEmpty()) {
                // 非空页面显示空状态
                stateLayout.displayEmpty()
            }

            // 非空状态展示
            if (!adapter.isListEmpty() && !stateLayout.isNone()) {
                // 非空页面不显示空状态
                stateLayout.displayNone()
            }
        }

    }

    /**
     * Every retry entry point starts a full refresh from the first page.
     */
    private fun onEmptyRetry(view: View) {
        loadData(true)
    }

    private fun onErrorRetry(view: View) {
        loadData(true)
    }

    private fun onNoNetworkRetry(view: View) {
        loadData(true)
    }
}
