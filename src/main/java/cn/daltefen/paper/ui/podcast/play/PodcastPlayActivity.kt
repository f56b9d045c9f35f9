/*
 * Shows one podcast item in a two-page pager with an audio player, a collapsible header and a
 * bottom bar of comment, praise and more-tools actions. onAfterCreated gives the content id to the
 * repository, wires the views in initUI and calls loadContent. The repository then hands the page
 * to pageLoadCallback, which fills the views through bindContent, or reports an error to
 * setStateViewCallback. The header behavior and the first frame's scroll behavior store their
 * offsets in headerOffset and scrollOffset, and each change reruns updateTitleVisibility, which
 * also recomputes keep-screen-on. Because the activity implements the more-tools dialog's
 * listener, collect requests from that dialog arrive in toggleCollect.
 */
package cn.daltefen.paper.ui.podcast.play

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.sharesdk.content.ContentShare
import cn.daltefen.sharesdk.imagesave.ImageSaveShare
import cn.daltefen.paper.util.PaperCheckUtils
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.common.CommonPresenter
import cn.daltefen.paper.ui.podcast.play.adapter.PodcastPlayPageAdapter
import cn.daltefen.paper.ui.podcast.play.widget.HeaderBehavior
import cn.daltefen.paper.ui.podcast.play.widget.ScrollBehavior
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPodcastPlayBinding
import cn.daltefen.paper.ui.podcast.play.ShortVideoRepository
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.ext.ignorePreClickIn
import cn.daltefen.paper.lib.ext.setPaddingTopByStatusHeight
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.event.ContentRequest
import cn.daltefen.paper.lib.login.LoginManager
import io.reactivex.functions.Consumer
import cn.daltefen.paper.ui.post.video.vertical.content.CollectNotifier

class PodcastPlayActivity : SkinCompatActivity<ActivityPodcastPlayBinding>(),
    PostMoreToolFragment.MoreToolListener {

    /**
     * Built lazily with this activity. It holds the content id set in onAfterCreated, which the
     * collect, comment and share paths read back through getContId.
     */
    val mController by lazy { ShortVideoRepository(this) }
    /**
     * The last page given to bindContent, or null before loading and after an empty result. Share,
     * collect and more-tools all read contentDetail from it, so before a load they act on null.
     */
    var body: ContDetailPage? = null
    /**
     * Attached to the pager only in bindContent, just before it receives the page data.
     */
    val mPageAdapter by lazy {
        PodcastPlayPageAdapter(
            supportFragmentManager,
            lifecycle
        )
    }
    private val mCommonPresenter by lazy { CommonPresenter(this) }
    /**
     * Kept so that onSharePlatformSelected can dismiss the dialog that postMore opened.
     */
    private var moreToolFragment: PostMoreToolFragment? = null
    /**
     * The last header offset. updateTitleVisibility compares its magnitude with maxHeaderOffset,
     * while updateKeepScreenOn compares it as a negative value.
     */
    private var headerOffset = 0
    /**
     * Starts at -1. That is below 20, so the title and floating player count as shown until the
     * first scroll callback, and it is not 0, so it does not keep the screen on.
     */
    private var scrollOffset = -1
    /**
     * Stays 0 until the header is laid out, then becomes header height minus 200dp. For example, a
     * 900px header at density 3 gives 900 - 600 = 300.
     */
    private var maxHeaderOffset = 0

    override fun getGenericClass(): Class<ActivityPodcastPlayBinding> =
        ActivityPodcastPlayBinding::class.java

    override fun getLayoutResId(): Int = R.layout.a0

    /**
     * The content id is set before loadContent, so the repository already has it when the request
     * starts. initUI runs only when a binding exists.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        //初始化沉浸式
        initImmersion()
        mController.setContId(intent.getStringExtra("key_cont_id"))
        binding?.let { initUI(it) }
        loadContent()
    }

    /**
     * Stops any playback still running in the full player and reapplies the bar styling so it
     * follows the current night-mode colors.
     */
    override fun onResume() {
        super.onResume()
        binding?.playAudioView?.stopIfPlaying()
        initImmersion()
    }

    /**
     * Releases the player each time the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding?.playAudioView?.releasePlayer()
    }

    /**
     * Pads secondFrame as the title bar, picks the navigation bar color by night mode, and uses
     * dark status icons only in day mode.
     */
    fun initImmersion() {
        binding?.let {
            ImmersionBar.with(this, false)
                .titleBar(it.secondFrame)
                .navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
                .statusBarDarkFont(!DayNightSkinManager.isNightMode())
                .init()
        }
    }

    /**
     * Shows the loading state first. The request ends in either pageLoadCallback or
     * setStateViewCallback, and both of those replace that state.
     */
    private fun loadContent() {
        binding?.stateFrameLayout?.displayLoading()
        mController.requestContent(pageLoadCallback, setStateViewCallback)
    }

    /**
     * Stores the page in body before the null check, so an empty result also clears body. The
     * empty state shown on null reloads when clicked, as wired in initUI.
     */
    private fun bindContent(page: ContDetailPage?) {
        body = page
        binding?.let {
            if (page == null) {
                it.stateFrameLayout.displayEmpty()
                return
            }
            // 设置适配器
            it.viewPager.adapter = mPageAdapter
            // The linearLayout row is hidden when srtList is null or empty and otherwise left as
            // it is.
            if (page.srtList.isNullOrEmpty()) {
                it.linearLayout.visibility = View.GONE
            }
            // 更新UI显示
            val content = page.contentDetail
            it.titleText.text = content.name
            // 设置Fragment数据
            mPageAdapter.setPageData(page)
            page.hideHighlightFilter = 1
            // 底部栏设置
            val interactionNum = content.interactionNum
            // The count text stays visible but shows interactionNum only when hasNumber accepts
            // it, and the collect icon switches with the same test.
            val hasInteractionNum = UserUtils.hasNumber(interactionNum)
            it.postBottomBarBinding.countText.text = if (hasInteractionNum) interactionNum else ""
            it.postBottomBarBinding.countText.visibility = View.VISIBLE
            it.postBottomBarBinding.collectIcon.setImageResource(if (hasInteractionNum) R.drawable.e0 else R.drawable.d0)
            // 点赞设置
            val specialZan = UserUtils.isSadStyle(content.isSad)
            val closePraise = UserUtils.isPraiseClosed(content.closePraise)
            it.postBottomBarBinding.run {
                commentLayout
                praiseView.setContentObject(content)
                praiseView.setup(content.contId, content.praiseTimes, !closePraise)
                praiseSpecialView.setup(
                    content.contId,
                    content.praiseTimes,
                    !closePraise
                )
                praiseView.visibility = if (specialZan) View.GONE else View.VISIBLE
                praiseSpecialView.visibility = if (specialZan) View.VISIBLE else View.GONE
                praiseView.setSubmitBigData(true)
                praiseSpecialView.setSubmitBigData(true)
                praiseView.setPostPraiseStyle(content.praiseStyle)
                praiseSpecialView.setPostPraiseStyle(content.praiseStyle)
            }

            // 音频播放设置
            it.playAudioView.setData(page)
            it.floatAudioView.setData(page)
            it.playAudioView.restorePlayback()
            it.stateFrameLayout.displayNone()
            // When comments are closed, the spacers, the comment entry and the collect entry are
            // hidden, and the remaining bar gets 44dp of padding on each side.
            if (UserUtils.isCommentClosed(body?.contentDetail?.closeComment)) {
                it.postBottomBarBinding.spaceStart.visibility = View.GONE
                it.postBottomBarBinding.spaceMiddle.visibility = View.GONE
                it.postBottomBarBinding.commentLayout.visibility = View.GONE
                it.postBottomBarBinding.collectLayout.visibility = View.GONE
                it.postBottomBarBinding.rootLayout.setPadding(
                    DensityUtils.dp2px(44f, this),
                    0,
                    DensityUtils.dp2px(44f, this),
                    0
                )
            }
            // The floating view is refreshed once more after a 500ms delay, tied to this activity.
            DelayedRunner.postDelayed(this, 500L) {
                resetFloatAudio(it)
            }
        }
    }

    /**
     * Ignores the exception and shows the aborted state. Its onShow finds view sH, pads it below
     * the status bar, shows it and makes a click on it close the activity.
     */
    private val setStateViewCallback: (ApiException) -> Unit = { _ ->
        binding?.stateFrameLayout?.displayAborted(object : StateListener {
            override fun onShow(
                decorView: StateFrameLayout,
                root: ViewGroup,
                state: Int
            ) {
                (root.findViewById<View>(R.id.sH))?.let {
                    it.setPaddingTopByStatusHeight()
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { _ -> finish() }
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

    /**
     * Declared as a property so that the same function object can be passed to requestContent.
     */
    private val pageLoadCallback: (ContDetailPage?) -> Unit = { page ->
        bindContent(page)
    }

    private fun initUI(binding: ActivityPodcastPlayBinding) {
        binding.firstImage.setOnClickListener {
            finish()
        }
        // The two tab labels select pages 0 and 1. The page callback then updates their
        // backgrounds.
        binding.firstSongYaText.setOnClickListener {
            selectTab(0)
        }
        binding.secondSongYaText.setOnClickListener {
            selectTab(1)
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChanged(position)
            }
        })
        binding.secondImage.setOnClickListener {
            //分享
            ContentShare(this, body?.contentDetail) {}.showDialog(supportFragmentManager)
        }
        // The comment entry and the collect entry both open the comment page for the current
        // content id.
        binding.postBottomBarBinding.commentLayout.setOnClickListener {
            //点评论按钮
            ContentJumper.jumpToComment(mController.getContId(), body?.contentDetail)
        }
        binding.postBottomBarBinding.collectLayout.setOnClickListener {
            ContentJumper.jumpToComment(mController.getContId(), body?.contentDetail)
        }
        // The praise layout opens the more-tools dialog through postMore.
        binding.postBottomBarBinding.praiseLayout.setOnClickListener {
            postMore(it)
        }
        // Forwards to the header share button. This layout is hidden further down.
        binding.postBottomBarBinding.shareLayout.setOnClickListener {
            binding.secondImage.callOnClick()
        }
        // A speed change in the floating view makes the full player refresh its own speed.
        binding.floatAudioView.onAudioSpeedChangeCallback = {
            binding.playAudioView.refreshSpeed()
        }
        // 监听Header偏移变化
        binding.headerLayout.setHeaderBehaviorListener(object :
            HeaderBehavior.OffsetListener {
            override fun onOffsetChanged(offset: Int) {
                headerOffset = offset
                updateTitleVisibility()
            }
        })
        // Read inside post so that the header already has its laid-out height.
        binding.headerLayout.post {
            maxHeaderOffset = binding.headerLayout.height - DensityUtils.dp2px(200f, this)
        }
        // Attached after firstFrame is laid out, when its layout params carry the behavior.
        binding.firstFrame.post {
            //设置滑动监听
            setScrollListener(binding)
        }
        // 隐藏分享
        binding.postBottomBarBinding.shareLayout.visibility = View.GONE
        // With share and the end spacer hidden, the comment entry is widened to a fixed 193dp.
        binding.postBottomBarBinding.spaceEnd.visibility = View.GONE
        var commentLayoutParams = binding.postBottomBarBinding.commentLayout.layoutParams
        commentLayoutParams.width = DensityUtils.dp2px(193f, this)
        binding.postBottomBarBinding.commentLayout.layoutParams = commentLayoutParams

        // Both the error and the empty state retry the full load.
        binding.stateFrameLayout.setClickListeners(errorClick = {
            loadContent()
        }, emptyClick = {
            loadContent()
        })
        // Repeated clicks are ignored. The header is collapsed first, and only when collapse
        // returns false is the first frame's ScrollBehavior closed.
        binding.thirdFrame.setOnClickListener {
            if (it.ignorePreClickIn()) return@setOnClickListener
            if (!binding.headerLayout.collapse()) {
                (binding.firstFrame.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                    (params.behavior as? ScrollBehavior)?.close()
                }
            }
        }

        // Every player state change refreshes the floating view's selection.
        binding.playAudioView.audioStateChange = {
            resetFloatAudio(binding, it)
        }
    }

    /**
     * Refreshes the floating view's selection. It is called from the delayed post in bindContent
     * and on every player state change.
     */
    private fun resetFloatAudio(binding: ActivityPodcastPlayBinding, active: Boolean = false) {
        binding.floatAudioView.refreshSelected()
    }

    /**
     * 设置滑动监听
     */
    private fun setScrollListener(binding: ActivityPodcastPlayBinding) {
        (binding.firstFrame.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
            val scrollBehavior = params.behavior
            // The listener is set only when the behavior is a ScrollBehavior. ScrollCallback then
            // feeds scrollOffset.
            if (scrollBehavior is ScrollBehavior) {
                scrollBehavior.setOffsetListener(ScrollCallback(this))
            }
        }
    }

    /**
     * 更新标题可见性
     */
    private fun updateTitleVisibility() {
        Logger.withTag("PodcastPlayActivity")
            .log("currentHeaderOffset $headerOffset , max :$maxHeaderOffset ,currentScrollOffset:$scrollOffset")
        binding?.let {
            // Shown when the header has moved past maxHeaderOffset, otherwise only while
            // scrollOffset is below 20. For example, with max 300: a header offset of -350 shows;
            // -100 with a scroll of 50 hides; -100 with a scroll of 10 shows.
            val absOffset = Math.abs(headerOffset)
            if (absOffset > maxHeaderOffset) {
                it.floatAudioView.setFloatVisible(true)
                it.titleText.visibility = View.VISIBLE
            } else {
                if (scrollOffset < 20) {
                    it.floatAudioView.setFloatVisible(true)
                    it.titleText.visibility = View.VISIBLE
                } else {
                    it.floatAudioView.setFloatVisible(false)
                    it.titleText.visibility = View.GONE
                }
            }
        }
        // Runs after every offset change because keep-screen-on depends on the same two offsets.
        updateKeepScreenOn()
    }

    /**
     * 页面切换监听
     */
    private fun onPageChanged(position: Int) {
        updateKeepScreenOn()
        binding?.let {
            // The selected tab gets drawable z as its background and the other tab's background is
            // cleared. Any position other than 0 counts as the second tab.
            if (position == 0) {
                it.firstSongYaText.setBackgroundResource(R.drawable.z)
                it.secondSongYaText.background = null
            } else {
                it.firstSongYaText.background = null
                it.secondSongYaText.setBackgroundResource(R.drawable.z)
            }
        }
    }

    /**
     * 更新屏幕常亮状态
     */
    private fun updateKeepScreenOn() {
        binding?.let {
            val currentItem = it.viewPager.currentItem
            // Only page index 1 can keep the screen on, and only when the header is past the max
            // or scrollOffset is exactly 0. With max 300, an offset of -301 turns it on, while
            // -300 with a scroll of 5 turns it off.
            if (currentItem == 1) {
                // 第二页时按滚动状态决定是否常亮
                it.viewPager.keepScreenOn = headerOffset < -maxHeaderOffset || scrollOffset == 0
            } else {
                it.viewPager.keepScreenOn = false
            }
        }

    }

    fun selectTab(selectedId: Int) {
        // Changing the pager item fires onPageSelected, which updates the tab backgrounds. The
        // analytics event is then sent with a click_item entry.
        binding?.viewPager?.setCurrentItem(selectedId)
        val map = HashMap<String, String>(2)
        map["click_item"] =
            if (selectedId == 0) ""
            else ""
        Analytics.onEvent("667", map)
    }

    override fun toggleCollect(isCollected: Boolean, busi: Consumer<Boolean>) {
        // When the login check fails, it returns without ever calling busi.
        if (!LoginManager.getInstance().checkLogin()) {
            return
        }
        contentCollect(isCollected, busi)
    }

    override fun getShareType(): ImageSaveShare<*> =
        ContentShare(this, body?.contentDetail) {}

    /**
     * Every touch is first offered to the floating view to dismiss it, then dispatched normally,
     * and the result is not changed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        binding?.floatAudioView?.dismissIfOutside(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * isCollected means the item is currently collected, so true cancels and false collects. busi
     * receives the resulting state: false after a successful cancel, true after a failed one, and
     * the reverse when collecting. isFavorited is updated to "0" or "1" so that later postMore
     * calls pass the new flag.
     */
    fun contentCollect(isCollected: Boolean, busi: Consumer<Boolean>) {
        if (isCollected) {
            mCommonPresenter.cancelCollect(
                ContentRequest(
                    mController.getContId(),
                    Consumer {
                        if (it.isOk()) {
                            busi.accept(false)
                            body?.contentDetail?.isFavorited = "0"
                            ToastUtil.show(R.string.Yd)
                        } else {
                            busi.accept(true)
                            // Shows the server's desc when it is present, otherwise a fallback
                            // message.
                            if (!TextUtils.isEmpty(it.desc)) {
                                ToastUtil.show(it.desc)
                            } else {
                                ToastUtil.show(R.string.Xd)
                            }
                        }
                    }
                )
            )
        } else {
            mCommonPresenter.collect(
                ContentRequest(
                    mController.getContId(),
                    Consumer {
                        if (it.isOk()) {
                            busi.accept(true)
                            body?.contentDetail?.isFavorited = "1"
                            ToastUtil.show(R.string.b1)
                            // Only a successful collect notifies CollectNotifier and reports to
                            // ChannelTracker.
                            CollectNotifier.onCollected(this, body?.contentDetail, "")
                            ChannelTracker.reportCollect(mController.getContId())
                        } else {
                            busi.accept(false)
                            if (!TextUtils.isEmpty(it.desc)) {
                                ToastUtil.show(it.desc)
                            } else {
                                ToastUtil.show(R.string.Y0)
                            }
                        }
                    }
                )
            )
        }
    }

    fun postMore(v: View) {
        // Repeated clicks are ignored, and nothing opens until the content is loaded and has
        // shareInfo.
        if (v.ignorePreClickIn()) return
        if (body == null) {
            return
        }
        val contentDetail = body?.contentDetail ?: return
        contentDetail.run {
            if (shareInfo == null) return
            // The position label is written into shareInfo before the dialog is created, and the
            // favorited flag comes from isFavorited through isFlagSet.
            shareInfo.position = "页面右下角点点点"
            moreToolFragment = PostMoreToolFragment.newInstanceWithSpecialQrShare(
                mController.getContId(),
                PaperCheckUtils.isFlagSet(isFavorited),
                true,
                !UserUtils.isPosterShareClosed(shareInfo.closePosterShare),
                false
            )
            moreToolFragment?.show(
                supportFragmentManager,
                PostMoreToolFragment::class.java.simpleName
            )
        }
    }

    /**
     * Dismisses the dialog and maps the platform key to a ContentShare call. An unknown key
     * returns before any report, and the share is reported only when contentDetail is present.
     */
    private fun onSharePlatformSelected(platform: String)  {
        moreToolFragment?.dismiss()
        val share = ContentShare(this, body?.contentDetail) {}
        when (platform) {
            "WECHAT" -> share.shareWechat()
            "MOMENT" -> share.shareMoments()
            "QQ" -> share.shareQq()
            "QZONE" -> share.shareQzone()
            "SINA" -> share.shareSina()
            else -> return
        }
        body?.contentDetail?.let {
            ChannelTracker.reportShare(platform, "3", "1", mController.getContId())
        }
    }

    /**
     * Forwards scroll offsets into the activity's scrollOffset and reruns updateTitleVisibility.
     * As a nested class, it can write the private field.
     */
    private class ScrollCallback(private val activity: PodcastPlayActivity): ScrollBehavior.OffsetListener {
        override fun onOffsetChanged(offset: Int) {
            activity.scrollOffset = offset
            activity.updateTitleVisibility()
        }
    }
}
