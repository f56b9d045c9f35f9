/*
 * Holds the views of one government-account card and fills them from a UserBody. bindViews runs
 * once from init and looks up every view by id. bindUser sets the card tag, avatar, name, order
 * state and badge. A tap reaches onCardClick, which reads the tag back and opens that user's page.
 * Unlike the follow card, it uses non-null assertions and a hard cast, so the layout must contain
 * each looked-up view.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import cn.daltefen.paper.lib.content.ContentConverter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView
import com.calnolor.paper.R
import cn.daltefen.paper.event.OrderChangeEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

private typealias GovSelf = PPHGovContextVH

class PPHGovContextVH(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private var containerView: ViewGroup? = null
    private var clickView: ViewGroup? = null
    private var avatarView: ImageView? = null
    private var badgeView: ImageView? = null
    private var nameView: TextView? = null
    private var orderView: PengPaiHaoCommonUserOrderView? = null

    init {
        bindViews(itemView)
    }

    /**
     * The result is ignored, so every order callback posts the same bare OrderChangeEvent.
     */
    private fun postOrderEvent(result: Boolean) {
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun handleItemClick(self: GovSelf, itemView: View) {
        self.onCardClick(itemView)
    }

    fun onCardClick(view: View) {
        //防止快速点击
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // This hard cast needs the tag already set to a UserBody by bindUser; otherwise it throws.
        val clickBody = view.tag as UserBody
        ContentJumper.openUserPage(clickBody)
    }

    fun bindUser(body: UserBody) {
        // The body is stored for onCardClick, because the shared click listener has no other way
        // to reach it.
        clickView!!.tag = body
        ImageLoader.getInstance()
            .displayImage(
                body.pic,
                avatarView,
                ImageLoader.govAvatarOptions()
            )
        // The text is set without an empty check, so the name stays visible even when sname is
        // empty.
        nameView!!.text = body.sname
        orderView!!.setOrderState(ContentConverter.toUserInfo(body))
        // The listener is replaced on each bind because the holder is reused for other accounts.
        orderView!!.setOnCardOrderListener { result -> postOrderEvent(result) }

        if (UserUtils.hasBadge(body)) {
            badgeView!!.visibility = View.VISIBLE
        } else {
            badgeView!!.visibility = View.INVISIBLE
        }
    }

    fun bindViews(bindSource: View) {
        containerView = bindSource.findViewById(R.id.layout_container)
        clickView = bindSource.findViewById(R.id.gov_card_layout)
        avatarView = bindSource.findViewById(R.id.gov_avatar)
        badgeView = bindSource.findViewById(R.id.user_badge)
        nameView = bindSource.findViewById(R.id.gov_name)
        orderView = bindSource.findViewById(R.id.gov_order)
        clickView?.setOnClickListener { view -> handleItemClick(this, view) }
    }
}
