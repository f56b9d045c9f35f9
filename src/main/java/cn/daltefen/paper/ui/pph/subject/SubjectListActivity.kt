/*
 * Shows a paged list of cards for one subject, whose id comes from the launching intent. On
 * creation the screen reads the id, sets up the toolbar, list, state overlay and refresh layout,
 * then requests the first page. Every request goes through doSubscribe. It shows a loading state
 * for an empty list and hands two callbacks plus the logger to SubjectListLoader. dataCallback
 * replaces or appends adapter items and picks the empty, content or end-of-list state, while
 * errorCallback chooses between an aborted state and a toast. The adapter, loader and logger are
 * lazy and capture subjectId at first use, so the id must be set before any of them is touched.
 */
package cn.daltefen.paper.ui.pph.subject

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.pph.subject.adapter.SubjectListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPhhSubjectListBinding
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.tracker.LogListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.toast.ToastUtil

class SubjectListActivity : SkinCompatActivity<ActivityPhhSubjectListBinding>() {
    /**
     * Stays empty until onAfterCreated reads the intent extra; a missing extra also leaves it
     * empty.
     */
    private var subjectId = ""
    private val adapter by lazy { SubjectListAdapter(subjectId) }
    private val loader by lazy { SubjectListLoader(this, subjectId) }
    /**
     * Tracking helper for this list; its listener supplies empty primary and secondary tags.
     */
    private val logger by lazy {
        SubjectListLoggerHelper(subjectId, object : LogListener {
            override fun getPrimaryTag(): String = ""

            override fun getSecondaryTag(): String = ""
        })
    }

    override fun getGenericClass(): Class<ActivityPhhSubjectListBinding> {
        return ActivityPhhSubjectListBinding::class.java
    }

    override fun getLayoutResId(): Int = R.layout.X

    /**
     * Makes the bar treat constraintLayout as the title bar, and picks the navigation bar colour
     * and status bar font from night mode, using dark font only in day mode.
     */
    fun initImmersionBar() {
        binding?.run {
            val immersionBar = ImmersionBar.with(this@SubjectListActivity, false)
            immersionBar.titleBar(constraintLayout)
            immersionBar.navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
            immersionBar.statusBarDarkFont(DayNightSkinManager.isNightMode().not())
            immersionBar.init()

        }
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Set before the adapter is first accessed below, so the lazy adapter, loader and logger
        // capture the real id instead of the empty default.
        subjectId = intent.getStringExtra("key_channel_type") ?: ""

        binding?.run {
            initImmersionBar()
            backImage.setOnClickListener {
                finish()
            }
            Logger.log("subjectId ,subjectId:$subjectId")
            recyclerView.layoutManager = LinearLayoutManager(this@SubjectListActivity)
            recyclerView.adapter = adapter
            ChannelTracker.record(subjectId)
            // The first handler slot is left null; each of the other three retries with a full
            // refresh.
            stateFrameLayout.registerOnClickListener(
                null,
                {
                    doSubscribe(true)
                },
                {
                    doSubscribe(true)
                },
                {
                    doSubscribe(true)
                }
            )
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts the logger position at 1 and reloads from the first
                    // page, while load-more asks for the next page.
                    logger.setPosition(1)
                    doSubscribe(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    doSubscribe(false)
                }
            })
            doSubscribe(true)
        }
    }

    /**
     * Receives a page from the loader: when loadFirst is true the items replace the list and the
     * title is updated, otherwise they are appended.
     */
    private val dataCallback: (ArrayList<Any>, String?, Boolean, Boolean) -> Unit = {
            view_parent: ArrayList<Any>,
            title: String?,
            loadFirst: Boolean,
            hasMore: Boolean
        ->
        if (loadFirst) {
            binding?.titleText?.text = title
            adapter.replaceItems(view_parent)
        } else {
            adapter.appendItems(view_parent)
        }
        binding?.run {
            // Ends the refresh layout's current operation through RefreshUtil for both first-page
            // and next-page results.
            RefreshUtil.finish(refreshLayout)
            // When hasMore is false, a single footer marker is added and load-more stays off until
            // the next refresh turns it back on in doSubscribe.
            if (!hasMore) {
                adapter.addMoreData()
                refreshLayout.setEnableLoadMore(false)
            }
            if (adapter.isEmpty()) {
                stateFrameLayout.displayEmpty()
            } else if (!stateFrameLayout.isNone()) {
                stateFrameLayout.displayNone()
            }
        }
    }

    /**
     * Falls back to the kc string when the exception carries no message.
     */
    private val errorCallback: (ApiException) -> Unit = {
            apiException: ApiException
        ->
        val message: String = apiException.message ?: App
            .get()
            .getString(R.string.kc)
        binding?.run {
            RefreshUtil.finish(refreshLayout)
            // The full-screen aborted state is used only while the list is empty. With content, or
            // when that state is already shown, the error is toasted instead. Without a binding,
            // only the toast is shown.
            if (adapter.isEmpty() && !stateFrameLayout.isAborted()) {
                stateFrameLayout.displayAborted()
            } else {
                ToastUtil.show(message)
            }
        } ?: run {
            ToastUtil.show(message)
        }
    }

    /**
     * isRefresh true loads from the first page; false asks for the next page.
     */
    private fun doSubscribe(isRefresh:Boolean) {
        binding?.run {
            if (adapter.isEmpty() && !stateFrameLayout.isLoading()) {
                stateFrameLayout.displayLoading()
            }
            if (isRefresh) {
                // Re-enables the load-more that dataCallback switched off after the last page.
                refreshLayout.setEnableLoadMore(true)
            }
        }
        loader.load(
            isRefresh,
            dataCallback,
            errorCallback,
            logger
        )
    }
}
