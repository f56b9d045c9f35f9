/*
 * Shows a hot-list card whose ViewPager2 pages, one for each entry of the bound body's list, are
 * linked to a TabLayout and turn on their own. bindData fills the page adapter, styles the tabs
 * the mediator builds for it, then calls start(), which posts the runnable that moves the pager
 * forward and reposts itself. Pages report their measured height back through the adapter's height
 * listener, and the pager keeps the tallest height reported. Touching a tab sets isUserTouched and
 * stops rotation, and after that page changes no longer restart it; a later bindData still does.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner.HotListViewPage2Adapter
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.log.LogUtil
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.lib.tracker.EventTracker

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard151Binding
import com.calnolor.paper.databinding.ItemChannelHotCustomTabViewBinding

/**
 * @Description: 热榜卡151
 */
class Card151VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int
) :
    VBWrapperVH<ItemCard151Binding, StreamBody>(layoutId, parent) {
    /**
     * Count of advances; the runnable uses it modulo the page count, and onPageSelected resets it
     * to the page on screen.
     */
    private var pageindex = 0

    /**
     * Lazy, and the listener is set right at creation, before the pager can create any page
     * holder, because holders capture the listener when made. The listener only grows the pager: a
     * report of 400 after 350 sets height 400, and a later 300 is ignored.
     */
    private val adapter by lazy {
        HotListViewPage2Adapter().apply {
            setHeightListener {
                if (it > maxHeight) {
                    maxHeight = it
                    binding?.pager?.layoutParams?.apply {
                        height = maxHeight
                    }
                }
            }
        }
    }

    /**
     * Tallest page height reported since the last new data set; bindData resets it to 0 so the
     * first new report sets the height, even if lower.
     */
    private var maxHeight = 0
    private var mediator: TabLayoutMediator? = null
    /**
     * True from start() until stopAutoPlay(); while true, the label click reports tab 0 instead of
     * the current page.
     */
    private var autoPlaying = false // 是否是自动轮播的

    /**
     * Set when a tab is touched and never cleared in this class; once set, page selection no
     * longer restarts rotation.
     */
    private var isUserTouched = false

    /**
     * Advances one page per run. With 3 pages and pageindex 2, pageindex becomes 3 and newIndex 0,
     * so the pager jumps back to the first page without smooth scrolling, while moves to pages 1
     * and 2 scroll smoothly. With no body or an empty list it returns before reposting, which ends
     * the loop.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            val body = body ?: return
            val size = body.serializeStreamBodyList().size
            if (size == 0) return
            pageindex++
            val newIndex = pageindex % size
            binding?.pager?.setCurrentItem(newIndex, newIndex > 0)
            binding?.pager?.postDelayed(this, 2500)
        }
    }

    init {
        binding?.apply {
            labelText.setOnClickListener {
                // Records which tab the opened screen should show: the current page once auto
                // rotation is stopped, otherwise 0.
                body?.apply { channelHotListTabPostion = if (autoPlaying) 0 else pager.currentItem }
                ContentJumper.openStream(body)
                EventTracker.trackChannelClick(body?.channelName, "更多btn")
                LogUtil.logMoreClick(body)
            }
            pager.adapter = adapter
            // The mediator creates one tab per page whenever the adapter's data changes; its
            // callback leaves tabs blank because bindData names and styles them afterwards.
            if (mediator == null) {
                mediator =
                    TabLayoutMediator(tabs, pager) { _: TabLayout.Tab, _: Int ->
                    }.also { it.attach() }
            } else {
                if (mediator?.isAttached == false) {
                    mediator?.attach()
                }
            }
            // Restyles the custom tab view when selection changes; the text comes from tab.text,
            // which bindData sets.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    styleTab(tab, tab.text.toString(), true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    styleTab(tab, tab.text.toString(), false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Keeps pageindex on the shown page, so the runnable continues from wherever a swipe
            // or tab tap left the pager. Unless a tab was touched, each selection calls start(),
            // which cancels the pending run and waits 3000 ms again.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageindex = position
                    if (isUserTouched.not()) start()
                }
            })
        }
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.apply {
            if (data == null) return
            EventTracker.trackChannel(data.channelName)
            summaryText.text = data.name
            ImageLoader.getInstance().load(data.pic, coverImage)
            val list = data.serializeStreamBodyList()
            // Compares element by element with the adapter's copy, so rebinding an equal list
            // keeps the existing pages, tabs and measured height.
            if (adapter.hasNewItems(list)) {
                // new数据
                maxHeight = 0
                adapter.setItems(list, data.channelName)
                // Keeps every page alive so each one lays out and reports its height; ViewPager2
                // rejects a limit below 1, so an empty list still passes 1.
                pager.offscreenPageLimit = maxOf(1, adapter.itemCount)
                // Tabs exist here because setItems notified the adapter and the mediator rebuilt
                // them; each gets a newly inflated custom view, and only the first is styled as
                // selected.
                for (i in 0 until adapter.itemCount) {
                    val tab = tabs.getTabAt(i)
                    if (tab != null) {
                        tab.text = list[i].name
                        tab.customView = ItemChannelHotCustomTabViewBinding.inflate(LayoutInflater.from(App.get())).root
                        styleTab(tab, list[i].name, i == 0)
                    }
                }
            }
            // Every bind returns to the first page and restarts rotation, whether or not a tab was
            // touched before.
            pager.currentItem = 0
            start()
        }
    }

    private fun styleTab(tabView: TabLayout.Tab?, name: String?, isSelect: Boolean) {
        tabView?.customView?.let {
            val tv = it.findViewById<TextView>(R.id.SL)
            val iv = it.findViewById<ImageView>(R.id.ol)
            // Applies the bundled font file only when the app setting selects a custom font.
            if (FontUtils.isCustomFont(AppSettings.getFontType())) FontUtils.setTypeface(tv, "fonts/FZCYSJW.TTF")
            tv.text = name
            if (isSelect) {
                iv.visibility = View.VISIBLE
                tv.setTextColor(ColorUtils.getColor(itemView.context, R.color.O))
            } else {
                iv.visibility = View.GONE
                tv.setTextColor(ColorUtils.getColor(itemView.context, R.color.h1))
            }
            // Set again on every restyle, replacing the previous listener; returning false passes
            // the touch on, so the tab still gets selected.
            tabView.customView?.setOnTouchListener { v, event ->
                isUserTouched = true
                stopAutoPlay()
                false
            }
        }
    }

    /**
     * Clears any pending run first, so repeated calls do not stack posts of the runnable; the
     * first advance comes 3000 ms later.
     */
    fun start() {
        stopAutoPlay()
        autoPlaying = true
        binding?.pager?.postDelayed(runnable, 3000)
    }

    /**
     * Removes only pending posts of runnable from the pager's message queue.
     */
    fun stopAutoPlay() {
        autoPlaying = false
        binding?.pager?.removeCallbacks(runnable)
    }

    override fun getBindingClass() = ItemCard151Binding::class.java
}
