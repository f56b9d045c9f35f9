/*
 * Shows a card of up to three entries, each a clickable layout with a caption and an image, and
 * opens the entry that is tapped. bindData clears all three slots and then fills them in order
 * from the card's serialized list. It stores each entry as its layout's view tag, and the click
 * handlers read that tag back, so an empty slot does nothing when tapped.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard156Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card156VH(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    private val dataSource: Int
) : VBWrapperVH<ItemCard156Binding, StreamBody>(layoutRes, parent) {

    init {
        binding?.apply {
            // All three listeners end in handleItemClick, which acts only on the tapped view's
            // tag, so the entry opened is whatever bindData stored on that layout.
            layoutSecond.setOnClickListener { onFirstItemClick(it) }
            layoutFirst.setOnClickListener { onSecondItemClick(it) }
            layoutThird.setOnClickListener { onThirdItemClick(it) }
        }
    }

    private fun onFirstItemClick(view: View) {
        handleItemClick(view)
    }

    private fun onSecondItemClick(view: View) {
        handleItemClick(view)
    }

    private fun onThirdItemClick(view: View) {
        handleItemClick(view)
    }

    private fun handleItemClick(view: View) {
        // Taps that ClickUtil reports as fast for this view id are ignored, and a slot whose tag
        // was cleared opens nothing.
        if (ClickUtil.isFastClick(view.id)) return
        val tag = view.tag as? StreamBody
        if (tag != null) {
            ContentJumper.openStreamBody(tag)
        }
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.run {
            // 只有三个子item
            if (data == null) return
            // Reset every slot first so a recycled holder never keeps a previous card's entries
            // when the new list has fewer than three.
            listOf(layoutSecond, layoutFirst, layoutThird).forEach { it.tag = null }
            listOf(textSecond, textFirst, textThird).forEach { it.text = "" }
            listOf(imageSecond, imageFirst, imageThird).forEach { it.setImageDrawable(null) }
            // With a null list all slots stay blank. With two entries, layoutSecond and
            // layoutFirst are filled and layoutThird stays empty. Entries past index 2 are
            // ignored.
            data.serializeStreamBodyList()?.forEachIndexed { index, it ->
                when (index) {
                    0 -> {
                        layoutSecond.tag = it
                        textSecond.text = it.name
                        ImageLoader.getInstance().loadImage(it.pic, imageSecond)
                    }
                    1 -> {
                        layoutFirst.tag = it
                        textFirst.text = it.name
                        ImageLoader.getInstance().loadImage(it.pic, imageFirst)
                    }
                    2 -> {
                        layoutThird.tag = it
                        textThird.text = it.name
                        ImageLoader.getInstance().loadImage(it.pic, imageThird)
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard156Binding> {
        return ItemCard156Binding::class.java
    }
}
