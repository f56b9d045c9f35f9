package cn.daltefen.paper.ui.main.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.ImmerseConfigBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.SpecialInfo
import cn.daltefen.paper.ui.main.content.fragment.home.widget.HomeTabView
import kotlin.math.abs

/**
 * HomeFragment: the look of the home header for the selected channel - the state of every tab
 * (immersive, subject or H5 mode), the immersive background that fades in as the page scrolls,
 * and the float layer that follows a pull of the page's refresh header.
 */
class FloatController(owner: LifecycleOwner, private val host: FloatControllerHost) {

    private var callback: HomeChildHost.Listener? = null
    private var nodeBody: NodeBody? = null
    private var position = 0
    private var immersive = false
    private var subjectMode = false

    /** Alpha of the header background in immersive mode: 0 at the top of the page, 1 once scrolled past the header. */
    private var headerAlpha = 1f

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback = null
                nodeBody = null
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /** The home page, asked for the selected channel when a page reports its scrolling. */
    fun setCallback(callback: HomeChildHost.Listener?) {
        this.callback = callback
    }

    /** The default look; a null node means no channel is known yet. */
    fun applyNormal(nodeBody: NodeBody?, position: Int) {
        apply(nodeBody, position, immersive = false, subjectMode = false)
    }

    fun applyTab(nodeBody: NodeBody, position: Int, tabView: HomeTabView) {
        tabView.setNodeBody(nodeBody)
        apply(nodeBody, position, immersive = false, subjectMode = false)
    }

    /** A video channel always has the immersive look. */
    fun applyVideo(position: Int) {
        apply(if (position == this.position) nodeBody else null, position, immersive = true, subjectMode = false)
    }

    /** A depth channel with its first stream loaded has the immersive look. */
    fun applyDepth(streamBody: StreamBody?, nodeBody: NodeBody, position: Int) {
        apply(nodeBody, position, immersive = streamBody != null, subjectMode = false)
    }

    /** Immersive only when the page's config asks for it. */
    fun applyPodcast(nodeBody: NodeBody?, position: Int, config: ImmerseConfigBody?) {
        apply(nodeBody, position, immersive = config?.hasImmerse == true, subjectMode = false)
    }

    /** Immersive unless the page's config says otherwise. */
    fun applyShortVideo(streamBody: StreamBody, nodeBody: NodeBody, position: Int, config: ImmerseConfigBody?) {
        apply(nodeBody, position, immersive = config?.hasImmerse ?: true, subjectMode = false)
    }

    /** Subject mode needs the node's permission and the subject's data. */
    fun applySubjectHeader(nodeBody: NodeBody, data: SpecialInfo?, position: Int, tabView: HomeTabView) {
        tabView.setNodeBody(nodeBody)
        apply(nodeBody, position, immersive = false,
            subjectMode = data != null && nodeBody.showDisplayEffectBySpecialManuscript())
    }

    /** Fades the immersive background in with the scroll of the selected channel; other channels are ignored. */
    fun onScrollChanged(verticalOffset: Float, totalScrollRange: Float, nodeId: String) {
        if (!immersive) return
        val selectedId = callback?.currentNodeId() ?: nodeBody?.nodeId.orEmpty()
        if (nodeId != selectedId) return
        headerAlpha = if (totalScrollRange > 0f) (abs(verticalOffset) / totalScrollRange).coerceIn(0f, 1f) else 1f
        host.getHostBinding()?.immersionView?.alpha = headerAlpha
    }

    /** The float layer moves down with the pull of the selected channel's refresh header. */
    fun onOffsetChanged(nodeBody: NodeBody?, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        if (nodeBody?.nodeId != this.nodeBody?.nodeId) return
        host.getHostBinding()?.floatLayout?.translationY = offset.coerceIn(0, maxOf(maxDragHeight, 0)).toFloat()
    }

    /** A renamed node: its tab shows the new name, and the selected node is replaced. */
    fun updateNode(index: Int, body: NodeBody) {
        if (index == position) {
            nodeBody = body
        }
        val tabView = host.getHostBinding()?.tabLayout?.getTabAt(index)?.customView as? HomeTabView
        tabView?.setNodeBody(body)
    }

    /** Applies the current look again, e.g. after a skin change while the page was away. */
    fun onResume() {
        render()
    }

    private fun apply(nodeBody: NodeBody?, position: Int, immersive: Boolean, subjectMode: Boolean) {
        this.nodeBody = nodeBody
        this.position = position
        this.immersive = immersive
        this.subjectMode = subjectMode
        // A new immersive channel starts at the top of its page, with the background hidden.
        headerAlpha = if (immersive) 0f else 1f
        render()
    }

    private fun render() {
        val binding = host.getHostBinding() ?: return
        binding.immersionView.alpha = if (immersive) headerAlpha else 1f
        binding.floatLayout.translationY = 0f
        val h5Mode = nodeBody?.isOutChain() == true
        val tabs = binding.tabLayout
        for (i in 0 until tabs.tabCount) {
            val tabView = tabs.getTabAt(i)?.customView as? HomeTabView ?: continue
            tabView.setTabState(i == position, i, immersive, subjectMode, h5Mode, null)
        }
    }
}
