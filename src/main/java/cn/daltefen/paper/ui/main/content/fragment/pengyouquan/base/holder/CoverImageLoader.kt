package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.widget.ImageView
import cn.daltefen.paper.lib.image.ImageLoader

// Video covers of friends-circle cards in the recommend feed (PyqCard62ViewHolder).
object CoverImageLoader {
    @JvmStatic
    fun load(view: ImageView?, url: String?) {
        if (view == null) return
        ImageLoader.instance().display(url, view, ImageLoader.videoOptions())
    }
}
