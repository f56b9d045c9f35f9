/*
 * Shows a list of StreamBody cards that can be refreshed and paged, with a share action and a
 * header logo driven by scrolling. onAfterCreated sets up the system bars, wires the listeners and
 * starts the first refresh. Every pull-to-refresh, load-more and retry goes through doSubscribe,
 * and StudioSubscriber's callbacks land in handleDataResult or onStateEvent. Those two methods
 * drive the StudioAdapter and the state layout. handleDataResult also stores the share info that
 * shareContent reads later.
 */
package cn.daltefen.paper.ui.studio

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityStudioBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.util.NetworkUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.ui.studio.StudioSubscriber
import cn.daltefen.paper.lib.toast.ToastUtil

class StudioActivity : SkinCompatActivity<ActivityStudioBinding>() {

    /**
     * Running sum of vertical scroll deltas in pixels, kept at zero or above. It is compared with
     * logoThreshold to show or hide imageSecond.
     */
    private var scrollOffset = 0f
    private var logoThreshold = 200f
    /**
     * Replaced by every result, load-more included, so a page that comes back without share info
     * clears it and makes the share button do nothing.
     */
    private var shareBody: ShareBody? = null
    /**
     * Holds only the list from the latest result, not everything the adapter has accumulated.
     */
    private var items: ArrayList<StreamBody>? = null

    /**
     * The subscriber, layout manager and adapter are built on first use. Creating the adapter
     * pulls in layoutManager.
     */
    private val subscriberLazy = lazy {
        createSubscriber()
    }
    private val subscriber by subscriberLazy
    private val layoutManagerLazy = lazy {
        createLayoutManager()
    }
    private val layoutManager by layoutManagerLazy
    private val adapterLazy = lazy {
        createAdapter()
    }
    private val adapter by adapterLazy

    override fun getLayoutResId() = R.layout.activity_studio

    override fun getGenericClass(): Class<ActivityStudioBinding> =
        ActivityStudioBinding::class.java

    /**
     * Offsets contentLayout below the status bar and picks the navigation bar colour from the skin
     * mode. Dark status-bar icons are used only in day mode.
     */
    fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.contentLayout)
            navigationBarColor(
                if (DayNightSkinManager.isNightMode()) {
                    R.color.immersion_bar_night
                } else {
                    R.color.immersion_bar_day
                }
            )
            statusBarDarkFont(!DayNightSkinManager.isNightMode())
        }.init()
    }

    /**
     * Listeners and the loading state must be in place before the first doSubscribe(true), because
     * its callbacks finish the refresh layout and switch the state layout.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersionBar()
        bindViews()
        doSubscribe(true)
    }

    private fun bindViews() {
        binding?.also { binding ->
            binding.imageFirst.setOnClickListener {
                onBackClick()
            }
            binding.imageThird.setOnClickListener {
                onShareClick()
            }
            binding.stateLayout.registerOnClickListener(
                abortedListener = {
                    onErrorRetry()
                },
                emptyListener = {
                    onEmptyRetry()
                }
            )
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down 150 and then 80 gives 230, which is past 200, so the
                    // logo shows. Scrolling back up 50 gives 180 and hides it again.
                    scrollOffset += dy
                    // Clamped so upward deltas never push the sum below the top of the list.
                    if (scrollOffset < 0) {
                        scrollOffset = 0f
                    }
                    binding.imageSecond.visibility =
                        if (scrollOffset > logoThreshold) View.VISIBLE else View.GONE
                }
            })
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // When offline, the refresh ends at once with a toast and no request is made,
                    // so the header never waits on a request that was never sent.
                    if (NetworkUtil.isConnected(App.get())) {
                        doSubscribe(true)
                    } else {
                        ToastUtil.show(R.string.network_unavailable)
                        refreshLayout.finishRefresh()
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (NetworkUtil.isConnected(App.get())) {
                        doSubscribe(false)
                    } else {
                        ToastUtil.show(R.string.network_unavailable)
                        refreshLayout.finishLoadMore()
                    }
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            // The loading state stays until handleDataResult or onStateEvent replaces it.
            binding.stateLayout.displayLoading()
        }
    }

    /**
     * When isRefresh is true, the result replaces the adapter data. When it is false, the result
     * is appended. Errors go to onStateEvent.
     */
    fun doSubscribe(isRefresh: Boolean) {
        subscriber.request(
            isRefresh,
            { refresh, body, shareInfo, hasMore ->
                handleDataResult(refresh, body, shareInfo, hasMore)
            },
            { e ->
                onStateEvent(e)
            })
    }

    /**
     * The refresh layout is finished on every path, with hasMore passed along to RefreshUtil.
     */
    private fun handleDataResult(
        refresh: Boolean,
        body: ArrayList<StreamBody>,
        shareInfo: ShareBody?,
        hasMore: Boolean
    ) {
        Logger.log(JsonUtil.toJson(body))
        items = body
        shareBody = shareInfo
        binding?.also { binding ->
            RefreshUtil.finishRefresh(binding.refreshLayout, hasMore)
            if (refresh) {
                // An empty refresh shows the empty state and returns before setData, so any old
                // rows stay behind it. If the empty state is already showing, the empty list falls
                // through to setData instead.
                if (!binding.stateLayout.isEmpty() && body.isEmpty()) {
                    binding.stateLayout.displayEmpty()
                    return
                }
                adapter.setData(body, hasMore)
            } else {
                adapter.addData(body, hasMore)
            }
            // Hides the state overlay once the adapter holds rows. The call is skipped when the
            // overlay is already hidden.
            if (adapter.hasData() && !binding.stateLayout.isNone()) {
                binding.stateLayout.displayNone()
            }
        }
    }

    /**
     * An error shows the aborted state only when the list is empty. With rows on screen, the
     * refresh or load-more just ends and the content stays.
     */
    private fun onStateEvent(e: ApiException) {
        binding?.also { binding ->
            RefreshUtil.finishOnError(binding.refreshLayout)
            if (!adapter.isDataEmpty() || binding.stateLayout.isAborted()) {
                return
            }
            binding.stateLayout.displayAborted()
        }
    }

    private fun createSubscriber(): StudioSubscriber {
        return StudioSubscriber(this)
    }

    private fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * The first argument is null. The last one gives the adapter a callback, taking a NodeBody,
     * that scrolls the list to the top.
     */
    private fun createAdapter(): StudioAdapter {
        return StudioAdapter(
            null,
            this,
            layoutManager,
            supportFragmentManager,
            { top -> scrollListToTop(top) }
        )
    }

    /**
     * Does nothing while a refresh is running or the list is animating. Otherwise it stops any
     * fling before jumping to position 0 with offset 0, so scrolling still in motion cannot move
     * the list away from the top.
     */
    private fun scrollListToTop(topBody: NodeBody) {
        binding?.also { binding ->
            if (
                binding.refreshLayout.isRefreshing() ||
                binding.refreshLayout.isRefreshing() ||
                binding.recyclerView.isAnimating
            ) {
                return
            }
            binding.recyclerView.stopScroll()
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onShareClick() {
        shareContent()
    }

    private fun onErrorRetry() {
        doSubscribe(true)
    }

    private fun onEmptyRetry() {
        doSubscribe(true)
    }

    /**
     * Does nothing until a result has supplied share info.
     */
    private fun shareContent() {
        shareBody?.also { local ->
            // Nothing to do after a platform is chosen
            ShareInfoShare(this, ContentConverter.toShareInfo(local)) {}.showDialog(supportFragmentManager)
        }
    }
}
