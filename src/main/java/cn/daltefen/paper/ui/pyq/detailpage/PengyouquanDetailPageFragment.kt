/*
 * Shows the detail page of a single post card, with a collapsing top bar, a bottom bar for
 * comments and praise, and tabbed comment lists. initData reads the arguments, and contId then
 * goes to the presenter and the big-data helper. bindView wires the clicks and onLazyInitView adds
 * the app bar and login listeners. Once the card loads, bindCardBody fills the views and starts
 * the exposure log. pyqCardBody, logObject, pvId and visibleStartTime are shared by bindCardBody,
 * onSupportVisible and onSupportInvisible, which pair show and hide logs with a duration. EventBus
 * subscriptions exist only while the page is visible.
 */
package cn.daltefen.paper.ui.pyq.detailpage

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.bean.log.LogObject
import cn.daltefen.paper.bean.log.PageInfo
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.dialog.post.PengyouquanDetailPageToolFragment
import cn.daltefen.paper.ui.holder.comment.NewCommentInputFragment
import cn.daltefen.paper.ui.main.common.CommonPresenter
import cn.daltefen.paper.ui.pyq.detailpage.adapter.PengyouquanDetailPageAdapter
import cn.daltefen.paper.ui.pyq.detailpage.adapter.PengyouquanDetailPageCommentAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.BetterTabLayout
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPengyouquanDetailedPageBinding
import cn.daltefen.paper.ui.holder.comment.CommentParams
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.event.CommentReplyEvent
import cn.daltefen.paper.event.PyqRefreshEvent
import cn.daltefen.paper.event.PyqResultEvent
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.event.PairRequest
import cn.daltefen.paper.event.KeyHolder
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.image.ImageLoader
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener
import cn.daltefen.paper.lib.content.ContentConverter
import me.yokeyword.fragmentation.SwipeBackLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.pyq.detailpage.PyqLogHelper
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.ui.pyq.detailpage.PengyouquanPresenterImpl
import cn.daltefen.paper.ui.pyq.detailpage.PengyouquanView
import cn.daltefen.paper.ui.pyq.detailpage.PengyouquanDetailListPresenter
import cn.daltefen.paper.util.ImmersionBarUtils
import cn.daltefen.paper.lib.tracker.LogCopier

/**
 * Implements PengyouquanView so the presenter can push the loaded card into bindCardBody and
 * updateAdapterCard, and the tool dialog's ActionListener so its action clicks reach the adapter.
 */
class PengyouquanDetailPageFragment :
    RecyclerFragmentWithBigData<
        PyqCardBody,
        PengyouquanDetailPageAdapter,
        PengyouquanPresenterImpl,
        PengyouquanDetailListPresenter,
    >(),
    PengyouquanView,
    OnCardOrderListener,
    PengyouquanDetailPageToolFragment.ActionListener {

    /**
     * Stays null until bindView runs, so every view access goes through a safe call.
     */
    private var binding: FragmentPengyouquanDetailedPageBinding? = null
    /**
     * Holds the last value that updateTopViewVisibility switched to; it starts false.
     */
    private var topViewExpanded = false
    private var commonPresenter: CommonPresenter? = null
    /**
     * While this is 0, no exposure has started and onSupportInvisible logs nothing.
     */
    private var visibleStartTime = 0L
    private var visibleEndTime = 0L
    /**
     * Fetched lazily from PyqLogHelper by contId and put back after each show, so the show and
     * hide logs reuse one object.
     */
    private var logObject: LogObject? = null
    /**
     * One map reused by every sort-tab click, so its click_item entry is overwritten each time
     * rather than added.
     */
    private val params = HashMap<String, String>(2)
    /**
     * Set once, when a topic card is first bound; the topic read threshold is measured from this
     * time.
     */
    private var firstCardTime = 0L
    /**
     * Registered in onLazyInitView and removed in onDestroyView. On a login change it refreshes
     * through the adapter if one exists, and otherwise restarts the presenter.
     */
    private var pageListener: LoginStateListener = object : LoginStateListener {
        override fun changed(hasLogin: Boolean) {
            adapter?.run {
                refreshDelayed()
            } ?: refreshPage()
        }

        override fun refresh(token: String, oldToken: String, userId: String) {
            Logger.log("token refreshed, userId:$userId")
        }
    }
    /**
     * Passed to the comment input both as built params and as the input listener.
     */
    private val pageTracker = CommentParams()
    private var toolFragment: PengyouquanDetailPageToolFragment? = null
    private var contId: String? = null
    /**
     * Comes from the arguments with a default of -1 and is echoed in PyqRefreshEvent and
     * PyqResultEvent.
     */
    private var position = -1
    /**
     * Consumed on the first bind: bindCardBody clears it after acting on it.
     */
    private var autoAskTopic = false
    /**
     * Never cleared, so every bindCardBody call scrolls to the first item while it is set.
     */
    private var toComment = false
    private var pyqCardBody: PyqCardBody? = null
    private var userBody: UserBody? = null
    /**
     * Empty until the first bind, then replaced on each bind with "pv_" plus System.nanoTime().
     */
    private var pvId = ""
    /**
     * Kept so that a rebind can remove the previous tab listener before adding a new one.
     */
    private var commentTabListener: BetterTabLayout.OnTabSelectedListener? = null

    private fun refreshPage() {
        presenter?.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.y4
    }

    /**
     * Runs on the main thread and is delivered only while registered, that is, between
     * onSupportVisible and onSupportInvisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun comment(event: CommentReplyEvent?) {
        openCommentInput()
    }

    override fun onCardOrdered(isOrdered: Boolean) {
    }

    override fun initImmersionBar() {
        ImmersionBarUtils.setupImmersionBar(this)
    }

    override fun providePresenter(): PengyouquanPresenterImpl {
        return PengyouquanPresenterImpl(this, contId)
    }

    override fun createAdapter(data: PyqCardBody): PengyouquanDetailPageAdapter {
        return PengyouquanDetailPageAdapter(this, data)
    }

    override fun createBigDataHelper(): PengyouquanDetailListPresenter {
        return PengyouquanDetailListPresenter(contId)
    }

    override fun bindView(parentView: View) {
        super.bindView(parentView)
        // When the root view is a SwipeBackLayout, the binding attaches to its first child;
        // otherwise it attaches to the root itself.
        binding = FragmentPengyouquanDetailedPageBinding.bind((parentView as? SwipeBackLayout)?.getChildAt(0) ?: parentView).also {
            // The avatar view triggers back navigation, the badge opens the tool dialog, the
            // follow layout opens the author's home, and the bottom bar opens comments or reports
            // the source.
            it.topView?.avatar?.setOnClickListener(::onBackClicked)
            it.topView?.badge?.setOnClickListener(::onToolClicked)
            it.topView?.followLayout?.setOnClickListener(::onTopViewClicked)
            it.postBottomBar?.commentLayout?.setOnClickListener(::onCommentClicked)
            it.postBottomBar?.iconView?.setOnClickListener(::onLikeClicked)
        }
    }

    private fun onBackClicked(v: View) {
        onBackPressedClick(v)
    }

    private fun onToolClicked(v: View) {
        openToolDialog(v)
    }

    private fun onTopViewClicked(v: View) {
        onUserClicked(v)
    }

    private fun onCommentClicked(v: View) {
        onCommentInputClick(v)
    }

    private fun onLikeClicked(v: View) {
        reportBottomRightClick(v)
    }

    /**
     * The flag works inverted: passing true hides the follow layout and passing false shows it. A
     * change happens only when the flag differs from topViewExpanded. With no author sname, the
     * layout stays invisible whatever the flag.
     */
    private fun updateTopViewVisibility(visible: Boolean) {
        if (userBody?.sname.isNullOrEmpty()) {
            binding?.topView?.followLayout?.visibility = View.INVISIBLE
        } else {
            if (topViewExpanded != visible) {
                if (visible) {
                    binding?.topView?.followLayout?.visibility = View.INVISIBLE
                } else {
                    binding?.topView?.followLayout?.visibility = View.VISIBLE
                }
                topViewExpanded = visible
            }
        }
    }

    fun onBackPressedClick(v: View) {
        // Repeated taps within the ClickUtil window are ignored.
        if (ClickUtil.isFastClick(v.id)) return
        requireActivity().onBackPressed()
    }

    /**
     * Compares the absolute offset with 44dp. At density 3 that is 132px: an offset of -100 takes
     * the expanded branch and -200 the collapsed one. At exactly 132 neither branch runs and the
     * bar keeps its state.
     */
    private fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
        hasReported: Ref.BooleanRef
    ) {
        // Expand
        if (abs(verticalOffset) < DensityUtils.dp2px(44f, requireContext())) {
            updateTopViewVisibility(true)
            binding?.topView?.followLayout?.alpha = 0f
            binding?.topView?.divider?.setBackgroundResource(R.color.pyq_detail_top_expanded)
            binding?.topView?.followLayout?.visibility = View.INVISIBLE
        }
        // offset 44dp
        else if (abs(verticalOffset) > DensityUtils.dp2px(44f, requireContext())) {
            binding?.topView?.followLayout?.alpha = 1f
            binding?.topView?.divider?.setBackgroundResource(R.color.pyq_detail_top_collapsed)
            binding?.topView?.followLayout?.visibility = View.VISIBLE
            updateTopViewVisibility(false)
            pyqCardBody?.run {
                val currentTime = System.currentTimeMillis()
                val showTime = currentTime - firstCardTime
                // hasReported limits this report to one per listener. For example, with a
                // threshold of 5000 and a card bound at t=1000, collapsing at t=7000 gives 6000 >
                // 5000 and logs the topic read once.
                if (!hasReported.element && isTopicCard(this) && showTime > AppConfig.getTopicReadThreshold()) {
                    hasReported.element = true
                    ChannelTracker.trackTopicRead(buildNewLogObject())
                }
            }
        }
    }

    /**
     * A positive count fills the count-format string, so 12 shows with "12"; zero or a negative
     * count shows the plain title.
     */
    fun setCommentCount(commentCount: Int) {
        val countText = commentCount.toString()
        if (countText.isNotEmpty() && countText.toInt() > 0) {
            binding?.titleView?.text = getString(R.string.pyq_comment_count, countText)
        } else {
            binding?.titleView?.setText(R.string.pyq_comment_title)
        }
    }

    private fun getParams(): HashMap<String, String> {
        return params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending requests and undoes the listener registration made in onLazyInitView.
        commonPresenter?.cancelAll()
        LoginManager.getInstance().removeListener(pageListener)
    }

    private fun postDelayedTask(runnable: Runnable, delayMillis: Long) {
        postDelayedIfAdded(runnable, delayMillis)
    }

    /**
     * Unregisters from EventBus first, then logs the hide with the time since visibleStartTime.
     * For example, shown at 10000 ms and hidden at 25000 ms gives "15000".
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityUtils.onPageHidden(this)

        if (pyqCardBody != null && visibleStartTime != 0L) {
            if (logObject == null) {
                logObject = PyqLogHelper.getLogObject(contId)
            }
            logObject?.pageInfo?.run {
                fillPageInfo(this)
            }
            logObject?.requestInfo?.run {
                setReq_id(pyqCardBody?.requestId)
            }
            visibleEndTime = System.currentTimeMillis()
            // 曝光日志，closeTimeMillis-openTimeMillis
            ChannelTracker.onPageHide(
                logObject,
                (visibleEndTime - visibleStartTime).toString()
            )
        }
    }

    /**
     * Picks page_sub_type from the string form of cardMode. Mode 62 becomes image or text
     * depending on whether imageList has entries, and 66 and 67 share one value. Any other mode,
     * including a null card whose mode becomes "null", leaves page_sub_type as it was. page_type,
     * page_id and pv_id are set in every case.
     */
    private fun fillPageInfo(field: PageInfo) {
        val pageInfo = field
        pageInfo.page_type = "article"
        val cardMode = pyqCardBody?.cardMode
        when {
            TextUtils.equals(cardMode.toString(), "62") -> {
                if (pyqCardBody?.imageList != null && pyqCardBody?.imageList?.isNotEmpty() == true) {
                    pageInfo.page_sub_type = "post_article_image"
                } else {
                    pageInfo.page_sub_type = "post_article_text"
                }
            }
            TextUtils.equals(cardMode.toString(), "63") -> {
                pageInfo.page_sub_type = "post_article_image"
            }
            TextUtils.equals(cardMode.toString(), "64") -> {
                pageInfo.page_sub_type = "post_article_video"
            }
            TextUtils.equals(cardMode.toString(), "60") -> {
                pageInfo.page_sub_type = "post_comment"
            }
            TextUtils.equals(cardMode.toString(), "65") -> {
                pageInfo.page_sub_type = "post_topic_discuss"
            }
            TextUtils.equals(cardMode.toString(), "61") -> {
                pageInfo.page_sub_type = "post_topic_answer"
            }
            (TextUtils.equals(cardMode.toString(), "66")) || (TextUtils.equals(
                cardMode.toString(),
                "67"
            )) -> {
                pageInfo.page_sub_type = "post_topic_ask"
            }
            TextUtils.equals(cardMode.toString(), "72") -> {
                pageInfo.page_sub_type = "post_vote"
            }
        }
        pageInfo.page_id = contId
        pageInfo.pv_id = pvId
    }

    /**
     * Starts a new exposure only once the card has loaded; the first show on a fresh page is
     * logged from bindCardBody instead.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ActivityUtils.onPageShown(this)
        if (pyqCardBody != null) {
            if (logObject == null) logObject = PyqLogHelper.getLogObject(contId)
            logObject?.pageInfo?.run {
                fillPageInfo(this)
            }
            logObject?.requestInfo?.run {
                setReq_id(pyqCardBody?.requestId)
            }
            visibleStartTime = System.currentTimeMillis()
            ChannelTracker.onPageShow(logObject)
            PyqLogHelper.putLogObject(contId, logObject)
        }
    }

    /**
     * Load-more is turned off because this page does not page its list.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnLoadMoreListener(null)
        refreshLayout.setEnableLoadMore(false)
        stateSwitchLayout.setErrorClickListener(::onErrorRetryClick)

        stateSwitchLayout.setBackListener(::onBackButtonClick)
        // Created once per view init and captured by the offset listener, so the topic read is
        // reported at most once per view.
        var hasReported = Ref.BooleanRef()
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            this@PengyouquanDetailPageFragment.onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset,
                hasReported
            )
        })
        binding?.postBottomBar?.commentLayout?.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Paired with the removal in onDestroyView.
        LoginManager.getInstance().addListener(pageListener)
    }

    private fun onErrorRetryClick(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        presenter?.refreshData()
    }

    private fun onBackButtonClick(v: View) {
        onBackPressedClick(v)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the avatar on every resume; this does nothing until bindCardBody sets userBody.
        loadUserAvatar()
    }

    private fun loadUserAvatar() {
        userBody?.let {
            ImageLoader.getInstance().load(it.pic, binding?.topView?.followIcon, ImageLoader.avatarOptions())
        }
    }

    private fun scrollToFirstItemLater() {
        scrollToFirstItem()
    }

    private fun scrollToFirstItem() {
        // Brings adapter position 1 to the top with no offset; nothing happens while layoutManager
        // is null.
        layoutManager?.scrollToPositionWithOffset(1, 0)
    }

    /**
     * With no thread mode given, the event is handled on the posting thread. A vote is sent only
     * for a non-null event, but the refresh event with position is posted in every case.
     */
    @Subscribe
    fun handleAddVoteEvent(event: VoteEvent?) {
        event?.let { commonPresenter?.sendVote(PairRequest(it.voteId, it.optionId)) }
        EventBus.getDefault().post(PyqRefreshEvent(position))
    }

    private fun openToolDialog(v: View) {
        // The dialog opens only once content is showing, and it is told whether the current user
        // is the author.
        if (!stateSwitchLayout.isContentShowing()) return
        toolFragment = PengyouquanDetailPageToolFragment.newInstance(UserUtils.isMine(userBody), contId)
        toolFragment?.show(childFragmentManager, PengyouquanDetailPageToolFragment::class.java.simpleName)
    }

    /**
     * 评论框点击
     */
    fun onCommentInputClick(v: View) {
        // Opens the input, then tracks the click event.
        if (ClickUtil.isFastClick(v.id)) return
        openCommentInput()
        Analytics.trackEvent("365")
    }

    private fun openCommentInput() {
        // Opens a discussion input for contId. After a comment is sent, the list auto-refreshes at
        // once and refreshes again 1000 ms later.
        val fragment = NewCommentInputFragment.create(
            contId, null, pageTracker.build(), false, "Page_PYQ_DetailComment"
        )
        fragment.setVoteObject(pyqCardBody?.voteObject)
        fragment.setNewLogObject(pyqCardBody?.newLogObject)
        fragment.setInputListener(this.pageTracker)
        fragment.setCommentSentListener(object : NewCommentInputFragment.CommentSentListener {
            override fun onCommentSent(commentBody: CommentBody) {
                refreshLayout?.autoRefresh()
                postDelayedTask({ refreshList() }, 1000)
            }
        })
        fragment.showDiscussInput(childFragmentManager)
    }

    fun reportBottomRightClick(v: View?) {
        (adapter as? PengyouquanDetailPageAdapter)?.dispatchSource(v, "帖子详情页-右下角")
    }

    override fun onActionClick(v: View) {
        (adapter as? PengyouquanDetailPageAdapter)?.dispatchSource(v, "帖子详情页-右上角")
    }

    /**
     * Expects the tag to be a UserBody, which bindCardBody stores on the follow layout.
     */
    fun onUserClicked(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        (v.tag as UserBody).also {
            ContentJumper.openUserHome(it)
            ChannelTracker.trackUserClick(it)
        }
    }

    /**
     * A card counts as a topic card if it has a topicWord or its cardMode is 60 or 73.
     */
    private fun isTopicCard(data: PyqCardBody?): Boolean {
        if (data == null) return false
        return data.topicWord != null ||
            data.cardMode == 60 ||
            data.cardMode == 73
    }

    /**
     * Copies the card's newLogObject and adds objectInfo from courseInfo for mode 73, contentInfo
     * for mode 60, or topicWord for any other mode. It returns null when no card is bound.
     */
    private fun buildNewLogObject(): NewLogObject? {
        return pyqCardBody?.run {
            val newLogObject = LogCopier.copy(pyqCardBody?.newLogObject)
            when (cardMode) {
                73 -> {
                    courseInfo?.let {
                        LogExtra.applyObjectInfo(it.objectInfo, newLogObject)
                    }
                }
                60 -> {
                    contentInfo?.let {
                        LogExtra.applyObjectInfo(it.objectInfo, newLogObject)
                    }
                }
                else -> {
                    topicWord?.let {
                        LogExtra.applyObjectInfo(it.objectInfo, newLogObject)
                    }
                }
            }
            return@run newLogObject
        }
    }

    /**
     * A null card is ignored and the adapter keeps its data.
     */
    override fun updateAdapterCard(cardBody: PyqCardBody?) {
        cardBody?.run {
            adapter?.setData(this)
        }
    }

    /**
     * Called each time the presenter delivers the card, so everything below must be safe to repeat
     * on a refresh.
     */
    override fun bindCardBody(cardBody: PyqCardBody) {
        super.bindCardBody(cardBody)
        pyqCardBody = cardBody
        (bigDataHelper as? PengyouquanDetailListPresenter)?.setCardBody(cardBody)
        binding?.topView?.divider?.visibility = View.VISIBLE
        // The bottom bar and like icon show only when auditStatus is 1.
        binding?.postBottomBar?.rootLayout?.visibility = if (cardBody.auditStatus == 1) View.VISIBLE else View.GONE
        binding?.postBottomBar?.iconView?.visibility = if (cardBody.auditStatus == 1) View.VISIBLE else View.GONE
        if (logObject == null) logObject = PyqLogHelper.getLogObject(contId)
        // Each bind starts a new page view, with a fresh pvId and a new start time, and logs a
        // show.
        pvId = "pv_" + System.nanoTime()
        logObject?.pageInfo?.run {
            fillPageInfo(this)
        }
        visibleStartTime = System.currentTimeMillis()
        logObject?.requestInfo?.run {
            setReq_id(pyqCardBody?.requestId)
        }

        ChannelTracker.onPageShow(logObject)
        PyqLogHelper.putLogObject(contId, logObject)
        userBody = pyqCardBody?.userInfo
        // The tag lets onUserClicked find the author.
        binding?.topView?.followLayout?.tag = userBody
        if (userBody?.sname.isNullOrEmpty()) {
            binding?.topView?.followLayout?.visibility = View.INVISIBLE
        } else {
            loadUserAvatar()
            if (UserUtils.isVerified(userBody)) {
                binding?.topView?.moreIcon?.visibility = View.VISIBLE
            } else {
                binding?.topView?.moreIcon?.visibility = View.INVISIBLE
            }

            binding?.topView?.titleText?.text = userBody?.sname
            // On the current user's own post, the follow control is hidden.
            if (UserUtils.isMine(userBody)) {
                binding?.topView?.divider?.visibility = View.INVISIBLE
                binding?.topView?.userOrderView?.visibility = View.GONE
            } else {
                binding?.topView?.divider?.visibility = View.VISIBLE
                binding?.topView?.userOrderView?.visibility = View.VISIBLE
            }

            binding?.topView?.userOrderView?.setOrderState(ContentConverter.toUserInfo(userBody))
            binding?.topView?.userOrderView?.setOnCardOrderListener(this)
        }
        binding?.postBottomBar?.praiseView?.setSubmitBigData(true)
        pyqCardBody?.run {
            binding?.postBottomBar?.praiseView?.setHasPraised(isPraised)
        }

        binding?.postBottomBar?.praiseView?.cardBody = pyqCardBody
        binding?.postBottomBar?.praiseView?.setAnimationView(binding?.lottieView)
        binding?.postBottomBar?.praiseView?.bindComment(
            contId,
            pyqCardBody?.praiseTimes,
            false,
            pyqCardBody?.objectTypeToString,
            pyqCardBody?.commentIdToString
        )
        // topic
        if (autoAskTopic) {
            if (LoginManager.getInstance().isLogin()) {
                openCommentInput()
            } else {
                scrollToFirstItem()
            }
            autoAskTopic = false
        }
        if (toComment) {
            scrollToFirstItem()
        }

        // A new pager adapter is built on each bind and replaces the previous one.
        val commentCacheList = PengyouquanDetailPageCommentAdapter(
            childFragmentManager, contId, requireContext(), pyqCardBody
        )
        binding?.viewPager?.adapter = commentCacheList
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Without this removal, each rebind would stack another listener and log every tab click
        // several times.
        commentTabListener?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
        commentTabListener = object : BetterTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: BetterTabLayout.Tab) {
                // The first tab is logged with one sort label and any later tab with the other;
                // the tracker gets the same choice as a boolean.
                getParams()["click_item"] = if (tab.position > 0) "按时间" else "按热度"
                Analytics.trackEventWithParams("580", getParams())
                if (ClickUtil.isNotNull(this@PengyouquanDetailPageFragment.getCardBody()?.newLogObject)) {
                    ChannelTracker.trackCommentSortClick(
                        this@PengyouquanDetailPageFragment.getCardBody()?.newLogObject,
                        tab.position > 0
                    )
                }
            }

            override fun onTabUnselected(tab: BetterTabLayout.Tab) {
            }

            override fun onTabReselected(tab: BetterTabLayout.Tab) {
                // Tapping the current tab again reloads its list.
                commentCacheList.refreshCurrent()
            }

        }
        commentTabListener?.let { binding?.tabLayout?.addOnTabSelectedListener(it) }
        // The check against 0 ensures the topic show and its start time are recorded only on the
        // first bind.
        if (isTopicCard(pyqCardBody) && firstCardTime == 0L) {
            firstCardTime = System.currentTimeMillis()
            ChannelTracker.trackTopicShow(buildNewLogObject())
        }
    }

    private fun getCardBody(): PyqCardBody? {
        return pyqCardBody
    }

    /**
     * Uses the event key as the content id to open the report page and log the tool click.
     */
    @Subscribe
    fun onCommentSent(event: KeyHolder) {
        val commentContId = event.key
        ContentJumper.openReport(commentContId, "1")
        ChannelTracker.trackToolClick(pyqCardBody, commentContId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with a true RESULT extra refreshes the list, then scrolls to item 1
        // after 300 ms.
        if (requestCode == 1) {
            if (data?.getBooleanExtra("RESULT", false) == true) {
                adapter?.run {
                    refreshDelayed()
                } ?: presenter?.start()
                postDelayedIfAdded(::scrollToFirstItemLater, 300)
            }
        }
    }

    fun onBackRefresh() {
        // Finishes the activity, then posts contId and position so listeners can update the
        // matching item.
        finishActivity()
        EventBus.getDefault().post(PyqResultEvent(contId, position))
    }

    fun refreshList() {
        this.refreshDelayed()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing arguments fall back to null, -1 or false. contId must be set before
        // providePresenter and createBigDataHelper use it.
        contId = arguments?.getString("key_cont_id")
        position = arguments?.getInt("key_position", -1) ?: -1
        autoAskTopic = arguments?.getBoolean("key_topic_auto_ask", false) ?: false
        toComment = arguments?.getBoolean("key_to_comment", false) ?: false
        commonPresenter = CommonPresenter(requireContext())
    }

    companion object {
        /**
         * All intent extras become the fragment arguments, so the keys read in initData come from
         * the intent.
         */
        fun fromIntent(intent: Intent): PengyouquanDetailPageFragment {
            return PengyouquanDetailPageFragment().apply {
                arguments = intent.extras
            }
        }
    }
}
