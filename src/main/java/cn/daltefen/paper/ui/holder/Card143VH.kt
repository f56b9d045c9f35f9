/*
 * Binds a user card: avatar, auth badge, name, label and auth text from userInfo, plus a list of
 * that user's articles built as child holders inside linearLayoutA. Taps on the root layout and on
 * linearLayoutB both open the user page through ContentJumper and tell the outside listener. They
 * report to different ChannelTracker methods, and both send event 626 with the same fixed label.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.layout.data.Card143
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.holder.component143.Card143ChildVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard143Binding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card143VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard143Binding, Card143>(layoutId, parent) {
    private var clickListener: ((View, Int) -> Unit)? = null

    override fun getBindingClass() = ItemCard143Binding::class.java

    init {
        // linearLayoutB is visible only when contList has items, so this second tap target only
        // shows up then.
        binding?.constraintLayout?.setOnClickListener { v -> onUserClick(v) }
        binding?.linearLayoutB?.setOnClickListener { v -> onFollowClick(v) }
    }

    private fun reportExpose() {
        Analytics.trackEvent("625", "示例号卡")
    }

    private fun onUserClick(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        ContentJumper.openUser(body?.userInfo)
        ChannelTracker.trackUserClick(body?.userInfo)
        clickListener?.invoke(v, absoluteAdapterPosition)
        //日志埋点 号卡点击事件
        Analytics.trackEvent("626", "示例号卡")
    }

    private fun onFollowClick(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        ContentJumper.openUser(body?.userInfo)
        ChannelTracker.trackUserMoreClick(body?.userInfo)
        clickListener?.invoke(v, absoluteAdapterPosition)
        //日志埋点 号卡点击事件
        Analytics.trackEvent("626", "示例号卡")
    }

    fun bindCard(body: Card143?) {
        super.bindData(body)
        val b = binding ?: return
        body ?: return
        body.userInfo?.apply {
            ImageLoader.getInstance().loadWithOptions(pic, b.imageA, ImageLoader.avatarOptions())
            b.imageB.visibility = if (UserUtils.isAuthorized(isAuth)) View.VISIBLE else View.GONE
            b.textA.text = sname
            b.textB.text = userLable
            // The label and the auth text collapse when null or empty, so no blank row is left.
            b.textB.visibility = if (userLable.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.textC.text = authInfo
            b.textC.visibility = if (authInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The container is cleared and refilled only when contList is non-null, and a fresh
        // Card143ChildVH is inflated for every article on every bind, so child holders are never
        // reused.
        body.contList?.let { articles ->
            b.linearLayoutA.removeAllViews()
            if (articles.isNotEmpty()) {
                for (article in articles) {
                    Card143ChildVH(R.layout.item_card143_child, b.linearLayoutA).run {
                        b.linearLayoutA.addView(itemView)
                        bindData(article)
                    }
                }
            }
        }
        b.linearLayoutB.visibility = if (body.contList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Event 625 is sent on every bind, including each rebind of a recycled holder.
        reportExpose()
    }

    fun setClickListener(listener: ((View, Int) -> Unit)?) {
        clickListener = listener
    }
}
