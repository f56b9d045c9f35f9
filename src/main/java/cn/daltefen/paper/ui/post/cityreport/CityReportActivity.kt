/*
 * Shows a node's city report as a vertical list with pull-to-refresh and load-more.
 * CityReportLoader fetches pages and answers through subscribeCallback or errorCallback, which
 * fill the adapter, switch the refresh footer and move the state layout between loading, aborted
 * and none. The activity joins ListenerRegistry in onPreCreate and leaves it in onDestroy, so
 * login and paid-state changes trigger reloads in between. Scrolling fades the title bar's
 * background, title and icon tint in step.
 */
package cn.daltefen.paper.ui.post.cityreport

import cn.daltefen.paper.lib.login.PaidStateListener

import cn.daltefen.paper.lib.login.LoginChangeListener
import cn.daltefen.paper.lib.login.ListenerRegistry
import cn.daltefen.paper.lib.analytics.Analytics
import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.CityExtraInfo
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.cityreport.adapter.CityReportAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import skin.support.content.res.SkinCompatResources
import com.bribetec.stateswitchlayout.R as StateSwitchR
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityCityReportBinding
import cn.daltefen.paper.dimens.DimensConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.loader.CityReportLoader
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.source.SourceManager
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil

class CityReportActivity : SkinCompatActivity<ActivityCityReportBinding>(), PaidStateListener {
    private var nodeId = ""
    private var sourceName = ""
    /**
     * Releasing this footer only shows a "no more content" toast; subscribeCallback installs it
     * whenever a page reports isEnd as false.
     */
    private val emptyFooter by lazy { NewEmptyFooterView(this).also { it.onReleased = { ToastUtil.showToastRes(R.string.no_more_content) } } }
    private val classicsFooter by lazy { ClassicsFooterLayout(this) }
    private val argbEvaluator by lazy { ArgbEvaluator() }
    private val loader by lazy { CityReportLoader(this) }
    private val layoutManager by lazy { LinearLayoutManager(this, RecyclerView.VERTICAL, false) }
    /**
     * The lazy delegate reads nodeId on first access. That access happens when the adapter is
     * attached in onAfterCreated, after nodeId has been read from the intent, so the adapter gets
     * that value rather than the initial empty string.
     */
    private val adapter by lazy { CityReportAdapter(nodeId, this, layoutManager, supportFragmentManager) }
    private var shareBody: ShareBody? = null
    private var nodeBody: NodeBody? = null

    /**
     * isFirst means the list is replaced with fresh data and header info, while any later page is
     * appended. isEnd picks which footer is installed.
     */
    private val subscribeCallback: (Boolean, ArrayList<Any>, CityExtraInfo?, UserBody?, NodeBody?, ShareBody?, Boolean) -> Unit = {
        isFirst,
        modelList,
        extra,
        user,
        node,
        share,
        isEnd,
        ->
        binding?.let { activityBinding ->
            val footer: RefreshFooter = if (isEnd) classicsFooter else emptyFooter
            // The footer is set only when it differs from the current one, so the layout does not
            // rebuild it on every page.
            if (footer != activityBinding.refreshLayout.refreshFooter) {
                activityBinding.refreshLayout.setRefreshFooter(footer)
            }
            // Both the refresh and the load-more indicators are finished on every result,
            // whichever one started the load.
            RefreshUtil.finishRefreshAndLoadMore(activityBinding.refreshLayout)
            if (isFirst) {
                trackSubscribeState(user)
                shareBody = share
                nodeBody = node
                adapter.setData(modelList, extra, user)
                if (extra != null) {
                    activityBinding.tvTitle.text = extra.nodeName.orEmpty()
                }
                // INVISIBLE keeps the button's space in the title bar when there is no share data,
                // so the layout does not shift.
                if (share != null) activityBinding.imgvBtClose.visibility = View.VISIBLE else
                    activityBinding.imgvBtClose.visibility = View.INVISIBLE
            } else {
                adapter.addData(modelList)
            }
            // The state overlay is hidden only once the adapter has content. An empty first page
            // leaves the loading state on screen.
            if (adapter.hasContent() && !activityBinding.stateLayout.isNone()) activityBinding.stateLayout.displayNone()
        }
    }

    /**
     * With an empty list, the error replaces the screen through the aborted state. If rows are
     * already shown, they stay and the message goes to a toast.
     */
    private val errorCallback: (ApiException) -> Unit = {
        binding?.let { RefreshUtil.finishRefreshAndLoadMore(it.refreshLayout) }
        val activityBinding = binding
        if (activityBinding != null && adapter.isEmpty()) {
            if (!activityBinding.stateLayout.isAborted()) {
                activityBinding.stateLayout.displayAborted(ErrorStateHelper(it))
            }
        } else {
            ToastUtil.showToast(it.message)
        }
    }

    override fun getGenericClass(): Class<ActivityCityReportBinding> = ActivityCityReportBinding::class.java
    override fun getLayoutResId(): Int = R.layout.activity_city_report

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        // Registering here pairs with the unregister in onDestroy, so login and paid-state
        // callbacks reach this activity for its whole lifetime.
        ListenerRegistry.getInstance().register(this)
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // A missing extra becomes an empty string, which matches neither special case below and
        // gives the fallback label.
        nodeId = intent.getStringExtra("key_node_id") ?: ""
        val baiduSourceName = SourceManager.getInstance().getSourceName()
        sourceName = when {
            TextUtils.equals("NODE_VALUE", nodeId) -> "已购"
            TextUtils.equals("112", nodeId) -> "文章详情页"
            else -> "其他"
        }
        // A non-blank name from SourceManager wins over the node-based label. For example, nodeId
        // "112" with a blank source name keeps the second label.
        sourceName = if (baiduSourceName.isBlank()) sourceName else baiduSourceName

        binding?.let { activityBinding ->
            activityBinding.tvTitle.alpha = 0f
            // fitToolbar is applied once here and again after each background change in
            // updateToolbarAlpha.
            EventBusHelper.fitToolbar(this, activityBinding.titleLayout, 0)

            activityBinding.clickTop.setOnClickListener {
                onBackClick(it)
            }
            activityBinding.imgvBtClose.setOnClickListener {
                onShareClick(it)
            }
            activityBinding.recyclerView.adapter = adapter
            activityBinding.recyclerView.layoutManager = layoutManager
            // The first slot is left null. The retry, empty-button and error-button handlers all
            // load through doSubscribe(false).
            activityBinding.stateLayout.registerOnClickListener(
                null,
                {
                    onRetryClick(it)
                },
                {
                    onEmptyButtonClick(it)
                },
                {
                    onErrorButtonClick(it)
                },
            )
            activityBinding.refreshLayout.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        doSubscribe(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        doSubscribe(true)
                    }
                }
            )
            activityBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val currentScrollY = recyclerView.computeVerticalScrollOffset()
                    // The offset is capped at the threshold, so alpha stays within 0 to 1. With a
                    // threshold of 300, an offset of 150 gives 0.5, and an offset of 600 gives 1.
                    val maxScrollY = currentScrollY.coerceAtMost(DimensConfig.getInstance().getScrollThreshold())
                    val alpha = maxScrollY.toFloat() / DimensConfig.getInstance().getScrollThreshold()
                    updateToolbarAlpha(alpha)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from the first page on every resume, including the first one after
        // creation.
        doSubscribe(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        ListenerRegistry.getInstance().unregister(this)
    }

    override fun onLoginChange(isLogin: Boolean) {
        // Only logging in reloads; logging out leaves the current list as it is.
        if (isLogin) doSubscribe(false)
    }

    /**
     * Both arguments are ignored. Any paid-state change reloads without the refresh flag.
     */
    override fun onPaidChange(nodeId: String, isPaid: Boolean) {
        doSubscribe(false)
    }

    /**
     * The loading view appears only for a refresh on an empty list that is not already loading, so
     * a refresh over existing rows keeps them visible.
     */
    private fun doSubscribe(isRefresh: Boolean) {
        if (isRefresh) binding?.let {
            if (adapter.isEmpty() && !it.stateLayout.isLoading()) it.stateLayout.displayLoading()
        }
        loader.load(isRefresh, subscribeCallback, errorCallback)
    }

    private fun trackSubscribeState(user: UserBody?) {
        // Buy type "1" or "2" always gives the subscribed label. Otherwise, a null user gives the
        // not-logged-in label and any other user gives the not-subscribed label.
        val loginStatus = if (user == null) "未登录" else "未订阅"
        val buyType = user?.subInfo?.getBuyType()?.toString()
        Analytics.trackSubscribeStatus(
            when (buyType) {
                "1", "2" -> "已订阅"
                else -> loginStatus
            }, sourceName
        )
    }

    /**
     * Fills the state layout's error text with the exception message each time the aborted state
     * is shown. Hiding needs no cleanup.
     */
    private class ErrorStateHelper(private val exception: ApiException) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, id: Int) {
            decorView.findViewById<TextView?>(StateSwitchR.id.state_error_message)?.text = exception.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, id: Int) {
        }
    }

    private fun onRetryClick(view: View) {
        doSubscribe(false)
    }

    private fun onEmptyButtonClick(view: View) {
        doSubscribe(false)
    }

    private fun onErrorButtonClick(view: View) {
        doSubscribe(false)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onShareClick(view: View) {
        Analytics.trackClick("分享")
        // shareBody is whatever the last first-page result stored, so it may be null before any
        // load succeeds.
        ShareInfoShare(this, ContentConverter.toShareInfo(shareBody)) {}.showDialog(supportFragmentManager)
    }

    private fun updateToolbarAlpha(alpha: Float) {
        val activityBinding = binding ?: return
        // 更新标题栏背景色
        val white = SkinCompatResources.getColor(this, R.color.city_report_toolbar_start)
        val transparent = SkinCompatResources.getColor(this, R.color.city_report_toolbar_end)
        // At alpha 0 the background is the start color; at alpha 1 it is the end color, with
        // linear ARGB blending in between.
        val containerBgColor = argbEvaluator.evaluate(alpha, white, transparent) as Int
        activityBinding.titleLayout.setBackgroundColor(containerBgColor)
        EventBusHelper.fitToolbar(this@CityReportActivity, activityBinding.titleLayout, 0)

        // 标题文字透明度
        activityBinding.tvTitle.alpha = alpha
        // 更新图标颜色
        val startColor = ResourcesCompat.getColor(resources, R.color.city_report_icon_start, null)
        // The icon's end color follows night mode: a lighter grey at night and a darker grey by
        // day.
        val endColor = if (AppConfig.isNightMode()) Color.parseColor("#999999") else Color.parseColor("#333333")
        val currentIconColor = argbEvaluator.evaluate(alpha, startColor, endColor) as Int
        activityBinding.clickTop.drawable?.let {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // users of the same drawable resource.
            DrawableCompat.wrap(it).mutate().also { drawable ->
                DrawableCompat.setTint(drawable, currentIconColor)
                activityBinding.clickTop.setImageDrawable(drawable)
            }
        }

        // The share button gets the same tint as the back button, so both icons fade together.
        activityBinding.imgvBtClose.drawable?.let {
            DrawableCompat.wrap(it).mutate().also { drawable ->
                DrawableCompat.setTint(drawable, currentIconColor)
                activityBinding.imgvBtClose.setImageDrawable(drawable)
            }
        }
    }
}
