/*
 * Shows the screen after a short-video payment succeeds. It reads the content passed in the
 * intent, loads a list through PaySubscribePresenter, and fills an adapter whose refreshes put a
 * header built from that content above the list. Loading, content and error states are switched by
 * number on stateSwitchLayout, and pull-to-refresh calls back into doSubscribe. Close, back and
 * item clicks all run finishAfterPaySuccess, which hands the content to the last
 * ShortVideoDetailActivity in ActivityStackManager's list and finishes the other detail and
 * pay-success pages. The pay click instead finishes every pay-success page except the last one.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.pay

import cn.daltefen.paper.lib.activity.ActivityStackManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.ShortVideoDetailContentBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.video.shortvideo.ShortVideoDetailActivity
import cn.daltefen.paper.ui.post.video.shortvideo.pay.adapter.ShortVideoPaySuccessAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityShortVideoPaySuccessBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.ui.post.video.shortvideo.pay.PaySubscribePresenter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.toast.ToastUtil

class ShortVideoPaySuccessActivity : SkinCompatActivity<ActivityShortVideoPaySuccessBinding>() {

    /**
     * Item clicks leave through the same path as the close button, while the pay click only
     * removes older pay-success pages.
     */
    private val adapter by lazy {  // 获取到ShortVideoPaySuccessAdapter的实例
        ShortVideoPaySuccessAdapter(
            itemClick = {
                finishAfterPaySuccess()
            },
            itemPayClick = {
                closeOtherPaySuccessPages()
            },
        )
    }

    private val presenter by lazy {
        PaySubscribePresenter(this)
    }

    /**
     * Stays null if the intent lacks the extra; cont_id is then sent as null and no header content
     * is passed to the adapter.
     */
    private var contentBody: ShortVideoDetailContentBody? = null

    override fun getGenericClass() = ActivityShortVideoPaySuccessBinding::class.java

    override fun getLayoutResId() = R.layout.p0

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)

        val data =
            BundleHelper.getExtra(
                intent.extras,
                "key_short_video_data",
                ShortVideoDetailContentBody::class.java,
            )
        contentBody = data

        binding?.apply {
            // 沉浸式状态栏
            ImmersionBar.with(this@ShortVideoPaySuccessActivity, false).run {
                // 设置以该view的顶部为基准沉侵式
                titleBar(constraintLayout)
                // 设置状态栏黑色字体
                statusBarDarkFont(!DayNightSkinManager.instance.isDarkSkin())
                // Nothing set up in the chain above takes effect until init() is called.
                init()
            }

            // 关闭页面
            textView.setOnClickListener { onCloseClick(it) }

            // 滚滚条
            appBarLayout.addOnOffsetChangedListener { _, vOffset ->
                onAppBarOffsetChanged(this, vOffset)
            }

            // 列表
            recyclerView.layoutManager = LinearLayoutManager(this@ShortVideoPaySuccessActivity)
            recyclerView.adapter = adapter
        }

        // 首次请求
        doSubscribe(true)
    }

    /**
     * super.onBackPressed() runs first, and then the same exit path as the close button, so the
     * detail page still receives contentBody.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAfterPaySuccess()
    }

    private fun onCloseClick(view: View) {
        // Repeated taps within ClickUtil's interval on the same view id are dropped.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        finishAfterPaySuccess()
    }

    private fun onAppBarOffsetChanged(
        binding: ActivityShortVideoPaySuccessBinding,
        verticalOffset: Int,
    ) {
        // 根据收起效果修改列表布局
        val darkTheme = AppConfig.isDarkTheme()
        binding.apply {
            // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when it is
            // fully collapsed. With a range of 300, an offset of -300 sums to 0 and takes this
            // branch, while -120 sums to 180 and takes the else branch.
            if (appBarLayout.totalScrollRange + verticalOffset == 0) { // 当前是全收起状态
                contentLayout.isVisible = false
                dividerView.setBackgroundColor(
                    getColor(
                        if (darkTheme) R.color.d0 else R.color.b0,
                    ),
                )
                constraintLayout.setBackgroundColor(
                    getColor(
                        if (darkTheme) R.color.d0 else R.color.b0,
                    ),
                )
                textView.setTextColor(
                    getColor(
                        if (darkTheme) R.color.t0 else R.color.p0,
                    ),
                )
                // The second title shows only in the collapsed state; isInvisible in the other
                // branch hides it but keeps its layout space.
                textViewSecond.isVisible = true
            } else { // 当前是展开或半收起状态
                contentLayout.isVisible = true
                dividerView.setBackgroundResource(
                    if (darkTheme) R.drawable.R else R.drawable.Q,
                )
                constraintLayout.setBackgroundColor(
                    getColor(R.color.V1),
                )
                textView.setTextColor(
                    getColor(R.color.M1),
                )
                textViewSecond.isInvisible = true
            }
            // 状态View
            stateSwitchLayout.setErrorClickListener { onErrorRetry(it) }
            stateSwitchLayout.setEmptyClickListener { onEmptyRetry(it) }
            stateSwitchLayout.setSvrMsgClickListener { onSvrMsgRetry(it) }
            // 刷新
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshLoadMoreListener(RefreshListener(this@ShortVideoPaySuccessActivity))
        }
    }

    // 请求订阅
    fun doSubscribe(
        isRefresh: Boolean,
    ) {
        binding?.apply {
            // The loading state (1) is shown only over an empty list, so a refresh of a list that
            // already has content keeps that content visible.
            if (adapter.isEmpty() && !stateSwitchLayout.isLoadingShowing()) {
                stateSwitchLayout.switchState(1)
            }
        }
        // The presenter reports back through onSubscribeSuccess or onSubscribeError; isRefresh is
        // passed along and returned to decide whether the header is rebuilt.
        presenter.loadData(
            isRefresh = isRefresh,
            cont_id = contentBody?.contId,
            consumer = ::onSubscribeSuccess,
            errorConsumer = ::onSubscribeError,
        )
    }

    // 请求订阅成功
    private fun onSubscribeSuccess(
        list: ArrayList<Any?>,
        isRefresh: Boolean,
        isShowFollow: Boolean,
    ) {
        binding?.apply {
            // A refresh replaces everything, with the header built from contentBody, while a later
            // page goes through setList without a header.
            if (isRefresh) {
                adapter.setHeadAndList(list, contentBody)
            } else {
                adapter.setList(list)
            }
            // 刷新框
            RefreshUtil.finishRefresh(refreshLayout)

            // 状态
            if (adapter.isNotEmpty() && !stateSwitchLayout.isContentShowing()) {
                // State 4 shows the content, and it is switched only when there are items and the
                // content is not already showing.
                stateSwitchLayout.switchState(4)
            }
        }
    }

    // 请求订阅失败
    private fun onSubscribeError(
        e: ApiException,
    ) {
        // 页面没加载出来过
        val msg = e.message ?: getString(R.string.kc)
        // An empty list shows the server-message state (5) with the text, and a list with content
        // keeps it and shows a toast. If binding is null, only the toast is shown.
        binding?.apply {
            // 刷新框
            RefreshUtil.finishRefresh(refreshLayout)
            if (adapter.isEmpty() && !stateSwitchLayout.isSvrMsgShowing()) {
                stateSwitchLayout.switchState(5)
                stateSwitchLayout.setSvrMsgContent(msg)
            } else {
                ToastUtil.show(msg)
            }
        } ?: ToastUtil.show(
            msg,
        )
    }

    // 出错重试
    private fun onErrorRetry(view: View) {
        // Every retry path restarts from a full refresh.
        doSubscribe(true)
    }

    // 无内容重试
    private fun onEmptyRetry(view: View) {
        doSubscribe(true)
    }

    // 服务异常重试
    private fun onSvrMsgRetry(view: View) {
        doSubscribe(true)
    }

    private fun closeOtherPaySuccessPages() {
        val activityList = ActivityStackManager.getActivities()

        // The page kept is the last match in ActivityStackManager's list.
        val lastMatchingActivity =
            activityList.findLast {
                it is ShortVideoPaySuccessActivity
            }

        // 关闭除最上面之外的所有ShortVideoPaySuccessActivity
        activityList.forEach {
            // For a list [PaySuccess P1, PaySuccess P2], P1 is finished and P2 stays.
            if (it is ShortVideoPaySuccessActivity && it != lastMatchingActivity) {
                it.finish()
            }
        }
    }

    private fun finishAfterPaySuccess() {
        // 查找最上面的ShortVideoDetailActivity
        val activityList = ActivityStackManager.getActivities()
        // This is the last detail activity in the list; it gets paySuccessUpdateData, or nothing
        // if there is none.
        val firstMatchingActivity =
            activityList.findLast {
                it is ShortVideoDetailActivity
            }

        // 这是我们想要保留的ShortVideoDetailActivity
        (firstMatchingActivity as? ShortVideoDetailActivity)?.paySuccessUpdateData(contentBody)

        // 关闭除该ShortVideoDetailActivity之外的所有ShortVideoDetailActivity
        activityList.forEach {
            // For a list [Detail A, Detail B, PaySuccess P], B receives the data, A is finished,
            // and P is finished by the next check.
            if (it is ShortVideoDetailActivity && it != firstMatchingActivity) {
                it.finish()
            }

            // 只要在这里，就可以关闭ShortVideoPaySuccessActivity
            if (it is ShortVideoPaySuccessActivity) {
                // This matches every pay-success page in the list, including this one.
                it.finish()
            }
        }
        // This also finishes the current page when it is not in ActivityStackManager's list.
        finish()
    }

    /**
     * 下拉刷新加载更多监听
     */
    private class RefreshListener(
        private val activity: ShortVideoPaySuccessActivity,
    ) : SimpleMultiListener() {

        /**
         * A pull-down refresh reloads from the start and rebuilds the header.
         */
        override fun onRefresh(
            refreshLayout: RefreshLayout,
        ) {
            activity.doSubscribe(true)
        }

        override fun onLoadMore(
            refreshLayout: RefreshLayout,
        ) {
            // A load-more request is non-refresh, so its results go through adapter.setList.
            activity.doSubscribe(false)
        }
    }
}
