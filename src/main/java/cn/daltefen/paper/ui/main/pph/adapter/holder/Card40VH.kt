/*
 * Binds one StreamBody into a media-account card and opens it on tap. The click listener is set
 * once in init and reads the holder's body when tapped, so it follows each rebind. bindData fills
 * the account line, shows exactly one of the big and small layouts, and takes the whole list only
 * to decide the divider.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard40Binding

/**
 * A media account's article: the account's line (avatar, name, time) over the article as a big or a small card
 * with its brief. The divider under it is hidden for the last card of the list.
 */
class Card40VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?, private val dataSource: Int) :
    VBWrapperVH<ItemCard40Binding, StreamBody>(layoutId, parent) {

    init {
        // Fast repeat taps are dropped, and a tap with no bound body does nothing; the click is
        // tracked before the jump.
        itemView.setOnClickListener { v ->
            if (ClickUtil.isFastClick(v)) return@setOnClickListener
            val item = body ?: return@setOnClickListener
            Analytics.trackCardClick(item, nodeBody)
            ContentJumper.jumpToStream(item)
        }
    }

    override fun getBindingClass(): Class<ItemCard40Binding> = ItemCard40Binding::class.java

    fun bindData(body: StreamBody?, items: List<StreamBody>) {
        super.bindData(body)
        body ?: return
        val binding = binding ?: return
        // The account shown is userBody, else authorInfo; with neither, the name falls back to the
        // item's node name and the avatar gets a null url.
        val user = body.userBody ?: body.authorInfo
        binding.userCard.textView.text = user?.sname ?: body.nodeBody?.name
        binding.userCard.textView2.text = body.pubTime
        ImageLoader.getInstance().displayImage(user?.pic, binding.userCard.avatarImageView, ImageLoader.avatarOptions())
        val big = StringUtil.isBigCard(body)
        // One layout is VISIBLE and the other GONE, so the hidden card takes no space in the row.
        binding.bigCard.root.visibility = if (big) View.VISIBLE else View.GONE
        binding.smallCard.root.visibility = if (big) View.GONE else View.VISIBLE
        if (big) {
            binding.bigCard.titleText.text = body.name
            ImageLoader.getInstance().displayImage(body.pic, binding.bigCard.coverImage, ImageLoader.getHomeCardOptions(true, true))
        } else {
            binding.smallCard.tvTitle.text = body.name
            ImageLoader.getInstance().displayImage(body.smallPic, binding.smallCard.ivAlbum, ImageLoader.getHomeCardOptions(false, true))
        }
        // The brief block hides when the summary is null or empty.
        binding.briefCard.root.visibility = if (body.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.briefCard.contentText.text = body.summary
        // Identity check: the divider hides only when this very object is the list's last element,
        // so an equal copy elsewhere doesn't count, and an empty list keeps the divider shown.
        binding.divider.visibility = if (items.lastOrNull() === body) View.GONE else View.VISIBLE
    }
}
