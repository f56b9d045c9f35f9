/*
 * Holds the views of one followed-user card and fills them from a UserBody. bindViews runs once
 * from init, looks up every view by id and sets the card's click listener. bindUser runs for each
 * user shown. It stores the body in the card's tag, so a later tap reaches onCardClick, which
 * reads the tag back and opens that user's page. Changes in order state from the embedded order
 * view are broadcast as an OrderChangeEvent.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import cn.daltefen.paper.lib.content.ContentConverter
import android.text.TextUtils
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

private typealias Self = PPHFollowContextVH

class PPHFollowContextVH(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private var containerView: ViewGroup? = null
    private var clickView: ViewGroup? = null
    private var avatarView: ImageView? = null
    private var badgeView: ImageView? = null
    private var nameView: TextView? = null
    private var orderView: PengPaiHaoCommonUserOrderView? = null
    private var labelView: TextView? = null
    private var extraView: TextView? = null

    init {
        // The views are looked up once per holder, so each bindUser on a recycled holder only sets
        // content.
        bindViews(itemView)
    }

    /**
     * The result is ignored, so every order callback posts the same bare OrderChangeEvent.
     */
    private fun postOrderEvent(result: Boolean) {
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun handleItemClick(self: Self, itemView: View) {
        self.onCardClick(itemView)
    }

    fun onCardClick(view: View) {
        //防止快速点击
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // This is the tag written by bindUser. The safe cast yields null instead of throwing when
        // the tag is missing or of another type, and that null is still passed on.
        val clickBody = view.tag as? UserBody
        ContentJumper.openUserPage(clickBody)
    }

    fun bindUser(userInfo: UserBody) {
        // The click listener is created once in bindViews and never sees the body, so the tag is
        // how it learns which user is bound now.
        clickView?.tag = userInfo
        val options = ImageLoader.avatarOptions()
        ImageLoader.getInstance()
            .displayImage(
                userInfo.pic,
                avatarView,
                options
            )
        if (UserUtils.hasBadge(userInfo)) {
            badgeView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the name
            // and label below.
            badgeView?.visibility = View.INVISIBLE
        }

        if (TextUtils.isEmpty(userInfo.sname)) {
            // A null or empty sname removes the name view and its space.
            nameView?.visibility = View.GONE
        } else {
            nameView?.visibility = View.VISIBLE
            nameView?.text = userInfo.sname
        }
        orderView?.setOrderState(ContentConverter.toUserInfo(userInfo))
        // The listener is set again on every bind because the holder is reused for other users.
        orderView?.setOnCardOrderListener { result -> postOrderEvent(result) }

        if (TextUtils.isEmpty(userInfo.userLable)) {
            labelView?.visibility = View.GONE
        } else {
            labelView?.visibility = View.VISIBLE
            labelView?.text = userInfo.userLable
        }

        // The view is hidden on every bind, and no branch here shows it.
        extraView?.visibility = View.GONE
    }

    fun bindViews(bindSource: View) {
        containerView = bindSource.findViewById(R.id.layout_container)
        clickView = bindSource.findViewById(R.id.follow_card_layout)
        avatarView = bindSource.findViewById(R.id.follow_avatar)
        badgeView = bindSource.findViewById(R.id.user_badge)
        nameView = bindSource.findViewById(R.id.follow_name)
        orderView = bindSource.findViewById(R.id.follow_order)
        labelView = bindSource.findViewById(R.id.follow_label)
        extraView = bindSource.findViewById(R.id.follow_extra)
        // A single listener per holder; it gets the clicked card view, whose tag holds the current
        // user.
        clickView?.setOnClickListener { handleItemClick(this, it) }
    }
}
