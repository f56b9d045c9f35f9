/*
 * Backs the home ViewPager2: it keeps the ordered channel list, turns each channel into a page
 * fragment chosen by its channel type, and keys pages by node id. Created fragments are cached by
 * integer node id and reused on later createFragment calls. getFragment, refreshFragmentWithExtras
 * and resetFragment read that cache to reach a live page. setItems replaces the list and redraws
 * everything, while setNodeAt and the list returned by getItems change data without notifying.
 */
package cn.daltefen.paper.ui.main.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsFSAdapter
import cn.daltefen.paper.skin.HomeImmerseManager
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.HomeShortVideoFragment
import cn.daltefen.paper.ui.main.fragment.ScrollToTopable
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.PPHChildFragment
import com.google.common.collect.Lists
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.ui.main.fragment.HomeChildHost
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.number.toIntOrDefault
import cn.daltefen.paper.util.number.toLongOrDefault

/**
 * 主页ViewPager2的FragmentStateAdapter
 *
 */

class HomePager2Adapter(
    private val dispatchListener: Listener,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : AbsFSAdapter(fm, lifecycle) {

    /**
     * The live page order; every position passed to these methods indexes into it.
     */
    private val items: ArrayList<NodeBody> = Lists.newArrayList()

    /**
     * Entries are never removed here, so a node id that leaves and later returns through setItems
     * gets back the same fragment instance.
     */
    private val fragmentCache = mutableMapOf<Int, Fragment>()

    /**
     * Page ids come from nodeId, so a page keeps its id when channels are reordered; containsItem
     * uses the same conversion to tell whether an id is still present.
     */
    override fun getItemId(position: Int): Long {
        return items[position].nodeId.toLongOrDefault()
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.find { it.nodeId.toLongOrDefault() == itemId } != null
    }

    /**
     * Looks in the cache first; only on a miss does it build a fragment, wire the host listener
     * and store it.
     */
    override fun createFragment(position: Int): Fragment {
        val node = items[position]
        val nodeId = node.nodeId.toIntOrDefault()
        val fragment: Fragment
        if (fragmentCache.containsKey(nodeId)) {
            fragment = fragmentCache[nodeId]!!
        } else {
            with(node) {
                val channelType = channelType
                Logger.log("channelType:$channelType, position:$position")
                // Checks run in order and the first match wins; gov and media channels share
                // PPHChildFragment, and any unmatched type falls back to HomeChildNormalFragment.
                fragment = when {
                    isHome() -> cn.daltefen.paper.ui.main.fragment.HomeNewsFragment.newInstance(this)
                    isGov() -> PPHChildFragment.newInstance(this, position)
                    isOutChain() -> cn.daltefen.paper.ui.main.content.fragment.home.channel.external_link_by_h5.ExternalLinkByH5Fragment.newInstance(toNodeObject(), position)
                    isFollow() -> cn.daltefen.paper.ui.main.content.fragment.home.content.attention.AttentionContFragment.newInstance(toNodeObject())
                    isLive() -> cn.daltefen.paper.ui.main.content.fragment.home.channel.live.LiveFragment.newInstance(
                        toNodeObject(),
                        position
                    )

                    isMedia() -> PPHChildFragment.newInstance(this, position)
                    isVideo() -> cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment.newInstance(
                        toNodeObject(),
                        false
                    )

                    isThepaperNumer() -> cn.daltefen.paper.ui.main.fragment.ThepaperNumberFragment.create()
                    isPaike() -> cn.daltefen.paper.ui.main.pph.PaiKeFragment.newInstance(
                        this,
                        position
                    )

                    isSpecial() -> cn.daltefen.paper.ui.main.fragment.HomeSpecialFragment.newInstance(
                        this
                    )

                    isLocal() -> cn.daltefen.paper.ui.main.content.fragment.home.content.location.LocationContFragment.newInstance(toNodeObject())
                    isHeartNews() -> cn.daltefen.paper.ui.main.fragment.HomeChildNormalFragment.newInstance(
                        this
                    )

                    isDepth() -> cn.daltefen.paper.ui.main.content.fragment.depth.DepthFragment.newInstance(
                        toNodeObject()
                    )

                    isBoke() -> cn.daltefen.paper.ui.podcast.agg.PodcastAggregationFragment.newInstance(
                        false,
                        this
                    )

                    // The forward type maps to "6" for special forwards and "1" otherwise. A
                    // non-zero displayEffect is sent as 0 when HomeImmerseManager reports no
                    // support, so 2 becomes 0, while 0 stays 0.
                    isSpecialManuscript() -> cn.daltefen.paper.ui.post.subject.detail.SubjectDetailFragment.newInstance(
                        relatedSpecialId.toString(),
                        if (UserUtils.isSpecialForward(forwardType)) "6" else "1",
                        "HOME",
                        this.nodeId ?: "",
                        if (displayEffect != 0 && !HomeImmerseManager.instance.supportsDisplayEffect()) 0 else displayEffect,
                        position,
                        showSpecialBanner,
                        showSpecialTopDesc
                    )

                    isShortVideo() -> HomeShortVideoFragment.create(this)
                    else -> cn.daltefen.paper.ui.main.fragment.HomeChildNormalFragment.newInstance(this)
                }
            }
            (fragment as? HomeChildHost)?.setListener(dispatchListener)
            // Because setListener runs before caching, a reused fragment keeps the
            // dispatchListener it was given when it was built.
            fragmentCache[nodeId] = fragment
        }
        return fragment
    }

    /** The older pages take the node as a NodeObject (same JSON fields). */
    private fun NodeBody.toNodeObject(): NodeObject = JsonUtil.fromJson(JsonUtil.toJson(this), NodeObject::class.java)

    override fun getItemCount(): Int = items.size

    /**
     * Returns only a fragment that createFragment has already made; an empty list or an uncached
     * id gives null.
     */
    fun getFragment(position: Int): Fragment? {
        if (items.isEmpty()) {
            return null
        }
        val nodeId = items[position].nodeId.toIntOrDefault()
        return if (fragmentCache.containsKey(nodeId)) {
            fragmentCache[nodeId]!!
        } else {
            null
        }
    }

    fun getNodeAt(index: Int): NodeBody? {
        return if (index in 0 until itemCount) {
            items[index]
        } else {
            return null
        }
    }

    /**
     * Out-of-range indexes are ignored, and no change notification is sent for the replacement.
     */
    fun setNodeAt(index: Int, data: NodeBody) {
        if (index in 0 until itemCount) {
            items[index] = data
        }
    }

    /**
     * Returns null for a null or blank id and -1 when no item matches.
     */
    fun indexOfNode(nodeId: String?): Int? {
        return if (nodeId.isNullOrBlank()) {
            null
        } else {
            items.indexOfFirst { TextUtils.equals(nodeId, it.nodeId) }
        }
    }

    /**
     * Returns the backing list itself, so edits made through it skip notifyDataSetChanged.
     */
    fun getItems(): ArrayList<NodeBody> {
        return items
    }

    /**
     * Any RefreshListener page is told to refresh; onRefresh with the node id runs only when
     * extras has entries.
     */
    fun refreshFragmentWithExtras(position: Int, extras: HashMap<String, Any?>) {
        val fragment = getFragment(position)
        if (fragment is RefreshListener) {
            fragment.onRefreshOrScroll(true)
            if (extras.isNotEmpty()) {
                fragment.onRefresh(getNodeAt(position)?.nodeId, extras)
            }
        }
    }

    fun resetFragment(position: Int) {
        val fragment = getFragment(position)
        if (fragment is ScrollToTopable) {
            fragment.scrollToTop()
        }
    }

    fun setItems(items: ArrayList<NodeBody>) {
        // When the caller passes this adapter's own list, it is copied first, because clearing
        // this.items would otherwise empty the source before addAll.
        val list = if (items == this.items) {
            Lists.newArrayList(items)
        } else {
            items
        }
        Logger.log("${list.size}, $list")
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        if (list.isNotEmpty()) {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
