/*
 * Keeps a TabLayout and a ViewPager2 in step by acting both as the pager's FragmentStateAdapter
 * and as the tab layout's selection listener. The constructor installs itself on both widgets and
 * registers a page callback, so selecting a tab moves the pager and swiping the pager selects the
 * matching tab. Pages are described by FragmentItem entries added through addTab. Their list order
 * must match tab order, because one position indexes both. release empties the list and undoes the
 * registrations.
 */
package cn.daltefen.paper.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import cn.daltefen.paper.lib.log.Logger

class TabLayoutManager(
    private val context: Context,
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle), OnTabSelectedListener {
    /**
     * Backing list for the adapter: index i is the page for tab i, and getItemCount is its size.
     */
    private val fragmentItems = arrayListOf<FragmentItem>()

    /**
     * Describes one page. After addTab, tag holds the tab id as a string, and fragment holds the
     * latest instance createFragment built, which getCurrentFragment returns.
     */
    inner class FragmentItem(var tag: String, val clazz: Class<out Fragment?>, val arguments: Bundle?) {
        var fragment: Fragment? = null
    }

    /**
     * One instance is kept so that release unregisters the same object that init registered.
     */
    private val viewpagerCallback by lazy { ViewpagerCallBack(tabLayout) }

    init {
        viewPager.adapter = this
        tabLayout.addOnTabSelectedListener(this)
        viewPager.registerOnPageChangeCallback(viewpagerCallback)
    }


    inner class ViewpagerCallBack(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        /**
         * Mirrors pager moves onto the tabs. The isSelected check stops a loop, because selecting
         * a tab calls onTabSelected, which sets the pager's current item again.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabLayout.getTabAt(position)?.let {
                if (!it.isSelected) {
                    it.select()
                }
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val item = fragmentItems[position]
        // Builds a new instance each time through the manager's FragmentFactory, caches it on the
        // item and attaches the arguments before it is returned.
        val instantiate = fragmentManager.fragmentFactory.instantiate(context.classLoader, item.clazz.name).apply {
            this.arguments = item.arguments
            item.fragment = this
        }
        return instantiate
    }

    /**
     * The item is appended before the tab is added. TabLayout auto-selects the first tab added,
     * which calls onTabSelected, so the list must already cover that position.
     */
    fun addTab(tabId:Int, tab: TabLayout.Tab?, classz: Class<out Fragment?>, bundle: Bundle?, isSelect: Boolean) {
        val tag = classz.simpleName
        val fragmentItem = FragmentItem(tag, classz, bundle)
        // Replaces the simpleName tag, so items end up keyed by tabId.
        fragmentItem.tag=tabId.toString()
        fragmentItems.add(fragmentItem)
        tab?.let {
            tabLayout.addTab(it)
            if (isSelect) {
                it.select()
            }
            this@TabLayoutManager.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return fragmentItems.size
    }


    /**
     * After this the instance no longer reacts to either widget. Only init registers the listener
     * and the callback, so adding tabs again would not restore them.
     */
    fun release() {
        fragmentItems.clear()
        notifyDataSetChanged()
        tabLayout.removeAllTabs()
        tabLayout.removeOnTabSelectedListener(this)
        viewPager.unregisterOnPageChangeCallback(viewpagerCallback)
    }


    /**
     * Returns null when the pager position is outside the list, for example after release or
     * before any addTab. The result is also null if that page has not been created yet.
     */
    fun getCurrentFragment(): Fragment? {
        if (viewPager.currentItem in 0 until fragmentItems.size) {
            val item = fragmentItems[viewPager.currentItem]
            return item.fragment
        }
        return null
    }

    fun selectTab(position: Int) {
        if (position in 0 until fragmentItems.size) {
            tabLayout.getTabAt(position)?.let {
                if (!it.isSelected) {
                    it.select()
                }
            }
        }
    }


    interface TabSelectListener {
        fun onTabSelected(position: Int, text: String)
        fun onTabReselected(tab: Tab?) {}
    }

    private var currentListener: TabSelectListener? = null
    fun setOnTabSelectListener(listener: TabSelectListener?) {
        this.currentListener = listener
    }

    override fun onTabReselected(tab: Tab?) {
        currentListener?.onTabReselected(tab)
        Logger.d("onTabReselected:${tab?.text}")

    }

    /**
     * Drives the pager from the tab position. The listener receives the tab text as a string,
     * which is "null" when the tab has no text.
     */
    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            viewPager.currentItem = it.position
            currentListener?.onTabSelected(it.position, "${it.text}")
        }

    }

    override fun onTabUnselected(tab: Tab?) {
        Logger.d("onTabUnselected:${tab?.text}")
    }

}
