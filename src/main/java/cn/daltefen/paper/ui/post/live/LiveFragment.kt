/*
 * Hosts a vertical, swipeable pager of live-stream detail pages, filled page by page from
 * LiveViewModel, and reports analytics as the user moves between pages. initData reads the launch
 * arguments. initViews wires the state layout, the load-more footer and the ViewPager2, then
 * initViewModel and requestLiveDetail start the first load, whose result arrives in
 * handleLiveData. Each page change reports leaving the previous page, tells the adapter about the
 * switch, updates currentPosition and may prefetch the next page. currentPosition and startTime
 * are shared by the report methods, so durations and speeds refer to the page being left. A
 * screenshot helper, paused and resumed with the fragment, opens a share dialog for the current
 * page.
 */
package cn.daltefen.paper.ui.post.live

import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.app.App
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.share.helper.ShareDialog
import cn.daltefen.paper.share.helper.ShareDialogListener
import cn.daltefen.paper.ui.main.adapter.HomeLiveAdapter
import cn.daltefen.paper.ui.post.live.adpater.LiveFragmentStateAdapter
import cn.daltefen.paper.ui.post.live.content.LiveContentFragment
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import com.bratetia.player.PlayerManager
import me.yokeyword.fragmentation.SwipeBackLayout
import com.bratetia.player.R as PlayerR
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentLiveBinding
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.ui.post.video.vertical.ScreenshotShareHelper
import cn.daltefen.paper.stateswitch.StateSwitchUtils
import cn.daltefen.paper.lib.toast.ToastUtil

class LiveFragment : BaseFragment() {
    private val tag = "LiveFragment"

    private var viewModel: LiveViewModel? = null

    /**
     * Prefetch threshold used by checkLoadMore: the next page is requested once the selected
     * position is within this many items of the end.
     */
    private var preloadCount = 5

    /**
     * Stays -1 until the first page is selected; onPageSelected skips leave reports while it holds
     * -1, and onDestroyView's lookup then throws and is swallowed.
     */
    private var currentPosition = -1

    private var binding: FragmentLiveBinding? = null

    private var contId: String? = null

    /**
     * Set by reportPageIn when a page is entered; reportPageOut and reportPlayerEnd subtract it to
     * get the time spent in milliseconds.
     */
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Sent once with the next page-in event; initData replaces it from the arguments, and
     * reportPageIn restores this default afterwards so later swipes report the in-page label.
     */
    private var source: String? = "直播详情页"

    /**
     * Copied onto the first loaded item only, then cleared in handleLiveData.
     */
    private var toComment: Boolean = false

    /**
     * getLong with a default never returns null, so after initData this holds a value even though
     * the type is nullable.
     */
    private var recordProgress: Long? = null

    private var recordUrl: String? = null

    // 截屏助手
    private var shareHelper: ScreenshotShareHelper? = null

    /**
     * Runs after every success or error result and needs initViewModel to have run first.
     * Load-more stays on only while the view model has a next page; otherwise setupLoadMoreFooter
     * turns the footer back on purely to show a toast.
     */
    private fun updateRefreshState() {
        binding?.refreshLayout?.apply {
            setEnableLoadMore(viewModel!!.hasNextPage())
            finishLoadMore()
        }
        if (!viewModel!!.hasNextPage()) {
            setupLoadMoreFooter()
        }
    }

    /**
     * Created on first access; this one instance backs the pager, the page reports and the share
     * lookup.
     */
    val adapter: LiveFragmentStateAdapter by lazy {
        createAdapter()
    }

    /**
     * A PlayerManager instance of this screen's own, separate from PlayerManager.getInstance(); it
     * gets the adapter's items in initViews and is released in onDestroy.
     */
    private val playerHolder: PlayerManager by lazy {
        createPlayerHolder()
    }

    private fun createPlayerHolder(): PlayerManager = PlayerManager()

    override fun bindView(bindSource: View) {
        // When the root is a SwipeBackLayout, the layout lives in its first child; otherwise the
        // root itself is bound.
        binding = FragmentLiveBinding.bind((bindSource as? SwipeBackLayout)?.getChildAt(0) ?: bindSource)
    }

    override fun getLayoutId(): Int = R.layout.b4

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // requireArguments throws if no arguments were set; newInstance always sets them.
        val arguments = requireArguments()
        contId = arguments.getString("key_cont_id")
        toComment = arguments.getBoolean("key_to_comment")
        source = arguments.getString("key_source", "其他")
        recordProgress = arguments.getLong("key_record_progress", 0L)
        recordUrl = arguments.getString("key_record_url", "")
    }

    override fun initImmersionBar() {
        immersionBar.navigationBarColor(R.color.L1).statusBarDarkFont(false).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so the helper exists before onResume first calls resume.
        shareHelper = ScreenshotShareHelper(requireActivity()).apply {
            setOnScreenshot {
                onShareClicked(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this screen's player and marks the shared PlayerManager instance inactive.
        playerHolder.release()
        PlayerManager.getInstance().setActive(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Sends page-out and exit for the last selected page; with currentPosition at -1 the
            // index throws and the empty catch skips both.
            reportPageOut(adapter.getItems()[currentPosition])
            reportExit(adapter.getItems()[currentPosition])
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        shareHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        shareHelper?.resume()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding?.apply {
                stateSwitchLayout.setBackListener(true, ::onBackClick)
                stateSwitchLayout.setSvrMsgClickListener(::onSvrMsgClick)
                stateSwitchLayout.setErrorClickListener(::onErrorClick)
                stateSwitchLayout.setEmptyClickListener(::onEmptyClick)
                refreshLayout.apply {
                    // Refresh is off, so the layout serves only as a load-more footer; pulling it
                    // calls onRefresh until setupLoadMoreFooter clears that listener.
                    setEnableAutoLoadMore(false)
                    setEnableOverScrollDrag(false)
                    setEnableRefresh(false)
                    setOnLoadMoreListener { onRefresh() }
                }
                viewPager.apply {
                    offscreenPageLimit = 1
                    orientation = ViewPager2.ORIENTATION_VERTICAL
                    adapter = this@LiveFragment.adapter
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            val pageAdapter = this@LiveFragment.adapter
                            // 上一页有效时，上报离开及切换
                            if (currentPosition != -1) {
                                // The size check skips the leave reports when currentPosition no
                                // longer indexes the item list.
                                if (pageAdapter.getItems().size > currentPosition) {
                                    reportPageOut(pageAdapter.getItems()[currentPosition])
                                    reportPlayNext(
                                        pageAdapter.getItems()[currentPosition],
                                        pageAdapter.getItems()[position]
                                    )
                                    reportPlayerEnd(pageAdapter.getItems()[currentPosition])
                                }
                            }
                            // The adapter gets the old position before it is overwritten; on the
                            // first selection that old position is -1.
                            pageAdapter.onPageSwitched(currentPosition, position)
                            this@LiveFragment.currentPosition = position

                            // currentPosition is updated before the page-in and play-start reports
                            // because they read it, and reportPageIn resets startTime only after
                            // the previous page's reports have used it.
                            checkLoadMore(position)
                            reportPageIn(pageAdapter.getItems()[currentPosition])
                            reportPlayStart(pageAdapter.getItems()[currentPosition])
                        }
                    })
                }
                // Runs before initViewModel, so the playlist is set from whatever getItems returns
                // before any data has loaded.
                playerHolder.setPlaylist(adapter.getItems())
            }

        // initViewModel must come first: requestLiveDetail reaches the view model through a safe
        // call, so in the other order the load would be skipped.
        initViewModel()
        requestLiveDetail()
    }

    private fun reportPageIn(data: LiveDetailPage) {
        try {
            startTime = System.currentTimeMillis()
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "P_dszb"
            entity.act = "pv_in"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            // Reported status is liveType plus one: "2" becomes "3", and a null liveType becomes
            // "1". A non-numeric value throws, and the catch drops the whole event.
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            entity.extraInfo.live_type = mapCollType(data.liveCollectionDTO?.collType)
            // Referrer fields always come from the log object of the entry contId, so every swiped
            // page carries the entry page's referrer.
            val liveObj = LogKeyUtils.getLogObject(contId)
            // sinfo is copied only for the page the screen was opened with.
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid

            NewBigDataReporter.report(entity)

            // 埋点
            val map = hashMapOf<String, String?>()
            map["news_id"] = data.liveInfo?.contId
            map["content"] =
                if (data.liveCollectionDTO?.collType == "1") "系列直播" else "普通直播"
            // Any liveType other than "0", "1" or "2" leaves "type" out of the map.
            when (data.liveInfo.liveType) {
                "0" -> {
                    map["type"] = "直播预告"
                }

                "1" -> {
                    map["type"] = "直播中"
                }

                "2" -> {
                    map["type"] = "直播回放"
                }
            }
            map["source"] = source
            Analytics.onEvent("618", map)
            // After the first page-in, later events report the default source.
            source = "直播详情页"
        } catch (e: Exception) {
        }
    }

    private fun reportPageOut(data: LiveDetailPage) {
        try {
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "P_dszb"
            entity.act = "pv_out"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            entity.extraInfo.live_type = mapCollType(data.liveCollectionDTO?.collType)
            // Elapsed time since reportPageIn set startTime for this page.
            entity.extraInfo.duration = (System.currentTimeMillis() - startTime).toString()
            // Speed is read from the LiveContentFragment at currentPosition, with 1 when it is
            // absent; the play-start and play-end reports fall back to 0 instead.
            entity.extraInfo.speed_result =
                ((adapter.getFragment(currentPosition) as? LiveContentFragment)
                    ?.getSpeed() ?: 1f).toString()
            val liveObj = LogKeyUtils.getLogObject(contId)
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid

            NewBigDataReporter.report(entity)
        } catch (e: Exception) {
        }
    }

    private fun reportPlayStart(data: LiveDetailPage) {
        try {
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "N_dszb"
            entity.act = "mc_player_play"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            // This event maps collType through HomeLiveAdapter.getLiveType, while the page and
            // exit events use mapCollType.
            entity.extraInfo.live_type = HomeLiveAdapter.getLiveType(data.liveCollectionDTO?.collType)
            entity.extraInfo.speed_result =
                ((adapter.getFragment(currentPosition) as? LiveContentFragment)
                    ?.getSpeed() ?: 0f).toString()

            // The referrer lookup here uses the host activity's key_cont_id extra, not the
            // fragment's contId field; reportPlayerEnd does the same.
            val liveObj = LogKeyUtils.getLogObject(activity?.intent?.getStringExtra("key_cont_id"))
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid

            NewBigDataReporter.report(entity)
        } catch (e: Exception) {
        }
    }

    private fun reportPlayerEnd(data: LiveDetailPage) {
        try {
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "N_dszb"
            entity.act = "mc_player_end"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            entity.extraInfo.live_type = HomeLiveAdapter.getLiveType(data.liveCollectionDTO?.collType)
            entity.extraInfo.duration = (System.currentTimeMillis() - startTime).toString()
            entity.extraInfo.speed_result =
                ((adapter.getFragment(currentPosition) as? LiveContentFragment)
                    ?.getSpeed() ?: 0f).toString()
            val liveObj = LogKeyUtils.getLogObject(activity?.intent?.getStringExtra("key_cont_id"))
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid
            NewBigDataReporter.report(entity)
        } catch (e: Exception) {
        }
    }

    private fun reportPlayNext(data: LiveDetailPage, nextData: LiveDetailPage) {
        try {
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "N_dszb"
            entity.act = "mc_player_next"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            entity.extraInfo.live_type = mapCollType(data.liveCollectionDTO?.collType)
            // The next-object fields describe the page being entered, taken from nextData.
            entity.extraInfo.setNext_object_id(nextData.liveInfo?.contId)
            entity.extraInfo.setNext_object_type(nextData.objectInfo?.object_sub_type)

            val liveObj = LogKeyUtils.getLogObject(contId)
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid

            NewBigDataReporter.report(entity)
        } catch (e: Exception) {
        }
    }

    private fun reportExit(data: LiveDetailPage) {
        try {
            val entity = LogCopier.create()
            entity.req_id = data.req_id
            entity.event_code = "N_dszb"
            entity.act = "mc_exit"
            entity.objectInfo = data.objectInfo
            entity.extraInfo.refer_enter_type = "click"
            entity.extraInfo.live_status = (data.liveInfo?.liveType ?: "0").toInt().plus(1).toString()
            entity.extraInfo.live_type = mapCollType(data.liveCollectionDTO?.collType)
            val liveObj = LogKeyUtils.getLogObject(contId)
            if (data.contId == contId) {
                entity.objectInfo?.sinfo = liveObj?.objectInfo?.sinfo
            }
            entity.refer_page_area_id = liveObj?.refer_page_area_id
            entity.refer_page_twoid = liveObj?.refer_page_twoid
            entity.refer_page_oneid = liveObj?.refer_page_oneid

            NewBigDataReporter.report(entity)
        } catch (e: Exception) {
        }
    }

    /**
     * "1" maps to auto_time, "2" to fix_time, and anything else, null included, to "nomal".
     */
    private fun mapCollType(collType: String?): String {
        return when (collType) {
            "1" -> "auto_time"
            "2" -> "fix_time"
            else -> "nomal"
        }
    }

    // 请求接口获取数据
    private fun requestLiveDetail() {
        binding?.stateSwitchLayout?.apply {
            // The layout is switched before the request; handleLiveData switches it again when a
            // result arrives.
            switchState(1)
        }
        viewModel?.loadFirstPage(contId)
    }

    private fun initViewModel() {
        // Scoped to this fragment's ViewModelStore. It is observed with viewLifecycleOwner, so
        // results stop arriving once the view is destroyed.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[LiveViewModel::class.java]
        viewModel!!.getLiveData().observe(viewLifecycleOwner, ::handleLiveData)
    }

    /**
     * Handles both the first page and later pages; hasPreviousPage tells them apart. Any other
     * state type is ignored.
     */
    private fun handleLiveData(state: Any) {
        when (state) {
            is ResultState.Success<*> -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val list = state.list as ArrayList<LiveDetailPage>?
                    if (viewModel!!.hasPreviousPage()) {
                        adapter.appendItems(list)
                    } else {
                        // An empty first page switches to state 3 and leaves the adapter
                        // untouched.
                        if (list.isNullOrEmpty()) {
                            binding?.stateSwitchLayout?.apply {
                                switchState(3)
                            }
                        } else {
                            binding?.stateSwitchLayout?.apply {
                                switchState(4)
                            }
                            if (list.isNotEmpty()) {
                                // Entry extras go only on the first item, so only the opening page
                                // jumps to comments or resumes a recording.
                                list[0].toComment = toComment
                                // 记录播放信息
                                list[0].recordUrl = recordUrl ?: ""
                                list[0].recordProgress = recordProgress ?: 0L
                                // Cleared so that reloading the first page, for example from a
                                // retry click, does not open comments again.
                                toComment = false
                            }
                            adapter.setItems(list)
                        }
                    }
                    updateRefreshState()
                } catch (e: Exception) {
                    // A failed cast or adapter call lands here, and updateRefreshState is skipped
                    // for that result.
                    e.printStackTrace()
                }
            }

            is ResultState.Error -> {
                // A failed later page keeps the shown content; only a failed first load replaces
                // it with the error state.
                if (!viewModel!!.hasPreviousPage()) {
                    binding?.stateSwitchLayout?.apply {
                        StateSwitchUtils.showError(this, state.throwable?.message)
                    }
                }
                updateRefreshState()
            }
        }
    }

    // 设置viewPager是否可滑动
    fun setUserInputEnabled(isUserInputEnabled: Boolean) {
        // Public so other code can lock vertical swiping, for example while a page handles its own
        // gestures.
        binding?.viewPager?.isUserInputEnabled = isUserInputEnabled
    }

    /**
     * 底部松开时弹出提示。
     */
    fun setupLoadMoreFooter() {
        binding?.refreshLayout?.apply {
            setEnableLoadMore(true)
            // Removing the listener stops pulls from fetching; the footer stays draggable and, if
            // it is a ClassicsFooterLayout, shows the toast on release.
            setOnLoadMoreListener(null)
            setEnableAutoLoadMore(false)
            val footer = refreshFooter
            if (footer is ClassicsFooterLayout) {
                footer.onReleased = { showRefreshToast() }
            }
        }
    }

    private fun showRefreshToast() {
        ToastUtil.show(R.string.k6)
    }

    // 处理点击事件
    private fun onBackClick(view: View? = null) {
        finishActivity()
    }

    private fun onSvrMsgClick(view: View? = null) {
        // The server-message, error and empty clicks all retry the first-page load the same way.
        requestLiveDetail()
    }

    private fun onErrorClick(view: View? = null) {
        requestLiveDetail()
    }

    private fun onEmptyClick(view: View? = null) {
        requestLiveDetail()
    }

    private fun onRefresh() {
        // Called from the footer pull; checkLoadMore requests pages on swipes as well.
        viewModel?.loadNextPage()
    }

    private fun checkLoadMore(position: Int) {
        // With 12 items and preloadCount 5, positions above 7 (8 to 11) trigger a request. With no
        // network nothing is requested until a later swipe passes the check.
        if (position > adapter.itemCount - preloadCount) {
            if (NetworkUtil.isConnected(App.get())) {
                viewModel?.loadNextPage()
            }
        }
    }

    private fun onShareClicked(item: ImageItem) {
        val dataSource = adapter
        val pageData =
            dataSource.getItem(binding?.viewPager?.currentItem ?: 0)

        // The dialog opens only when the decor view has no tag under this id; if a tag is present,
        // the screenshot is ignored.
        ActivityUtils.getDecorView(requireContext())
            .getTag(PlayerR.id.W) ?: run {
            val shareInfo =
                pageData?.liveInfo?.shareInfo ?: pageData?.shareInfo
            shareInfo?.let {
                it.screenSharePic = item.path
                val shareDialog = ShareDialog()
                // Screenshot detection is turned off while the dialog is showing and back on when
                // it is dismissed; the non-null assertion relies on onCreate having created the
                // helper.
                shareDialog.setListener(object : ShareDialogListener {
                    override fun dismiss() {
                        shareHelper!!.enable()
                    }

                    override fun show() {
                        shareHelper!!.disable()
                    }
                })
                shareDialog.show(childFragmentManager, it)
            }
        }
    }

    /**
     * Uses the child fragment manager and this fragment's lifecycle, so page fragments live and
     * die with this fragment.
     */
    private fun createAdapter(): LiveFragmentStateAdapter =
        LiveFragmentStateAdapter(childFragmentManager, lifecycle)

    companion object {
        // Copies every extra of the launching intent into the arguments, so the keys read in
        // initData must be the intent's extra keys.
        fun newInstance(intent: Intent): LiveFragment {
            val arguments = Bundle()
            arguments.putAll(intent.extras)
            val fragment = LiveFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
