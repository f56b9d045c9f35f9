/*
 * A view holder that shows a StreamBody's child list in a marquee banner and opens the child
 * currently on screen when tapped. bindWithManager stores the row position and a BannerManager
 * before binding, so the marquee gets that manager and exposure analytics report that row. Calling
 * bindData alone keeps whatever was stored earlier. startMarquee and stopMarquee let the owner
 * resume or pause scrolling from outside.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerManager
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.databinding.ItemCard102Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import com.bratetia.player.audio.AudioPlayerManager
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card102VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int
) :
    VBWrapperVH<ItemCard102Binding, StreamBody>(layoutId, parent) {

    private var position = 0//绑定时所在的位置
    private var bannerManager: BannerManager? = null//控制器

    init {
        binding?.let { viewBinding ->
            //具体条目点击
            viewBinding.secondView.setOnClickListener {
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                val body = this.body ?: return@setOnClickListener
                val list = body.serializeStreamBodyList()
                if (list.isEmpty()) return@setOnClickListener
                // The marquee's current index can exceed the list, so it is clamped: index 5 with
                // 3 items becomes 2, the last item.
                var pos = viewBinding.bannerMarqueeView.currentData
                if (pos >= list.size) {
                    pos = list.size - 1
                }
                if (UserUtils.isTrackNode(mNodeBody)) {
                    // Row and item are reported one-based, so adapter position 0 and item 0 give
                    // row 1, item 1.
                    val position = String.format("第%s行_第%s篇", absoluteAdapterPosition + 1, pos + 1)
                    val map = HashMap<String, String>()
                    map["position"] = position
                    Analytics.onEvent("411", map)
                }
                val item = list[pos]
                // The item goes to the audio manager, click analytics, the content jump and the
                // channel tracker, in that order.
                AudioPlayerManager.handleItemClick(this, item)
                Analytics.onContentClick(item, mNodeBody)
                ContentJumper.jump(item)
                ChannelTracker.track(item)
            }
        }
    }

    /**
     * 绑定数据
     */
    fun bindWithManager(body: StreamBody?, manager: BannerManager?, position: Int = 0) {
        this.position = position
        bannerManager = manager
        this.bindData(body)
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        val list = body.serializeStreamBodyList()
        // A single item is repeated so the marquee has two entries to scroll between; empty or
        // longer lists pass through unchanged.
        if (list.isNotEmpty() && list.size == 1) {
            list.add(list.last())
        }
        binding?.let { binding ->
            binding.bannerMarqueeView.setDecorViews(binding.fourthView, binding.thirdView)
            binding.bannerMarqueeView.setData(list, bannerManager)
            binding.bannerMarqueeView.resume()
        }
    }

    override fun onExposureStart() {
        super.onExposureStart()
        val map = HashMap<String, String>(3)
        // Uses the position saved by bindWithManager, shown one-based; it stays 0 if only bindData
        // was ever called.
        map["position"] = "第:${position + 1}行"
        Analytics.onEvent("410", map)
    }

    override fun getBindingClass(): Class<ItemCard102Binding> {
        return ItemCard102Binding::class.java
    }

    fun startMarquee() {
        binding?.bannerMarqueeView?.resumeIfPending()
    }

    fun stopMarquee() {
        binding?.bannerMarqueeView?.pause()
    }

}
