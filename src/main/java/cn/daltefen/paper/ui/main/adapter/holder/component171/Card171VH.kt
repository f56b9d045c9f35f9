/*
 * Binds a card with a title bar, a TabLayout and a ViewPager2 whose pages are the child StreamBody
 * entries from serializeStreamBodyList, one tab per page. The init block attaches the pager
 * adapter and a TabLayoutMediator that creates the tabs, then registers selection styling and the
 * "more" action. bindData rebuilds tab texts and custom views only when the child list changed,
 * and always returns to page 0. Page heights travel up from the grid rows through the adapter's
 * height callback into updatePagerHeight, which resizes the pager.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component171

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard171Binding
import com.calnolor.paper.databinding.ItemCard171CustomTabViewBinding
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper

class Card171VH(
    private val dataSource: Int,
    layoutId: Int, parent: ViewGroup,
) : VBWrapperVH<ItemCard171Binding, StreamBody>(layoutId, parent) {
    /**
     * Lazy, so the adapter is built on first use inside init, with this holder captured for height
     * updates.
     */
    private val viewPageAdapter by lazy {
        createPageAdapter(this)
    }
    private var tabMediator: TabLayoutMediator? = null

    init {
        binding?.let { b ->
            b.viewPager.adapter = viewPageAdapter
            val mediator = tabMediator
            if (mediator == null) {
                // The mediator calls this block for each tab it creates. It runs again whenever
                // the pager adapter's data changes and the tabs are regenerated, so the listeners
                // are set on every new tab.
                tabMediator = TabLayoutMediator(b.tabLayout, b.viewPager) { tabView, _ ->
                    tabView.apply {
                        view.setOnLongClickListener { onTabLongClick(it) }
                        // TooltipText 在 API 26 以上才可用
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Clearing the tooltip stops the tab from showing its text as a
                            // tooltip on long press.
                            view.tooltipText = null
                        }
                        view.setOnClickListener { onTabClick(this, it) }
                    }
                }.also {
                    it.attach()
                }
            } else if (!mediator.isAttached) {
                mediator.attach()
            }

            // A selection change restyles both the newly selected tab and the one that lost
            // selection.
            b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, tab.text.toString(), true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, tab.text.toString(), false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // do nothing
                }
            })

            b.titleAndMore.setMoreListener { onMoreClick(this) }
        }
    }

    private fun onTabLongClick(it: View): Boolean {
        // Returning true consumes the long press, so the tab takes no further action on it.
        return true
    }

    private fun onTabClick(tab: TabLayout.Tab, it: View) {
        val map = HashMap<String, String>()
        val tabText = tab.text.toString()
        // Tabs with empty text are not reported.
        if (tabText.isNotEmpty()) {
            map["click_tab"] = tabText
            Analytics.track("655", map)
        }
    }

    private fun onMoreClick(vh: Card171VH) {
        // Navigates first, then tracks the event with the card name, or "" when no body is bound.
        ContentJumper.jumpToChoice(vh.body)
        val map = HashMap<String, String>()
        map["choice"] = vh.body?.name ?: ""
        Analytics.track("659", map)
    }

    private fun createPageAdapter(vh: Card171VH): Card171ViewPage2Adapter =
        Card171ViewPage2Adapter(dataSource) { height ->
            updatePagerHeight(vh, height)
        }

    private fun updatePagerHeight(vh: Card171VH, height: Int) {
        vh.binding?.let { b ->
            if (b.viewPager.height != height) {
                b.viewPager.layoutParams.height = height
                b.viewPager.requestLayout()
            }
        }
    }

    private fun updateTabStyle(
        tabView: TabLayout.Tab?,
        name: String?,
        isSelect: Boolean
    ) {
        // Does nothing for tabs without a custom view. Both ids must exist in the custom view, or
        // the !! lookups throw.
        tabView?.customView?.let {
            val tabText: TextView = it.findViewById<TextView>(R.id.bR)!!
            val indicatorView: View = it.findViewById<View>(R.id.x2)!!
            tabText.text = name

            FontUtils.applyFont(tabText, if (isSelect) "fonts/FZCYSJW.TTF" else "fonts/FZBIAOYSK.TTF")

            if (isSelect) {
                indicatorView.visibility = View.VISIBLE
                tabText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.r))
            } else {
                indicatorView.visibility = View.GONE
                tabText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.p0))
            }
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.let { b ->
            b.titleAndMore.setTitle(body.name)

            val viewPagerList = body.serializeStreamBodyList()
            // Skipping unchanged lists avoids regenerating tabs and pages on every rebind.
            if (viewPageAdapter.isListChanged(viewPagerList)) {
                viewPageAdapter.updateData(viewPagerList)
                // updateData's notifyDataSetChanged makes the attached mediator rebuild its tabs.
                // This loop then finds one tab per page and gives each a text and a freshly
                // inflated custom view.
                for (index in 0..<viewPageAdapter.itemCount) {
                    b.tabLayout.getTabAt(index)?.let { tab ->
                        val children = viewPagerList[index]
                        val tabName = children.name
                        tab.text = tabName
                        tab.customView = ItemCard171CustomTabViewBinding.inflate(
                            LayoutInflater.from(
                                itemView.context
                            )
                        ).root
                        // The first tab is styled as selected to match the pager being reset to
                        // page 0 below.
                        if (index == 0) {
                            updateTabStyle(tab, tabName, true)
                        } else {
                            updateTabStyle(tab, tabName, false)
                        }
                    }
                }
            }

            // Runs on every bind, even when the list is unchanged, so a recycled card always opens
            // on its first page.
            b.viewPager.currentItem = 0
        }
    }

    /**
     * Reapplies the selected and unselected fonts and colours to every tab's custom view, keyed on
     * selectedTabPosition. It leaves tab texts and indicator visibility unchanged.
     */
    fun refreshTabFonts() {
        binding?.let { b ->
            val tabLayout = b.tabLayout ?: return
            if (tabLayout.tabCount > 0) {
                // 获取当前选中的tab位置
                val selectedPosition = tabLayout.selectedTabPosition

                // 遍历所有tab，重新应用字体
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i)?.let { tab ->
                        tab.customView?.let { customView ->
                            val tabText: TextView = customView.findViewById<TextView>(R.id.bR)!!
                            // 根据选中状态应用对应的字体
                            val fontPath = if (selectedPosition == i) {
                                "fonts/FZCYSJW.TTF"
                            } else {
                                "fonts/FZBIAOYSK.TTF"
                            }
                            FontUtils.applyFont(tabText, fontPath)

                            // 同时更新文字颜色
                            if (selectedPosition == i) {
                                tabText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.r))
                            } else {
                                tabText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.p0))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard171Binding> = ItemCard171Binding::class.java

}
