/*
 * Lists the user entries for one node, whose id comes from the fragment arguments, in a
 * refreshable list with loading, empty and aborted states. NodeDataLoader is built with a fixed
 * type argument and the fragment's view lifecycle. loadData sends it the node id and the shared
 * callback pair, and handleResult or handleError in the companion then update the adapter and the
 * state view. The first page loads in onLazyInit. Pull-to-refresh, load-more and taps on any state
 * view all go back through loadData.
 */
package cn.daltefen.paper.ui.main.pph.child

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.main.pph.child.adapter.PPHGovAdapter
import cn.daltefen.network.response.body.UserBody
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentThepaperNumberGovChildBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class PPHGovChildFragment :
    VBLazyXCompatFragment<FragmentThepaperNumberGovChildBinding>() {

    /**
     * Read from the arguments in onAttach, so it is set before onLazyInit starts the first load; a
     * missing id is sent to the loader as an empty string.
     */
    private var nodeId: String? = null
    private val mRefreshHelper by lazy { createRefreshHelper(this) }
    private val mAdapter by lazy { createAdapter() }
    private val callback: (Boolean, ArrayList<Any>, Boolean) -> Unit =
        { z, list, z1 -> handleResult(this, z, list, z1) }
    private val errorHandler: (ApiException) -> Unit = { handleError(this, it) }

    override fun getBindingClass() = FragmentThepaperNumberGovChildBinding::class.java

    override fun layoutId() = R.layout.a5

    override fun onLazyInit() {
        super.onLazyInit()
        // Loading waits until the fragment is first shown; initView only wires up the views and
        // listeners.
        loadData(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        nodeId = arguments?.getString("key_node_id")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = getAdapter()
            stateFrameLayout.setNoneListener { onStateEmptyClick(this@PPHGovChildFragment, it) }
            stateFrameLayout.setAbortedListener { onStateNetClick(this@PPHGovChildFragment, it) }
            stateFrameLayout.setEmptyListener { onStateErrorClick(this@PPHGovChildFragment, it) }
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshFromListener(this@PPHGovChildFragment, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshFromListener(this@PPHGovChildFragment, true)
                }
            })
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // The loading state appears only when a view exists, the list is empty and loading is not
        // already shown, so a refresh or load-more over existing rows keeps them visible.
        if (binding != null && getAdapter().isEmpty() && binding?.stateFrameLayout?.isLoading() == false) {
            binding?.stateFrameLayout?.displayLoading()
        }
        getRefreshHelper().load(nodeId.orEmpty(), isRefresh, callback, errorHandler)
    }

    private fun getAdapter() = mAdapter

    private fun getRefreshHelper() = mRefreshHelper

    companion object {
        fun newInstance(nodeId: String?): PPHGovChildFragment {
            return PPHGovChildFragment().apply {
                // Read back under the same key in onAttach.
                arguments = bundleOf("key_node_id" to nodeId)
            }
        }

        private fun onStateEmptyClick(fragment: PPHGovChildFragment, view: View) {
            fragment.loadData(true)
        }

        private fun onStateNetClick(fragment: PPHGovChildFragment, view: View) {
            fragment.loadData(true)
        }

        private fun onStateErrorClick(fragment: PPHGovChildFragment, view: View) {
            fragment.loadData(true)
        }

        private fun handleError(fragment: PPHGovChildFragment, throwable: ApiException) {
            RefreshUtil.finishRefreshOrLoadMore(fragment.binding?.smartRefreshLayout)
            // Falls back to a string resource when the exception has no message.
            val tip =
                throwable.message ?: fragment.getString(R.string.kc)
            // Without a view, the message is toasted. With an empty list, the aborted state is
            // shown instead. Otherwise the rows stay and the message is toasted.
            if (fragment.binding == null) {
                ToastUtil.showText(tip)
            } else if (fragment.getAdapter().isEmpty()) {
                fragment.binding?.stateFrameLayout?.displayAborted()
            } else {
                ToastUtil.showText(tip)
            }
        }

        private fun handleResult(
            fragment: PPHGovChildFragment,
            isRefresh: Boolean,
            list: ArrayList<Any>,
            canLoadMore: Boolean
        ) {
            // The refresh or load-more indicator is stopped before the rows change.
            RefreshUtil.finishRefreshOrLoadMore(fragment.binding?.smartRefreshLayout)
            if (isRefresh) {
                // Only UserBody items are kept and any other type in the page is dropped, so a
                // page with three items of which one is a UserBody adds one row.
                fragment.getAdapter().setItems(ArrayList(list.filterIsInstance<UserBody>()))
            } else {
                fragment.getAdapter().appendItems(ArrayList(list.filterIsInstance<UserBody>()))
            }
            fragment.binding?.apply {
                // If the adapter is empty and the empty state is not yet up, it is shown; when
                // rows exist, the overlay is cleared so the list is visible.
                if (fragment.getAdapter().isEmpty() && !stateFrameLayout.isEmpty()) {
                    stateFrameLayout.displayEmpty()
                } else if (!stateFrameLayout.isNone()) {
                    stateFrameLayout.displayNone()
                }
            }
        }

        private fun createAdapter(): PPHGovAdapter = PPHGovAdapter()

        private fun createRefreshHelper(fragment: PPHGovChildFragment):
                NodeDataLoader = NodeDataLoader("2", fragment.viewLifecycleOwner)

        private fun refreshFromListener(fragment: PPHGovChildFragment, isRefresh: Boolean) {
            fragment.loadData(isRefresh)
        }
    }

}
