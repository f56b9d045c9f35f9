/*
 * Shows a topic detail page. The intent extras supply a content id and a report object, and the
 * presenter built from them loads the topic. showTopicContent then fills the rank and
 * related-topic sections, the title, and a tabbed pager keyed by the topic word id. switchState
 * mirrors loading states on the StateSwitchLayout, whose error click asks the presenter to reload.
 * Between onFragmentStart and onFragmentStop the fragment is registered on the default EventBus,
 * where a sticky post-success event moves the pager to its second page and refreshes it.
 */
package cn.daltefen.paper.ui.pyq.label

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData
import cn.daltefen.paper.bean.PyqTopicContentBody
import cn.daltefen.paper.bean.reprot.ReportObject
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.pyq.label.adatper.LabelPagerAdapter
import cn.daltefen.paper.widget.viewpager.BetterViewPager
import com.google.android.material.tabs.BetterTabLayout
import com.bribetec.exttablayout.widget.TabLayout
import com.bribetec.stateswitchlayout.StateSwitchLayout
import com.calnolor.paper.R
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.LabelDetailPresenter
import cn.daltefen.paper.ui.pyq.label.LabelDetailView
import cn.daltefen.paper.ui.pyq.label.RankPresenter
import cn.daltefen.paper.ui.pyq.label.RelateTopicPresenter
import cn.daltefen.paper.event.PostEvents
import cn.daltefen.paper.lib.newbigdata.BigDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.daltefen.paper.lib.tracker.EventTracker

class LabelDetailFragment :
    BasePageFragmentWithBigData<PyqTopicContentBody, LabelDetailPresenter, BigDataHelper>(),
    LabelDetailView, BetterTabLayout.OnTabSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): LabelDetailFragment {
            val fragment = LabelDetailFragment()
            fragment.arguments = intent.extras
            return fragment
        }
    }

    private var fakeStatusBar: View? = null
    private var topBack: View? = null
    private var topTitle: TextView? = null
    private var topShare: View? = null

    private var rankView: View? = null
    private var rankPresenter: RankPresenter? = null

    private var relateTopicView: View? = null
    private var relateTopicPresenter: RelateTopicPresenter? = null

    private var tabLayout: TabLayout? = null
    private var viewPager: BetterViewPager? = null
    private var lldText: TextView? = null
    private var pagerAdapter: LabelPagerAdapter? = null

    private var stateSwitchLayout: StateSwitchLayout? = null

    private var contId: String? = null
    private var reportObject: ReportObject? = null

    /**
     * Null until showTopicContent runs; before that, shareTopic still tracks the tap but returns
     * without showing a dialog.
     */
    private var topicContent: PyqTopicContentBody? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_label_detail
    }

    override fun initStatusBar() {
        immersionBar
            .statusBarView(fakeStatusBar)
            .statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
            .init()
    }

    /**
     * Dereferences stateSwitchLayout and tabLayout with !!, so it relies on bindViews having
     * already assigned them; the two section presenters are built from the views found there.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        rankPresenter = RankPresenter(rankView)
        relateTopicPresenter = RelateTopicPresenter(relateTopicView)

        stateSwitchLayout!!.setErrorClickListener {
            presenter!!.reload()
        }
        tabLayout!!.addOnTabSelectedListener(this)
    }

    /**
     * Registering here and unregistering in onFragmentStop limits event delivery to the started
     * period; a sticky event posted while the fragment is stopped is delivered on the next
     * register.
     */
    override fun onFragmentStart() {
        super.onFragmentStart()
        EventBus
            .getDefault()
            .register(this)
    }

    override fun onFragmentStop() {
        super.onFragmentStop()
        EventBus
            .getDefault()
            .unregister(this)
    }

    override fun bindViews(itemView: View) {
        super.bindViews(itemView)
        fakeStatusBar = itemView.findViewById(R.id.fake_statues_bar)

        topTitle = itemView.findViewById(R.id.top_title)
        rankView = itemView.findViewById(R.id.lld_rank)
        relateTopicView = itemView.findViewById(R.id.ldt_relate_topic)
        tabLayout = itemView.findViewById(R.id.tab_layout)
        viewPager = itemView.findViewById(R.id.view_pager)

        lldText = itemView.findViewById(R.id.lld_text)

        stateSwitchLayout = itemView.findViewById(R.id.state_switch_layout)

        topBack = itemView.findViewById(R.id.top_back)
        topShare = itemView.findViewById(R.id.top_share)

        topBack?.setOnClickListener {
            onBackClick(it)
        }

        lldText?.setOnClickListener {
            onTopicWordClick(it)
        }

        topShare?.setOnClickListener {
            shareTopic(it)
        }
    }

    /**
     * createPresenter and createBigDataPresenter both read contId, so these fields must be filled
     * before either of them runs.
     */
    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        contId = arguments.getString("key_cont_id")
        reportObject = arguments.getParcelable("key_report_object")
    }

    override fun createPresenter(): LabelDetailPresenter {
        return LabelDetailPresenter(this, contId, reportObject)
    }

    override fun createBigDataPresenter(): BigDataHelper =
        BigDataHelper(contId)

    /**
     * Removing the sticky event first keeps a later register from delivering it again. The pager
     * moves to index 1 at 1000 ms, and at 1500 ms the adapter refreshes only if the user is still
     * on that page.
     */
    @Subscribe(sticky = true)
    fun onPostSuccessEvent(postSuccessEvent: PostEvents.PostSuccessEvent?) {
        EventBus
            .getDefault()
            .removeStickyEvent(postSuccessEvent)
        presenter!!.runDelayed(1000L) {
            viewPager!!.currentItem = 1
            presenter!!.runDelayed(500L) {
                if (viewPager!!.currentItem == 1) {
                    pagerAdapter!!.refresh()
                }
            }
        }
    }

    override fun onTabSelected(tab: BetterTabLayout.Tab) {
    }

    override fun onTabUnselected(tab: BetterTabLayout.Tab) {
    }

    /**
     * pagerAdapter stays null until content arrives, so reselecting a tab before then does
     * nothing.
     */
    override fun onTabReselected(tab: BetterTabLayout.Tab) {
        pagerAdapter?.refresh()
    }

    override fun showTopicContent(body: PyqTopicContentBody) {
        super.showTopicContent(body)
        topicContent = body
        rankPresenter!!.bind(body)
        relateTopicPresenter!!.bind(body)
        // Each call builds a new adapter that replaces any earlier one. If topicWord is missing,
        // the key becomes the text null and the title below becomes #null.
        pagerAdapter = LabelPagerAdapter(childFragmentManager, "${body.topicWord?.wordId}")
        viewPager!!.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        topTitle?.text = "#${body.topicWord?.word}"
        lldText?.setText(R.string.topic_word_opinion)
    }

    override fun switchState(status: Int, errorMsg: Any?) {
        super.switchState(status, errorMsg)
        stateSwitchLayout!!.switchState(status)
        // This only hides the share button; no branch here makes it visible again.
        if (status == 2 || status == 5) {
            topShare?.visibility = View.GONE
        }
    }

    fun onBackClick(v: View?) {
        closePage()
    }

    /**
     * ClickFilter drops rapid repeat taps before the analytics open and the tracking event run.
     */
    private fun onTopicWordClick(v: View) {
        if (ClickFilter.isFastClick(v)) {
            return
        }
        runAction {
            Analytics.open(ContentConverter.convert(topicContent?.topicWord))
            val pvParams: MutableMap<String, String> = HashMap()
            pvParams["from"] = "\u8bdd\u9898\u805a\u5408\u9875"
            EventTracker.onEvent("363", pvParams)
        }
    }

    private fun shareTopic(v: View) {
        if (ClickFilter.isFastClick(v)) {
            return
        }
        val addressParams: MutableMap<String, String> = HashMap()
        // Carries the topic word text, or an empty string when content has not loaded.
        addressParams["topicid"] = topicContent?.topicWord?.word ?: ""
        // The event is tracked before the shareInfo check, so a tap counts even when no dialog
        // follows.
        EventTracker.onEvent("458", addressParams)

        if (topicContent?.shareInfo == null) {
            return
        }

        // The dialog is attached to the child fragment manager with an empty callback.
        ShareInfoShare(requireContext(), ContentConverter.toShareInfo(topicContent!!.shareInfo)) {}
            .showDialog(childFragmentManager)
    }
}
