/*
 * Shows a studio detail screen: a header card followed by a paged list of stream items, under a
 * title bar that fades in as the list scrolls. onAfterCreated wires the views and calls
 * doSubscribe(true), and the presenter answers through dataCallback or errorCallback, which feed
 * the adapter, the state layout and the refresh layout. Scrolling adds up into scrollOffset, which
 * updateHeaderAlpha and updateStatusBarStyle turn into bar opacity, icon variants and status bar
 * font colour. The adapter's colour listener sets titleBarSolid, which updateStatusBarStyle also
 * reads, and shareInfo backs the share button.
 */
package cn.daltefen.paper.ui.studio.detail

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.StudioDetailBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityStudioDetailBinding
import cn.daltefen.paper.config.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.util.ViewUtils

class StudioDetailActivity : SkinCompatActivity<ActivityStudioDetailBinding>() {

    private val presenter by lazy {
        StudioDetailPresenter(this)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private val adapter by lazy {
        // The adapter reports whether the header colour is light, plus the colour itself; the
        // colour paints viewThird, and the flag becomes titleBarSolid before the icons are
        // re-picked.
        StudioDetailAdapter(this, layoutManager, supportFragmentManager) { isLightColor, color ->
            binding?.viewThird?.setBackgroundColor(color)
            titleBarSolid = isLightColor
            updateStatusBarStyle()
        }
    }

    private var contId = ""
    /**
     * Starts true, so the light icons show until the adapter reports a header colour.
     */
    private var titleBarSolid = true
    var shareInfo: ShareBody? = null
    /**
     * Collects the items of every loaded page; only a refresh clears it.
     */
    var shareInfoListBody: ArrayList<StreamBody> = Lists.newArrayList()
    /**
     * Running sum of scroll deltas, kept at zero or above; it drives both the bar alpha and the
     * icon choice.
     */
    private var scrollOffset = 0f
    private val headerHeight by lazy {
        AppConfig.getInstance().getHeaderHeight()
    }

    /**
     * The arguments are the refresh flag, the response body and whether more pages exist. If the
     * binding is already gone, the response is dropped.
     */
    private val dataCallback: (Boolean, StudioDetailBody?, Boolean) -> Unit =
        dataCallback@{ refresh, data, hasNext ->
            val currentBinding = binding ?: return@dataCallback
            // Load-more stays enabled only while the server reports a next page.
            currentBinding.refreshLayout.setEnableLoadMore(hasNext)
            if (refresh) {
                // A refresh replaces everything, so old items are cleared before the new first
                // page is added.
                shareInfoListBody.clear()
                val studioDetail = data?.detail
                shareInfo = studioDetail?.shareInfo
                val list = data?.pageInfo?.list ?: Lists.newArrayList()
                shareInfoListBody.addAll(list)

                // The empty page is shown only when neither a detail nor list items came back.
                // This path sets the adapter data and finishes the refresh before returning.
                if (!currentBinding.stateLayout.isEmpty()) {
                    if (list.isEmpty() && data?.detail == null) {
                        adapter.setDetailData(data, hasNext)
                        RefreshUtil.finish(currentBinding.refreshLayout)
                        currentBinding.stateLayout.displayEmpty()
                        return@dataCallback
                    }
                }

                adapter.setDetailData(data, hasNext)
            } else {
                // On later pages only the list items are appended, and any detail in the body is
                // ignored.
                val list = data?.pageInfo?.list ?: Lists.newArrayList()
                shareInfoListBody.addAll(list)
                adapter.appendData(list)
            }
            // Both the refresh and the append paths stop the pull or load indicator here.
            RefreshUtil.finish(currentBinding.refreshLayout)
            // The state overlay is hidden once any row exists; with no rows it keeps what it
            // showed before, such as the loading page.
            if (adapter.isNotEmpty()) {
                if (!currentBinding.stateLayout.isNone()) {
                    currentBinding.stateLayout.displayNone()
                }
            }
        }

    /**
     * With no rows loaded, the aborted page with its retry is shown once. Otherwise the message,
     * or the request_failed string if there is none, goes to a toast, so a failed page load keeps
     * the list already shown.
     */
    private val errorCallback: (ApiException) -> Unit = {
        val currentBinding = binding
        val errMsg = it.message ?: getString(R.string.request_failed)
        currentBinding?.let { b -> RefreshUtil.finish(b.refreshLayout) }
        if (currentBinding != null && adapter.isEmpty() && !currentBinding.stateLayout.isAborted()) {
            currentBinding.stateLayout.displayAborted()
        } else {
            ToastUtil.show(errMsg)
        }
    }

    override fun getGenericClass(): Class<ActivityStudioDetailBinding> {
        return ActivityStudioDetailBinding::class.java
    }

    override fun getLayoutResId(): Int = R.layout.activity_studio_detail

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersionBar()
        // An absent extra becomes an empty id, which is still sent with every request.
        contId = intent.getStringExtra("key_cont_id").orEmpty()

        binding?.run {
            // The top bar is sized to the status bar height, and the refresh header is pushed down
            // by the same amount below.
            val statusHeight = ImmersionBar.getStatusBarHeight(this@StudioDetailActivity)
            viewFirst.layoutParams.height = statusHeight
            imageFirst.setOnClickListener {
                finish()
            }
            imageSecond.setOnClickListener {
                // Rapid taps are ignored, so repeated taps open one share dialog rather than
                // several.
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                ShareInfoShare(this@StudioDetailActivity, ContentConverter.toShareInfo(shareInfo)) {}
                    .showDialog(supportFragmentManager)
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down 300 then up 400 gives -100, which is reset to 0, so
                    // overscroll cannot push the alpha below zero.
                    scrollOffset += dy
                    if (scrollOffset < 0) scrollOffset = 0f
                    updateHeaderAlpha()
                }
            })
            refreshLayout.refreshHeader?.view?.let {
                ViewUtils.setTopMargin(it, statusHeight)
            }
            // Each of the three retry targets reloads from the first page.
            stateLayout.registerOnClickListener(null, {
                doSubscribe(true)
            }, {
                doSubscribe(true)
            }, {
                doSubscribe(true)
            })

            // Auto load-more calls onLoadMore near the end of the list, and false there means the
            // result is appended rather than replacing the list.
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    doSubscribe(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    doSubscribe(true)
                }
            })
        }
        doSubscribe(true)
        Analytics.onEvent("679")
    }

    override fun onResume() {
        super.onResume()
        // Re-picks the back and share icons each time the screen returns to the foreground.
        updateStatusBarStyle()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).run {
            val isDark = DayNightSkinManager.isNightMode()
            navigationBarColor(
                if (isDark) {
                    R.color.color_bar_night
                } else {
                    R.color.color_bar_day
                }
            )
            statusBarDarkFont(false)
            init()
        }
    }


    private fun updateHeaderAlpha() {
        // Example: with a header height of 200, an offset of 100 gives alpha 0.5 and an offset of
        // 300 is capped at 1.
        val alpha = (abs(scrollOffset) / headerHeight.toFloat()).coerceAtMost(1f)
        binding?.apply {
            viewFirst.alpha = alpha
            viewSecond.alpha = alpha
            val isScrolled = alpha > 0.5f
            updateStatusBarStyle()
            val isDark = DayNightSkinManager.isNightMode()
            // In night mode finalIsDark is always true, so the status bar font stays light. In day
            // mode the font turns dark once alpha passes 0.5.
            val finalIsDark = if (isDark) isDark else !isScrolled
            ImmersionBar.with(this@StudioDetailActivity, false)
                .navigationBarColor(if (isDark) R.color.color_bar_night else R.color.color_bar_day)
                .statusBarDarkFont(!finalIsDark)
                .init()
        }
    }

    // Picks the back and share icon variants from the skin, the header state and how far the list has scrolled.
    private fun updateStatusBarStyle() {
        val currentBinding = binding ?: return
        val alpha = (abs(scrollOffset) / headerHeight.toFloat()).coerceAtMost(1f)
        val scrolled = alpha > 0.5f
        val isDarkSkin = DayNightSkinManager.isNightMode()
        // At night the light icons show when the bar is solid or the list has scrolled past half
        // the header. By day they show only while the bar is solid and the list has not scrolled
        // past half.
        val needLightForeground = if (isDarkSkin) {
            if (titleBarSolid) {
                true
            } else {
                scrolled
            }
        } else {
            titleBarSolid && !scrolled
        }
        if (needLightForeground) {
            currentBinding.imageFirst.setImageResource(R.drawable.ic_back_light)
            currentBinding.imageSecond.setImageResource(R.drawable.ic_share_light)
        } else {
            currentBinding.imageFirst.setImageResource(R.drawable.ic_back_dark)
            currentBinding.imageSecond.setImageResource(R.drawable.ic_share_dark)
        }
    }

    fun doSubscribe(refresh: Boolean) {
        binding?.apply {
            // The full-page loading view appears only while the list is empty, so a pull-refresh
            // or load-more over existing content keeps the rows visible.
            if (adapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        presenter.requestData(
            refresh, contId, dataCallback, errorCallback
        )
    }
}
