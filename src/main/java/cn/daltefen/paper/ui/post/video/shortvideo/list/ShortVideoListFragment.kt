/*
 * Shows short-video stream items for one category in a three-column grid, filtered by a keyword,
 * with pull-to-refresh and automatic load-more. initView reads the category and keyword from the
 * arguments written by newInstance, configures the ListLoader, grid and refresh callbacks, then
 * starts the first load. Any keyword posted to the activity-scoped view model reloads the list.
 * loadData replaces the adapter contents and switches the state layout between loading, content,
 * empty and aborted, while loadMore only appends. onRefreshOrScroll smooth-scrolls to the top
 * before calling autoRefresh when RecyclerPosUtil.findTopPosition returns a negative value.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.post.video.shortvideo.list.adapter.ShortVideoListAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.logger.ShortVideoListLogger
import cn.daltefen.paper.widget.decoration.GridItemDecoration
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentShortVideoListBinding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.tracker.LogListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class ShortVideoListFragment :
    VBCompatFragment<FragmentShortVideoListBinding>(),
    RefreshListener {

    /**
     * Read from the arguments in initView and handed to both the loader and the adapter.
     */
    private var categoryBody: CategoryBody? = null
    private val logger: Lazy<ShortVideoListLogger> = lazy { createLogger() }

    /**
     * Lazy because viewLifecycleOwner throws before the view exists; the first access happens in
     * initView.
     */
    private val dataLoader = lazy { ListLoader(viewLifecycleOwner, null) }
    private val smoothScroller = lazy { createSmoothScroller() }

    /**
     * Scoped to the activity, so a keyword posted by any other component of the same activity
     * reaches this fragment.
     */
    private val viewModel: ShortVideoListViewModel by activityViewModels()

    val adapter: ShortVideoListAdapter = ShortVideoListAdapter(19)

    /**
     * Assigned in initView; onRefreshOrScroll reads it, so it must not run before initView.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * One shared instance, which lets the listener remove itself after firing.
     */
    private val scrollStateListener = lazy { createScrollListener() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getBindingClass(): Class<*> {
        return FragmentShortVideoListBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.S4
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        categoryBody =
            BundleHelper.getParcelable(arguments, "key_cont_data", CategoryBody::class.java)
        // The loader must hold the keyword and category before the first loadData call further
        // down.
        dataLoader.value.let {
            it.setKeyword(arguments?.getString("key_data_keyword"))
            it.setCategory(categoryBody)
        }
        layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.apply {
            // An item whose fetchCard() returns -4000 fills all 3 columns, and any other item
            // takes one. For example, one full-width item followed by four normal items lays out
            // as rows of 1, 3 and 1.
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = adapter.getDataList()[position]
                        return if (item.fetchCard() == -4000) {
                            3
                        } else {
                            1
                        }
                    }
                }
            recyclerView.layoutManager = layoutManager
            // Spacing values are given in dp and converted to pixels for the current screen
            // density.
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    DensityUtils.dp2px(3f, requireContext()),
                    DensityUtils.dp2px(14f, requireContext()),
                    DensityUtils.dp2px(3f, requireContext())
                ),
            )
            adapter.setCategory(categoryBody)
            recyclerView.adapter = adapter

            // Each of the three state screens retries by calling loadData() with loading false, so
            // the loading state is shown again.
            stateFrameLayout.registerOnClickListener(
                emptyListener = { loadData() }, abortedListener = { loadData() },
                noneListener = { loadData() }
            )
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnMultiListener(
                object : SimpleMultiListener() {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        super.onLoadMore(refreshLayout)
                        loadMore()
                    }

                    // Passes true because the refresh header already shows progress, so the state
                    // layout is not switched to loading.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadData(true)
                    }
                },
            )
        }.also {
            // Called on the nullable result of apply without a safe call, so the first load is
            // started even when binding is null.
            loadData()
        }
        //添加关键字监听
        viewModel.liveData.observe(viewLifecycleOwner) { keyword ->
            dataLoader.value.setKeyword(keyword)
            // LiveData replays its current value to a new observer, so if a keyword was already
            // set, this reloads once more right after the initial load.
            loadData()
        }
    }

    /**
     * When loading is true, the request comes from pull-to-refresh, and the state layout is not
     * touched while it is pending.
     */
    private fun loadData(loading: Boolean = false) {
        if (!loading) {
            binding?.stateFrameLayout?.displayLoading()
        }
        dataLoader.value.load(
            { body: ArrayList<StreamBody>?, hasNext: Boolean ->
                Log.d("ShortVideoListFragment", "initData :$body ,hasNext:$hasNext")
                RefreshUtil.finish(binding?.refreshLayout, hasNext)
                // A null body becomes an empty list, so the adapter is cleared rather than left
                // stale.
                adapter.setNewData(body ?: Lists.newArrayList(), hasNext)
                binding?.let {
                    // A refresh that returns data leaves the state layout as it is, and an empty
                    // result shows the empty view in either mode.
                    if (!adapter.isDataEmpty() && !loading) {
                        it.stateFrameLayout.displayNone()
                    } else if (adapter.isDataEmpty()) {
                        updateEmptyView()
                    }
                }
            },
            { exception: ApiException? ->
                RefreshUtil.finishOnError(binding?.refreshLayout)
                // A failed pull-to-refresh keeps the current content on screen, and only the toast
                // reports the error.
                if (!loading) {
                    binding?.stateFrameLayout?.displayAborted()
                }
                ToastUtil.showToast(exception?.message)
            },
        )
    }

    private fun loadMore() {
        dataLoader.value.loadMore(
            { body: ArrayList<StreamBody>?, hasNext: Boolean ->
                RefreshUtil.finish(binding?.refreshLayout, hasNext)
                // Appends to the existing items; a null body appends nothing but still passes
                // hasNext.
                adapter.addData(body ?: Lists.newArrayList(), hasNext)
            },
            { exception: ApiException? ->
                RefreshUtil.finishOnError(binding?.refreshLayout)
                ToastUtil.showToast(exception?.message)
            },
        )
    }

    override fun onRefresh(
        refreshSource: String?,
        keyValues: HashMap<String, Any?>,
    ) {
        super.onRefresh(refreshSource, keyValues)
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.apply {
            // Ignores the request while a refresh or load is running or while the list is still
            // moving, so scrolls and refreshes do not stack.
            if (RefreshUtil.isLoading(refreshLayout) || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            if (RecyclerPosUtil.findTopPosition(recyclerView) < 0) {
                if (isRefreshScroll) {
                    // The listener is added only for refresh requests, so that
                    // refreshLayout.autoRefresh(200) runs after the scroll to the top settles.
                    recyclerView.addOnScrollListener(scrollStateListener.value)
                }
                // The single scroller is reused, so its target is set again on each call.
                smoothScroller.value.let {
                    it.setTargetPosition(0)
                    layoutManager.startSmoothScroll(it)
                }
            } else {
                // No scroll is needed here, so refreshLayout.autoRefresh(200) is called at once.
                refreshLayout.autoRefresh(200)
            }
        }
    }

    /**
     * Shows the empty state and picks its message by whether the loader currently has a non-empty
     * keyword.
     */
    fun updateEmptyView() {
        val key = dataLoader.value.currentKeyword()
        binding?.stateFrameLayout?.displayEmpty()
        val textView = binding?.stateFrameLayout?.findViewById<TextView>(R.id.eP)
        textView?.setText(if (!key.isNullOrEmpty()) R.string.Ib else R.string.U6)
    }

    private fun createSmoothScroller(): LinearSmoothScroller = object : LinearSmoothScroller(requireContext()) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            // Dividing the time by 3 makes the scroll three times faster; a distance the base
            // class would scroll in 300 ms takes 100 ms here.
            return super.calculateTimeForScrolling(dx) / 3
        }
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removes itself on the first idle state, so each scroll triggers
                    // refreshLayout.autoRefresh(200) only once.
                    recyclerView.removeOnScrollListener(this)
                    binding?.refreshLayout?.autoRefresh(200)
                }
            }
        }
    }

    /**
     * Supplies a log info that returns empty strings for both title and subtitle.
     */
    private fun createLogger(): ShortVideoListLogger = ShortVideoListLogger(EmptyLogInfo())

    private class EmptyLogInfo : LogListener {
        override fun getLogTitle(): String = ""

        override fun getLogSubtitle(): String = ""
    }

    companion object {
        /**
         * Writes the same argument keys that initView reads back.
         */
        fun newInstance(
            categoryBody: CategoryBody,
            keyword: String?,
        ): ShortVideoListFragment {
            val args =
                Bundle().apply {
                    putParcelable("key_cont_data", categoryBody)
                    putString("key_data_keyword", keyword)
                }
            return ShortVideoListFragment().apply {
                arguments = args
            }
        }
    }
}
