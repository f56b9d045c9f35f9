/*
 * Holds a list of child-list bodies and the channel name, and hands the pager one detail page
 * fragment per body. updateData replaces the whole list and notifies the pager, so the page count
 * and the pages built afterwards follow the latest call. getItem first looks in a map keyed by the
 * body's hash code and returns a stored fragment when there is one; otherwise it builds a new page
 * from the body and the channel name.
 */
package cn.daltefen.paper.ui.channelhot.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SafeFragmentStatePagerAdapter

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import cn.daltefen.paper.ui.channelhot.cont.ChannelHotListDetailContFragment

import com.google.common.collect.Lists

@Suppress("DEPRECATION")
class ChannelHotListDetailAdapter(private val fragmentManager: FragmentManager) :
    SafeFragmentStatePagerAdapter(fragmentManager) {
    private val dataList = Lists.newArrayList<ChannelHotListDetailChildListBody>()
    private val fragmentCache = mutableMapOf<Int, Fragment>()
    private var channelName: String? = null
    /**
     * The name is set before notifyDataSetChanged, so pages built during the refresh already get
     * it; the bodies are copied into the adapter's own list, so later changes to the caller's list
     * do not change the count.
     */
    fun updateData(data: ArrayList<ChannelHotListDetailChildListBody>, cName: String?) {
        channelName = cName
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Fragment {
        val data = dataList[position]
        // Bodies with equal hash codes share one map entry.
        val hashCode = data.hashCode()
        if (fragmentCache.containsKey(hashCode)) {
            return fragmentCache[hashCode]!!
        }
        return ChannelHotListDetailContFragment.newInstance(data, channelName)
    }
}
