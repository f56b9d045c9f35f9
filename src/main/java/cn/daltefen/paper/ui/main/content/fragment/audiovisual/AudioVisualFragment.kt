/*
 * Shows an audio and visual content list in a pull-to-refresh RecyclerView, with a blurred
 * backdrop image behind it and a top bar that appears once the page is scrolled. Data moves from
 * loadData through loader.request into onSuccess or onError, which fill the adapter and switch the
 * state layout between loading, empty, aborted and none. RecyclerView scrolling adds up scrollY,
 * which fades the backdrop through updateCover, while nested-scroll offsets go to lastScrollOffset
 * and decide the top bar and status bar font. A login change sets needsReload, which the next
 * onVisible consumes. A skin change that arrives while the fragment is hidden is held in
 * skinPending until applySkin or onResume.
 */
package cn.daltefen.paper.ui.main.content.fragment.audiovisual

import cn.daltefen.paper.lib.purchase.OnPurchaseChangeListener

import cn.daltefen.paper.lib.activity.ActivityStackManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.network.response.body.AudioVisualBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.content.fragment.audiovisual.adapter.AudioVisualAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.refresh.ClassicsHeaderLayout
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAudioVisualBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.ImageLoader
import com.blankj.utilcode.util.ActivityUtils
import cn.daltefen.paper.ui.main.content.fragment.audiovisual.AudioVisualLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.login.LoginChangeListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.purchase.PurchaseManager
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.toast.ToastUtil
import com.bumptech.glide.load.MultiTransformation

/**
 * @Description  音视频fragment
 */
@SuppressLint("WrongConstant")
class AudioVisualFragment : VBCompatFragment<FragmentAudioVisualBinding>(), SkinCompatSupportable,
    RefreshListener, LoginChangeListener, OnPurchaseChangeListener {
    private val loader: AudioVisualLoader by lazy {
        AudioVisualLoader(this)
    }
    private val adapter: AudioVisualAdapter by lazy {
        // The item callback ignores the item and passes only its position to updateCover with
        // isScroll false, so the backdrop picture comes from that index of the first item's nested
        // content list.
        AudioVisualAdapter(this, 16, { item: StreamBody, position: Int ->
            updateCover(
                position,
                false
            )
        }, clickListener)
    }
    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read in
     * initView.
     */
    private val statusBarHeight: Int by lazy {
        ImmersionBar.getStatusBarHeight(requireActivity())
    }
    /**
     * Sum of the title bar, status bar and tab heights; it sets the backdrop image height and is
     * the scroll distance over which the backdrop fades.
     */
    private val contentHeight: Int by lazy {
        AppConfig.getInstance().getTitleBarHeight() + statusBarHeight + AppConfig.getInstance().getTabHeight()
    }
    private val scrollThreshold: Int by lazy {
        // Nested-scroll offset in pixels beyond which the top bar shows; at density 3, 42dp is
        // 126px.
        DensityUtils.dp2px(42f, App.get())
    }
    private val clickListener: (View, Int, StreamBody?) -> Unit by lazy {
        // Rapid repeat taps on the same view are dropped, and a null item matches no branch. Each
        // branch toggles playback: if the tapped content is already playing it pauses; otherwise
        // it starts a playlist from the item's nested content list on the top activity. Nothing
        // plays if no activity is on the stack.
        click@{ view: View, position: Int, streamBody: StreamBody? ->
            if (ClickUtil.isFastClick(view)) {
                return@click
            }
            if (streamBody?.audiovisualType == "2") {
                val contList: ArrayList<StreamBody> = streamBody.serializeStreamBodyList()
                if (GlobalAudioManager.getInstance()
                        .isContentPlaying(streamBody.contId)
                ) {
                    GlobalAudioManager.getInstance().pause()
                } else {
                    ActivityStackManager.getTopActivity()?.let {
                        // Starts at index 0 whatever position was tapped.
                        GlobalAudioManager.getInstance().playList(
                            it,
                            StreamParamsBuilder.buildNewsList(contList, 0),
                            "16:最热新闻"
                        )
                    }
                }
            } else if (streamBody?.audiovisualType == "3") {
                val contList: ArrayList<StreamBody> = streamBody.serializeStreamBodyList()
                if (GlobalAudioManager.getInstance()
                        .isContentPlaying(streamBody.contId)
                ) {
                    GlobalAudioManager.getInstance().pause()
                } else {
                    ActivityStackManager.getTopActivity()?.let {
                        // Also starts at index 0 and ignores the tapped position.
                        GlobalAudioManager.getInstance().playList(
                            it,
                            StreamParamsBuilder.buildList(contList, 0, 2),
                            "16:澎湃快讯"
                        )
                    }
                }
            } else if (streamBody?.viewType == "173") {
                val contList: ArrayList<StreamBody> = streamBody.serializeStreamBodyList()
                if (GlobalAudioManager.getInstance()
                        .isContentPlaying(streamBody.contId)
                ) {
                    GlobalAudioManager.getInstance().pause()
                } else {
                    ActivityStackManager.getTopActivity()?.let {
                        // Only this branch starts playback at the tapped position.
                        GlobalAudioManager.getInstance().playList(
                            it,
                            StreamParamsBuilder.buildList(contList, position, 1),
                            "16:听播客"
                        )
                    }
                }
            }
        }
    }
    /**
     * Data reaches the adapter before the binding check, so it is kept even when the view is gone;
     * with a view, the refresh animation ends and the state page shows empty or is cleared.
     */
    private val onSuccess: (AudioVisualBody) -> Unit = { body ->
        adapter.setData(body)
        binding?.run {
            RefreshUtil.finishRefresh(refreshLayout)
            if (adapter.isDataEmpty()) {
                stateLayout.displayEmpty()
            } else {
                if (!stateLayout.isNone()) {
                    stateLayout.displayNone()
                }
            }
        }
    }
    /**
     * An error only ends the refresh, and rows already shown stay in place. With rows, the message
     * or a fallback string is toasted; without rows, the aborted page is shown, and its click
     * handlers retry loadData.
     */
    private val onError: (ApiException) -> Unit = { exception ->
        binding?.run {
            refreshLayout?.let { RefreshUtil.finishRefresh(it) }
        }
        if (adapter.hasData()) {
            // 有数据显示Toast。
            ToastUtil.show(exception.message ?: resources.getString(R.string.X5))
        } else {
            // 无数据显示aborted。
            binding?.run {
                if (adapter.isDataEmpty() && !stateLayout.isAborted()) {
                    stateLayout.displayAborted()
                }
            }
        }
    }

    /**
     * Set by a login change and consumed on the next onVisible, which reloads through an automatic
     * refresh.
     */
    private var needsReload = false

    /**
     * Sum of RecyclerView dy values only, reset to 0 at the top; drives the backdrop fade.
     */
    private var scrollY: Float = 0f
    /**
     * Last vertical offset of the nested scroll view, replayed into updateTopViewVisibility on
     * onVisible and onResume.
     */
    private var lastScrollOffset = 0
    /**
     * True when a skin change came in while the fragment was hidden; applySkin or onResume then
     * repaints the adapter.
     */
    private var skinPending = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // 初始使用浅色状态栏字体。
            setStatusBarDarkFont(false)

            // The second image and the top bar are both pushed down by the status bar height.
            val params = secondImage.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            llTopView.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )

            // All three state-page callbacks retry the same load.
            stateLayout.registerOnClickListener(null, {
                loadData()
            }, {
                loadData()
            }, {
                loadData()
            }
            )

            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                loadData()
            }
            // Header drag progress is forwarded so the backdrop zooms with the pull.
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    onHeaderMoved(percent, offset, headerHeight, maxDragHeight)
                }
            })
            (refreshLayout.getRefreshHeader() as? ClassicsHeaderLayout)?.setTextColor(resources.getColor(R.color.K1))

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // When canScrollVertically(-1) is false the list is at its top, so the running
                    // total is reset instead of relying on summed dy values.
                    scrollY = if (recyclerView.canScrollVertically(-1)) scrollY + dy else 0f
                    // isScroll true only updates visibility and alpha; no image loads while
                    // scrolling.
                    updateCover(0, true)
                }
            })

            // The backdrop covers exactly the title, status and tab area.
            fourthImage.layoutParams.height = contentHeight
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                lastScrollOffset = scrollY
                updateTopViewVisibility(scrollY, false) // 更新 llTopView 显示状态
            })
            // Runs before any data arrives, so it returns at once while the adapter is empty.
            updateCover(0, false)
        }
        loadData()
        PurchaseManager.getInstance().addListener(this)
    }

    /**
     * Only the first adapter item decides the backdrop. It must be a StreamBody whose fetchCard is
     * 169, or else the backdrop is hidden and nothing else is done.
     */
    private fun updateCover(firstVisibleItemPosition: Int, isScroll: Boolean) {
        binding?.run {
            val list = adapter.getItems()?.takeUnless {
                it.isEmpty()
            } ?: return
            val streamBody = list[0]
            if (streamBody is StreamBody) {
                // 第一位的卡位不是169类型时，不显示背景。
                if (streamBody.fetchCard() != 169) {
                    if (!fourthImage.isGone) {
                        fourthImage.setVisibility(View.GONE)
                    }
                    return
                }
                if (!fourthImage.isVisible) {
                    fourthImage.setVisibility(View.VISIBLE)
                }

                // 计算新的透明度
                val times: Int
                // With contentHeight 300 the divisor is 200, so times is 300 / 200 = 1;
                // coerceAtLeast keeps the divisor nonzero for tiny heights.
                times = contentHeight / (contentHeight / 1.5).toInt().coerceAtLeast(1)
                // Example: times 1, contentHeight 300 and scrollY 150 give 0.5, so alpha becomes
                // 0.5. From scrollY 300 on, the backdrop is fully transparent. The zero check
                // avoids dividing by a zero height.
                val newAlpha =
                    if (contentHeight * times != 0) (
                        Math.abs(
                            scrollY.toDouble()
                        ).toFloat() / contentHeight.toFloat() * times.toFloat()).coerceAtMost(1f) else 0f

                // 设置新的透明度
                fourthImage.alpha = 1f - newAlpha
                val contentList = streamBody.serializeStreamBodyList()
                // An index past the end of the nested list yields an empty url, which skips
                // loading.
                val picUrl = if (contentList.size > firstVisibleItemPosition) {
                    contentList[firstVisibleItemPosition].pic
                } else {
                    ""
                }
                if (isScroll) {
                    return
                }
                if (picUrl.isNullOrEmpty()) {
                    return
                }
                // 检查 Activity 是否处于已销毁状态或正在销毁
                if (!ActivityUtils.isActivityAlive(requireActivity())) {
                    return
                }
                // The image is heavily blurred, bypasses the memory cache, and is set through
                // BitmapTarget, which ignores failures.
                ImageLoader.with(requireActivity())
                    .asBitmap()
                    .load(picUrl)
                    .apply(
                        ImageOptions()
                            .skipMemoryCache(true)
                            .transform(
                                MultiTransformation(
                                    jp.wasabeef.glide.transformations.BlurTransformation(
                                        100,
                                        6
                                    )
                                )
                            )
                    )
                    .into(BitmapTarget(fourthImage))
            }
        }
    }

    /**
     * The loading page shows only when there is nothing to display, so a refresh over existing
     * rows keeps the list visible.
     */
    private fun loadData() {
        binding?.run {
            // 列表无数据时才显示加载状态。
            if (adapter.isDataEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        loader.request(onSuccess, onError)
    }

    // 控制 llTopView 和状态栏字体的显示状态
    private fun updateTopViewVisibility(scrollY: Int, isUpdate: Boolean) {
        binding?.run {
            // With a threshold of 126px, an offset of 127 shows the bar and 126 hides it.
            if (scrollY > scrollThreshold) {
                // 显示 llTopView
                if (llTopView.isGone || isUpdate) {
                    llTopView.visibility = View.VISIBLE
                    // 非夜间模式时使用深色状态栏字体
                    setStatusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
                }
            } else {
                // 隐藏 llTopView，设置状态栏字体为浅色
                if (llTopView.isVisible || isUpdate) {
                    llTopView.visibility = View.GONE
                    setStatusBarDarkFont(false)
                }
            }
        }
    }

    /**
     * Builds a fresh ImmersionBar for this fragment on each call; the navigation bar color also
     * follows night mode, and init applies both settings.
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(isDarkFont)
        val res = if (DayNightSkinManager.Instance.isNightMode()) {
            R.color.L1
        } else {
            R.color.M1
        }
        immersionBar.navigationBarColor(res)
        immersionBar.init()
    }

    /**
     * The adapter repaints only while the fragment is visible.
     */
    override fun applySkin() {
        if (isVisible) {
            skinPending = false
            adapter.notifySkinChanged()
        } else {
            skinPending = true
        }
    }

    /**
     * 刷新头部弹出
     */
    fun onHeaderMoved(percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        binding ?: return
        // percent 0 at rest gives scale 1; percent 0.5 zooms the backdrop to 1.5.
        val scale = 1 + percent
        binding!!.fourthImage.scaleX = scale
        binding!!.fourthImage.scaleY = scale
    }

    override fun onInvisible() {
        super.onInvisible()
        // The light font is kept only while this page is on screen; leaving restores dark font in
        // day mode.
        setStatusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
    }

    override fun getBindingClass() = FragmentAudioVisualBinding::class.java

    override fun layoutId() = R.layout.V2

    override fun onVisible() {
        super.onVisible()
        if (needsReload) {
            needsReload = false
            // Goes through onRefreshOrScroll, so the list scrolls to the top and the refresh
            // header triggers loadData.
            onRefreshOrScroll(true)
        }
        updateTopViewVisibility(lastScrollOffset, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DayNightSkinManager.Instance.getManager().addObserver(this)
        LoginManager.getInstance().addListener(this)
    }

    override fun onBoughtChange(
        courseId: String,
        bought: Boolean,
        isPlayNow: Boolean
    ) {
        // The adapter updates its rows by course id only.
        adapter.updateBought(courseId)
    }

    override fun onDetach() {
        // Mirrors the onAttach registrations and also drops the purchase listener added in
        // initView.
        super.onDetach()
        DayNightSkinManager.Instance.getManager().removeObserver(this)
        LoginManager.getInstance().removeListener(this)
        PurchaseManager.getInstance().removeListener(this)
    }

    override fun onLoginChange(isLogin: Boolean) {
        needsReload = true
    }

    override fun onPause() {
        super.onPause()
        // 非夜间模式时使用深色状态栏字体。
        setStatusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
    }

    override fun onRefresh(preContId: String?, params: HashMap<String, Any?>) {
        // Delegates to the interface's default implementation.
        super<RefreshListener>.onRefresh(preContId, params)
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.run {
            // Returns while a refresh is running so that no second request starts.
            if (RefreshUtil.isRefreshing(refreshLayout)) {
                return
            }

            // 列表正在滑动，停止滑动。
            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // A fling is stopped first so that it cannot carry the list away from the position
                // set next.
                recyclerView.stopScroll()
            }
            // 滚动到顶。
            recyclerView.scrollToPosition(0)
            // After a 100 ms delay the refresh header starts, and its refresh listener calls
            // loadData.
            refreshLayout.autoRefresh(100)
        }
    }

    override fun onResume() {
        super.onResume()

        // Applies a skin change that applySkin deferred while the fragment was hidden.
        if (skinPending) {
            skinPending = false
            adapter.notifySkinChanged()
        }

        updateTopViewVisibility(lastScrollOffset, true)
    }

    companion object
}
