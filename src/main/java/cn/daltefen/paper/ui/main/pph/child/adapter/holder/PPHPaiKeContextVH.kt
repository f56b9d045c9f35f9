/*
 * Renders one user row in a RecyclerView. init runs bindViews once to cache the child views. Each
 * bindUser call then overwrites the avatar, verified icon, name, auth text and order state. The
 * user is kept as the click container's tag, so the container's click listener knows which user
 * page to open.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import cn.daltefen.paper.lib.content.ContentConverter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView
import com.calnolor.paper.R
import cn.daltefen.paper.event.CardOrderEvent
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.image.ImageLoader

class PPHPaiKeContextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var headerContainer: ViewGroup? = null
    private var clickContainer: ViewGroup? = null
    private var avatarView: ImageView? = null
    private var verifiedIcon: ImageView? = null
    private var nameView: TextView? = null
    private var orderView: PengPaiHaoCommonUserOrderView? = null
    private var authInfoView: TextView? = null

    init {
        bindViews(itemView)
    }

    /**
     * Ignores taps that ClickUtil.isFastClick treats as repeats for this view id. A tag that is
     * not a UserBody, such as before the first bind, becomes null and is handed to openUserPage as
     * null.
     */
    fun onUserClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        val userInfo = view.tag as? UserBody
        ContentJumper.openUserPage(userInfo)
    }

    fun bindUser(userInfo: UserBody) {
        // The tag is the only link between this row's data and its click handler, so it must be
        // set on every bind.
        clickContainer?.tag = userInfo
        val options = ImageLoader.avatarOptions()
        ImageLoader.getInstance().load(userInfo.pic, avatarView, options)
        // Visibility is set in both branches because a reused row would otherwise keep the
        // previous user's state. INVISIBLE keeps the icon's space, unlike the GONE used for an
        // empty name or auth text.
        if (UserUtils.isVerified(userInfo)) {
            verifiedIcon?.visibility = View.VISIBLE
        } else {
            verifiedIcon?.visibility = View.INVISIBLE
        }
        if (TextUtils.isEmpty(userInfo.sname)) {
            nameView?.visibility = android.view.View.GONE
        } else {
            nameView?.visibility = android.view.View.VISIBLE
            nameView?.text = userInfo.sname
        }
        if (TextUtils.isEmpty(userInfo.authInfo)) {
            authInfoView?.visibility = android.view.View.GONE
        } else {
            authInfoView?.visibility = android.view.View.VISIBLE
            authInfoView?.text = userInfo.authInfo
        }
        orderView?.setOrderState(ContentConverter.toUserInfo(userInfo))
        // Set again on every bind. Any card-order action in this row posts a new CardOrderEvent to
        // the default EventBus.
        orderView?.setOnCardOrderListener {
            EventBus.getDefault().post(CardOrderEvent())
        }
    }

    /**
     * Called from init. Any id missing from the layout leaves its field null, and later safe calls
     * skip it.
     */
    fun bindViews(bindSource: View) {
        headerContainer = bindSource.findViewById(R.id.tp)
        clickContainer = bindSource.findViewById(R.id.MS)
        avatarView = bindSource.findViewById(R.id.US)
        verifiedIcon = bindSource.findViewById(R.id.VS)
        nameView = bindSource.findViewById(R.id.zT)
        orderView = bindSource.findViewById(R.id.CT)
        authInfoView = bindSource.findViewById(R.id.NS)
        clickContainer?.setOnClickListener { view ->
            onUserClick(view)
        }
    }
}
