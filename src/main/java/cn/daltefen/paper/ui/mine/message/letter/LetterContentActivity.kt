/*
 * Shows the messages of one letter thread in a pull-to-refresh list. onAfterCreated reads the
 * letter id and title from the intent, passes the id to the presenter and starts the first load.
 * Every refresh, load-more and retry goes through doSubscribe, which calls presenter.load with the
 * shared onSuccess and onError callbacks. Those callbacks fill the adapter, pick the footer by
 * whether more pages exist, and switch stateLayout between loading, empty, aborted and none.
 */
package cn.daltefen.paper.ui.mine.message.letter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.message.letter.adapter.LetterContentAdapter
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityMessageCommonBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class LetterContentActivity : SkinCompatActivity<ActivityMessageCommonBinding>() {

    /**
     * This footer is used once no more pages exist, and its onReleased callback only shows a
     * toast.
     */
    private val emptyFooter by lazy {
        NewEmptyFooterView(this).apply {
            onReleased = {
                ToastUtil.showRes(R.string.k6)
            }
        }
    }

    private val classicsFooter by lazy { ClassicsFooterLayout(this) }

    private val presenter by lazy { LetterContentPresenter(this) }

    private val adapter by lazy { LetterContentAdapter() }

    private val logger by lazy {
        LetterContentLoggerHelper(object : LogListener {
            override fun getPageId(): String = ""

            override fun getPageName(): String = ""
        })
    }

    private var letterId: String? = ""

    /**
     * The arguments are the refresh flag, the loaded items and whether more pages exist. For
     * example, a load-more that returns no items with more false swaps in the empty footer,
     * appends nothing and leaves the state layout as it was.
     */
    private val onSuccess: (Boolean, ArrayList<*>, Boolean) -> Unit = { refresh, itemList, more ->
        binding?.apply {
            val footer = if (more) classicsFooter else emptyFooter
            if (footer != refreshLayout.refreshFooter) {
                refreshLayout.setRefreshFooter(footer)
            }
            RefreshUtil.stopRefreshLoad(refreshLayout)

            if (refresh) {
                // 强制刷新
                if (!stateLayout.isEmpty() && itemList.isEmpty()) {
                    stateLayout.displayEmpty()
                }
                // Only LetterBody entries are kept, and items of any other type are dropped.
                adapter.setItems(itemList.filterIsInstance<LetterBody>())
            } else {
                adapter.addItems(itemList.filterIsInstance<LetterBody>())
            }

            // Once any item is shown, this hides whichever loading, empty or aborted overlay is
            // up.
            if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                stateLayout.displayNone()
            }
        }
    }

    private val onError: (ApiException) -> Unit = { throwable ->
        binding?.apply {
            RefreshUtil.stopRefreshLoad(refreshLayout)
            // With content already on screen, the error is only a toast, falling back to a string
            // resource when the message is null. With an empty list, it becomes the full-screen
            // aborted page. Content behind a still-visible overlay gets neither.
            if (adapter.isNotEmpty() && stateLayout.isNone()) {
                // 非空状态，显示 Bubble
                ToastUtil.showMessage(throwable.message ?: getString(R.string.X5))
            } else if (adapter.isEmpty() && !stateLayout.isAborted()) {
                // 空状态，显示全屏缺省页
                stateLayout.displayAborted()
            }
        }
    }

    override fun getGenericClass(): Class<ActivityMessageCommonBinding> {
        return ActivityMessageCommonBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.M
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        registerLifecycleObserver(logger)
        logger.disableReport()
        binding?.apply {
            ImmersionBar.with(this@LetterContentActivity, false).apply {
                titleBar(footer)
                statusBarDarkFont(!AppConfig.isNightMode())
                init()
            }
            letterId = intent.getStringExtra("key_letter_id")
            // The presenter needs the id before the first load at the end of this block.
            presenter.setLetterId(letterId)
            icon.setOnClickListener { onBackClick() }
            footer.setOnClickListener { onTopClick(it) }
            title.text = intent.getStringExtra("key_letter_name")
            recyclerView.layoutManager = LinearLayoutManager(this@LetterContentActivity)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Without a network, the spinner stops at once and a toast is shown, so no
                    // request is made.
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        doSubscribe(false)
                    } else {
                        refreshLayout.finishLoadMore()
                        ToastUtil.showRes(R.string.Y5)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        doSubscribe(true)
                    } else {
                        refreshLayout.finishRefresh()
                        ToastUtil.showRes(R.string.Y5)
                    }
                }

            })
            // All three overlay taps restart from the first page.
            stateLayout.registerOnClickListener(
                abortedListener = { onRetryClick() },
                emptyListener = { onReloadClick() },
                loadingListener = { onNetworkRetryClick() },
            )
            doSubscribe(true)
        }
    }

    private fun onRetryClick() {
        doSubscribe(true)
    }

    private fun onReloadClick() {
        doSubscribe(true)
    }

    private fun onNetworkRetryClick() {
        doSubscribe(true)
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Taps are ignored when repeated too fast, while refreshing or loading, or while the list is
     * still scrolling. Otherwise the list scrolls to the top unless the first visible item is
     * already at position 0.
     */
    private fun onTopClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        binding?.apply {
            if (RefreshUtil.isRefreshingOrLoading(refreshLayout)) {
                return
            }
            if (recyclerView.scrollState != 0) {
                // 还在滚动
                return
            }
            // 如果当前展示的是第一个Item，则不再Scroll
            val position = RecyclerPosUtil.firstVisiblePosition(recyclerView)
            if (position != 0) {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    private fun doSubscribe(refresh: Boolean) {
        binding?.apply {
            // The loading overlay covers only an empty list, so refreshing over existing letters
            // keeps them visible.
            if (adapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        presenter.load(refresh, onSuccess, onError)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerLifecycleObserver in onAfterCreated.
        unregisterLifecycleObserver(logger)
    }
}
