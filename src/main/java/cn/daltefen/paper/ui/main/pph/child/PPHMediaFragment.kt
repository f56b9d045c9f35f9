/*
 * Shows a paged, pull-to-refresh list of media items whose first page is loaded lazily the first
 * time the fragment is shown. Every path that loads data goes through loadData: the initial load,
 * pull-down and load-more gestures, taps on the state views, and the outside refresh request
 * handled by onRefreshOrScroll. PPHChildLoader calls back with either a page or an ApiException.
 * The page callback replaces or appends adapter items and switches the state layout between empty
 * and content. The error callback shows the aborted state or a toast.
 */
package cn.daltefen.paper.ui.main.pph.child

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.child.adapter.PPHMediaAdapter
import com.bribetec.stateswitchlayout.R as StateSwitchR
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAllPPHMediaBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.pph.child.PPHChildLoader

class PPHMediaFragment : VBLazyXCompatFragment<FragmentAllPPHMediaBinding>() , RefreshListener{

    companion object {
        fun newInstance(): PPHMediaFragment {
            return PPHMediaFragment()
        }
    }

    /**
     * Lazy, so viewLifecycleOwner is first read from onLazyInit or later, once the view exists;
     * Fragment throws if it is read while there is no view.
     */
    private val loader: PPHChildLoader by lazy {
        PPHChildLoader("1", viewLifecycleOwner)
    }
    private val adapter: PPHMediaAdapter by lazy {
        PPHMediaAdapter()
    }

    override fun getBindingClass(): Class<FragmentAllPPHMediaBinding> {
        return FragmentAllPPHMediaBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_all_p_p_h_media
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    /**
     * Does nothing while a refresh or load-more is running or while the list is still moving, so
     * repeated requests do not stack.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val binding = this.binding ?: return
        if (RefreshUtil.isLoading(binding.refreshLayout)) {
            return
        }
        if (binding.feedRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        // Already at the top: refresh at once, with a 200 ms delay. Otherwise scroll up first, and
        // refresh only when isRefreshScroll asks for it.
        if (RecyclerPosUtil.firstVisiblePosition(binding.feedRecyclerView) == 0) {
            binding.refreshLayout.autoRefresh(200)
        } else {
            if (isRefreshScroll) {
                binding.feedRecyclerView.addOnScrollListener(mRefreshScrollStateChanged)
            }
            binding.feedRecyclerView.smoothScrollToPosition(0)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化 RecyclerView
        binding?.apply {
            feedRecyclerView.run {
                layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                adapter = this@PPHMediaFragment.adapter
            }
            // All three state views (content, empty and aborted) restart from the first page when
            // tapped.
            stateLayout.setNoneListener { this@PPHMediaFragment.onErrorViewClick(it) }
            stateLayout.setEmptyListener { this@PPHMediaFragment.onEmptyViewClick(it) }
            stateLayout.setAbortedListener { this@PPHMediaFragment.onNetErrorViewClick(it) }
            refreshLayout.apply {
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadData(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadData(true)
                    }
                })
            }
        }
    }

    /**
     * isRefresh true asks the loader for the first page; false asks for the next one.
     */
    private fun loadData(isRefresh: Boolean) {
        loader.load(
            isRefresh,
            { refresh, rawData, first ->
                RefreshUtil.finish(binding?.refreshLayout)
                // The loader's refresh flag, not isRefresh, decides whether the page replaces the
                // list or is appended to it.
                if (refresh) {
                    adapter.setItems(rawData)
                } else {
                    adapter.appendItems(rawData)
                }
                binding?.run {
                    // For example, a refresh that returns no items shows the empty view, while
                    // appending zero items to an already filled list keeps the content state. Each
                    // state is only redisplayed when it is not already active.
                    if (adapter.isEmpty()) {
                        if (!stateLayout.isEmpty()) {
                            stateLayout.displayEmpty()
                        }
                    } else if (!stateLayout.isNone()) {
                        stateLayout.displayNone()
                    }
                }
            },
            { e ->
                RefreshUtil.finish(binding?.refreshLayout)
                // Falls back to the default_error string when the exception carries no message.
                val message = e.message ?: getString(R.string.default_error)
                binding?.run {
                    // With nothing listed, the whole area switches to the aborted state showing
                    // the error; with items already on screen they stay, and only a toast appears.
                    // If the view is gone, the toast is the only feedback.
                    if (adapter.isEmpty()) {
                        stateLayout.displayAborted(ErrorStateListener(e))
                    } else {
                        ToastUtil.show(message)
                    }
                } ?: ToastUtil.show(message)
            }
        )
    }

    // Refreshes once the scroll back to the top has come to rest
    private val mRefreshScrollStateChanged: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Settling and dragging states are ignored. The listener removes itself on the
                // first idle state, so one scroll to the top triggers at most one refresh.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                recyclerView.removeOnScrollListener(this)
                binding?.refreshLayout?.autoRefresh(200)
            }
        }
    }

    private fun onErrorViewClick(v: View) {
        loadData(true)
    }

    private fun onEmptyViewClick(v: View) {
        loadData(true)
    }

    private fun onNetErrorViewClick(v: View) {
        loadData(true)
    }

    /**
     * When the aborted view appears, writes the exception message into the TextView with id
     * StateSwitchR.id.b, if the state layout has one; hiding the view does nothing.
     */
    private class ErrorStateListener(private val throwable: ApiException) : StateListener {

        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {
            val tvRetry = decorView.findViewById<TextView>(StateSwitchR.id.b)
            tvRetry?.text = throwable.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, layoutId: Int) {
        }
    }
}
