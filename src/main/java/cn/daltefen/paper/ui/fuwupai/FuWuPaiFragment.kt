/*
 * Shows the FuWuPai list page: a RecyclerView inside a NestedScrollView, wrapped by a
 * pull-to-refresh layout and a state layout. loadData shows the loading state only while the list
 * is empty, then asks FuWuPaiLoader, which reports back through onSuccess or onError. Those
 * callbacks fill FuWuPaiAdapter, end the refresh, and switch the state layout to none, empty or
 * aborted. Scrolling past a 42dp threshold reveals a top bar and recolours the status bar divider.
 * onRefreshOrScroll scrolls back to the top and starts an automatic refresh, which reaches
 * loadData through the refresh listener.
 */
package cn.daltefen.paper.ui.fuwupai

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.network.response.body.FuWuPaiBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.logger.fwp.FuWuPaiLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.fuwupai.adapter.FuWuPaiAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.refresh.ClassicsHeaderLayout
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentFuwupaiBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.tracker.LogListener
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.fuwupai.FuWuPaiLoader
import java.util.HashMap

/**
 * Registered with DayNightSkinManager only while attached, so applySkin can rebind the skin-dependent
 * cards. Data loads once in initView and again on every retry or pull-to-refresh.
 */
class FuWuPaiFragment : VBCompatFragment<FragmentFuwupaiBinding>(),
    RefreshListener,
    SkinCompatSupportable {

    companion object Factory {
        /**
         * 创建 [FuWuPaiFragment] 实例
         *
         * @return [FuWuPaiFragment]
         */
        fun newInstance(): FuWuPaiFragment = FuWuPaiFragment()
    }

    // region 懒加载
    /** 阈值 */
    private val scrollThreshold: Int by lazy { measureScrollThreshold() }

    /** 适配器 */
    private val adapter: FuWuPaiAdapter by lazy { createAdapter() }

    /** 日志处理 */
    private val logger: FuWuPaiLogger by lazy { createLogger() }

    /** 数据加载 */
    private val dataLoader: FuWuPaiLoader by lazy { createDataLoader() }
    // endregion

    // region 监听
    /** 加载成功回调 */
    private val onSuccess: (body: FuWuPaiBody) -> Unit = { body ->
        adapter.setBody(body)
        binding?.let {
            // The refresh is finished on both the success and error paths, so a pull or automatic
            // refresh is closed however the load ends.
            RefreshUtil.finish(it.refreshLayout)
            if (adapter.isItemListEmpty) {
                it.stateLayout.displayEmpty()
            } else {
                // The isNone check avoids switching the state layout again when it already shows
                // nothing.
                if (!it.stateLayout.isNone) {
                    it.stateLayout.displayNone()
                }
            }
        }
    }

    /** 加载失败回调 */
    private val onError: (exception: ApiException) -> Unit = { exception ->
        binding?.refreshLayout?.let { RefreshUtil.finish(it) }
        if (adapter.isNotEmpty) {
            (exception.message ?: getString(R.string.X5)).let { ToastUtil.show(
                it
            ) }
        } else {
            // With no content, the failure replaces the page with the aborted state instead of a
            // toast. The isAborted check keeps repeated failures from displaying it again.
            binding?.let { binding ->
                if (adapter.isItemListEmpty) {
                    if (!binding.stateLayout.isAborted) {
                        binding.stateLayout.displayAborted()
                    }
                }
            }
        }
    }

    /** NestedScrollView 滚动监听 */
    private fun onScrollChanged(
        binding: FragmentFuwupaiBinding,
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // scrollThreshold is 42dp in pixels, about 126 on a screen with density 3. A scrollY of
        // 130 shows clTopView and sets the divider to R.color.V, and scrolling back to 126 or less
        // hides it again. The visibility checks make each switch happen once rather than on every
        // scroll event.
        if (scrollY > scrollThreshold) {
            if (binding.clTopView.visibility == View.GONE) {
                binding.divider.setBackgroundResource(R.color.V)
                binding.clTopView.visibility = View.VISIBLE
            }
        } else {
            if (binding.clTopView.visibility == View.VISIBLE) {
                binding.divider.setBackgroundResource(R.color.V1)
                binding.clTopView.visibility = View.GONE
            }
        }
    }

    /** 空页面重试 */
    private fun retryOnEmpty(view: View) {
        // The empty, error and no-network retries all reload the same way. Because the list is
        // empty in those states, loadData shows the loading state first.
        loadData()
    }

    /** 错误页面重试 */
    private fun retryOnError(view: View) {
        loadData()
    }

    /** 无网络页面重试 */
    private fun retryOnNoNetwork(view: View) {
        loadData()
    }

    /** 关闭界面 */
    private fun finishOnBack(view: View) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    /** 关闭界面 */
    private fun finishOnClose(view: View) {
        activity?.finish()
    }

    /** 触发刷新 */
    private fun onRefreshTriggered(it: RefreshLayout) {
        loadData()
    }
    // endregion

    // region 生命周期
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DayNightSkinManager.getInstance().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering on detach pairs with the register call in onAttach, so the manager holds
        // this fragment only while it is attached.
        DayNightSkinManager.getInstance().unregister(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // 状态栏占位高度
            val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            // The divider takes the height of the status bar, so it sits under it. onScrollChanged
            // later recolours this same view.
            it.divider.layoutParams.height = statusBarHeight

            // 页面点击重试
            it.stateLayout.setListeners(
                onEmptyRetry = ::retryOnEmpty,
                onErrorRetry = ::retryOnError,
                onNetworkRetry = ::retryOnNoNetwork,
            )

            // 界面关闭
            it.backImage.setOnClickListener(::finishOnBack)
            it.closeImage.setOnClickListener(::finishOnClose)

            // 下拉刷新
            it.refreshLayout.setEnableLoadMore(false)
            // Pull-to-refresh goes through loadData. When items already exist, no loading state is
            // shown and the list stays visible during the refresh.
            it.refreshLayout.setOnRefreshListener(::onRefreshTriggered)
            (it.refreshLayout.refreshHeader as? ClassicsHeaderLayout)?.setTextColor(R.color.s0)

            // 资讯列表
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Assigning the adapter here is where the lazy FuWuPaiAdapter is first created, if
            // nothing touched it earlier.
            it.recyclerView.adapter = adapter

            // The listener captures the binding from initView and passes it to onScrollChanged on
            // each scroll change.
            it.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    binding = it,
                    view = v,
                    scrollX = scrollX,
                    scrollY = scrollY,
                    oldScrollX = oldScrollX,
                    oldScrollY = oldScrollY,
                )
            })
        }

        // Runs even when binding is null. In that case only the loader call in loadData happens.
        loadData()
    }

    /**
     * Only forwards to the RefreshListener default implementation.
     */
    override fun onRefresh(eventKey: String?, data: HashMap<*, *>?) {
        super<RefreshListener>.onRefresh(eventKey, data)
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.let { binding ->
            if (RefreshUtil.isRefreshing(binding.refreshLayout)) {
                // Leaves an ongoing refresh alone, so a repeated trigger does not start a second
                // load.
                return
            }

            if(binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE){
                // Stops an ongoing fling so it does not compete with the scroll back to the top.
                binding.recyclerView.stopScroll()
            }
            binding.scrollView.smoothScrollTo(0, 0)
            // Starts the refresh after a 100 ms delay. This fires onRefreshTriggered and therefore
            // loadData.
            binding.refreshLayout.autoRefresh(100)
        }
    }
    // endregion

    // region 私有方法
    /** 计算阈值 */
    private fun measureScrollThreshold(): Int = DensityUtils.dp2px(42f, App.get())

    /** 创建适配器 */
    private fun createAdapter(): FuWuPaiAdapter = FuWuPaiAdapter(this)

    /** 创建数据加载器 */
    private fun createDataLoader(): FuWuPaiLoader = FuWuPaiLoader(this, logger)

    /** 创建日志处理 */
    private fun createLogger(): FuWuPaiLogger = FuWuPaiLogger(object : LogListener {
        override fun getPageCode(): String =
            ""
        override fun getPageId(): String =
            ""
    })

    /** 加载数据 */
    private fun loadData() {
        binding?.let {
            // The loading state is shown only when the list is empty. A refresh over existing
            // content keeps the cards on screen.
            if (adapter.isItemListEmpty && !it.stateLayout.isLoading) {
                it.stateLayout.displayLoading()
            }
        }
        // The first call creates the lazy loader, and the logger it needs, on the spot.
        dataLoader.load(onSuccess, onError)
    }
    // endregion

    // region 覆写实现
    /** 定义 binding 泛型 */
    override val genericClass: Class<FragmentFuwupaiBinding>
        get() = FragmentFuwupaiBinding::class.java

    /** 布局 */
    override fun getLayoutResId(): Int = R.layout.C3

    /** 换肤 */
    override fun applySkin() {
        // binding may be null here; the header update uses safe calls, but the adapter refreshes
        // below run either way.
        with(binding) {
            ((this?.refreshLayout?.refreshHeader) as? ClassicsHeaderLayout)?.setTextColor(R.color.s0)

            // Only the cards with viewType 159 and 162 are rebound on a skin change, through
            // notifyItemChanged.
            adapter.refreshCard159()
            adapter.refreshCard162()
        }
    }
    // endregion
}
