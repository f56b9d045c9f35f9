/*
 * Shows a channel hot-list card: a title, a cover image, and a ViewPager2 of pages tied to a
 * TabLayout that rotates on its own. bindData rebuilds the pages and tabs only when the adapter
 * reports a changed list, then resets to page 0 and starts auto-scroll. A runnable posted on the
 * pager moves one page at a time and reposts itself. Touching a tab stops the rotation for good,
 * except for later binds. The pager's height grows to the tallest page height the adapter reports.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component151.HotListViewPage2Adapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard151Binding
import com.calnolor.paper.databinding.ItemChannelHotCustomTabViewBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import androidx.core.widget.TextViewCompat
import cn.daltefen.paper.config.AppConfig

/**
 * 频道热榜
 * [StreamBody] 流信息实体
 */
class Card151VH(viewContainer: Int, parent: ViewGroup, private val dataSource: Int) :
    VBWrapperVH<ItemCard151Binding, StreamBody>(viewContainer, parent) {
    /**
     * Last selected page. onPageSelected sets it and the runnable advances it, and its value
     * modulo the list size gives the next page.
     */
    private var currentPage = 0
    /**
     * True from startAutoScroll until stopAutoScroll. onMoreClick reads it to decide which tab
     * index to pass on.
     */
    private var autoScrolling = false

    private val pagerAdapter: HotListViewPage2Adapter by lazy {
        createPagerAdapter()
    }
    /**
     * Nothing in this class sets it back to false. After the first tab touch, only bindData
     * restarts auto-scroll.
     */
    private var userTouched = false
    /**
     * Tallest page height reported so far. It is reset to 0 when a new list is bound.
     */
    private var maxPageHeight = 0

    /**
     * Advances one page and wraps by list size; an empty list ends the loop. Only the wrap back to
     * page 0 jumps without animation. Example with 3 tabs: currentPage 2 becomes 3, giving 3 % 3 =
     * 0. With no body the runnable does not repost, which ends the loop.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            getBody()?.let { body ->
                val size = body.serializeStreamBodyList().size
                if (size == 0) return
                currentPage++
                val nextItem = currentPage % size
                binding?.pager?.setCurrentItem(nextItem, nextItem > 0)
                binding?.pager?.postDelayed(this, 2500)
            }

        }
    }

    private var tabMediator: TabLayoutMediator? = null

    init {
        binding?.run {
            labelText.setOnClickListener(::onMoreClick)
            pager.adapter = pagerAdapter

            if (tabMediator == null) {
                tabMediator =
                    TabLayoutMediator(tabs, pager) { tab, position ->
                        onConfigureTab(
                            tab,
                            position
                        )
                    }
                tabMediator?.attach()
            } else if (tabMediator?.isAttached?.not() == true) {
                tabMediator?.attach()
            }

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    applyTabStyle(tab, tab.text.toString(), true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    applyTabStyle(tab, tab.text.toString(), false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Every page change, whether from a swipe, the runnable or bindData's setCurrentItem,
            // updates currentPage. Until a tab is touched, each change also restarts the delay
            // through startAutoScroll, which first removes any pending post.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    if (!userTouched) { // 仅在非用户触摸时自动播放
                        startAutoScroll()
                    }
                }
            })
        }
    }

    private fun onMoreClick(view: View?) {
        binding?.run {
            getBody()?.run {
                // While auto-scroll runs, tab 0 is sent. Only after auto-scroll has stopped is the
                // visible page sent. Example: the user taps the third tab and then More, so
                // channelHotListTabPostion becomes 2.
                channelHotListTabPostion = if (autoScrolling) 0 else pager.currentItem
            }
            ContentJumper.jumpToContent(getBody())
            Analytics.trackClick(getBody()?.channelName, "更多btn")
            ChannelTracker.trackMoreClick(getBody())
        }
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

    }

    private fun createPagerAdapter(): HotListViewPage2Adapter {
        return HotListViewPage2Adapter().apply {
            setHeightListener {
                updatePageHeight(it)
            }
        }
    }

    /**
     * The height only grows: the pager's layout height follows the largest height seen. Example:
     * pages report 300, 480 and 420, so the height ends at 480.
     */
    private fun updatePageHeight(height: Int) {
        if (height > maxPageHeight) {
            maxPageHeight = height
            binding?.pager?.run {
                layoutParams?.height = maxPageHeight
            }
        }
    }

    /**
     * Needs a custom view that holds R.id.tab_text, and a tab without one is left unchanged. The
     * selected tab shows its indicator and uses TabTextSelected. Other tabs hide the indicator and
     * use TabTextNormal.
     */
    private fun applyTabStyle(tabView: TabLayout.Tab?, name: String?, isSelect: Boolean) {
        tabView?.customView?.run {
            findViewById<TextView>(R.id.tab_text)?.apply {
                val indicator = this@run.findViewById<ImageView>(R.id.tab_indicator)
                if (FontUtils.isEnabled(AppConfig.getFontSwitch())) {
                    FontUtils.setTypeface(this, "fonts/FZCYSJW.TTF")
                }
                text = name
                if (isSelect) {
                    indicator?.visibility = View.VISIBLE
                    this?.let { TextViewCompat.setTextAppearance(it, R.style.TabTextSelected) }
                } else {
                    indicator?.visibility = View.GONE
                    this?.let { TextViewCompat.setTextAppearance(it, R.style.TabTextNormal) }
                }
            }
            // Returning false leaves the touch unconsumed, so the tab still handles its tap. The
            // listener only records the touch and stops the rotation.
            setOnTouchListener { _, _ ->
                userTouched = true
                stopAutoScroll()
                false
            }
        }
    }

    override fun bindData(obj: StreamBody?) {
        super.bindData(obj)
        binding?.apply {
            if (obj == null) {
                return
            }
            Analytics.trackShow(obj.channelName)
            summaryText.text = obj.name
            ImageLoader.getInstance().displayImage(obj.pic,coverImage)
            obj.serializeStreamBodyList().let { tabDataList ->
                if (pagerAdapter.isListChanged(tabDataList)) {
                    maxPageHeight = 0
                    pagerAdapter.updateData(tabDataList, obj.channelName)
                    // ViewPager2 rejects an offscreen limit below 1, other than its default value,
                    // so an empty list still gets 1.
                    pager.offscreenPageLimit = maxOf(1, pagerAdapter.itemCount)
                    // 更新 Tab 数据
                    for (i in 0 until pagerAdapter.itemCount) {
                        // The loop runs up to the adapter's item count but indexes tabDataList, so
                        // both must have the same size. A tab that does not exist yet is skipped
                        // by the ?. call.
                        tabs.getTabAt(i)?.apply {
                            text = tabDataList[i].name
                            customView =
                                ItemChannelHotCustomTabViewBinding.inflate(LayoutInflater.from(App.get())).root
                            if (i == 0) {
                                applyTabStyle(this, tabDataList[i].name, true)
                            } else {
                                applyTabStyle(this, tabDataList[i].name, false)
                            }
                        }
                    }
                }
                // Runs on every bind, even when the list is unchanged, so the card always starts
                // on the first page.
                pager.setCurrentItem(0)
            }
            // 开始自动滚动
            startAutoScroll()
        }
    }

    /**
     * Sets autoScrolling before posting, so onMoreClick sees the flag at once. After the first
     * move, the runnable reposts itself every 2500 ms.
     */
    fun startAutoScroll() {
        stopAutoScroll() // 防止重复启动
        autoScrolling = true
        binding?.pager?.postDelayed(autoScrollRunnable, 3000) // 3秒后开始自动滚动
    }

    fun stopAutoScroll() {
        autoScrolling = false
        binding?.pager?.removeCallbacks(autoScrollRunnable) // 停止自动滚动
    }

    override fun getBindingClass(): Class<ItemCard151Binding> {
        return ItemCard151Binding::class.java
    }
}
