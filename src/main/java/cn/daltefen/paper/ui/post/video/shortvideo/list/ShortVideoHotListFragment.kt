/*
 * Shows a paged vertical list of short videos for one category and an optional keyword, passing
 * pages from a ListLoader into ShortVideoHotListAdapter. initView reads the category and keyword
 * that newInstance put in the arguments, sets up the list and refresh layout, and loads the first
 * page. A keyword posted through the activity-scoped view model then triggers a fresh load.
 * Pull-to-refresh reloads from the start and load-more appends, and both report back to the
 * refresh layout through RefreshUtil; the state frame layout shows loading, empty or aborted views
 * only for non-refresh loads.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.post.video.shortvideo.list.adapter.ShortVideoHotListAdapter
import cn.daltefen.paper.widget.decoration.GridItemDecoration
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentShortVideoHotListBinding
import cn.daltefen.paper.lib.display.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class ShortVideoHotListFragment : VBCompatFragment<FragmentShortVideoHotListBinding>(), RefreshListener {

    companion object {

        /**
         * The two argument keys must match the ones initView reads back; a null keyword is stored
         * as is.
         */
        fun newInstance(categoryBody: CategoryBody, keyword: String?): ShortVideoHotListFragment {
            val args = Bundle()
            args.putParcelable("key_cont_data", categoryBody)
            args.putString("key_data_keyword", keyword)
            return ShortVideoHotListFragment().apply { arguments = args }
        }
    }

    /**
     * Scoped to the activity, so a keyword posted there by other screens reaches this list through
     * liveData.
     */
    private val viewModel by activityViewModels<ShortVideoListViewModel>()
    private var categoryBody: CategoryBody? = null

    /**
     * Lazy because viewLifecycleOwner only exists once the view has been created; initView is the
     * first to touch it.
     */
    private val contentController by lazy {
        ListLoader(viewLifecycleOwner, null)
    }

    // Scrolls three times faster than the default smooth scroller
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {

            override fun calculateTimeForScrolling(dx: Int): Int {
                return super.calculateTimeForScrolling(dx) / 3
            }
        }
    }
    private val adapter = ShortVideoHotListAdapter(19)
    /**
     * Assigned in initView, which must run before onRefreshOrScroll uses it to start the smooth
     * scroll.
     */
    private lateinit var layoutManager: LinearLayoutManager

    // Starts the refresh once the scroll back to the top has settled
    private val refreshScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                // The listener removes itself at the first idle state, so later manual scrolls
                // that come to rest do not start more refreshes.
                recyclerView.removeOnScrollListener(this)
                binding?.refreshLayout?.autoRefresh(200)
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return FragmentShortVideoHotListBinding::class.java
    }

    override fun layoutId(): Int = R.layout.R4

    override fun onRefresh(tag: String?, postExtras: HashMap<String, Any?>) {
        super.onRefresh(tag, postExtras)
    }

    /**
     * Does nothing while a refresh is running or the list is still moving. A non-negative top
     * visible position refreshes at once. Otherwise the list smooth-scrolls to position 0, and
     * only when isRefreshScroll is true is the listener armed so that the refresh starts after the
     * scroll settles.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val vb = binding ?: return
        if (RefreshUtil.isRefreshing(vb.refreshLayout)) return
        if (vb.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        if (RecyclerPosUtil.topVisiblePosition(vb.recyclerView) >= 0) {
            vb.refreshLayout.autoRefresh(200)
        } else {
            if (isRefreshScroll) {
                vb.recyclerView.addOnScrollListener(refreshScrollListener)
            }
            smoothScroller.setTargetPosition(0)
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        categoryBody = BundleHelper.getParcelable(arguments, "key_cont_data", CategoryBody::class.java)
        contentController.setKeyword(arguments?.getString("key_data_keyword"))
        contentController.setCategory(categoryBody)
        layoutManager = LinearLayoutManager(requireContext())
        binding?.run {
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    DensityUtils.dp2px(3f, requireContext()),
                    DensityUtils.dp2px(14f, requireContext()),
                    DensityUtils.dp2px(3f, requireContext())
                )
            )
            adapter.setCategoryBody(categoryBody)
            recyclerView.adapter = adapter
            // All three click handlers retry the first page with the loading view shown.
            stateFrameLayout.registerOnClickListener(
                null,
                { loadData(false) },
                { loadData(false) },
                { loadData(false) }
            )
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    loadMoreData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
        // If liveData already holds a value, observe delivers it once the view lifecycle starts,
        // which causes a second load with that keyword.
        loadData(false)
        viewModel.liveData.observe(viewLifecycleOwner) {
            contentController.setKeyword(it)
            loadData(false)
        }
    }

    /**
     * With isRefresh true the refresh header is the only indicator: no loading view is shown first
     * and no aborted view appears on failure, only the toast.
     */
    private fun loadData(isRefresh: Boolean) {
        if (binding != null && !isRefresh) {
            binding?.stateFrameLayout?.displayLoading()
        }
        contentController.load({ list, hasMore ->
            RefreshUtil.finish(binding?.refreshLayout, hasMore)
            // A null list is turned into an empty one, so the adapter always receives a list and
            // the empty check below still works.
            adapter.setNewData(list ?: Lists.newArrayList(), hasMore)
            binding?.apply {
                // After a refresh that returns items, the state view is left unchanged. After a
                // first load with items, the overlay is hidden. Any empty result shows the empty
                // view.
                if (adapter.isEmpty() || isRefresh) {
                    if (adapter.isEmpty()) {
                        updateEmptyText()
                    }
                } else {
                    stateFrameLayout.displayNone()
                }
            }
        }) {
            RefreshUtil.finishOnError(binding?.refreshLayout)
            if (!isRefresh) {
                binding?.stateFrameLayout?.displayAborted()
            }
            ToastUtil.show(it?.message)
        }
    }

    /**
     * Appends the next page. On failure it only stops the footer and shows a toast, leaving the
     * state view and the loaded items in place.
     */
    private fun loadMoreData() {
        contentController.loadMore({ list, hasMore ->
            RefreshUtil.finishLoading(binding?.refreshLayout, hasMore)
            adapter.addData(list ?: Lists.newArrayList(), hasMore)
        }) {
            RefreshUtil.finishOnError(binding?.refreshLayout)
            ToastUtil.show(it?.message)
        }
    }

    /**
     * Picks the empty message from the loader's current keyword: one string when it is null or
     * empty, another when a keyword is set.
     */
    fun updateEmptyText() {
        val keyword = contentController.currentKeyword()
        binding?.stateFrameLayout?.displayEmpty()
        binding?.stateFrameLayout?.findViewById<TextView>(R.id.eP)?.setText(
            if (keyword.isNullOrEmpty()) R.string.U6 else R.string.Ib
        )
    }
}
