/*
 * Hosts a pager of short video episodes that all share one preloading player. onAfterCreated reads
 * the content id, start index and source from the intent, stops other audio and video playback,
 * creates that player and wires the pager; loadData then asks DetailPresenter for the episode
 * list, and onDataLoaded hands the list to ShortVideoDetailAdapter and jumps to the requested
 * episode. Each page change drives exit and enter logging, analytics and adapter playback. The
 * adapter reports clicks through lambda fields that open the more-tools, share, comment and
 * synopsis dialogs, and these dialogs set isDialogShowing so that onPlayEnd pauses instead of
 * moving on. Lifecycle callbacks pause and resume the visible page, save the watched episode on
 * stop, and either release the player or hand it to PlaybackManager on destroy.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.ShortVideoDetailContentBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.database.app.tables.ShortVideoEpisodeTable
import cn.daltefen.paper.share.helper.ShareHelper
import cn.daltefen.paper.ui.dialog.comment.BottomSheetCommentsDialogFragment
import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.common.CommonPresenter
import cn.daltefen.paper.ui.post.video.shortvideo.adapter.ShortVideoDetailAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.logger.ShortVideoDetailLogger
import cn.daltefen.paper.ui.post.video.shortvideo.synopsis.ShortVideoSynopsisDialogFragment
import cn.daltefen.paper.video.PreloadPlayHelper
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityShortVideoDetailBinding
import cn.daltefen.paper.database.app.ShortVideoEpisodeTableHelper
import io.reactivex.functions.Consumer
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.video.FloatPlayer
import cn.daltefen.paper.playback.PlaybackManager
import cn.daltefen.paper.lib.audio.VoiceSession
import cn.daltefen.paper.ui.post.video.shortvideo.DetailPresenter
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.event.FavoriteRequest
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.ui.mine.login.AccountManager
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.display.ViewHelper
import java.util.HashMap

class ShortVideoDetailActivity : SkinCompatActivity<ActivityShortVideoDetailBinding>() {

    /**
     * Taken from the intent and sent as the detail request id; it is public because ContIdSource
     * reads it for log page ids.
     */
    var contId: String? = null
    /**
     * Passed unchanged to requestDetail together with contId.
     */
    private var startIndex: String? = null
    /**
     * Reported in the page switch event; the label "其他" is sent instead when this is null or
     * empty.
     */
    private var source: String? = null
    /**
     * Sends the add and remove favorite requests made by contentCollect.
     */
    val mCommonPresenter by lazy { CommonPresenter(this) }

    /**
     * The logger reads its page id through ContIdSource when a log is written, so it reflects
     * contId at that time and not when the logger was built.
     */
    private val loggerLazy = lazy { ShortVideoDetailLogger(ContIdSource(this)) }
    private val logger get() = loggerLazy.value

    private val shareHelperLazy = lazy { ShareHelper() }
    private val shareHelper get() = shareHelperLazy.value

    /**
     * The constructor asserts preloadPlayHelper is non-null, so the first read of adapter must
     * come after onAfterCreated assigns it. Because the value is lazy, the click lambdas declared
     * below are already set when it is built.
     */
    private val adapter by lazy {
        ShortVideoDetailAdapter(
            preloadPlayHelper!!,
            onMoreClick,
            onShareClick,
            onCommentClick,
            onSynopsisClick,
            onPlayerEndClick,
            onFullScreenClick
        )
    }
    /**
     * Shares the logger. loadData calls requestDetail on it, and onPageSelected keeps its current
     * body in step with the pager.
     */
    private val presenterLazy = lazy { DetailPresenter(logger, "", 5, this@ShortVideoDetailActivity) }
    private val presenter get() = presenterLazy.value
    /**
     * The most recent result of onDataLoaded. Its contentDetail supplies the share info, series
     * name and programNum used by sharing, the synopsis dialog, the onStop record and analytics.
     */
    private var detailBody: ShortVideoDetailBody? = null
    /**
     * Built once in showSynopsis and then reused; scrollTo keeps its selected episode matching the
     * pager.
     */
    private var synopsisDialog: ShortVideoSynopsisDialogFragment? = null

    //弹窗显示时，页面滚动需要暂停播放
    var isDialogShowing = false

    /**
     * Click callbacks passed to the adapter, each forwarding to the dialog method for that action.
     */
    private val onMoreClick: (VideoDetailBody?) -> Unit = {
        showMoreTool(it)
    }

    /**
     * The boolean decides between the fullscreen share sheet and the normal share dialog.
     */
    private val onShareClick: (VideoDetailBody?, Int, Boolean) -> Unit = { videoDetailBody, position, share ->
        showFullscreenOrShare(videoDetailBody, position, share)
    }

    private val onCommentClick: (VideoDetailBody?, Boolean) -> Unit = { videoDetailBody, noComment ->
        showCommentDialog(videoDetailBody, noComment)
    }

    private val onSynopsisClick: (VideoDetailBody?) -> Unit = {
        showSynopsis(it)
    }

    //是否全屏状态
    private var isFullscreen = false
    /**
     * The adapter reports fullscreen changes here; onPlayEnd reads the value to decide whether to
     * call exitFullScreen.
     */
    private val onFullScreenClick: (Boolean) -> Unit = {
        isFullscreen = it
    }

    /**
     * The channel analytics event is always sent. The dialog receives the clicked episode's contId
     * and favorite flag, and the flag falls back to false when the episode is null.
     */
    private fun showMoreTool(bean: VideoDetailBody?) {
        HashMap<String, String>().apply {
            put("channel", ForwardTypeMapper.getChannelName(bean))
            Analytics.onEvent("567", this)
        }
        // 收藏用contId
        val currentBean = detailBody?.contentDetail
        // When the loaded content has no share info, no dialog opens and no more-click tracking is
        // sent.
        if (currentBean?.shareInfo == null) return
        val favorite = UserUtils.isFavoriteEnabled(currentBean.shareInfo)
        val shareUrl =
            if (bean?.shareBody != null) currentBean.shareInfo.closePosterShare else ""
        val toolNewsDialog = PostMoreToolFragment.newInstance(
            bean?.contId,
            bean?.favorite ?: false,
            false
        )
        toolNewsDialog.show(supportFragmentManager, PostMoreToolFragment::class.java.simpleName)
        // The show and dismiss hooks toggle isDialogShowing, so a finished episode pauses while
        // the dialog is open.
        MoreToolDialogListener(this).let { listener ->
            toolNewsDialog.addOnShowListener { listener.onCreate() }
            toolNewsDialog.addOnDismissListener { listener.onDismiss() }
        }
        ChannelTracker.trackMoreClick(bean)
    }

    /**
     * The adapter passes the pager position of the episode that just finished.
     */
    private val onPlayerEndClick: (Int) -> Unit = { playPosition ->
        onPlayEnd(playPosition)
    }

    //播放至末尾 自动滚动
    private fun onPlayEnd(playPosition: Int) {
        Logger.log("startPlay ========================= onPlayEnd :$playPosition isShowDialog :$isDialogShowing")
        // With 10 episodes, ending at position 9 stops the player, while ending at 3
        // smooth-scrolls to 4. Any open dialog pauses playback instead.
        if (isDialogShowing) {
            //有弹窗情况下，需要暂停播放
            preloadPlayHelper?.getPlayer()?.pause()
        } else {
            //判断是不是最后一个
            if (playPosition == adapter.itemCount - 1) {
                //最后一个，停止播放
                preloadPlayHelper?.getPlayer()?.stop()
            } else {
                //滚动到下一个
                val nextPosition = playPosition + 1
                // scrollTo also clears isDialogShowing and updates the synopsis selection.
                scrollTo(nextPosition, true)

                //全屏状态下，自动播放下一个
                if (isFullscreen) {
                    // When the finished episode was in fullscreen, the adapter is told to exit
                    // fullscreen for the new position right after the scroll is requested.
                    adapter.exitFullScreen(nextPosition)
                }
            }
        }
    }

    /**
     * Does nothing when the loaded content has no share info. The isFullscreen parameter hides the
     * field of the same name.
     */
    private fun showFullscreenOrShare(bean: VideoDetailBody?, position: Int, isFullscreen: Boolean) {
        detailBody?.contentDetail?.shareInfo?.run {
            if (isFullscreen) {
                // 全屏用户分享
                val fullscreenShareFragment = FullscreenShareFragment.newInstance()
                fullscreenShareFragment.show(
                    supportFragmentManager,
                    FullscreenShareFragment::class.java.simpleName
                )
            } else {
                //绑定分享的集数位置
                this.position = position + 1
                this.programNum = detailBody?.contentDetail?.programNum
                // The dialog reports when it opens and closes, so isDialogShowing follows it.
                shareHelper.showShareDialog(this, supportFragmentManager, setDialog = {
                    updateDialogShowing(it)
                })
            }
        }
    }

    private fun updateDialogShowing(isShow: Boolean) {
        Logger.log("startPlay ========================= shareHelper :$isShow")
        isDialogShowing = isShow
    }

    /**
     * Nothing happens for a null episode. Inside run, contId, interactionNum and newLogObject
     * resolve to the episode's fields rather than the activity's contId. The dialog is told there
     * are no comments when interactionNum is empty, equals "0", or noComment is true.
     */
    private fun showCommentDialog(bean: VideoDetailBody?, noComment: Boolean) {
        bean?.run {
            val commentFragment =
                BottomSheetCommentsDialogFragment.newInstance(
                    contId,
                    "11",
                    TextUtils.isEmpty(interactionNum) || TextUtils.equals(interactionNum, "0") || noComment,
                    false,
                    "4"
                ).setNewLogObject(newLogObject)
            // The qualified this is needed because plain this means the episode inside run.
            commentFragment.setListener(CommentDialogListener(this@ShortVideoDetailActivity))
            commentFragment.showDialog(supportFragmentManager)
        }
    }

    /**
     * The dialog is created once. An episode tap inside it jumps without animation and closes it.
     * Data and the current position are refreshed before every show, and any exception thrown
     * while showing is caught and dropped.
     */
    private fun showSynopsis(detail: VideoDetailBody?) {
        detail?.let {
            if (synopsisDialog == null) {
                synopsisDialog = ShortVideoSynopsisDialogFragment()
                synopsisDialog?.setOnEpisodeClick {
                    hideSynopsis(it)
                }
            }
            synopsisDialog?.setData(detailBody, currentPosition)
            runCatching {
                synopsisDialog?.showDialog(supportFragmentManager)
            }
        }
    }

    private fun hideSynopsis(position: Int) {
        scrollTo(position, false)
        synopsisDialog?.dismiss()
    }

    /**
     * Positions at or beyond itemCount are ignored: with 10 items, scrollTo(12) does nothing.
     * Every accepted scroll clears isDialogShowing, because each caller has just closed or
     * bypassed a dialog.
     */
    private fun scrollTo(position: Int, isSmoothScroll: Boolean) {
        if (position >= adapter.itemCount) return
        binding?.viewPager?.setCurrentItem(position, isSmoothScroll)
        isDialogShowing = false
        synopsisDialog?.setSelectedPosition(position)
    }

    /**
     * Sends exit tracking for the current page, falling back to item 0 when the binding is null.
     */
    private fun logCurrentPage() {
        val bean = adapter.getItem(binding?.viewPager?.currentItem ?: 0)
        ChannelTracker.trackDetailExit(bean?.newLogObject)
    }

    /**
     * An oldPosition of -1 (no earlier page) skips everything. Switch tracking needs both
     * positions in range. The orientation event reports the old item's videos as "竖视频" or "横视频",
     * and it is skipped when that item has no videos.
     */
    private fun reportPageChange(oldPosition: Int, newPosition: Int) {
        adapter.run {
            if (items.size > oldPosition && oldPosition != -1) {
                val bean = items[oldPosition]
                if (newPosition >= 0 && newPosition < items.size) {
                    val nextBean = items[newPosition]
                    ChannelTracker.trackVideoSwitch(bean, nextBean)
                }
                // This return leaves the whole method, not just the run block.
                val news = bean.videos ?: return
                val video = if (news.vertical) "竖视频" else "横视频"
                val params = HashMap<String, String>(2)
                params["type"] = video
                Analytics.onEvent("627", params)
            }
        }
    }

    /**
     * When the user is not logged in, the method returns without invoking bC. isFavorited true
     * means remove and false means add.
     */
    fun doCollect(isFavorited: Boolean, bC: Consumer<Boolean>?) {
        if (!LoginManager.getInstance().checkLogin()) {
            return
        }
        contentCollect(isFavorited, bC)
    }

    /**
     * Result handler for removeFavorite. Only resultCode "1" counts as success; it passes false to
     * bC and clears the episode's favorite flag. Any other code passes true, so the caller keeps
     * it favorited, and shows the server message or a fallback string.
     */
    private fun onCollectResult(bC: Consumer<Boolean>?, currentBean: VideoDetailBody, result: BaseInfo) {
        if (result.resultCode != "1") {
            bC?.accept(true)
            if (!TextUtils.isEmpty(result.resultMsg)) {
                ToastUtil.showToastText(result.resultMsg)
            } else {
                ToastUtil.showToast(R.string.Xd)
            }
            return
        }
        bC?.accept(false)
        currentBean.favorite = false
        ToastUtil.showToast(R.string.Yd)
    }

    /**
     * Result handler for addFavorite and the mirror of the method above: success passes true and
     * sets favorite, while failure passes false.
     */
    private fun onCancelCollectResult(bC: Consumer<Boolean>?, currentBean: VideoDetailBody, result: BaseInfo) {
        if (result.resultCode != "1") {
            bC?.accept(false)
            if (!TextUtils.isEmpty(result.resultMsg)) {
                ToastUtil.showToastText(result.resultMsg)
            } else {
                ToastUtil.showToast(R.string.Y0)
            }
            return
        }
        bC?.accept(true)
        currentBean.favorite = true
        ToastUtil.showToast(R.string.b1)
    }

    /**
     * Called by FullscreenShareListener after a platform pick. Sharing uses the pager's current
     * item as a 1-based episode number, so index 0 becomes 1.
     */
    fun shareToPlatform(platformType: String) {
        detailBody?.contentDetail?.shareInfo?.run {
            this.programNum = detailBody?.contentDetail?.programNum
            this.position = (binding?.viewPager?.currentItem) ?: 0
            this.position++
            shareHelper.showShareDialog(this, supportFragmentManager, setDialog = {
                isDialogShowing = it
            })
        }
    }

    /**
     * Acts on the pager's current episode; if there is none, the method returns and bC is never
     * invoked.
     */
    private fun contentCollect(isFavorited: Boolean, bC: Consumer<Boolean>?) {
        val startTime = System.currentTimeMillis()
        val currentBean = adapter.getItem(binding?.viewPager?.currentItem ?: 0) ?: return
        val contId = currentBean.contId
        if (isFavorited) {
            mCommonPresenter.removeFavorite(FavoriteRequest(contId) {
                onCollectResult(bC, currentBean, it)
            })
        } else {
            mCommonPresenter.addFavorite(FavoriteRequest(contId) {
                onCancelCollectResult(bC, currentBean, it)
            })
        }
    }

    /**
     * Shows the aborted state with a back icon that leaves the page; tapping the state layout
     * retries through the listener registered in onAfterCreated.
     */
    private fun showErrorState() {
        binding?.run {
            this.stateLayout.displayAborted(object : StateListener {
                override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                    root.setBackgroundColor(getColor(R.color.p))
                    root.findViewById<ImageView>(R.id.sH)?.run {
                        this.visibility = View.VISIBLE
                        this.setImageResource(R.drawable.h3)
                        this.setOnClickListener { onBackPressedSupport() }
                        ViewHelper.adapt(this)
                    }
                }

                override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                }
            })
        }
    }

    /**
     * Same decoration as the error state, but for an empty result.
     */
    private fun showEmptyState() {
        binding?.run {
            this.stateLayout.displayEmpty(object : StateListener {
                override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                    root.setBackgroundColor(getColor(R.color.p))
                    root.findViewById<ImageView>(R.id.sH)?.run {
                        this.visibility = View.VISIBLE
                        this.setImageResource(R.drawable.h3)
                        this.setOnClickListener { onBackPressedSupport() }
                        ViewHelper.adapt(this)
                    }
                }

                override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                }
            })
        }
    }

    /**
     * Shows the loading state, then requests the detail. Success goes to onDataLoaded and failure
     * to onLoadError. It runs at startup, on empty or error retry, and after a payment.
     */
    private fun loadData() {
        binding?.stateLayout?.displayLoading(object : StateListener {
            override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                root.setBackgroundColor(getColor(R.color.p))
            }

            override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
            }
        })
        presenter.requestDetail(
            contId,
            startIndex,
            {
                onDataLoaded(it)
            },
            {
                onLoadError(it)
            })
    }

    /**
     * Stays -1 until the first page selection. onPageSelected uses it to skip repeat selections,
     * and it is saved in onStop and passed to the synopsis dialog.
     */
    private var currentPosition: Int = -1
    /**
     * An episodesNum of 3 calls scrollTo(3, false), while 0 or null leaves the pager at 0. On the
     * first successful load an enter log is written here only for index 0; after that firstLoad
     * stays false, so onResume writes the enter log on later resumes.
     */
    private fun onDataLoaded(result: ShortVideoDetailBody?) {
        detailBody = result
        val list = result?.programList
        if (!list.isNullOrEmpty()) {
            binding?.stateLayout?.displayNone()
            adapter.detailBody = detailBody
            adapter.setData(list)
            //跳转到指定集数
            val index = detailBody?.episodesNum ?: 0
            if ((detailBody?.episodesNum ?: 0) > 0) {
                scrollTo(index, false)
            }

            //首次数据加载完毕 播放logger
            if (firstLoad) {
                if (index == 0) {
                    logger.logEnter(adapter.getItem(index)?.newLogObject)
                }
                firstLoad = false
            }
        } else {
            // A null result or empty list shows the empty state, and the adapter keeps whatever
            // data it had.
            showEmptyState()
        }
    }

    private fun onLoadError(exception: ApiException) {
        showErrorState()
        ToastUtil.showErrorToast(exception.message)
    }

    private fun onRefreshLoad() {
    }

    /**
     * Given to RefreshUtil.setup as its second callback and only shows a toast.
     */
    private fun onLoadMoreFailed() {
        ToastUtil.showToast(R.string.i)
    }

    override fun getGenericClass(): Class<ActivityShortVideoDetailBinding> = ActivityShortVideoDetailBinding::class.java

    override fun getLayoutResId(): Int = R.layout.n0

    /**
     * Order matters here: the intent extras must be read before loadData uses contId, and
     * preloadPlayHelper must be assigned before the pager reads adapter.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        contId = intent.getStringExtra("key_cont_id")
        startIndex = intent.getStringExtra("key_start_index")
        source = intent.getStringExtra("key_source")
        ImmersionBar.with(this, false).init()
        // Stops or pauses the other players so that only this page produces sound.
        PlaybackManager.getInstance().stop()
        FloatPlayer.getInstance().stop()
        VoiceSession.getInstance().pause()
        preloadPlayHelper = PreloadPlayHelper(
            App.get(),
            false,
            ShortVideoDetailActivity::class.java.simpleName,
            false
        )
        binding?.run {
            //状态页重试
            this.stateLayout.registerOnClickListener(emptyListener = {
                loadData()
            }, abortedListener = {
                loadData()
            })
            // Pull-to-refresh is turned off; the refresh layout is set up through RefreshUtil with
            // the two callbacks below.
            this.refreshLayout.setEnableRefresh(false)
            RefreshUtil.setup(
                this.refreshLayout,
                false,
                {
                    onRefreshLoad()
                },
                {
                    onLoadMoreFailed()
                })

            this.viewPager.apply {
                // Keeps one page on each side of the current page attached.
                this.offscreenPageLimit = 1
                this.adapter = this@ShortVideoDetailActivity.adapter
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        Logger.log("onPageScrollStateChanged")
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        Logger.log(
                            "onPageScrolled ,position :$position ,positionOffset:$positionOffset " +
                                ",positionOffsetPixels:$positionOffsetPixels"
                        )
                    }

                    // The presenter's current body is updated on every call. Logging, adapter
                    // playback and analytics run only when the position really changes.
                    override fun onPageSelected(position: Int) {
                        Logger.log("onPageSelected ,position:$position")
                        val bean = this@ShortVideoDetailActivity.adapter.getItem(position)
                        presenter.setCurrentBody(bean)

                        //判断当前页面与上个页面相同则不统计
                        if (currentPosition != position) {
                            logger.logExit(this@ShortVideoDetailActivity.adapter.getItem(currentPosition)?.newLogObject)
                            logger.logEnter(this@ShortVideoDetailActivity.adapter.getItem(position)?.newLogObject)
                            this@ShortVideoDetailActivity.adapter.onPageSelected(position)
                            // This must run before currentPosition is overwritten, because it
                            // reads the old value.
                            reportPageChange(currentPosition, position)
                            currentPosition = position

                            // 切换视频时上报埋点
                            val params = HashMap<String, String>()
                            // The episode number is 1-based, so position 0 is sent as "1". The id
                            // sent is the series contId rather than the episode's.
                            params["shortplay"] = (position + 1).toString()
                            params["shortplay_id"] = detailBody?.contentDetail?.contId ?: ""
                            params["source"] =
                                if (!source.isNullOrEmpty()) {
                                    source!!
                                } else {
                                    "其他"
                                }
                            Analytics.onEvent("652", params)
                        }
                    }
                })
            }
        }

        // Loading starts only after the pager and state listeners are wired.
        loadData()
    }

    private var firstLoad = true

    /**
     * Back presses are ignored while adapter.isPlaying() returns true.
     */
    override fun onBackPressed() {
        if (adapter.isPlaying()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the logger so it receives this activity's lifecycle events.
        registerLifecycleObserver(logger)
    }

    /**
     * Owned by this activity. It is set to null after being handed to PlaybackManager so that
     * onDestroy does not release it.
     */
    private var preloadPlayHelper: PreloadPlayHelper? = null

    override fun onDestroy() {
        //界面销毁如果存在浮窗 则不销毁player
        if (PlaybackManager.getInstance().hasFloatWindow()) {
            PlaybackManager.getInstance().keepPlayer(preloadPlayHelper)
            preloadPlayHelper = null
        } else {
            preloadPlayHelper?.release()
        }
        super.onDestroy()
        logCurrentPage()
    }

    override fun onPause() {
        super.onPause()
        // Writes the exit log for the visible episode, and onResume writes the matching enter log.
        logger.logExit(adapter.getItem(binding?.viewPager?.currentItem ?: 0)?.newLogObject)
    }

    override fun onResume() {
        super.onResume()
        // Tells the adapter which page is visible again. The enter log is skipped until the first
        // load finishes, because that first entry is logged when the data arrives.
        adapter.onPageVisible(binding?.viewPager?.currentItem ?: 0)

        //非首次进入界面打开视频详情统计
        if (!firstLoad) {
            logger.logEnter(adapter.getItem(binding?.viewPager?.currentItem ?: 0)?.newLogObject)
        }
    }

    override fun onStop() {
        super.onStop()

        //保存漫剧本地记录
        val name = detailBody?.contentDetail?.name
        // Saves a record keyed by series name, holding the selected pager position as a string and
        // the player's position, which is 0 when there is no player. Nothing is saved when the
        // name is missing.
        if (!name.isNullOrEmpty()) {
            ShortVideoEpisodeTable(
                null,
                name,
                currentPosition.toString(),
                preloadPlayHelper?.getPlayer()?.currentPosition ?: 0L
            ).run {
                Logger.log("ShortVideoEpisodeTableHelper, data :$this")
                ShortVideoEpisodeTableHelper.insert(this)
            }
        }

        //界面不可见时通知适配器
        adapter.onPageHidden(binding?.viewPager?.currentItem ?: 0)
    }

    //视频付费成功，刷新本页面
    fun paySuccessUpdateData(body: ShortVideoDetailContentBody?) {
        // Reloads only when the paid content matches the loaded series. dismissAllowingStateLoss
        // lets the dialog close even after the activity state has been saved.
        if (body?.contId == adapter.detailBody?.contentDetail?.contId) {
            //关闭弹窗
            synopsisDialog?.dismissAllowingStateLoss()
            loadData()
        }
    }
}
