/*
 * Shows one stream item as an image and opens it when the image is tapped. The constructor wires
 * the click listener once. bind stores the body through bindData and loads pic into ivImg.
 * handleClick reads that stored body later, so a tap does nothing until bind has run with a
 * non-null bean.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard158ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card158ChildVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard158ChildBinding, StreamBody>(layoutId, parent) {
    init {
        binding?.ivImg?.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        // Returns early when ClickUtil.isFastClick reports a fast click for this view id, so
        // neither a jump nor tracking happens.
        if (ClickUtil.isFastClick(view.id)) return
        body?.let {
            // Items without advertisingBody are opened as a stream and tracked as a stream click;
            // advertising items are only jumped to, with no click tracking here.
            if (it.advertisingBody == null) {
                ContentJumper.jumpToStream(it)
                ChannelTracker.trackStreamClick(it)
            } else {
                ContentJumper.jumpToAdvertising(it.advertisingBody)
            }
        }
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        binding?.let {
            ImageLoader.getInstance().load(bean?.pic, it.ivImg, ImageLoader.defaultOptions())
        }
    }

    override fun getBindingClass(): Class<ItemCard158ChildBinding> = ItemCard158ChildBinding::class.java
}
