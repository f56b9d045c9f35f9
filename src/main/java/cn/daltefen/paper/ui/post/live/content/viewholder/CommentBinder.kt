package cn.daltefen.paper.ui.post.live.content.viewholder

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.lib.image.ImageLoader

// Binds a live comment row (LiveMessageViewHolder): the writer's avatar, "name: text", and a tap on
// the text that opens the row's menu.
object CommentBinder {

    @JvmStatic
    fun bind(
        context: Context,
        messageText: TextView,
        avatarImage: ImageView,
        body: CommentBody,
        onMenu: () -> Unit
    ) {
        val user = body.userInfo
        val name = user?.sname
        messageText.text = if (TextUtils.isEmpty(name)) body.content else "$name: ${body.content ?: ""}"
        ImageLoader.getInstance().loadUrl(user?.pic, avatarImage, ImageLoader.getAvatarOptions())
        messageText.setOnClickListener { onMenu() }
    }
}
