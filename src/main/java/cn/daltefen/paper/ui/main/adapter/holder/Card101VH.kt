package cn.daltefen.paper.ui.main.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.main.adapter.holder.component101.AbsCard101VH
import cn.daltefen.paper.ui.main.adapter.holder.component101.TextTagBinder
import cn.daltefen.paper.ui.main.adapter.holder.component101.ViewDataBinder

/**
 * Card 101 in its own frame (R.layout.I6, written from its callers: the media-account card lists): the big
 * card of the layout (cover over the title, the video tag on video contents); a tap opens the content.
 */
class Card101VH(layoutId: Int, parent: ViewGroup, nodeBody: NodeBody?, dataSource: Int) :
    AbsCard101VH(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
        nodeBody,
        dataSource,
        null,
        null,
        null
    ) {

    private var cardName: String? = null

    /** The personal home's card name (what the user did with the content), shown after the time. */
    fun setCardName(name: String?) {
        cardName = name
    }

    fun bindData(body: StreamBody?) {
        body?.let { bind(it) }
        if (!cardName.isNullOrEmpty()) bottom?.timeText?.append(cardName)
    }

    override fun bindVideoInfo(data: StreamBody, imageView: ImageView?, textVew: TextView?) {
        val showVideo = UserUtils.isVideo(data) && imageView?.isVisible == true && !UserUtils.isFlagOn(data.hideVideoFlag)
        if (textVew != null) {
            textVew.isVisible = showVideo
            ViewDataBinder.of(TextTagBinder::class.java).target(textVew).data(data).into(textVew)
        }
        getExtraView()?.isVisible = false
    }

    override fun loadCover(data: StreamBody, imageView: ImageView, options: ImageOptions) {
        ImageLoader.getInstance().displayImage(data.pic, imageView, options)
    }

    override fun getImageOptions(): ImageOptions = ImageLoader.getHomeCardOptions(true, true)
}
