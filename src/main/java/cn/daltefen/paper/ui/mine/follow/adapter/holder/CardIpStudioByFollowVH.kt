/*
 * Binds an IpStudioInfoBody into a follow-list card that shows a title, an order view and an
 * update panel. The update panel appears only when the order view's update-only listener allows
 * it. bindOrderUpdateData records which page hosts the card and then delegates to bindData.
 * Calling bindData on its own keeps whatever page flag this holder last received. Ordering posts
 * an OrderChangeEvent on the default EventBus, and tapping the container opens the studio for the
 * bound body's contId.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.IpStudioInfoBody
import com.calnolor.paper.databinding.ItemCardIpStudioByFollowBinding
import cn.daltefen.paper.event.OrderChangeEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.analytics.Analytics

/** IP工作室 */
class CardIpStudioByFollowVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCardIpStudioByFollowBinding, IpStudioInfoBody>(layoutId, parent) {

    /**
     * Chooses the label handed to orderUpdateView.bind. Only bindOrderUpdateData writes it, so it
     * survives later bindData calls on the same holder.
     */
    private var mOrderUpdatePage = false

    init {
        binding?.container?.setOnClickListener { onClick(it!!) }
    }

    private fun postRefreshEvent(isOrder: Boolean) {
        // The event carries no order state, so subscribers get the same event whether the card was
        // ordered or unordered.
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun onClick(view: View) {
        // A repeated tap on the same view id inside the fast-click window is dropped before
        // analytics or navigation run.
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.onEvent("322", "浪花IP工作室")
        // Reads the body stored by setBody; if the last bindData call got null, a null id is
        // passed on.
        ContentJumper.startIpStudio(getBody()?.contId)
    }

    /**
     * 更新订阅状态：只有更新态的卡片才展示更新态
     */
    private fun updateOrderView(
        binding: ItemCardIpStudioByFollowBinding,
        ipStudioInfoBody: IpStudioInfoBody,
        canShow: Boolean,
        isPull: Boolean,
    ) {
        if (canShow) {
            binding.orderUpdateView.visibility = View.VISIBLE
            binding.orderUpdateView.bind(
                ipStudioInfoBody,
                if (mOrderUpdatePage) "关注更新页_浪花IP工作室" else "我的关注页_浪花IP工作室",
            )
        } else {
            // The panel is reset only for a pull; otherwise it keeps its state while hidden and
            // shows it again on the next canShow.
            if (isPull) {
                binding.orderUpdateView.reset()
            }
            binding.orderUpdateView.visibility = View.GONE
        }
    }

    fun bindData(item: IpStudioInfoBody?) {
        // The body is stored even when it is null, so a later click never sees the previously
        // bound item.
        setBody(item)
        val binding = binding
        if (binding == null || item == null) return
        binding.container.tag = item
        binding.titleText.text = item.name
        binding.orderView.setOrderState(item)
        binding.orderView.setOnCardOrderListener { isOrder -> postRefreshEvent(isOrder) }
        // orderUpdate 状态
        binding.orderUpdateView.visibility = View.GONE
        // The listener is replaced by one that captures this call's binding and item, so a
        // recycled holder's callbacks refer to the newly bound card.
        binding.orderView.setOnCardOrderOnlyForUpdateListener(null)
        binding.orderView.setOnCardOrderOnlyForUpdateListener { canShow, isPull ->
            updateOrderView(binding, item, canShow, isPull)
        }
        binding.titleText.requestLayout()
    }

    fun bindOrderUpdateData(item: IpStudioInfoBody?, isOrderUpdatePage: Boolean) {
        // The listener reads this flag only when the panel is shown, so the flag must be set
        // before any later callback arrives.
        mOrderUpdatePage = isOrderUpdatePage
        bindData(item)
    }

    override fun getBindingClass(): Class<ItemCardIpStudioByFollowBinding> =
        ItemCardIpStudioByFollowBinding::class.java
}
