/*
 * Shows a list of auto-renewal trade records with pull-to-refresh and load-more, and lets a row
 * cancel the renewal. Loading goes through the presenter with two stored callbacks: success
 * replaces or appends adapter rows and then picks the empty or content state, while failure shows
 * an error state or a toast. Cancelling shows a loading dialog, and on success dismisses it and
 * reloads from the first page. The presenter, adapter and dialog are built lazily on first use.
 * The presenter takes viewLifecycleOwner, which a Fragment only provides while its view exists, so
 * it must first be touched after the view is created.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.bean.TradeRecordObject
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAutoRenewalManageBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.renewal.RenewalPresenter
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil

class AutoRenewalManageFragment : VBLazyXCompatFragment<FragmentAutoRenewalManageBinding>() {
    private val presenter by lazy { createPresenter() }
    private val adapter by lazy { createAdapter() }
    private val loadingFragment by lazy { createLoadingFragment() }

    /**
     * Kept as fields so every loadData call hands the presenter the same two function objects.
     */
    private val loadCallback: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit = { isRefresh, data, hasMore ->
        onLoadSuccess(isRefresh, data, hasMore)
    }
    private val errorCallback: (ApiException) -> Unit = { error ->
        onLoadError(error)
    }

    /**
     * Reloads with isRefresh true, so the list is replaced rather than appended to.
     */
    private fun onCancelSuccess() {
        loadingFragment.dismissNow()
        loadData(true)
    }

    private fun onCancelError(error: ApiException) {
        loadingFragment.dismissNow()
        ToastUtil.showToast(error.message)
    }

    /**
     * With isRefresh true the rows are replaced, otherwise appended. For example, a refresh that
     * returns an empty list leaves the adapter empty, so the empty state is shown. A non-empty
     * adapter switches to displayNone, which shows the list itself.
     */
    private fun onLoadSuccess(isRefresh: Boolean, data: ArrayList<TradeRecordObject>, hasMore: Boolean) {
        if (isRefresh) {
            adapter.setItems(data)
        } else {
            adapter.appendItems(data)
        }
        // The binding is null once the view is gone, so then only the adapter is updated.
        binding?.let {
            // If hasMore is false, load-more is turned off until a later load reports more data.
            it.refreshLayout.setEnableLoadMore(hasMore)
            RefreshUtil.finishRefresh(it.refreshLayout)
            // Both isEmpty and isNone are checked first so that a state already on screen is not
            // shown again.
            if (!it.stateLayout.isEmpty() && adapter.isEmpty()) {
                it.stateLayout.displayEmpty()
            } else if (!it.stateLayout.isNone() && adapter.isNotEmpty()) {
                it.stateLayout.displayNone()
            }
        }
    }

    private fun onLoadError(error: ApiException) {
        // A local copy lets the compiler smart-cast it after the null check.
        val binding = binding
        if (binding == null) {
            ToastUtil.showToast(error.message)
        } else {
            RefreshUtil.finishRefresh(binding.refreshLayout)
            // The full-screen error replaces the view only when there are no rows; otherwise the
            // rows stay and the message is toasted.
            if (adapter.isEmpty()) {
                binding.stateLayout.displayAborted(ErrorStateDecorator(error))
            } else {
                ToastUtil.showToast(error.message)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.let {
            // The loading state is shown only over an empty list, so a refresh over existing rows
            // keeps them visible.
            if (!it.stateLayout.isLoading() && adapter.isEmpty()) {
                it.stateLayout.displayLoading()
            }
        }

        presenter.loadData(isRefresh, loadCallback, errorCallback)
    }

    private fun cancelRenewal() {
        // Prevents a second show while the dialog is up. The presenter call below still runs on
        // every tap.
        if (!loadingFragment.isVisible) {
            loadingFragment.show(childFragmentManager, "ABC")
        }

        presenter.cancelRenewal({
            onCancelSuccess()
        }, {
            onCancelError(it)
        })
    }

    private fun createAdapter(): AutoRenewalManageAdapter {
        // Each row's cancel action goes to cancelRenewal.
        return AutoRenewalManageAdapter(object : AutoRenewalManageAdapter.CancelListener {
            override fun cancel() {
                cancelRenewal()
            }

        })
    }

    private fun createPresenter(): RenewalPresenter {
        return RenewalPresenter(viewLifecycleOwner)
    }

    private fun createLoadingFragment(): LoadingFragment {
        return LoadingFragment.newInstance(false)
    }

    // Puts the error message into the error state view.
    private class ErrorStateDecorator(
        private val error: ApiException
    ) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, statusCode: Int) {
            // The nullable lookup leaves the view unchanged if the state layout has no view with
            // this id.
            val tvError: TextView? =
                decorView.findViewById(com.bribetec.stateswitchlayout.R.id.b)
            tvError?.text = error.message
        }

        /**
         * Nothing was added in onShow, so there is nothing to undo here.
         */
        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, statusCode: Int) {

        }

    }

    override fun getBindingClass(): Class<*> {
        return FragmentAutoRenewalManageBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.W2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // All three state buttons restart from the first page.
            it.stateLayout.registerOnClickListener(
                loadingListener = { view ->
                    onRetryClick(view)
                },
                emptyListener = { view ->
                    onEmptyRetryClick(view)
                },
                abortedListener = { view ->
                    onErrorRetryClick(view)
                }
            )
            it.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Requests the next page, which is appended by onLoadSuccess.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

            })
            it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
            it.recyclerView.adapter = adapter
        }
    }

    private fun onRetryClick(view: View) {
        loadData(true)
    }

    private fun onErrorRetryClick(view: View) {
        loadData(true)
    }

    private fun onEmptyRetryClick(view: View) {
        loadData(true)
    }

    companion object {

    }
}
