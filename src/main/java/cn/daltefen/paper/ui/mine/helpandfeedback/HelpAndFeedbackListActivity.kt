/*
 * Screen listing help and feedback entries. It reads a feedback mark and type from its intent,
 * wires the title bar, the feedback entry area and a pull-to-refresh list, then asks FeqPresenter
 * for the first page. The presenter answers through FeedbackCallback, which fills the list via
 * showFeedbackList, ends the refresh or load-more animation with a toast on failure, or switches
 * the state layout. Pages arrive by pull-to-refresh, by pull-up, or automatically when rows near
 * the end are bound. The loadingMore flag is shared between the automatic path and the callbacks,
 * so only one automatic load is pending at a time.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.network.response.body.FeqListBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager as SkinMode
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityHelpAndFeedbackListBinding
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.login.LoginManager
import cn.bratetia.android.util.NetworkUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.toast.ToastUtil

class HelpAndFeedbackListActivity : SkinCompatActivity<ActivityHelpAndFeedbackListBinding>() {
    /**
     * Count read from the intent. Above zero it shows the reply indicator, and opening the replies
     * resets it to 0.
     */
    private var feedbackMark = 0
    /**
     * Passed on to the feedback screen, and a missing or empty extra becomes "0".
     */
    private var feedbackType: String? = null
    private val presenter by lazy {
        FeqPresenter(
            this,
            FeedbackCallback(this)
        )
    }
    /**
     * True from the moment an automatic load-more is scheduled until its result or failure
     * arrives. It is internal so FeedbackCallback can clear it.
     */
    internal var loadingMore = false
    override fun getLayoutResId() = R.layout.activity_help_and_feedback_list

    override fun getGenericClass():Class<ActivityHelpAndFeedbackListBinding>{
        return ActivityHelpAndFeedbackListBinding::class.java
    }
    private val adapter by lazy {
        HelpAndFeedbackListAdapter()
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        feedbackMark = intent.getIntExtra("key_feedback_mark", 0)
        feedbackType = intent.getStringExtra("key_feedback_type")
        if (TextUtils.isEmpty(feedbackType)) {
            feedbackType = "0"
        }
        binding?.run {
            initImmersionBar()
            helpTitle.backImage.setOnClickListener {
                finish()
            }
            helpTitle.actionFrame.setOnClickListener {
                openReply()
            }
            contentLayout.setOnClickListener {
                openFeedback()
            }
            helpTitle.titleText.setText(R.string.help_and_feedback)
            recyclerView.layoutManager = LinearLayoutManager(this@HelpAndFeedbackListActivity)
            recyclerView.adapter = adapter
            // Load the next page shortly before the end of the list is reached
            adapter.setListener { position ->
                if(position >= adapter.itemCount - 3 && presenter.hasMore()
                        && !loadingMore && !refreshLayout.state.isOpening){
                    // Example: with 20 rows plus the header, itemCount is 21, so binding position
                    // 18 or later starts a load. This happens unless the presenter has no more
                    // pages, a load is already pending, or the refresh layout is opening.
                    loadingMore = true
                    // The load is handed to DelayedRunner with this activity and a delay of 300.
                    DelayedRunner.runDelayed(this@HelpAndFeedbackListActivity,300){
                        presenter.loadMore()
                    }
                }
            }
            initRefreshLayout()
        }
        // The first page is requested once the list and refresh layout are wired.
        presenter.load()
    }

    fun initRefreshLayout(){
        binding?.run{
            // The empty, error and server-message states each retry by loading the first page
            // again.
            stateSwitchLayout.setEmptyClickListener {
                presenter.load()
            }
            stateSwitchLayout.setErrorClickListener {
                presenter.load()
            }
            stateSwitchLayout.setSvrMsgClickListener {
                presenter.load()
            }
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // When offline, the gesture is ended as failed and a toast is shown instead of
                    // calling the presenter; load-more below does the same.
                    if(NetworkUtil.isConnected(App.get())){
                        presenter.refresh(true)
                    }else{
                        refreshlayout.finishRefresh(false)
                        ToastUtil.showRes(R.string.network_unavailable)
                    }
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    if(NetworkUtil.isConnected(App.get())){
                        presenter.loadMore()
                    }else{
                        refreshlayout.finishLoadMore(false)
                        ToastUtil.showRes(R.string.network_unavailable)
                    }
                }

                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }
            })
        }
    }

    private fun openReply() {
        // Opening the replies clears the mark and hides its indicator for the rest of this
        // screen's life.
        feedbackMark = 0
        binding?.helpTitle?.actionImage?.visibility = View.GONE
        Analytics.onEvent("407", "反馈回复")
        ContentJumper.startFeedbackReply()
    }

    private fun openFeedback() {
        Analytics.onEvent("407", "意见/问题反馈")
        // The feedback screen opens only through runWithLogin, with the type taken from the
        // intent.
        LoginManager.getInstance().runWithLogin {
            ContentJumper.startFeedback(
                feedbackType
            )
        }
    }

    internal fun showFeedbackList(
        isLoad: Boolean,
        isRefresh: Boolean,
        body: FeqListBody
    ) {
        binding?.run {
            // The reply action appears only for a logged-in user whose response has hasFeedback
            // true, and nothing here hides it again.
            if (LoginManager.getInstance().isLogin() && body.hasFeedback == true) {
                helpTitle.actionFrame.visibility = View.VISIBLE
                helpTitle.actionImage.visibility = if (feedbackMark > 0) View.VISIBLE else View.GONE
            }
            if (isLoad) {
                // The end-of-list toast shows only for a load that did not come from the automatic
                // path, when the presenter reports no further pages.
                if (!loadingMore && !presenter.hasMore()) {
                    ToastUtil.showText("已经到底了")
                }
                loadingMore = false
                refreshLayout.finishLoadMore()
                // Load-more results are appended, while first loads and refreshes replace the
                // list.
                adapter.appendData(body.pageInfo?.list)
            } else {
                if (isRefresh) {
                    refreshLayout.finishRefresh()
                }
                adapter.setDataList(body.pageInfo?.list)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Bar colours and font depend on night mode, so they are applied again after a
        // configuration change.
        initImmersionBar()
    }

    private fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding?.helpTitle?.rootFrame)
        immersionBar.statusBarDarkFont(!SkinMode.isNightMode())
        immersionBar.navigationBarColor(
            if (SkinMode.isNightMode()) R.color.navigation_bar_night else R.color.navigation_bar_day
        )
        immersionBar.init()
    }

    private class FeedbackCallback(private val activity: HelpAndFeedbackListActivity) :
        FeqCallback {
        override fun onDataLoaded(
            isLoad: Boolean,
            isRefresh: Boolean,
            body: FeqListBody
        ) {
            activity.showFeedbackList(isLoad, isRefresh, body)
        }

        override fun onLoadFailed(
            isLoad: Boolean,
            isRefresh: Boolean,
            throwable: ApiException
        ) {
            // Only load-more and refresh failures are handled here. Each ends its animation and
            // toasts the server message if there is one, or else a generic string. A failure with
            // both flags false does nothing in this method.
            if(isLoad){
                // Clearing the flag lets the automatic path schedule another load.
                activity.loadingMore = false
                activity.binding?.refreshLayout?.finishLoadMore()
                ToastUtil.showToastObject(
                    if (throwable.hasServerMessage()) throwable.message else R.string.request_failed
                )
            } else if (isRefresh) {
                activity.binding?.refreshLayout?.finishRefresh()
                ToastUtil.showToastObject(
                    if (throwable.hasServerMessage()) throwable.message else R.string.request_failed
                )
            }
        }

        override fun onStateChanged(state: Int, throwable: ApiException?) {
            activity.binding?.stateSwitchLayout?.switchState(state)
            // State 5 shows the message sent by the server
            if(state == 5 && throwable != null){
                activity.binding?.stateSwitchLayout?.setSvrMsgContent(throwable.message)
            }
        }

    }
}
