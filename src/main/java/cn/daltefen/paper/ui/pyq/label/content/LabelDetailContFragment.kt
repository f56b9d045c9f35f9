/*
 * Shows a paged, pull-to-refresh list of posts for one id and data string passed as arguments, and
 * keeps the rows in step with vote and delete events. Arguments are read in onPreViewCreated, and
 * the first page is requested in onLazyInit and again on refresh or retry. Later pages are
 * requested on load-more. Every result comes back through viewModel.resultLiveData into
 * handleLoadState, which finishes the refresh layout, feeds the data loader and the adapter, and
 * switches the state layout. The fragment is registered with the default EventBus only between
 * onResume and onPause, so sticky events posted while it is paused reach it on the next resume. A
 * delete event removes a row after 800 ms and then refreshes the row above it after another 800
 * ms.
 */
package cn.daltefen.paper.ui.pyq.label.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.ui.pyq.label.content.dapter.LabelDetailContAdapter
import cn.daltefen.paper.widget.recycler.FocusForbidLinearLayoutManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentLabelDetailContBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.display.DensityUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.event.NameCountHolder
import cn.daltefen.paper.event.PositionEvent
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.bratetia.android.util.NetworkUtil
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.ui.pyq.label.content.LifecycleHelper
import cn.daltefen.paper.ui.pyq.label.content.LabelContDataLoader

class LabelDetailContFragment : VBLazyXCompatFragment<FragmentLabelDetailContBinding>() {
    companion object {
        private const val ARG_KEY_CONT_ID = "key_cont_id"
        private const val ARG_KEY_CONT_DATA = "key_cont_data"

        @JvmStatic
        fun newInstance(id: String?, data: String?): LabelDetailContFragment {
            val bundle = Bundle().apply {
                putString(ARG_KEY_CONT_ID, id)
                putString(ARG_KEY_CONT_DATA, data)
            }
            return LabelDetailContFragment().apply {
                arguments = bundle
            }
        }
    }

    private var contId: String? = null
    private var contData: String? = null

    private var adapter: LabelDetailContAdapter? = null

    /**
     * Built on first use from viewLifecycleOwner, which Android only provides while the fragment
     * has a view, so handleAddVoteEvent must first run while a view exists.
     */
    private val lifecycleHelper by lazy { LifecycleHelper(viewLifecycleOwner) }
    private val viewModel by viewModels<VMLabelDetailContFragment>()
    /**
     * Lazy, so it captures contId as it stands at first use; its first user is handleLoadState,
     * whose observer is only set up after onPreViewCreated has read the arguments.
     */
    private val dataLoader by lazy { LabelContDataLoader(contId, lifecycle) }

    private var pendingDeleteId: String? = null
    /**
     * Starts at 0, so handleAddVoteEvent posts PositionEvent(0) until a delete event has arrived.
     */
    private var pendingDeleteIndex: Int = 0

    override fun getBindingClass(): Class<*> = FragmentLabelDetailContBinding::class.java

    override fun getLayoutId(): Int = R.layout.fragment_label_detail_cont

    override fun onLazyInit() {
        super.onLazyInit()
        // Uses contId and contData, which are set only in onPreViewCreated.
        viewModel.loadFirstPage(contId, contData)
    }

    override fun onPause() {
        super.onPause()
        onSupportInvisible()
    }

    override fun onResume() {
        super.onResume()
        onSupportVisible()
    }

    fun onSupportInvisible() {
        // The isRegistered check makes repeated pause calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityUtils.onFragmentInvisible(this)
    }

    fun onSupportVisible() {
        // Checked first because EventBus rejects registering the same subscriber twice, and
        // onResume can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ActivityUtils.onFragmentVisible(this)
    }

    /**
     * 投过票了
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true)
    fun onVotedEvent(votedEvent: VoteEvent?) {
        // Dropping the sticky copy keeps it from being delivered again on the next register in
        // onSupportVisible; the whole list is then redrawn.
        EventBus.getDefault().removeStickyEvent(votedEvent)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread, where the adapter is later changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deletePengyouquanStick(deleteFriendCircleEvent: NameCountHolder) {
        EventBus.getDefault().removeStickyEvent(deleteFriendCircleEvent) //清除粘性事件
        pendingDeleteId = deleteFriendCircleEvent.name
        pendingDeleteIndex = deleteFriendCircleEvent.count
        // The id and index are kept in fields because removal runs later. A second event within
        // 800 ms overwrites them, but each pending removal keeps the index of its own event.
        scheduleRefresh()
    }

    /**
     * 处理投票事件
     */
    @Subscribe
    fun handleAddVoteEvent(voteEvent: VoteEvent?) {
        // This subscriber also receives VoteEvent, alongside onVotedEvent. It forwards the event
        // to lifecycleHelper, then posts the last delete index as a sticky PositionEvent that
        // stays for later subscribers until removed.
        lifecycleHelper.handleVoteEvent(voteEvent)
        EventBus.getDefault().postSticky(PositionEvent(pendingDeleteIndex))
    }

    override fun onPreViewCreated(contentView: View, savedInstanceState: Bundle?) {
        contId = arguments?.getString(ARG_KEY_CONT_ID)
        contData = arguments?.getString(ARG_KEY_CONT_DATA)

        setupRefreshLayout()
        setupRecyclerView()
        binding?.apply {
            stateLayout.setEmptyClickListener { onEmptyRetry(it) }
            stateLayout.setErrorClickListener { onErrorRetry(it) }
            stateLayout.setSvrMsgClickListener { onSvrMsgRetry(it) }
        }

        observeViewModel()
        // The lambda's receiver is the OnBackPressedCallback itself. It is added enabled, so back
        // presses go to handleBackPressed instead of the default behaviour.
        activity?.onBackPressedDispatcher?.addCallback {
            handleBackPressed(this)
        }
    }

    fun setupRefreshLayout() {
        binding?.refreshLayout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun R1(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Without a connection the load-more is ended as failed at once, because no
                // request is made and handleLoadState would never finish it.
                if (!NetworkUtil.isConnected(App.get())) {
                    refreshlayout.finishLoadMore(false)
                    ToastUtil.showToastRes(R.string.network_unavailable)
                    return
                }
                viewModel.loadNextPage()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Same offline handling as onLoadMore; otherwise the first page is reloaded and
                // handleLoadState replaces the list.
                if (!NetworkUtil.isConnected(App.get())) {
                    refreshlayout.finishRefresh(false)
                    ToastUtil.showToastRes(R.string.network_unavailable)
                    return
                }
                viewModel.loadFirstPage(contId, contData)
            }
        })
        // Lets the refresh layout start onLoadMore by itself when the list reaches its end, as
        // long as setEnableLoadMore has left load-more on.
        binding?.refreshLayout?.setEnableAutoLoadMore(true)
    }

    fun setupRecyclerView() {
        val recyclerView = binding?.recyclerView ?: return
        with(recyclerView) {
            layoutManager = FocusForbidLinearLayoutManager(requireContext())
            itemAnimator = SlideInLeftAnimator().apply {
                // Length in milliseconds of the slide-out played when resetAdapterPosition removes
                // a row.
                removeDuration = 300
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle and dragging states are passed to the adapter; settling is
                    // ignored.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            this@LabelDetailContFragment.adapter?.onScrollIdle()
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            this@LabelDetailContFragment.adapter?.onScrollDragging()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            })
            // Row spacing of 5 dp, converted to pixels for the current screen density.
            addItemDecoration(
                LinearDecoration(
                    DensityUtils.dp2px(5f, requireContext())
                )
            )
        }
    }

    private fun observeViewModel() {
        // Observed with the fragment itself as owner, so results are delivered while the fragment
        // is at least started.
        viewModel.resultLiveData.observe(this, ::handleLoadState)
    }

    private fun handleLoadState(state: ResultState<*>) {
        when (state) {
            is ResultState.Error -> {
                val error = state.throwable
                // Only when viewModel.nextPageLoaded is false does an error replace the content.
                // State 5 is chosen when isServerMessage() is true, and state 2 otherwise. A
                // failed later page leaves the rows shown.
                if (!viewModel.nextPageLoaded) {
                    showState(if (error?.isServerMessage() == true) 5 else 2, error)
                }
                binding?.refreshLayout?.apply {
                    // A toast appears only if the refresh layout was mid-refresh or mid-load, so
                    // failures of the first load or of a retry show just the state layout.
                    if (isRefreshing() || isLoading()) {
                        ToastUtil.showToast(error?.message.orEmpty())
                    }
                    if (isRefreshing()) {
                        finishRefresh()
                    }
                    if (isLoading()) {
                        finishLoadMore()
                    }
                }
            }

            is ResultState.Success -> {
                val data = state.list as PyqBody
                binding?.refreshLayout?.apply {
                    // Each finish call runs only for the matching isRefreshing() or isLoading() check, and
                    // setEnableLoadMore() then receives whether more pages remain.
                    if (isRefreshing()) {
                        finishRefresh(true)
                    }
                    if (isLoading()) {
                        finishLoadMore(true)
                    }
                    // After the last page hasNextPage turns load-more off, so neither a pull nor
                    // auto load-more calls loadNextPage again.
                    setEnableLoadMore(viewModel.hasNextPage)
                }

                // An appended page goes to both the loader and the adapter. A first page, from
                // onLazyInit, refresh or retry, replaces what both hold.
                if (viewModel.nextPageLoaded) {
                    dataLoader.appendData(data)
                    // 数据加载后更新适配器
                    adapter?.loadMore(data)
                } else {
                    // 第一页数据
                    dataLoader.setData(data)
                    // 数据加载后更新适配器
                    updateAdapter(data)
                }
                // The state is chosen from the adapter's row count after the update. For example,
                // a first page with no items gives 3, and any rows give 4.
                showState(if ((adapter?.itemCount ?: 0) == 0) 3 else 4)
            }
        }
    }

    private fun updateAdapter(pyqBody: PyqBody) {
        // The adapter is created and attached only once. Later first pages reuse it through
        // setData, so the RecyclerView keeps the same adapter.
        if (adapter == null) {
            adapter = LabelDetailContAdapter(this, pyqBody)
            binding?.recyclerView?.adapter = adapter
        } else {
            adapter?.setData(pyqBody)
        }
    }

    fun showState(state: Int, throwable: Throwable? = null) {
        // Runs even when no throwable is given; a state 5 call without one keeps whatever message
        // was set before.
        binding?.stateLayout?.switchState(state)
        // The message is set only for state 5 with a throwable. handleLoadState passes the error,
        // so its message is shown.
        if (state == 5 && throwable != null) {
            binding?.stateLayout?.setSvrMsgContent(throwable.message)
        }
    }

    private fun scheduleRefresh() {
        val index = pendingDeleteIndex
        DelayedRunner.postDelayed(this@LabelDetailContFragment, 800L) {
            resetAdapterPosition(index)
        }
    }

    private fun resetAdapterPosition(index: Int) {
        // Removes the row at the event's index. Only when that index is not 0, the row just above
        // it is refreshed after another 800 ms. For example, index 3 removes row 3 at about 800 ms
        // after the event and refreshes row 2 at about 1600 ms.
        adapter?.removeAt(index)
        if (index != 0) {
            DelayedRunner.postDelayed(this@LabelDetailContFragment, 800L) {
                shiftAdapterPosition(index)
            }
        }
    }

    private fun shiftAdapterPosition(index: Int) {
        // Index is at least 1 here because of the check in resetAdapterPosition, so the refreshed
        // position is never -1.
        adapter?.refreshItemAt(index - 1)
    }

    private fun onEmptyRetry(view: View) {
        // The state switches to 1 before the reload, and handleLoadState switches it again once
        // the result arrives.
        showState(1)
        viewModel.loadFirstPage(contId, contData)
    }

    /**
     * Same steps as onEmptyRetry, for the error state's click.
     */
    private fun onErrorRetry(view: View) {
        showState(1)
        viewModel.loadFirstPage(contId, contData)
    }

    private fun onSvrMsgRetry(view: View) {
        showState(1)
        viewModel.loadFirstPage(contId, contData)
    }

    // 返回键未被处理时结束当前页面
    private fun handleBackPressed(callback: OnBackPressedCallback) {
        // The callback stays enabled either way, so when ActivityUtils does not report the press
        // as handled, finishing the activity is the only back action taken.
        if (ActivityUtils.isBackPressedHandled(requireContext())) return

        activity?.finish()
    }
}
