package cn.daltefen.paper.ui.main.pph.child.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.PPHGovFragment
import cn.daltefen.paper.ui.main.pph.child.PPHFollowFragment
import cn.daltefen.paper.ui.main.pph.child.PPHMediaFragment
import cn.daltefen.paper.ui.main.pph.child.PPHPaiKeFragment

/**
 * Page 0 is always the follow page. Page n (n ≥ 1) shows items[n - 1], and its fragment is chosen
 * by that item's userType.
 */
class PPHChildPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = arrayListOf<NodeBody>()

    // 按用户类型创建各页面，"N" 为关注页
    // Each call creates a new fragment, so every page gets its own instance.
    private fun newPage(userType: String?): Fragment? = when (userType) {
        "N" -> PPHFollowFragment.newInstance()
        "2" -> PPHGovFragment.newInstance()
        "1" -> PPHMediaFragment.newInstance()
        "0" -> PPHPaiKeFragment.newInstance()
        else -> null
    }

    // Fragment last created for each position.
    private val pageFragments = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        Logger.e("createFragment position = $position")
        val fragment = if (position == 0) {
            newPage("N")
        } else {
            val nodeBody = items[position - 1]
            newPage(nodeBody.userType)
        }
        // A userType that newPage does not know gets a new, empty Fragment.
        val page = fragment ?: Fragment()
        pageFragments[position] = page
        return page
    }

    override fun getItemCount(): Int {
        // With no items even the follow page is dropped; otherwise 3 items give 4 pages.
        return if (items.isNullOrEmpty()) {
            0
        } else {
            items.size + 1
        }
    }

    /**
     * 是否有实际条目
     *
     * @return true表示有，false表示无
     */
    fun hasItems(): Boolean {
        return itemCount != 0
    }

    /**
     * 取出条目
     *
     */
    fun getNodeBody(position: Int): NodeBody? {
        if (position < 0) {
            return null
        }
        if (itemCount <= position) {
            return null
        }
        // Position 0 is the follow page, which has no NodeBody.
        if (position == 0) {
            return null
        }
        return items[position - 1]
    }

    /**
     * 通知刷新或滚动
     *
     * @param position 对应页面
     */
    fun notifyRefreshOrScroll(position: Int, isRefreshScroll: Boolean) {
        if (position in 0 until itemCount) {
            // This gives the fragment last created for this position, not a new page. An unknown
            // userType yields an empty Fragment, which is skipped below.
            val fragment = pageFragments[position]
            if (fragment is RefreshListener) {
                fragment.onRefreshOrScroll(isRefreshScroll)
            }
        }
    }

    /**
     * 取出条目
     *
     */
    fun getItems(): ArrayList<NodeBody> = items

    /**
     * 设置条目
     *
     * @param items 条目集合
     */
    fun setItems(items: ArrayList<NodeBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
