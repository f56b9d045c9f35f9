/*
 * Shows a list of stream cards for one node in a lazily started child page. The node and position
 * come from the arguments in onAttach. initView wires the list and its refresh and state views,
 * and onLazyInit loads the first page. Every load goes through loadData to the loader, whose
 * callbacks fill the adapter and switch the state view. The logger, loader and adapter are created
 * lazily and read nodeBody when first built, so they must not be touched before onAttach has read
 * the arguments. lastAppConfig holds the config key seen when the page was last visible, so the
 * list is redrawn when it comes back with a different key.
 */
package cn.daltefen.paper.ui.main.pph

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.logger.pph.PaiKeChildProxyLogger
import cn.daltefen.paper.ui.main.pph.adapter.PaiKeChildPPHCardAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPaiKeChildBinding
import cn.daltefen.paper.ui.main.pph.PaiKeChildLoader
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.refresh.finishLoading
import cn.daltefen.paper.lib.refresh.updateLoadMore
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import cn.daltefen.paper.lib.tracker.LogListener
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.config.AppConfig

class PaiKeChildFragment :
    VBLazyXCompatFragment<FragmentPaiKeChildBinding>(), SkinCompatSupportable,
    LifecycleEventObserver,
    OnLoadMoreListener {

    // Node data
    private var nodeBody: NodeBody? = null
    private var position = 0

    // Logger
    private val logger by lazy {
        PaiKeChildProxyLogger(
            object : LogListener {
                // Reads nodeBody at each call, not at creation, so the logger reports whatever
                // node is current.
                override fun getBigDataCode(): String? {
                    return nodeBody?.bigDataCode
                }

                override fun getNodeId(): String? {
                    return nodeBody?.nodeId
                }
            },
        )
    }

    // Loader
    private val loader by lazy {
        // The first access must come after the view exists, because viewLifecycleOwner throws
        // without one.
        PaiKeChildLoader(nodeBody, logger, viewLifecycleOwner)
    }

    // Tracking for app config changes
    private var lastAppConfig = ""

    // RecyclerView components
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private val adapter by lazy {
        PaiKeChildPPHCardAdapter(
            nodeBody,
            viewLifecycleOwner,
            layoutManager,
        )
    }

    // Data loading callback
    private val dataCallback: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>, ArrayList<*>) -> Unit =
        { isRefresh, _, hasMore, _, msg, code, list, _ ->
            if (isRefresh) {
                adapter.replaceItems(list)
                // The server message is shown only if the list has items after the refresh; an
                // empty refresh shows the empty state instead.
                if (adapter.isNotEmpty() && ApiResult.needShowMessage(code)) {
                    ToastUtil.showText(msg)
                }
            } else {
                adapter.addItems(list)
            }
            binding?.let { b ->
                b.refreshLayout.finishLoading()
                b.refreshLayout.updateLoadMore(hasMore, this)
                // For example, a page of 10 items hides the state view, while an empty refresh on
                // an empty list shows the empty state. Each check skips the call if that state is
                // already shown.
                if (adapter.isNotEmpty() && !b.stateLayout.isNone()) {
                    b.stateLayout.displayNone()
                } else if (adapter.isEmpty() && !b.stateLayout.isEmpty()) {
                    b.stateLayout.displayEmpty()
                }
                // Pull-to-refresh stays off after every load; only scrollToTop turns it on, for a
                // single automatic refresh.
                b.refreshLayout.setEnableRefresh(false)
                // A page with no items and no more pages means the end was reached, so the user is
                // told there is nothing more.
                if (list.isEmpty() && !hasMore) {
                    ToastUtil.showTextRes(R.string.no_more_data)
                }
            }
        }

    private val errorCallback: (ApiException?) -> Unit =
        { e ->
            binding?.let { b ->
                b.refreshLayout.finishLoading()
                // Existing items stay on screen after a failure; only an empty list switches to
                // the aborted state. Otherwise a toast shows the error message, or load_failed
                // when there is none.
                if (adapter.isEmpty() && !b.stateLayout.isAborted()) {
                    b.stateLayout.displayAborted()
                } else {
                    ToastUtil.showText(e?.message ?: getString(R.string.load_failed))
                }
            }
        }

    // Load data, showing the loading state while the list is empty
    private fun loadData(isRefresh: Boolean) {
        binding?.let { b ->
            if (adapter.isEmpty() && !b.stateLayout.isLoading()) {
                b.stateLayout.displayLoading()
            }
        }
        // false appends a page; true replaces the list in dataCallback.
        loader.load(isRefresh, dataCallback, errorCallback)
    }

    private fun checkAppConfigChanged() {
        // Rebinds the visible items only when the key changed and there is something to redraw.
        // The key is stored in either case.
        if (lastAppConfig != AppConfig.getConfigKey() && adapter.isNotEmpty()) {
            adapter.notifyDataSetChanged()
        }
        lastAppConfig = AppConfig.getConfigKey()
    }

    override fun getBindingClass(): Class<FragmentPaiKeChildBinding> {
        return FragmentPaiKeChildBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_pai_ke_child
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The first page loads as a non-refresh, so it is appended to the still-empty adapter.
        loadData(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addLifecycleObserver(this)
        arguments?.let {
            nodeBody = BundleHelper.getObject(it, KEY_NODE, NodeBody::class.java)
            position = it.getInt(KEY_POSITION, 0)
        }
        // Sets the baseline so that the first resume does not trigger a redraw.
        lastAppConfig = AppConfig.getConfigKey()
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                checkAppConfigChanged()
            }

            // Records the key on stop, so a config change made while the page was stopped is
            // caught on the next resume.
            Lifecycle.Event.ON_STOP -> {
                lastAppConfig = AppConfig.getConfigKey()
            }

            else -> {
                println()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Tapping the empty, none or aborted state retries with a refresh.
        binding?.let { b ->
            b.stateLayout.registerOnClickListener(
                emptyListener = { loadData(true) },
                noneListener = { loadData(true) },
                abortedListener = { loadData(true) },
            )
            b.recycler.layoutManager = layoutManager
            b.recycler.adapter = adapter
            // Starts with the state view hidden; loadData shows the loading state when the lazy
            // load begins.
            b.stateLayout.displayNone()
            b.refreshLayout.setOnLoadMoreListener(this)
            b.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
            b.refreshLayout.setEnableRefresh(false)
            // Reaching the end of the list calls onLoadMore, which appends the next page.
            b.refreshLayout.setEnableAutoLoadMore(true)
        }
    }

    override fun onDestroyView() {
        // The layout manager is a fragment field that outlives the view. Detaching it lets a
        // recreated RecyclerView take it, since a LayoutManager cannot belong to two RecyclerViews
        // at once.
        binding?.let { b ->
            b.recycler.layoutManager = null
        }
        super.onDestroyView()
    }

    override fun applySkin() {}

    // Scroll to top of the list and trigger a refresh
    fun scrollToTop() {
        // Acts only when the list is idle, so a refresh never overlaps a running load or
        // animation.
        binding?.let { b ->
            if (!b.recycler.isAnimating && !b.refreshLayout.isRefreshing() && !b.refreshLayout.isLoading()) {
                b.recycler.stopScroll()
                (b.recycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                // Refresh has to be enabled for autoRefresh to run. After the 100 ms delay,
                // onRefresh calls loadData(true), and dataCallback turns refresh off again.
                b.refreshLayout.setEnableRefresh(true)
                b.refreshLayout.autoRefresh(100)
            }
        }
    }

    /** The pager shows this page again: redraw if the app config changed while it was hidden. */
    fun resume() {
        checkAppConfigChanged()
    }

    /** The pager hides this page: remember the config key, as on stop. */
    fun pause() {
        lastAppConfig = AppConfig.getConfigKey()
    }

    // Public refresh method
    fun refresh() {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    companion object {
        private const val KEY_NODE = "key_node_object"
        private const val KEY_POSITION = "key_position"

        fun newInstance(
            body: NodeBody,
            position: Int,
        ) = PaiKeChildFragment().apply {
            // bundleOf accepts the body only if its type is one a Bundle can hold; onAttach reads
            // it back with BundleHelper.
            arguments = bundleOf(
                KEY_NODE to body,
                KEY_POSITION to position,
            )
        }
    }
}
