/*
 * Shows a card with an image, a title and a ViewPager2 whose pages are tied to a TabLayout, and
 * selects the next tab on a timer. bindData loads the image and name and turns the body into a
 * list with serializeStreamBodyList. It gives that list to Card165Adapter only when the list
 * differs, then attaches the TabLayoutMediator, returns to page 0 and restarts the auto loop. The
 * mediator builds each tab view through configureTab, and the selection listener restyles the tabs
 * as the selection moves. The loop is a main-thread coroutine that reads body.isAutoLooper before
 * each step; dragging the pager or touching a tab sets that flag to false, and the loop then stops
 * itself.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component165.Card165Adapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.Item24HotListTabViewBinding
import com.calnolor.paper.databinding.ItemCard165Binding
import cn.daltefen.paper.lib.font.FontUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.click.ClickUtil

@SuppressLint("ClickableViewAccessibility")
class Card165VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    private val nodeBody: NodeBody? = null,
    lifecycleOwner: LifecycleOwner? = null,
) : VBWrapperVH<ItemCard165Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    /**
     * Supplies the pager pages and the tab names that configureTab reads by position; its first
     * access is in init.
     */
    private val adapter by lazy { Card165Adapter() }

    /**
     * Non-null only while a loop runs; startAutoLoop replaces it and stopAutoLoop cancels and
     * clears it.
     */
    private var scope: CoroutineScope? = null

    /**
     * Built in init but attached only in bindData, after the adapter has its data.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * A user drag clears isAutoLooper, so the running loop ends at its next check; startAutoLoop
     * registers this callback and stopAutoLoop removes it.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                    body?.isAutoLooper = false
                }
            }
        }
    }

    init {
        binding?.let { vg ->
            itemView.setOnClickListener {
                onItemClick(vg, it)
            }
            // Keeps three pages on each side of the current one built.
            vg.viewPager.offscreenPageLimit = 3
            vg.viewPager.adapter = adapter
            if (tabLayoutMediator == null) {
                tabLayoutMediator =
                    TabLayoutMediator(vg.tabLayout, vg.viewPager) { tab, position ->
                        configureTab(tab, position)
                    }
            }
            // Fires for user taps and also for the select() calls made by the auto loop, so both
            // keep the tab styling in step.
            vg.tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    if (tab == null) return
                    updateTabView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    super.onTabUnselected(tab)
                    if (tab == null) return
                    updateTabView(tab, false)
                }
            })
        }
    }

    /**
     * Repeated clicks that ClickUtil treats as too fast are dropped. Otherwise the forwardType of
     * the entry at the pager's current page is passed on with that index; a missing body or entry
     * gives a null forward type.
     */
    private fun onItemClick(vg: ItemCard165Binding, view: View) {
        if (ClickUtil.isFastClick(view)) {
            return
        }
        ContentJumper.jumpByForwardType(
            body?.serializeStreamBodyList()?.getOrNull(vg.viewPager.currentItem)?.forwardType,
            vg.viewPager.currentItem
        )
    }

    /**
     * TabLayoutMediator calls this once for each position. Every tab gets its own inflated view
     * that starts in the normal color, and the selection listener applies the selected look later.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabName = adapter.getNameAt(position)
        val vg = Item24HotListTabViewBinding.inflate(LayoutInflater.from(itemView.context))
        vg.text.setTextColor(
            SkinCompatResources.getColor(
                itemView.context,
                R.color.tab_text_normal
            )
        )
        vg.text.text = tabName
        vg.root.setOnTouchListener { v, e ->
            onTabTouch(v, e)
        }
        tab.customView = vg.root
    }

    private fun onTabTouch(v: View, e: MotionEvent): Boolean {
        body?.isAutoLooper = false
        // Returning false leaves the touch unconsumed, so the tab still handles its own selection.
        return false
    }

    private fun updateTabView(tabView: TabLayout.Tab, isChecked: Boolean) {
        // Tabs without a custom view are left unchanged, and the indicator may be absent, hence
        // the safe calls below.
        val customView = tabView.customView ?: return

        val tvTab = Item24HotListTabViewBinding.bind(customView).text
        val imgIndicator = customView.findViewById<ImageView>(R.id.tab_indicator)
        if (FontUtils.isFontEnabled(AppConfig.getFontConfig())) {
            FontUtils.setTypeface(tvTab, "fonts/FZCYSJW.TTF")
        }
        if (isChecked) {
            imgIndicator?.visibility = View.VISIBLE
            // Bodies with view type 191 use a separate selected color; every other type uses the
            // regular one.
            if (body?.viewType == "191") {
                tvTab.setTextColor(
                    SkinCompatResources.getColor(
                        itemView.context,
                        R.color.tab_text_selected_special
                    )
                )
            } else {
                tvTab.setTextColor(
                    SkinCompatResources.getColor(
                        itemView.context,
                        R.color.tab_text_selected
                    )
                )
            }
        } else {
            imgIndicator?.visibility = View.GONE
            tvTab.setTextColor(
                SkinCompatResources.getColor(
                    itemView.context,
                    R.color.tab_text_normal
                )
            )
        }
    }

    override fun bindData(t: StreamBody?) {
        super.bindData(t)
        // Nothing is drawn when the binding or the data is null.
        val vh = binding ?: return
        val t = t ?: return
        Analytics.trackName(t.name)
        ImageLoader.getInstance().load(t.pic, vh.shapeImage)
        vh.songYaText.text = t.name
        val data = t.serializeStreamBodyList()
        // The pages are replaced only when the list differs, so a rebind with the same content
        // keeps the pages that are already built.
        if (adapter.isListChanged(data)) {
            adapter.updateData(data)
        }
        tabLayoutMediator?.let {
            // Attaching only once keeps the tabs from being rebuilt on every bind.
            if (!it.isAttached) {
                it.attach()
            }
        }
        // Each bind starts again on the first page with a fresh loop.
        vh.viewPager.setCurrentItem(0)
        startAutoLoop()
    }

    /** Selects the next tab every 2.5 s until auto-looping is switched off. */
    fun startAutoLoop() {
        // Stopping first leaves at most one loop per holder and keeps the page callback from being
        // registered twice.
        stopAutoLoop()
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        // Main dispatcher so tab selection runs on the UI thread; SupervisorJob keeps a failing
        // child from cancelling the scope.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope!!.launch {
            if (!isActive) {
                return@launch
            }
            // The wait runs in an IO child and is awaited, so the main thread is suspended but not
            // blocked for 2500 ms.
            async(Dispatchers.IO) {
                delay(2500L)
            }.await()
            while (true) {
                // Only an explicit false ends the loop; a null body keeps it going.
                if (body?.isAutoLooper == false) {
                    stopAutoLoop()
                    return@launch
                }
                binding?.let {
                    // Wraps to the first tab after the last: with 4 tabs, position 3 gives 0 and
                    // position 1 gives 2; with 0 tabs the position is -1, which equals 4-1 only
                    // when there are 0 tabs, so 0 is chosen and getTabAt returns null.
                    val currentPosition = if (it.tabLayout.tabCount - 1
                        == it.tabLayout.selectedTabPosition
                    ) 0 else it.tabLayout.selectedTabPosition + 1
                    it.tabLayout.getTabAt(currentPosition)?.select()
                }
                // Checked again after the advance, so a cancel from stopAutoLoop ends the loop
                // before the next wait.
                if (!isActive) {
                    return@launch
                }
                async(Dispatchers.IO) {
                    delay(2500L)
                }.await()
            }
        }
    }

    /**
     * Callable when no loop runs; a null scope is skipped.
     */
    fun stopAutoLoop() {
        scope?.cancel()
        scope = null
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun getBindingClass(): Class<ItemCard165Binding> = ItemCard165Binding::class.java
}
