/*
 * Binds one StreamBody to a card with an author row, the publish time, a corner label, an ad icon,
 * a title, a watermark and a blurred background image. A tap on the card records the stream and
 * opens it. A tap on the avatar or the author name opens the author's page and logs analytics
 * events that depend on how the item was forwarded. The click handlers read the body held by
 * VBWrapperVH, so they act only after bindItem has run.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component137

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.lib.content.ContentConverter
import com.calnolor.paper.databinding.ItemCard137ChildBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card137ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner?
) : VBWrapperVH<ItemCard137ChildBinding, StreamBody>(layoutId, parent, lifecycleOwner) {

    /**
     * The avatar options are created on first use and reused on every later bind of this holder.
     */
    private val imageOptions: ImageOptions by lazy {
        ImageLoader.avatarOptions()
    }

    init {
        binding?.apply {
            userInfo.avatarImageView.setOnClickListener(::handleAuthorClick)
            // A tap on the author name goes through the avatar's listener, so both views share the
            // fast-click check and the same jump.
            userInfo.textView.setOnClickListener {
                userInfo.avatarImageView.callOnClick()
            }
        }
        itemView.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return

        ChannelTracker.trackStream(body)
        ContentJumper.jumpToStream(body)
    }

    private fun handleAuthorClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return

        // Without an author, a tap on the avatar does nothing. With one, the user page opens and
        // is tracked before the forward checks run.
        body?.authorInfo?.let {
            ContentJumper.jumpUser(it)
            ChannelTracker.trackUser(it)

            // The two forward checks are independent, so one tap can fire neither, one or both of
            // events 601 and 599.
            if (UserUtils.isOfficialForward(body!!.forwardType)) {
                Analytics.onEvent("601", it.userId)
            }
            if (UserUtils.isMediaForward(body!!.forwardType)) {
                Analytics.onEvent("599", it.userId)
            }
        }
    }

    fun bindItem(body: StreamBody?) {
        super.bindData(body)
        body ?: return

        binding?.apply {
            val authorInfo = body.authorInfo
            // A missing author or a special account hides the author row with INVISIBLE, which
            // keeps its space. Only other authors get a name, a badge, an avatar and a follow
            // state.
            if (authorInfo != null) {
                if (UserUtils.isSpecialAccount(authorInfo.isSpecial)) {
                    userInfo.root.visibility = View.INVISIBLE
                } else {
                    userInfo.root.visibility = View.VISIBLE

                    userInfo.textView.text = authorInfo.sname
                    userInfo.imageView.visibility =
                        if (UserUtils.isVerifiedUser(authorInfo)) View.VISIBLE else View.INVISIBLE
                    ImageLoader.instance().load(
                        authorInfo.pic,
                        userInfo.avatarImageView,
                        imageOptions
                    )
                    userInfo.userOrderView.bindOrderState(ContentConverter.toUserInfo(authorInfo), "600")
                }
            } else {
                userInfo.root.visibility = View.INVISIBLE
            }

            countText.text = body.pubTime
            // A null or blank corner label collapses timeText with GONE. Any other value is shown
            // as given.
            body.cornerLabelDesc.let {
                timeText.text = it
                timeText.visibility =
                    if (it != null && !it.isBlank()) View.VISIBLE else View.GONE
            }
            icon.visibility = if (!body.adLabel.isNullOrBlank()) View.VISIBLE else View.GONE

            titleText.text = body.name
            waterMark.showWaterMark(body.waterMark)

            // 背景图
            ImageLoader.instance().load(
                body.pic,
                avatarImage,
                ImageLoader.blurOptions().setCompletedListener {
                    waterMark.setBlurRootView(avatarImage)
                }
            )
        }
    }

    override fun getBindingClass(): Class<ItemCard137ChildBinding> {
        return ItemCard137ChildBinding::class.java
    }

}
