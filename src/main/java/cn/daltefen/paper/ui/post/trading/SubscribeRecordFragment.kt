/*
 * Hosts a paged list of subscription trade records, filled by TradeRecordLoader into a
 * SubscribeRecordAdapter. Every load goes through loadData, which may show the loading state and
 * then hands the loader two callbacks. Results come back to handleLoadSuccess or handleLoadError,
 * which update the adapter, stop the refresh indicators and switch the StateFrameLayout between
 * its loading, empty, aborted and content states. The first load runs in onLazyInit;
 * pull-to-refresh and the state view's retry clicks reload from the first page, and load-more asks
 * for the next page.
 */
package cn.daltefen.paper.ui.post.trading

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.bean.TradeRecordObject
import com.bribetec.stateswitchlayout.R.id
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentSubscribeRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.ui.post.trading.loader.TradeRecordLoader
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil

class SubscribeRecordFragment : VBLazyXCompatFragment<FragmentSubscribeRecordBinding>() {

    companion object {
        fun newInstance() = SubscribeRecordFragment()
    }

    private val adapter by lazy { createAdapter() }
    /**
     * The loader is built with viewLifecycleOwner, so it must first be accessed while the
     * fragment's view exists.
     */
    private val loader by lazy { createLoader() }

    /**
     * The isRefresh flag comes back with the results, so the handler knows whether to replace or
     * append.
     */
    private val dataCallback: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit =
        { isRefresh: Boolean, items: ArrayList<TradeRecordObject>, hasMoreData: Boolean ->
            handleLoadSuccess(isRefresh, items, hasMoreData)
        }

    private val errorCallback: (ApiException) -> Unit = { e: ApiException ->
        handleLoadError(e)
    }

    override fun getBindingClass() = FragmentSubscribeRecordBinding::class.java

    override fun layoutId() = R.layout.W4

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@SubscribeRecordFragment.adapter
            }
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
            stateFrameLayout.registerOnClickListener(abortedListener = {
                onErrorRetry(it)
            }, emptyListener = {
                onEmptyRetry(it)
            })
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.run {
            // The loading state is shown only over an empty list. A refresh or load-more with rows
            // present keeps the list on screen.
            if (adapter.isEmpty() && !stateFrameLayout.isLoading()) {
                stateFrameLayout.displayLoading()
            }
        }
        loader.load(isRefresh, dataCallback, errorCallback)
    }

    private fun onEmptyRetry(view: View) {
        loadData(true)
    }

    private fun onErrorRetry(view: View) {
        loadData(true)
    }

    private fun onNetworkRetry(view: View) {
        loadData(true)
    }

    private fun handleLoadSuccess(isRefresh: Boolean, items: ArrayList<TradeRecordObject>, hasMoreData: Boolean) {
        // The adapter is updated before the binding check, so results that arrive after the view
        // is gone still reach the adapter.
        if (isRefresh) {
            adapter.replaceData(items, hasMoreData)
        } else {
            adapter.appendData(items, hasMoreData)
        }
        val binding = this.binding ?: return
        // Load-more is turned off once the loader reports no further page, which is also when the
        // adapter adds its footer.
        binding.smartRefreshLayout.setEnableLoadMore(hasMoreData)
        RefreshUtil.finishLoading(binding.smartRefreshLayout)
        // Each branch first checks the current state, so an empty or content state that is already
        // shown is not displayed again.
        if (!binding.stateFrameLayout.isEmpty() && adapter.isEmpty()) {
            binding.stateFrameLayout.displayEmpty()
        } else if (!binding.stateFrameLayout.isNone() && adapter.isNotEmpty()) {
            binding.stateFrameLayout.displayNone()
        }
    }

    private fun handleLoadError(e: ApiException) {
        val binding = this.binding
        // Without a view there is nowhere to show the error state, so only a toast is given.
        if (binding == null) {
            ToastUtil.show(e.message)
        } else {
            RefreshUtil.finishLoading(binding.smartRefreshLayout)
            // An empty list gets the aborted state carrying the message, and a click on it runs
            // onErrorRetry. When rows already exist they stay on screen and the error is only
            // toasted.
            if (adapter.isEmpty()) {
                binding.stateFrameLayout.displayAborted(ExceptionStateListener(e))
            } else {
                ToastUtil.show(e.message)
            }
        }
    }

    // Shows the exception message in the error state view
    class ExceptionStateListener(private val ex: ApiException) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
            // A null lookup result skips the write instead of throwing.
            decorView.findViewById<TextView>(id.b)?.text = ex.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {}
    }

    private fun createAdapter() = SubscribeRecordAdapter()

    private fun createLoader() = TradeRecordLoader(this.viewLifecycleOwner)
}
