/*
 * Hosts five tab pages in one container under a bottom bar, showing the page that matches the
 * selected tab and sending tracking and log events on each switch. The child pages are created on
 * first lazy init, or looked up again after a restore, before the bar is built with five tab
 * layouts in the same order as the fragments array. Tab requests from outside through selectTab
 * are stored in pending fields and applied once the page is visible, from a posted runnable or
 * from onResume. Red points on tabs 3 and 4 come from stored settings at setup and from EventBus
 * only while the page is visible. A tip toast is hidden on the first touch or three seconds after
 * setup.
 */
package cn.daltefen.paper.ui.main.content

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.bean.RedMark
import cn.daltefen.paper.custom.view.BottomBar
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiFragment
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment
import cn.daltefen.paper.ui.main.content.fragment.mine.MineFragment
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.PengPaiHaoFragment
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PengYouQuanFragment
import cn.daltefen.paper.util.cache2.RxCacheUtils
import cn.daltefen.paper.util.log.LogEvents
import com.calnolor.paper.R
import cn.daltefen.paper.event.DisappearPyqRedEvent
import cn.daltefen.paper.event.PyqRedPointEvent
import cn.daltefen.paper.event.TabChangedEvent
import cn.daltefen.paper.event.TabSelectEvent
import cn.daltefen.paper.lib.task.BottomBarManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.ui.main.content.TabArgumentsReceiver
import cn.daltefen.paper.ui.base.listener.TouchEventListener
import cn.daltefen.paper.data.cache.PageRegistry
import cn.daltefen.paper.util.ViewUtils

open class MainContainerFragment : BaseFragment(), PageRegistry.Listener {

    companion object {
        /**
         * Holds the push-start flag in the arguments Bundle; it is read in onLazyInitView and
         * passed on only to the home page.
         */
        private const val KEY_IS_START_FROM_PUSH = "key_is_start_from_push"

        @JvmStatic
        fun newInstance(isStartFromPush: Boolean) = MainContainerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_START_FROM_PUSH, isStartFromPush)
            }
        }
    }

    /**
     * These views stay null until bindView runs, so every use goes through a null check except
     * hideMineRedPoint.
     */
    private var tabBar: BottomBar? = null
    private var tipToast: TextView? = null
    private var tabContainer: FrameLayout? = null

    /**
     * needsSelect is true from selectTab until applyPendingSelection runs with the page visible;
     * pendingTab indexes fragments, so it must be 0 to 4.
     */
    private var needsSelect = false
    private var pendingTab = 0
    private var pendingArg1: String? = null
    private var pendingArg2: String? = null
    private var pendingArg3: String? = null
    /**
     * Cancels the delayed tip hide when the view is destroyed.
     */
    private var tipDisposable: Disposable? = null

    /**
     * Index order here matches the addView order in setupBottomBar and the index branches in
     * onTabChanged; entries are null until onLazyInitView fills them.
     */
    private val fragments = arrayOfNulls<BaseFragment>(5)

    // Hides the tip toast on the first touch
    private val touchListener = TouchEventListener { ev ->
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val toast = tipToast
            if (toast != null && toast.visibility == View.VISIBLE) {
                toast.visibility = View.GONE
            }
        }
        // Returns true for every event, not only for ACTION_DOWN.
        true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initImmersionBar() {
        // Status bar icons are dark unless night mode is on.
        immersionBar.statusBarDarkFont(!AppSettings.isNightMode(), 0.2f).init()
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        postIfAdded {
            clearTabBackground()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Missing arguments count as not started from push.
        val isStartFromPush = arguments?.getBoolean(KEY_IS_START_FROM_PUSH) ?: false
        // After a restore the child fragments already exist in the fragment manager, so they are
        // looked up instead of created again; on a fresh start all five are loaded with index 0
        // shown first.
        if (savedInstanceState == null) {
            fragments[0] = HomeFragment.newInstance(isStartFromPush)
            fragments[1] = FuWuPaiFragment.newInstance()
            fragments[2] = PengPaiHaoFragment.newInstance()
            fragments[3] = PengYouQuanFragment.newInstance()
            fragments[4] = MineFragment.newInstance()
            loadMultipleRootFragment(R.id.fl_tab_container, 0, *fragments)
        } else {
            fragments[0] = findChildFragment(HomeFragment::class.java)
            fragments[1] = findChildFragment(FuWuPaiFragment::class.java)
            fragments[2] = findChildFragment(PengPaiHaoFragment::class.java)
            fragments[3] = findChildFragment(PengYouQuanFragment::class.java)
            fragments[4] = findChildFragment(MineFragment::class.java)
        }
        // Runs in both branches and after the array is filled, because the tab listeners read
        // fragments.
        setupBottomBar()
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        tabBar = rootView.findViewById(R.id.bottomBar)
        tipToast = rootView.findViewById(R.id.tip_toast)
        tabContainer = rootView.findViewById(R.id.fl_tab_container)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Registration lasts only while the page is visible, so RedMark and DisappearPyqRedEvent
        // posts sent while it is hidden never reach the handlers below.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so the registration lasts exactly as long as
        // the view.
        PageRegistry.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PageRegistry.unregister(this)
        tipDisposable?.dispose()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Picks up a selection that was deferred because the page was not visible when the posted
        // runnable ran.
        applyPendingSelection()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the child at the bar's current position gets the hint; before bindView tabBar is
        // null and nothing is forwarded.
        tabBar?.let { bar ->
            val position = bar.currentItemPosition
            val fragment = fragments[position]
            fragment?.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun getTouchListener() = touchListener

    override fun userStateChange(isLoggedIn: Boolean) {
        // Only a logout changes the bar here: the mine point is hidden on BottomBarManager's
        // handler; a login leaves the points as they are.
        if (!isLoggedIn) {
            BottomBarManager.getInstance().getHandler().post {
                hideMineRedPoint()
            }
        }
    }

    fun refreshHome() {
        // Only an added HomeFragment in slot 0 is refreshed; a null or other entry does nothing.
        if (fragments.isEmpty()) return
        if (fragments.size > 0) {
            val fragment = fragments[0]
            (fragment as? HomeFragment)?.let {
                if (it.isAdded) {
                    it.refresh()
                }
            }
        }
    }

    /**
     * Each call overwrites any earlier request that has not been applied yet. If tabBar is null
     * nothing is posted, and the request waits for the next onResume.
     */
    fun selectTab(position: Int, arg1: String?, arg2: String?, dontCanClick: Boolean, arg3: String?) {
        needsSelect = true
        pendingTab = position
        pendingArg1 = arg1
        pendingArg2 = arg2
        pendingArg3 = arg3
        tabBar?.post { postPendingSelection() }
    }

    // Applies a tab selection requested through selectTab once the page is visible
    private fun applyPendingSelection() {
        // Both checks make this a no-op until the page is visible and a request is pending;
        // needsSelect is cleared only after a request is applied.
        if (!this.isVisible) return
        if (!needsSelect) return

        val destFragment = fragments[pendingTab]
        // Arguments are delivered before the switch, in the order arg3, arg1, arg2.
        if (destFragment is TabArgumentsReceiver) {
            destFragment.onReceiveTabArguments(pendingArg3, pendingArg1, pendingArg2)
        }

        // Example: pendingTab 2 with the bar already on 2 only delivers arguments; with no bar the
        // result is false and the setCurrentItem call below does nothing.
        val isTabSelected = tabBar?.currentItemPosition?.let { pendingTab == it } ?: false
        if (!isTabSelected) {
            tabBar?.setCurrentItem(pendingTab)
        }
        needsSelect = false
    }

    private fun postPendingSelection() {
        applyPendingSelection()
    }

    private fun setupBottomBar() {
        tabBar?.apply {
            // The add order fixes tab positions 0 to 4, which must match the fragments array.
            addView(R.layout.view_bottombar_home)
                .addView(R.layout.view_bottombar_fuwupai)
                .addView(R.layout.view_bottombar_pengpaihao)
                .addView(R.layout.view_bottombar_pengyouquan)
                .addView(R.layout.view_bottombar_mine)
            setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    EventBus.getDefault().post(TabSelectEvent(position))
                    // Selecting tab 1 while its page is already visible scrolls that page to the
                    // top.
                    if (position == 1) {
                        val fragment = fragments[position]
                        if (fragment is FuWuPaiFragment) {
                            if (fragment.isVisible) {
                                fragment.scrollToTop()
                            }
                        }
                    }
                }

                override fun onTabUnselected(position: Int) {}

                override fun onTabChanged(preLastIndex: Int, currentIndex: Int) {
                    // No fragment transaction is started after state is saved; the bar is only set
                    // to currentIndex again.
                    if (!isStateSaved) {
                        showHideFragment(fragments[currentIndex], fragments[preLastIndex])
                        // Sticky, so a subscriber that registers later still gets the last
                        // previous index.
                        EventBus.getDefault().postSticky(TabChangedEvent(preLastIndex))

                        // Each branch assigns clickVid exactly once, so it can stay a val.
                        val clickVid: String
                        //大数据打点
                        when (currentIndex) {
                            0 -> {
                                ChannelTracker.reportNewsTab()
                                Analytics.trackEvent("126")
                                clickVid = "news"
                            }
                            1 -> {
                                ChannelTracker.reportFuWuPaiTab()
                                Analytics.trackEvent("127")
                                clickVid = "fwp"
                            }
                            2 -> {
                                ChannelTracker.reportPengPaiHaoTab()
                                Analytics.trackEvent("356")
                                clickVid = "pph"
                            }
                            3 -> {
                                ChannelTracker.reportPengYouQuanTab()
                                Analytics.trackEvent("361")
                                clickVid = "pyq"
                            }
                            4 -> {
                                ChannelTracker.reportMineTab()
                                Analytics.trackEvent("129")
                                clickVid = "mine"
                            }
                            else -> {
                                // An index outside 0 to 4 logs an empty action id and fires no tab
                                // tracking.
                                clickVid = ""
                            }
                        }
                        val logObject = LogEvents.newUserActionLog()
                        logObject.actionInfo.act_type = "click"
                        logObject.actionInfo.act_semantic = "click_bottom"
                        logObject.actionInfo.act_id = clickVid
                        LogEvents.forwardLog(logObject)
                    } else {
                        setCurrentItem(currentIndex)
                    }
                }
            })
        }
        // The timer starts only if the tip is visible at setup.
        if (ViewUtils.isVisible(tipToast)) {
            tipDisposable = RxCacheUtils.postDelayedSeconds(3L) { hideTipToast() }
        }
        // Initial state from stored settings; isRegister true lets it set the tab 3 point as well.
        updateRedMarks(AppSettings.getRedMark(), isRegister = true)
    }

    private fun hideTipToast() {
        tipToast?.visibility = View.GONE
    }

    private fun clearTabBackground() {
        tabContainer?.background = null
    }

    private fun updateRedMarks(redMark: RedMark?, isRegister: Boolean) {
        // Tab 4 carries the mine point and tab 3 the pyq point.
        val mineTab = tabBar?.getTab(4)
        val viewPointTab = tabBar?.getTab(3)
        // When the user is not logged in, both points are hidden whatever redMark holds; a null
        // redMark while logged in leaves both unchanged.
        if (hasLogin(false)) {
            if (redMark != null) {
                val createdTopicMark = redMark.createdTopicMark
                // Mine's point is hidden only when every mark counted here is 0. Paid marks count
                // only when MineFragment.courseMarkVisible is true. The push mark counts only when
                // push red marks are enabled. Example: praiseMark = 1 with all else 0 makes
                // hasLike false, so the point is shown.
                val hasCommon =
                    createdTopicMark == 0 && redMark.feedBackMark == 0 && redMark.attendTopicMark == 0 &&
                            redMark.trackMark == 0 && redMark.newLetterMark == 0 && redMark.attendMark == 0 &&
                            redMark.questionMark == 0 && redMark.replyedMark == 0
                // Example: firstPay = 1 with courseMarkVisible false still gives noPay true.
                val noPay =
                    (redMark.firstPay == 0 || !MineFragment.courseMarkVisible) && (redMark.courseMark == 0 || !MineFragment.courseMarkVisible) && (redMark.paidSubscribeMark == 0 || !MineFragment.courseMarkVisible)
                val hasLike = redMark.praiseMark == 0
                // A new push mark is ignored while push red marks are disabled.
                val noPush = redMark.newPushMark == 0 || !AppSettings.isPushRedMarkEnabled()
                val hideMineRedPoint = hasCommon && noPay && hasLike && noPush

                mineTab?.setRedPointVisibility(if (hideMineRedPoint) View.GONE else View.VISIBLE)

                // Only the setup call sets the tab 3 point; EventBus updates pass false and leave
                // it unchanged.
                if (isRegister) {
                    val hidePyqRedPoint = redMark.pyqAttendMark == 0
                    viewPointTab?.setRedPointVisibility(if (hidePyqRedPoint) View.GONE else View.VISIBLE)
                    if (!hidePyqRedPoint) {
                        // The sticky event is sent only when the pyq point is shown.
                        EventBus.getDefault().postSticky(PyqRedPointEvent())
                    }
                }
            }
        } else {
            mineTab?.setRedPointVisibility(View.GONE)
            viewPointTab?.setRedPointVisibility(View.GONE)
        }
    }

    private fun hideMineRedPoint() {
        // Unlike updateRedMarks, this uses no login or RedMark check.
        tabBar!!.getTab(4).setRedPointVisibility(View.GONE)
    }

    @Subscribe
    fun handleDisappearPyqRedMark(ignored: DisappearPyqRedEvent) {
        // Any DisappearPyqRedEvent hides the tab 3 point.
        tabBar?.getTab(3)?.setRedPointVisibility(View.GONE)
    }

    @Subscribe
    fun handleRedMark(redMark: RedMark?) {
        // RedMark posts only update the mine point, since isRegister is false.
        updateRedMarks(redMark, isRegister = false)
    }
}
