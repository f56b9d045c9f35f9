/*
 * Holder for one image tile in Card180's horizontal list: bindData loads the picture with the
 * default loader options, and a tap on the content view opens the held stream.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardChild180Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card180ChildVH(
    @LayoutRes layoutId: Int, parent: ViewGroup
) : VBWrapperVH<ItemCardChild180Binding, StreamBody>(
    layoutId, parent
) {
    init {
        // Set once and reads body at tap time, so it follows whatever was bound last.
        binding?.let { vh ->
            vh.content?.setOnClickListener { v -> onItemClick(v) }
        }
    }

    private fun onItemClick(v: View) {
        // Taps that ClickUtil treats as too fast are ignored.
        if (ClickUtil.isFastClick(v)) return
        body?.let { ContentJumper.jumpToStream(it) }
    }

    override fun bindData(t: StreamBody?) {
        super.bindData(t)

        // A null item still reaches the loader, with a null picture.
        binding?.let { vh ->
            ImageLoader.getInstance().loadWithOptions(t?.pic, vh.image, ImageLoader.getDefaultOptions())
        }
    }

    override fun getBindingClass(): Class<ItemCardChild180Binding> = ItemCardChild180Binding::class.java
}
