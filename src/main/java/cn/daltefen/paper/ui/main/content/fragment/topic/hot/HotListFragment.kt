/*
 * Shows a list of hot topics in a pull-to-refresh recycler with a state layout, and loads it
 * lazily the first time it is shown. onPreViewCreated reads the arguments, then wires up the
 * refresh listener, the recycler and the LiveData observer. Each load goes through
 * VMHotListFragment, and handleHotState routes the resulting ResultState to the state layout, the
 * presenter and the adapter. The parent can call onRefreshOrScroll to jump to the top and pull a
 * refresh.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.HotTopicBody
import cn.daltefen.network.response.body.TopicNodeBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.main.content.fragment.topic.TopicFragment
import cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter.HotListAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.recycler.FocusForbidLinearLayoutManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAdvertiseRecyclerHotListBinding
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.bratetia.android.util.NetworkUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker

class HotListFragment : VBLazyXCompatFragment<FragmentAdvertiseRecyclerHotListBinding>(), RefreshListener {
    /**
     * Read from the arguments in onPreViewCreated. It becomes 0 rather than null when the key was
     * never put, because Bundle.getInt defaults to 0.
     */
    private var childNodeId: Int? = null
    private var openFrom: String? = null
    private var topicNode: TopicNodeBody? = null
    private val viewModel by viewModels<VMHotListFragment>()
    /**
     * Lazy, so it captures topicNode as it is on first access. onPreViewCreated must read the
     * arguments before anything touches it.
     */
    private val presenter by lazy { HotListPresenter(topicNode, lifecycle) }
    /**
     * Assigned only in setupRecycler, and only when the binding exists; scrollToTop uses it under
     * the same binding check.
     */
    private lateinit var layoutManager: FocusForbidLinearLayoutManager
    /**
     * Lazy like the presenter, so openFrom and childNodeId are taken at its first use in
     * setupRecycler. Its callback switches the parent to the first tab.
     */
    private val adapter by lazy { HotListAdapter(openFrom, childNodeId) { selectTopicTab() } }

    private fun selectTopicTab() {
        // Does nothing when the parent is not a TopicFragment.
        val topicFragment = parentFragment as? TopicFragment
        topicFragment?.viewPager?.currentItem = 0
    }

    private fun setupRecycler() {
        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            layoutManager = FocusForbidLinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and the latest
        // state is delivered again to a new view.
        viewModel.topicsLiveData.observe(viewLifecycleOwner) { handleHotState(it) }
    }

    private fun scrollToTop() {
        val viewBinding = binding
        if (viewBinding != null) {
            // Returns early while the refresh header is opening, the list is animating or
            // stateLayout.isStateShowing() is true, so a second refresh is not stacked on one in
            // progress.
            if (viewBinding.refreshLayout.state.isOpening || viewBinding.recyclerView.isAnimating || viewBinding.stateLayout.isStateShowing()) {
                return
            }
            // A scroll state other than 0 (idle) means the list is still moving, and stopping it
            // keeps a running fling from carrying on after the jump below.
            if (viewBinding.recyclerView.scrollState != 0) {
                viewBinding.recyclerView.stopScroll()
            }
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Pulls the header open after a 100 ms delay, which fires onRefresh and so
            // loadHotTopics.
            viewBinding.refreshLayout.autoRefresh(100)
        }
    }

    fun shareTopic() {
        ChannelTracker.track(presenter.getShareData())
    }

    fun setupRefresh() {
        val refreshLayout = binding?.refreshLayout
        refreshLayout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                if (NetworkUtil.isNetworkAvailable(App.get())) {
                    viewModel.loadNextPage()
                } else {
                    refreshlayout.finishLoadMore(false)
                    ToastUtil.showToast(R.string.Y5)
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Without a network the refresh is finished as failed right away and a toast is
                // shown; otherwise the header would stay open waiting for a result that never
                // comes. onLoadMore above does the same for the footer.
                if (NetworkUtil.isNetworkAvailable(App.get())) {
                    viewModel.loadHotTopics()
                } else {
                    refreshlayout.finishRefresh(false)
                    ToastUtil.showToast(R.string.Y5)
                }
            }
        })
        val refreshLayout2 = binding?.refreshLayout
        // Both automatic and manual load-more are turned off, so the footer does not reach
        // onLoadMore.
        refreshLayout2?.setEnableAutoLoadMore(false)
        val refreshLayout3 = binding?.refreshLayout
        refreshLayout3?.setEnableLoadMore(false)
    }

    fun showHotTopics(hotTopicList: ArrayList<HotTopicBody>) {
        adapter.setData(hotTopicList)
    }

    override fun getBindingClass(): Class<FragmentAdvertiseRecyclerHotListBinding> {
        return FragmentAdvertiseRecyclerHotListBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.O2
    }

    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.loadHotTopics()
    }

    override fun onRefresh(str: String?, hashMap: HashMap<String, Any?>) {
        super.onRefresh(str, hashMap)
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        scrollToTop()
    }

    // The views are set up in onPreViewCreated, before the base's onViewCreated.
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onPreViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read first because the lazy presenter and adapter capture these fields when they are
        // first used below.
        topicNode = BundleHelper.getParcelableCompat(arguments, "key_topic_category", TopicNodeBody::class.java)
        openFrom = arguments?.getString("open_from")
        childNodeId = arguments?.getInt("key_node_id_child")
        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.stateLayout.setSvrMsgClickListener {
                // Each of the three retry listeners switches to state 1 before reloading, and the
                // result then arrives through handleHotState.
                switchState(1)
                viewModel.loadHotTopics()
            }
            viewBinding.stateLayout.setEmptyClickListener {
                switchState(1)
                viewModel.loadHotTopics()
            }
            viewBinding.stateLayout.setErrorClickListener {
                switchState(1)
                viewModel.loadHotTopics()
            }
        }
        // The refresh layout and recycler are set up before the observer, so a redelivered result
        // finds the adapter and layout manager ready.
        setupRefresh()
        setupRecycler()
        observeViewModel()
    }

    // For state 5 a Throwable's message is shown as the server message
    fun switchState(state: Int, obj: Any? = null) {
        val stateLayout = binding?.stateLayout
        stateLayout?.switchState(state)
        if (state == 5 && obj is Throwable) {
            val stateLayout2 = binding?.stateLayout
            stateLayout2?.setSvrMsgContent(obj.message)
        }
    }

    private fun handleHotState(resultState: ResultState<ArrayList<HotTopicBody>?>) {
        when (resultState) {
            is ResultState.Error -> {
                val throwable = resultState.throwable
                val refreshLayout = binding?.refreshLayout
                // During a pull refresh an error only closes the header and shows a toast, leaving
                // the current list visible. Otherwise the state layout takes over.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    binding?.refreshLayout?.finishRefresh()
                    ToastUtil.showToast(throwable?.message)
                } else {
                    // Example: an ApiException carrying a server message gives state 5 with that
                    // message shown; any other error, including a null throwable, gives state 2.
                    switchState(if (throwable is ApiException && throwable.hasServerMessage()) 5 else 2, throwable)
                }
            }
            is ResultState.Success -> {
                // A null list, such as from a null response body, is treated as empty.
                val arrayList = resultState.list ?: ArrayList()
                val refreshLayout = binding?.refreshLayout
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh()
                }
                // State 4 is set first and replaced by 3 when the list is empty, so an empty
                // result ends on 3.
                switchState(4)
                if (arrayList.isEmpty()) {
                    switchState(3)
                }
                // The presenter is updated before the adapter, and both receive the same list
                // instance.
                presenter.updateTopics(arrayList)
                showHotTopics(arrayList)
            }
        }
    }

    companion object {
        fun newInstance(openFrom: String?, topicNode: TopicNodeBody?, childNodeId: Int?): HotListFragment {
            val bundle = Bundle()
            val hotListFragment = HotListFragment()
            bundle.putParcelable("key_topic_category", topicNode)
            bundle.putString("open_from", openFrom)
            // Put only when given. When absent, the fragment reads it back as 0.
            if (childNodeId != null) {
                bundle.putInt("key_node_id_child", childNodeId)
            }
            hotListFragment.arguments = bundle
            return hotListFragment
        }
    }
}
