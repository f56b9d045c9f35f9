/*
 * Binds a PodcastInfoBody into a follow-list card with a cover, name, summary, subscribe view and
 * update panel. bindData stores the body that a tap on contentLayout later passes to
 * ContentJumper.startPodcast. It then hides the update panel and sets up podcastOrderView with its
 * data, page type and two listeners. Subscribing posts an OrderChangeEvent on the default
 * EventBus, and the update-only listener decides whether the panel is shown or hidden. Taps on
 * this card skip the fast-click filter and are not sent to analytics.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.PodcastInfoBody
import com.calnolor.paper.databinding.ItemCardPodcastFollowPartBinding
import cn.daltefen.paper.event.OrderChangeEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.util.ContentJumper

/** 播客 部分专用组件 */
class CardPodcastPartVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCardPodcastFollowPartBinding, PodcastInfoBody>(layoutId, parent) {

    init {
        binding?.contentLayout?.setOnClickListener { onClick(it!!) }
    }

    private fun postRefreshEvent(isOrder: Boolean) {
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun onClick(view: View) {
        // Passes whatever setBody last stored, which is null if the holder was bound with null.
        ContentJumper.startPodcast(getBody())
    }

    /**
     * 更新订阅状态：只有更新态的卡片才展示更新态
     */
    private fun updateOrderView(
        binding: ItemCardPodcastFollowPartBinding,
        podcastInfoBody: PodcastInfoBody,
        canShow: Boolean,
        isPull: Boolean,
    ) {
        if (canShow) {
            binding.podcastOrderUpdateView.visibility = View.VISIBLE
            // The panel is rebound with the current podcast each time it is shown, not only at
            // bind time.
            binding.podcastOrderUpdateView.setPodcast(podcastInfoBody, "")
        } else {
            if (isPull) {
                // Resetting happens only on a pull; a plain hide leaves the panel's content in
                // place.
                binding.podcastOrderUpdateView.reset()
            }
            binding.podcastOrderUpdateView.visibility = View.GONE
        }
    }

    fun bindData(item: PodcastInfoBody?) {
        setBody(item)
        val binding = binding
        // When item is null, only the stored body changes, and the views keep showing the previous
        // item's content.
        if (binding == null || item == null) return
        ImageLoader.getInstance().load(item.pic, binding.follow, ImageLoader.coverOptions())
        binding.ppnName.text = item.name
        binding.ppnSign.text = item.summary
        // The panel starts hidden on every bind, so only an update-listener callback with canShow
        // can make it visible.
        binding.podcastOrderUpdateView.visibility = View.GONE
        binding.podcastOrderView.setOrderData(item, null)
        binding.podcastOrderView.setPageType(1)
        binding.podcastOrderView.setOnCardOrderListener { isOrder -> postRefreshEvent(isOrder) }
        // 订阅更新 状态(部分)
        binding.podcastOrderView.setOnCardOrderOnlyForUpdateListener { canShow, isPull
            ->
            updateOrderView(binding, item, canShow, isPull)
        }
    }

    override fun getBindingClass(): Class<ItemCardPodcastFollowPartBinding> =
        ItemCardPodcastFollowPartBinding::class.java
}
