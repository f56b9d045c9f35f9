/*
 * Shows one user entry: avatar, certification badge, name and a follow control that is removed for
 * users with the special flag. Each bind attaches a one-shot pre-draw listener. Once the name has
 * been laid out, that listener hides the spacer if the name wraps past one line. Tapping the
 * avatar or the name opens that user's home page and sends a tracking call.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component43

import cn.daltefen.paper.lib.content.ContentConverter
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard43ChildBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card43ChildVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard43ChildBinding, UserBody>(layoutId, parent) {

    init {
        binding?.apply {
            imageView.setOnClickListener { onCardClick(it) }
            // The name forwards to the avatar, so both taps share onCardClick and its fast-click
            // check on the avatar view.
            captionText.setOnClickListener {
                imageView.callOnClick()
            }
        }
    }

    private val avatarOptions by lazy {
        ImageLoader.userAvatarOptions()
    }

    private fun onCardClick(v: View) {
        if (ClickUtil.isFastClickView(v)) {
            return
        }
        ContentJumper.openUserHome(body)
        ChannelTracker.trackUserClick(body)
    }

    fun bind(body: UserBody?) {
        super.bindData(body)
        val data = body ?: return
        binding?.run {
            ImageLoader.getInstance().load(data.pic, imageView, avatarOptions)
            badgeImage.visibility = if (UserUtils.isCertified(body)) View.VISIBLE else View.INVISIBLE
            val nameStr = data.sname
            captionText.text = nameStr
            // A new listener is added on each bind and removes itself at its first pre-draw, so
            // each rebind measures its own text once.
            captionText.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this))
            val isColum = UserUtils.isSpecialFlag(body.isSpecial)
            // GONE removes the follow control from the layout for special users, but its order
            // state is still set on the next line.
            userOrderView.visibility = if (isColum) View.GONE else View.VISIBLE
            userOrderView.setOrderState(ContentConverter.toUserInfo(body))
        }
    }

    override fun getBindingClass(): Class<ItemCard43ChildBinding> {
        return ItemCard43ChildBinding::class.java
    }

    // 名称多于一行时隐藏占位
    private class PreDrawListener(private val binding: ItemCard43ChildBinding) : ViewTreeObserver.OnPreDrawListener {
        /**
         * lineCount is read just before drawing, after layout has wrapped the new text. Returning
         * true lets that frame draw with the updated spacer.
         */
        override fun onPreDraw(): Boolean {
            binding.captionText.viewTreeObserver.removeOnPreDrawListener(this)
            if (binding.captionText.lineCount > 1) {
                binding.spacer.visibility = View.GONE
            } else {
                binding.spacer.visibility = View.VISIBLE
            }
            return true
        }
    }
}
