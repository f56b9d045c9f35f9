/*
 * Shows a channel hot list's detail page: a collapsible header with title, image and share button
 * above a tab strip and pager of child lists. In onCreate it reads the tab position and channel id
 * from the arguments and starts a ChannelHotPresenterImpl load. Load progress arrives through
 * switchState, and results arrive through onDataLoaded. showDetail then fills the header, hands
 * the child lists to the adapter and builds custom tab views. An app bar offset listener shrinks
 * the title while collapsing and swaps it for the subtitle past halfway. Tab text colours follow
 * selection and night mode, and they are repainted when the page becomes visible after a mode
 * change.
 */
package cn.daltefen.paper.ui.channelhot

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.network.response.body.ChannelHotListDetailBody
import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.channelhot.adapter.ChannelHotListDetailAdapter
import cn.daltefen.paper.lib.image.ImageLoader
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChannelHotListDetailBinding
import com.calnolor.paper.databinding.ItemChannelHotCustomTabViewBinding
import cn.daltefen.paper.lib.display.ViewHelper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.channelhot.ChannelHotPresenter
import cn.daltefen.paper.ui.channelhot.ChannelHotPresenterImpl
import cn.daltefen.paper.ui.channelhot.ChannelHotView
import kotlin.math.abs

class ChannelHotListDetailFragment : BaseFragment(), ChannelHotView {

    companion object {
        fun createFromIntent(intent: Intent): ChannelHotListDetailFragment {
            val fragment = ChannelHotListDetailFragment()
            fragment.arguments = intent.extras
            return fragment
        }
    }

    /**
     * Night mode value the tab colours were last painted with; refreshTabColors compares it with
     * AppConfig to detect a switch.
     */
    private var nightMode = false

    /**
     * Built on first use in initViews, with childFragmentManager, so it cannot be touched before
     * the fragment is attached.
     */
    private val adapter by lazy { createAdapter() }

    private var binding: FragmentChannelHotListDetailBinding? = null
    private var presenter: ChannelHotPresenter? = null

    /**
     * Tab index to select once tabs are built; it stays 0 when the arguments or the key are
     * missing.
     */
    private var position = 0

    /**
     * Last loaded body, null until showDetail runs; the share button does nothing while it is
     * null.
     */
    private var data: ChannelHotListDetailBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, run yields null and orEmpty turns it into an empty string;
        // position keeps 0 in that case.
        val channelId = arguments?.run {
            position = getInt("channel_hot_list_position")
            getString("channel_hot_list_channelId", "")
        }.orEmpty()
        // Loading starts here, before any view exists; view callbacks that run before bindView
        // find binding null and skip their work.
        presenter = ChannelHotPresenterImpl(this, channelId).also {
            it.load()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.a3
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        // BaseFragment hands over its swipe-back layout; the page's own root is its child.
        val binding = FragmentChannelHotListDetailBinding.bind(swipeBackLayout.getChildAt(0))
        binding.backIcon.setOnClickListener(::onBackClick)
        binding.shareIcon.setOnClickListener(::onShareClick)
        // Stored last; every other method goes through binding?, so it is a no-op until this point
        // and after nothing sets it.
        this.binding = binding
    }

    override fun enableImmersionBar(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        // The divider stands in for the status bar area; the status bar font is dark in day mode
        // and light in night mode.
        immersionBar.statusBarView(binding?.divider).statusBarDarkFont(!DayNightSkinManager.Instance.isNight()).init()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        nightMode = AppConfig.isNightMode()
        binding?.apply {
            ViewHelper.adapt(stateLayout)
            ViewHelper.adapt(tabContainer)
            // Kept hidden until switchState gets state 4 or showDetail runs, so the empty header
            // is never shown while loading.
            coordinatorLayout.visibility = View.INVISIBLE

            stateLayout.setErrorClickListener(::onErrorClick)
            stateLayout.setSvrMsgClickListener(::onSvrMsgClick)
            stateLayout.setEmptyClickListener(::onEmptyClick)

            // Title visible and subtitle hidden matches the fully expanded app bar, the same as
            // the zero-offset case in onAppBarOffsetChanged.
            titleView.visibility = View.VISIBLE

            subtitleView.visibility = View.INVISIBLE

            viewPager.adapter = adapter
            // Creates one tab per adapter page; these tabs get no custom view until setupTabs
            // runs, so updateTabView ignores them before that.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabView(tab, tab.text.toString(), true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabView(tab, tab.text.toString(), false)
                }

                // Reselecting the current tab changes nothing.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Inside apply, this is the binding, so the binding and the fragment are passed
            // explicitly to the handler.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    onAppBarOffsetChanged(
                        this,
                        this@ChannelHotListDetailFragment,
                        appBarLayout.totalScrollRange,
                        appBarLayout,
                        verticalOffset
                    )
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter with the view, although the presenter itself was created in
        // onCreate.
        presenter?.destroy()
    }

    /**
     * 状态切换
     *
     * @param state 状态标志
     * @param obj   其他参数
     */
    override fun switchState(state: Int, obj: Any?) {
        super.switchState(state, obj)
        binding?.apply {
            stateLayout.switchState(state)
            // The server message is shown only for state 5 with a Throwable; any other payload
            // leaves the previous message.
            if (state == 5 && obj is Throwable) {
                stateLayout.setSvrMsgContent(obj.message)
            }
            if (state == 4) {
                coordinatorLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * @param o data
     */
    override fun onDataLoaded(o: Any?) {
        // A null body or one of another type throws ClassCastException here.
        o as ChannelHotListDetailBody
        showDetail(o)
    }

    fun showDetail(body: ChannelHotListDetailBody) {
        // Kept even when the view is not bound, so sharing still works once the view appears.
        data = body
        binding?.apply {
            coordinatorLayout.visibility = View.VISIBLE
            // The same name goes to both views; the app bar offset decides which one is visible.
            subtitleView.text = body.name
            titleView.text = body.name
            backIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().displayImage(body.pic, searchIcon)
            // With no child list, the adapter and tabs keep whatever they showed before.
            body.childList?.let {
                adapter.updateData(it, body.channelName)
                // Runs after updateData because setupTabs loops over adapter.count and the tabs
                // that setupWithViewPager created for it.
                setupTabs(it)
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Catches a night mode change made while this page was hidden.
        refreshTabColors()
    }

    private fun onAppBarOffsetChanged(
        binding: FragmentChannelHotListDetailBinding,
        fragment: ChannelHotListDetailFragment,
        totalScrollRange: Int,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // Offset 0 means fully expanded, so the title is shown at full size.
        if (verticalOffset == 0) {
            binding.subtitleView.visibility = View.INVISIBLE
            binding.titleView.visibility = View.VISIBLE
            fragment.scaleTitle(1F)
        } else if (abs(verticalOffset) >= totalScrollRange) {
            // 导航栏
            binding.subtitleView.visibility = View.VISIBLE
            // Fully collapsed: abs(offset) reaches totalScrollRange; with a range of 0, any
            // non-zero offset lands here, so the division below never sees zero.
            binding.titleView.visibility = View.INVISIBLE

            fragment.scaleTitle(1F)

        } else {
            binding.subtitleView.visibility = View.INVISIBLE
            binding.titleView.visibility = View.VISIBLE

            // Fraction still expanded, from 1 down to 0; for example, range 200 and offset -60
            // give (200-60)/200 = 0.7.
            val alphaParent = (totalScrollRange - abs(verticalOffset)) * 1F / totalScrollRange

            // Past halfway, for example offset -120 giving 0.4, the page acts as collapsed and the
            // subtitle replaces the title.
            if (alphaParent < 0.5F) {
                // 导航栏
                binding.subtitleView.visibility = View.VISIBLE
                binding.titleView.visibility = View.INVISIBLE

                fragment.scaleTitle(1F)
            } else {
                // Within the first half of the collapse, the title scale runs from 1 down to 0.5.
                fragment.scaleTitle(alphaParent)
            }
        }
    }

    private fun scaleTitle(scale: Float) {
        binding?.apply {
            titleView.scaleX = scale
            titleView.scaleY = scale
        }
    }

    private fun setupTabs(list: ArrayList<ChannelHotListDetailChildListBody>) {
        binding?.apply {
            // Indexes list by adapter.count, so list must hold at least that many entries or
            // list[i] throws.
            for (i in 0 until adapter.count) {
                val e = list[i]
                val tabView = tabLayout.getTabAt(i)
                tabView?.text = e.name
                // Each call inflates a fresh custom view, replacing any earlier one on that tab.
                tabView?.customView = ItemChannelHotCustomTabViewBinding.inflate(layoutInflater).root
                // select
                if (i == position) {
                    // 选中
                    tabLayout.selectTab(tabView)
                    updateTabView(tabView, e.name, true)
                } else {
                    updateTabView(tabView, e.name, false)
                }
            }
        }
    }

    /**
     * 是否切换夜间
     */
    private fun refreshTabColors() {
        // Skips when the mode has not changed since the last paint, or when no pages exist yet.
        if (nightMode == AppConfig.isNightMode() || adapter.count <= 0)
            return
        // Recorded before repainting so the colour choice below and later calls use the new mode.
        nightMode = AppConfig.isNightMode()

        binding?.apply {
            tabLayout?.let { tabLayout ->
                val selectedTabPosition = tabLayout.selectedTabPosition
                val tabCount = tabLayout.tabCount
                for (i in 0 until tabCount) {
                    tabLayout.getTabAt(i)?.customView?.let { customView ->

                        val textView = customView.findViewById<TextView>(R.id.dR)!!
                        // Only colours change here; the dot visibility set by updateTabView stays
                        // as it was.
                        if (selectedTabPosition == i) {
                            // select
                            textView.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    if (this@ChannelHotListDetailFragment.nightMode) R.color.Z else R.color.Y,
                                    null
                                )
                            )
                        } else {
                            // unSelect
                            textView.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.M1,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateTabView(tabView: TabLayout.Tab?, name: String?, select: Boolean) {
        // Tabs without a custom view, which means before setupTabs, are left untouched.
        if (tabView?.customView == null) {
            return
        }
        val customView = tabView.customView!!

        // Both lookups assert non-null, so a custom tab layout lacking these ids throws.
        val textView = customView.findViewById<TextView>(R.id.dR)!!
        val dotView = customView.findViewById<ImageView>(R.id.Nn)!!

        textView.text = name
        if (select) {
            // 选中
            dotView.visibility = View.VISIBLE

            textView.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (nightMode) R.color.Z else R.color.Y,
                    null
                )
            )
        } else {
            // 未选中
            dotView.visibility = View.GONE

            textView.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.M1,
                    null
                )
            )
        }
    }

    private fun onErrorClick(view: View) {
        // The error, server-message and empty states all retry with the same full load.
        presenter?.load()
    }

    private fun onSvrMsgClick(view: View) {
        presenter?.load()
    }

    private fun onEmptyClick(view: View) {
        presenter?.load()
    }

    private fun onShareClick(view: View) {
        // Requires a loaded body with shareInfo; the dialog is hosted by childFragmentManager and
        // its callback does nothing.
        data?.shareInfo?.let {
            ShareInfoShare(requireContext(), ContentConverter.toShareInfo(it)) {}.showDialog(childFragmentManager)
        }
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun createAdapter(): ChannelHotListDetailAdapter {
        // Uses the child manager so the page fragments are nested inside this fragment.
        return ChannelHotListDetailAdapter(childFragmentManager)
    }

    fun goBack() {
        // Repeated fast taps keyed on this id are ignored.
        if (ClickUtil.isFastClick(R.id.W1)) {
            return
        }
        // Does nothing when the fragment is detached and activity is null.
        activity?.onBackPressed()
    }
}
