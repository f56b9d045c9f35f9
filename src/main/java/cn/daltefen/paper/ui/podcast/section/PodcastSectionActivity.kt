/*
 * Shows one podcast's program list under a header that fades in as the list scrolls, with follow,
 * share, pull-to-refresh and load-more. onAfterCreated reads the content id, wires the views, and
 * starts the first load through doSubscribe. Each load goes to the presenter; a result reaches
 * onPodcastLoadedHelper, which fills the adapter. After a refresh it waits for the header item to
 * lay out, then sizes the backdrop and loads a blurred cover through CoverImageTarget. The
 * accumulated scrollY and the followed flag are shared state that updateHeaderAlpha turns into
 * alpha, icons, title visibility and status-bar font.
 */
package cn.daltefen.paper.ui.podcast.section

import com.bumptech.glide.request.target.ImageViewTarget

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinSwipeCompatActivity
import cn.daltefen.paper.ui.podcast.section.adapter.PodcastSectionAdapter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPodcastSectionBinding
import cn.daltefen.paper.lib.display.LineCountListener
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.display.ViewHelper
import cn.daltefen.paper.lib.display.DensityUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.bratetia.android.util.NetworkUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.podcast.section.PodcastSectionPresenter
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import kotlin.math.abs

class PodcastSectionActivity :
    SkinSwipeCompatActivity<ActivityPodcastSectionBinding>() {

    /**
     * Read from the intent extra "key_cont_id". It must be set before the presenter is first
     * touched, because the lazy presenter captures the value it sees at that moment.
     */
    private var contId: String? = null
    /**
     * Replaced only by refresh loads, so load-more pages never overwrite the share info or the
     * stored follow state.
     */
    private var podcastInfo: PodcastInfoBody? = null
    /**
     * Chooses the follow icon and is passed to toggleFollow to decide whether the action follows
     * or unfollows.
     */
    private var followed = false
    /**
     * Running sum of RecyclerView scroll deltas, clamped at zero. It is not the view's own
     * scrollY, which the log prints alongside for comparison.
     */
    private var scrollY: Float = 0f

    /**
     * Internal so CoverImageTarget can reach it through the activity to blur the header
     * background.
     */
    internal val adapter = PodcastSectionAdapter(22)

    /**
     * Scroll distance over which the header goes from transparent to opaque.
     */
    private val headerHeight by lazy {
        AppConfig.getInstance().getHeaderHeight()
    }

    private val presenter by lazy { PodcastSectionPresenter(contId, this) }

    override fun getLayoutResId(): Int = R.layout.b0

    fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
            .statusBarDarkFont(!DayNightSkinManager.isNightMode()).init()
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersionBar()
        contId = intent.getStringExtra("key_cont_id")

        binding?.run {
            firstImage.setOnClickListener { finish() }
            fourthImage.setOnClickListener { clickShare(it) }
            thirdImage.setOnClickListener { clickFollow(it) }

            recyclerView.layoutManager = LinearLayoutManager(this@PodcastSectionActivity)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only deltas are available here, so the offset is rebuilt by summing them. For
                // example, +40 then -60 from zero gives -20, which is clamped to 0.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, deltaY: Int) {
                    super.onScrolled(recyclerView, dx, deltaY)
                    scrollY += deltaY
                    if (scrollY < 0) {
                        scrollY = 0f
                    }
                    Logger.tag("PodcastSectionActivity")
                        .log("onScrolled :$scrollY , recyclerView:scrollY :${recyclerView.scrollY}")
                    updateHeaderAlpha()
                }
            })

            // 为刷新头留出状态栏高度
            refreshLayout.refreshHeader?.let { refreshHeader ->
                ViewUtils.offsetTop(refreshHeader.view, ImmersionBar.getStatusBarHeight(this@PodcastSectionActivity))
            }

            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                // Scales the content layout up while the refresh header is pulled. A pull of
                // percent 0.3 gives scale 1.3, and at rest percent 0 restores scale 1.
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                    val scale = percent + 1
                    contentLayout.scaleY = scale
                    contentLayout.scaleX = scale
                }

                // When offline, the load must be finished explicitly, or the load-more indicator
                // would keep spinning.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (NetworkUtil.isConnected(App.get())) {
                        doSubscribe(false)
                    } else {
                        ToastUtil.show(R.string.Y5)
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (NetworkUtil.isConnected(App.get())) {
                        doSubscribe(true)
                    } else {
                        ToastUtil.show(R.string.Y5)
                        refreshLayout.finishRefresh()
                    }
                }
            })

            // The last two handlers both retry with a full refresh.
            stateLayout.registerOnClickListener(
                null, null,
                { doSubscribe(true) },
                { doSubscribe(true) }
            )
        }

        // Applies the zero-scroll header state and shows the loading view before the first
        // request.
        updateHeaderAlpha()
        binding?.stateLayout?.displayLoading()
        doSubscribe(true)
    }

    /**
     * Example: with a threshold of 200 and scrollY 150, progress is 0.75, which passes 0.5, so the
     * collapsed icons and the title are shown. Exactly 0.5 still takes the transparent-header
     * branch.
     */
    private fun updateHeaderAlpha() {
        // 滚动距离 / 阈值，最大为 1
        val progress = (abs(scrollY) / getScrollThreshold()).coerceAtMost(1F)
        binding?.run {
            firstView.alpha = progress
            secondView.alpha = progress

            if (progress > 0.5) {
                firstImage.setImageResource(R.drawable.f3)
                fourthImage.setImageResource(R.drawable.p3)
                titleText.visibility = View.VISIBLE
                thirdImage.setImageResource(if (followed) R.drawable.v3 else R.drawable.t3)
            } else {
                firstImage.setImageResource(R.drawable.i3)
                fourthImage.setImageResource(R.drawable.r3)
                titleText.visibility = View.GONE
                thirdImage.setImageResource(if (followed) R.drawable.w3 else R.drawable.u3)
            }

            // The status font is dark only in day mode once the header is mostly opaque. Otherwise
            // it stays light over the cover image.
            val dark =
                DayNightSkinManager.isNightMode() || progress <= 0.5
            ImmersionBar.with(this@PodcastSectionActivity, false)
                .navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
                .statusBarDarkFont(!dark)
                .init()
        }
    }

    // 关注事件
    fun clickFollow(v: View) {
        // Ignores rapid repeated taps so toggleFollow is not fired twice.
        if (ClickUtil.isFastClick(v)) return
        // The analytics event is sent only for a subscribe action, not for an unfollow.
        if (!followed) {
            Analytics.onEvent(
                "670",
                hashMapOf(
                    "click_item" to "订阅"
                )
            )
        }
        LoginManager.getInstance().runAfterLogin {
            presenter.toggleFollow(
                followed,
                contId,
                {
                    // Mirrors the new state into podcastInfo.isOrder as "1" or "0". A later
                    // load-more recomputes followed from isOrder, so without this the flag would
                    // revert.
                    val wasFollowed = followed
                    followed = !wasFollowed
                    podcastInfo?.isOrder = if (!wasFollowed) "1" else "0"
                    updateHeaderAlpha()
                    ToastUtil.show(if (followed) "关注成功" else "取消关注成功")
                },
                {
                    ToastUtil.show(it.message)
                }
            )
        }
    }

    // 分享事件
    fun clickShare(v: View) {
        if (ClickUtil.isFastClick(v)) return
        // podcastInfo is null until the first successful refresh, so its shareInfo is absent
        // before then.
        ShareInfoShare(this, podcastInfo?.shareInfo) {}.showDialog(supportFragmentManager)
    }

    private fun getScrollThreshold() = headerHeight

    // 获取节目数据
    private fun doSubscribe(isRefresh: Boolean) {
        // The full-screen loading view is shown only when the list is empty and not already
        // loading. With data present, the refresh layout's own indicator is used.
        binding?.let {
            if (adapter.isDataEmpty() && !it.stateLayout.isLoading()) {
                it.stateLayout.displayLoading()
            }
        }
        presenter.loadPrograms(isRefresh, { refresh, body ->
            onPodcastLoadedHelper(refresh, body)
        }, {
            // On failure the refresh or load-more is always finished. An existing list stays
            // visible, and only an empty screen switches to the aborted view.
            binding?.run {
                RefreshUtil.finish(refreshLayout)
                if (!adapter.isDataEmpty()) {
                    return@run
                }
                // The listener is registered only while the aborted view is not showing, so repeated failures do not
                // keep adding it.
                if (!this.stateLayout.isAborted()) {
                    this.stateLayout.displayAborted(object : StateListener {
                        override fun onShow(
                            decorView: StateFrameLayout,
                            root: ViewGroup,
                            state: Int
                        ) {
                            // In the aborted view, the sH view is adapted, made visible and set to
                            // close the activity.
                            root.findViewById<View?>(R.id.sH)?.also {
                                ViewHelper.adapt(it)
                                it.visibility = View.VISIBLE
                                it.setOnClickListener {
                                    this@PodcastSectionActivity.finish()
                                }
                            }
                        }

                        override fun onHide(
                            decorView: StateFrameLayout,
                            root: ViewGroup,
                            state: Int
                        ) {
                        }

                    })
                }
            }
        })
    }

    private fun onPodcastLoadedHelper(isRefresh: Boolean, body: PodcastInfoBody?) {
        binding?.run {
            // A null body shows the empty state on a refresh, or when nothing is listed yet. A
            // failed load-more over existing data keeps the list.
            if (body == null) {
                RefreshUtil.finish(refreshLayout)
                if (isRefresh || adapter.isDataEmpty()) {
                    stateLayout.displayEmpty()
                }
            } else {
                if (isRefresh) {
                    podcastInfo = body
                    // Attaches the first page's program list to the share info, so sharing
                    // includes it.
                    body.shareInfo?.setContList(body.pageInfo?.list)
                }
                followed = UserUtils.isOrdered(podcastInfo?.isOrder)
                // A missing pageInfo is treated as having more pages, so load-more stays enabled.
                val hasNext = body.pageInfo?.hasNext ?: true
                titleText.text = body.name
                RefreshUtil.finishOnLoaded(refreshLayout, hasNext)
                if (isRefresh) {
                    adapter.setNewData(body)
                } else {
                    adapter.addMoreData(body)
                }
                if (isRefresh) {
                    // Posted so the header item has been bound before its holder is looked up;
                    // this is done only for refreshes.
                    recyclerView.post { observeHeaderLayout(this, body) }
                }
                // Hides the state view after a 50 ms delay instead of immediately.
                DelayedRunner.postDelayed(this@PodcastSectionActivity, 50L) {
                    if (!stateLayout.isNone()) {
                        stateLayout.displayNone()
                    }
                }
            }
        }
    }

    // 头部布局完成后调整背景高度并加载模糊封面
    private fun observeHeaderLayout(binding: ActivityPodcastSectionBinding, body: PodcastInfoBody) {
        // If the header holder is not available yet, neither the backdrop resize nor the cover
        // load happens.
        adapter.getHeaderHolder()?.itemView?.let { itemView ->
            itemView.viewTreeObserver.addOnPreDrawListener(LineCountListener(itemView) {
                onHeaderPreDraw(binding, body, itemView)
            })
        }
    }

    private fun onHeaderPreDraw(
        binding: ActivityPodcastSectionBinding,
        body: PodcastInfoBody,
        view: View
    ): Boolean {
        val container = binding.contentLayout
        val layoutParams = container.layoutParams
        // Backdrop height is the header's measured height plus 10 dp. For example, a 600 px header
        // at density 3 gives 630 px.
        layoutParams.height = view.height + DensityUtils.dp2px(10.0F, this)
        container.layoutParams = layoutParams
        // The cover is decoded as a bitmap at 750×750, blurred, and delivered to CoverImageTarget
        // instead of being shown directly.
        Glide.with(binding.secondImage)
            .asBitmap()
            .load(body.pic)
            .override(750, 750)
            .transform(BlurTransformation(100, 2))
            .into(CoverImageTarget(binding, this, binding.secondImage))
        return true
    }

    override fun getGenericClass(): Class<ActivityPodcastSectionBinding> {
        return ActivityPodcastSectionBinding::class.java
    }

    internal class CoverImageTarget(
        private val binding: ActivityPodcastSectionBinding,
        private val activity: PodcastSectionActivity,
        view: ImageView
    ) : ImageViewTarget<Bitmap>(view) {

        /**
         * Glide delivers the loaded bitmap here, and it is passed on unchanged to showCover.
         */
        override fun setResource(resource: Bitmap?) {
            showCover(resource)
        }

        /**
         * Shows the blurred bitmap in secondImage. The adapter's header background blur is posted
         * to the RecyclerView so it runs after the list's pending layout.
         */
        protected fun showCover(bitmap: Bitmap?) {
            binding.secondImage.setImageBitmap(bitmap)
            binding.recyclerView.post {
                activity.adapter.blurHeaderBackground(binding.contentLayout, bitmap)
            }
        }
    }
}
