/*
 * Binds a UserBody to a gov "normal" tile with a round avatar, a verified badge, a name and a
 * follow view. A tap on the avatar or the name opens that user's page. Each bind also registers a
 * one-shot pre-draw check that shows or hides a spacer, depending on whether the name wraps onto a
 * second line.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component41

import cn.daltefen.paper.lib.content.ContentConverter
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard41ChildFromGovNormalBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card41ChildFromGovNormalVH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCard41ChildFromGovNormalBinding, UserBody>(layoutId, parent) {

    init {
        binding?.apply {
            // The body is read when the tap happens, so a tap before any bind does nothing.
            avatarImage.setOnClickListener {
                body?.let {
                    ContentJumper.jumpUser(it)
                    ChannelTracker.trackUser(it)
                }
            }
            contentText.setOnClickListener {
                avatarImage.callOnClick()
            }
        }
    }

    fun bindItem(body: UserBody?) {
        super.bindData(body)
        body ?: return

        binding?.apply {
            // 头像
            ImageLoader.instance().load(
                body.pic,
                avatarImage,
                ImageLoader.circleOptions()
            )
            // INVISIBLE keeps the badge's space, so names line up whether or not the user is
            // verified.
            badgeImage.visibility =
                if (UserUtils.isVerifiedUser(body))
                    View.VISIBLE
                else
                    View.INVISIBLE
            // 标题
            contentText.text = body.sname
            // Line count is known only after layout. A new listener is added on each bind and
            // removes itself at the next pre-draw.
            contentText.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this))

            userOrderView.setOrderState(ContentConverter.toUserInfo(body))
            // Special accounts lose the follow view entirely with GONE, not just its visibility.
            userOrderView.visibility =
                if (UserUtils.isSpecialAccount(body.isSpecial)) View.GONE else View.VISIBLE
        }
    }

    override fun getBindingClass(): Class<ItemCard41ChildFromGovNormalBinding> {
        return ItemCard41ChildFromGovNormalBinding::class.java
    }

    /**
     * 内容动态撑开
     */
    class PreDrawListener(private val binding: ItemCard41ChildFromGovNormalBinding) :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing itself first makes this listener run once per registration, even though
            // bindItem adds a new one each time.
            binding.contentText.viewTreeObserver.removeOnPreDrawListener(this)

            // A wrapped name uses the spacer's room, so the spacer is hidden. A single line leaves
            // the spacer visible to keep the tile's height.
            if (binding.contentText.lineCount > 1) {
                binding.spacer.visibility = View.GONE
            } else {
                binding.spacer.visibility = View.VISIBLE
            }
            // Returning true lets the current frame draw with the updated spacer.
            return true
        }
    }
}
