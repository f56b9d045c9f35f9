/*
 * Large variant of the 101 card holder. It passes every constructor argument unchanged to
 * AbsCard101VH and overrides only the video info, cover loading and image options. The cover is
 * loaded from pic, and the extra view is hidden on every bind.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component101

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.ui.main.adapter.holder.component101.TextTagBinder
import cn.daltefen.paper.ui.main.adapter.holder.component101.ViewDataBinder
import cn.daltefen.paper.lib.user.UserUtils

class Card101BigVH(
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
    override fun bindVideoInfo(data: StreamBody, imageView: ImageView?, textVew: TextView?) {
        // All three conditions must hold; for example, a video item whose cover view is hidden
        // gets no tag.
        val showVideo = UserUtils.isVideo(data) && imageView?.isVisible == true && !UserUtils.isFlagOn(data.hideVideoFlag)
        if (textVew != null) {
            textVew.isVisible = showVideo
            // The tag text is filled even when the view is hidden.
            ViewDataBinder.of(TextTagBinder::class.java).target(textVew).data(data).into(textVew)
        }
        // This runs even when textVew is null.
        getExtraView()?.isVisible = false
    }

    override fun loadCover(data: StreamBody, imageView: ImageView, options: ImageOptions) {
        ImageLoader.getInstance().displayImage(data.pic, imageView, options)
    }

    /**
     * Passes true as the first argument, where the small card passes false; the second argument is
     * true in both.
     */
    override fun getImageOptions(): ImageOptions =
        ImageLoader.getHomeCardOptions(true, true)
}
