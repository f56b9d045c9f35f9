/*
 * Base fragment for a search result list that slides in a bottom feedback banner and opens
 * feedback dialogs. Each scroll runs shouldShowAd, which shows the banner once the list has
 * scrolled past twice its measured height. The banner stays hidden after the user touches an item,
 * closes it, or a feedback dialog succeeds, and these flags hold until reset. Tapping the banner
 * or the empty-state icon opens SearchFeedbackFragment and reports the reason through Analytics
 * and ChannelTracker; its comment dialog can reopen it. SearchEvent posts from EventBus reach
 * onEvent only between onResume and onPause.
 */
package cn.daltefen.paper.ui.home.search.base

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.home.search.adapter.ItemClickListener
import cn.daltefen.paper.ui.home.search.dialog.SearchFeedbackCommentFragment
import cn.daltefen.paper.ui.home.search.dialog.SearchFeedbackFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentFeedbackBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.event.SearchEvent
import cn.daltefen.paper.ui.home.search.base.EventLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.display.LineCountListener
import cn.daltefen.paper.util.ContentJumper
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker

abstract class FeedbackFragment : VBCompatFragment<FragmentFeedbackBinding>() {
    /**
     * Set when either feedback dialog reports success; keeps the banner hidden until reset.
     */
    private var dialogDismissed: Boolean = false
    private var closeClicked: Boolean = false
    private var feedbackDialog: SearchFeedbackFragment? = null
    /**
     * Set on any item touch in the list; keeps the banner hidden until reset.
     */
    private var userTouched = false
    val feedbackItems = arrayListOf<Any>()
    /**
     * List height taken at pre-draw; shouldShowAd compares scrollOffset with twice this value.
     */
    private var listHeight: Int = 0
    private var scrollOffset: Int = 0
    abstract val eventLogger: EventLogger
    abstract val logObject: NewLogObject?
    var keyword: String? = null
    var queryText: String? = null
    var sourceTag: String? = null
    private var searchType: String? = null
    /**
     * Built with a string template, so a missing argument becomes the text "null" rather than a
     * null value.
     */
    var homeSearchType = ""
        private set
    var channelTag: String? = null

    override fun layoutId(): Int {
        return R.layout.w3
    }

    override fun getBindingClass(): Class<*> {
        return FragmentFeedbackBinding::class.java
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            // Falls back to "1" when the argument is absent.
            searchType = getString("key_search_type", "1")
            homeSearchType = "${getString("key_home_search_type")}"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchEvent) {
        eventLogger.logEvent(searchType, event)
        ChannelTracker.trackFeedbackReason(logObject, null, event.reason)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so search events arrive only while the fragment is
        // resumed.
        EventBus.getDefault().register(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.recyclerView.run {
            val recyclerView = this
            addOnItemTouchListener(ItemClickListener(recyclerView) {
                userTouched = true
                hideAdView()
            })
            // Records the list height on pre-draw, which gives shouldShowAd its threshold.
            viewTreeObserver.addOnPreDrawListener(LineCountListener(recyclerView) {
                listHeight = recyclerView.height
                false
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Takes the absolute offset from the top of the list, not the per-event dy, so
                    // the threshold does not depend on how many scroll events fired.
                    scrollOffset = recyclerView.computeVerticalScrollOffset()
                    if (shouldShowAd()) {
                        showAdIfNeeded()
                    } else {
                        hideAdView()
                    }
                }
            })
        }
        binding.bottomAdBinding.icon.setOnClickListener {
            closeClicked = true
            hideAdView()
        }
        binding.bottomAdBinding.title.setOnClickListener {
            logFeedbackReason("1")
        }
        binding.bottomAdBinding.action.setOnClickListener {
            // The action button reuses the title's click, so both log reason "1" and open the
            // dialog.
            binding.bottomAdBinding.title.callOnClick()
        }
    }

    /**
     * Example: with listHeight 800, a scrollOffset of 1700 passes 1700 > 1600 and returns true,
     * while 1500 returns false unless the banner is already showing.
     */
    private fun shouldShowAd(): Boolean {
        if (userTouched) return false
        if (closeClicked) return false
        if (dialogDismissed) return false
        val recyclerView = binding?.recyclerView ?: return false
        val layoutManager = recyclerView.layoutManager ?: return false
        val adapter = recyclerView.adapter ?: return false
        // Layout managers other than LinearLayoutManager count as position 0.
        val last1 = if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else 0
        val last2 = adapter.itemCount - 1
        if (last2 < 0 || last1 < 0) {
            return false
        }
        // When the last visible item has view type 256, the banner is not shown.
        if (last2 >= last1 && adapter.getItemViewType(last1) == 256) {
            return false
        }
        // Once the banner is visible it stays eligible at any offset, so scrolling back up does
        // not hide it.
        if (binding?.bottomAdBinding?.root?.isVisible == true) return true
        if (scrollOffset > listHeight * 2 && !userTouched) {
            return true
        }
        return false
    }

    /**
     * add is false for a new request, which writes reasonType into the log object and tracks the
     * open; the reopen from the comment dialog passes true and skips both.
     */
    fun showFeedbackDialog(reasonType: String, add: Boolean) {
        val logObject = logObject
        if (add.not()) {
            if (logObject != null) {
                logObject.extraInfo.reason = reasonType
            }
            ChannelTracker.trackFeedbackOpen(logObject)
        }
        // The dialog and its listeners are built only on the first call, so the reasonType that
        // the reopen callback captures is the one from that first call.
        if (feedbackDialog == null) {
            feedbackDialog = SearchFeedbackFragment.newInstance(feedbackItems, searchType)?.apply {
                setLogObject(logObject)
            }
            feedbackDialog?.setListener(object : SearchFeedbackFragment.SearchFeedbackListener {
                override fun onClick(view: View) {
                    SearchFeedbackCommentFragment.newInstance(searchType).setListener(object :
                        SearchFeedbackFragment.SearchFeedbackListener {
                        override fun onSuccess() {
                            dialogDismissed = true
                            hideAdView()
                        }

                        override fun onClick(view: View) {
                            showFeedbackDialog(reasonType, true)
                        }
                    }).show(childFragmentManager, "AbsSearchFragment")
                }

                override fun onSuccess() {
                    dialogDismissed = true
                    hideAdView()
                }
            })
        }
        // Returns when the cached dialog reports it is already showing, so the same instance is
        // not shown twice.
        if (feedbackDialog?.isShowing == true) {
            return
        }
        feedbackDialog?.show(childFragmentManager, "AbsSearchFragment")
    }

    fun logFeedbackReason(reason: String) {
        showFeedbackDialog(reason, false)
        // Reasons "2" and "3" each get their own label; any other value, including "1" from the
        // banner, gets the last one.
        val type = if (TextUtils.equals("2", reason)) {
            "浏览到底"
        } else if (TextUtils.equals("3", reason)) {
            "搜索结果为空"
        } else {
            "浏览不点结果"
        }
        Analytics.report(
            "605", hashMapOf(
                "type" to type
            )
        )
    }

    open fun showAdIfNeeded() {
        binding?.bottomAdBinding?.root?.let {
            // Returns when the banner is already visible, so the enter animation and the 604
            // report run once each time it appears.
            if (it.isVisible) return
            if (shouldShowAd()) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.i).apply {
                    it.startAnimation(this)
                }
                it.isVisible = true
                val type = "浏览不点结果"
                Analytics.report(
                    "604", hashMapOf(
                        "type" to type, "tab" to ForwardTypeMapper.tabName(this.searchType), "key" to ForwardTypeMapper.searchKey
                    )
                )
            }
        }

    }

    fun hideAdView() {
        binding?.bottomAdBinding?.root?.let {
            // Returns when the banner is already gone, since each scroll that fails shouldShowAd
            // calls this and would otherwise replay the exit animation.
            if (it.isGone) return
            AnimationUtils.loadAnimation(requireContext(), R.anim.j)
                .apply { it.startAnimation(this) }
            it.isVisible = false
        }
    }

    fun showAdAndToast() {
        showAdIfNeeded()
        ToastUtil.show(R.string.k6)
    }

    /**
     * Clears the flags, the offset and the items so a new search can show the banner again;
     * listHeight and the cached dialog stay as they are.
     */
    internal fun reset() {
        userTouched = false
        closeClicked = false
        dialogDismissed = false
        scrollOffset = 0
        feedbackItems.clear()
    }

    internal fun refreshAdIfNeeded() {
        if (shouldShowAd()) {
            showAdIfNeeded()
        }
    }

    /**
     * Sets up the empty state: only one of the two icons shows, chosen by
     * AppConfig.isSearchAiEnabled, and the result text shows queryText.
     */
    internal fun setupStateLayout() {
        binding?.stateLayout?.displayEmpty(object : StateListener {
            override fun onShow(decorView: StateFrameLayout, root: ViewGroup, type: Int) {
                val icon = decorView.findViewById<View>(R.id.qJ)
                val icon2 = decorView.findViewById<View>(R.id.Pc)
                decorView.findViewById<TextView>(R.id.VN)?.text = queryText

                icon?.isVisible = AppConfig.isSearchAiEnabled().not()
                icon2?.isVisible = AppConfig.isSearchAiEnabled()


                icon?.setOnClickListener {
                    // The plain icon opens feedback with reason "3", reported as an empty search
                    // result.
                    logFeedbackReason("3")
                }
                icon2?.setOnClickListener {
                    // The AI icon jumps and tracks only when aiAppletInfo is present; otherwise
                    // the tap does nothing.
                    if (AppConfig.getInstance().aiAppletInfo != null) {
                        ContentJumper.jumpToContent(queryText, source = "search_result_list_item")
                        ChannelTracker.trackAiEntry(logObject, logObject?.event_code)
                        Analytics.reportClick("搜索结果页_AI助手")
                    }
                }
            }

            override fun onHide(decorView: StateFrameLayout, root: ViewGroup, type: Int) {

            }
        })
    }
}
