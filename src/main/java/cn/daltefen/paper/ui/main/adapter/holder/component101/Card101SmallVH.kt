/*
 * Small variant of the 101 card holder. It passes every argument to AbsCard101VH, loads its cover
 * from smallPic instead of pic, and leaves the video info step empty.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component101

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.options.ImageOptions

class Card101SmallVH(
    itemView: View,
    mNodeBody: NodeBody?,
    dataSource: Int,
    onNodeClick: ((NodeBody) -> Unit)?,
    onDislikeClick: ((View, Int, StreamBody?) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsCard101VH(
    itemView,
    mNodeBody,
    dataSource,
    onNodeClick,
    onDislikeClick,
    onAudioClick
) {
    /**
     * Unlike the big card, neither the text view nor the extra view is touched, so each keeps its
     * current visibility.
     */
    override fun bindVideoInfo(data: StreamBody, imageView: ImageView?, textVew: TextView?) {
        // No extra info on small cards
    }

    override fun loadCover(data: StreamBody, imageView: ImageView, options: ImageOptions) {
        ImageLoader.getInstance().displayImage(data.smallPic, imageView, options)
    }

    /**
     * The first argument is false here and true on the big card.
     */
    override fun getImageOptions(): ImageOptions =
        ImageLoader.getHomeCardOptions(false, true)
}
