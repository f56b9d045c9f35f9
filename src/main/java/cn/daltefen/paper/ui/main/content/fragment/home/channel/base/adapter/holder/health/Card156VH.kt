/*
 * Binds a card of up to three linked entries: bindData spreads the first three items of the body's
 * serialized list over three fixed slots, and the click listeners set in init open whichever entry
 * sits in the tapped slot's tag. The tag is the only link between binding and clicking, so each
 * slot bindData fills also gets its entry as the tag.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health

import android.view.View
import android.view.ViewGroup

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper

import com.calnolor.paper.databinding.ItemCard156Binding

import cn.daltefen.paper.lib.click.ClickUtil

class Card156VH(layoutId: Int, parent: ViewGroup, private val dataSource: Int) :
    VBWrapperVH<ItemCard156Binding, StreamBody>(
        layoutId, parent
    ) {

    override fun bindData(body: StreamBody?) {
        super.bindData(body)

        binding?.apply {
            if (body == null) return@apply
            // Indexes beyond 2 have no slot and are skipped; each filled slot gets its entry as
            // tag, its name and its picture.
            body.serializeStreamBodyList()?.forEachIndexed { index, streamBody ->
                when (index) {
                    0 -> {
                        layoutFirst.tag = streamBody
                        textFirst.text = streamBody.name
                        ImageLoader.getInstance().load(
                            streamBody.pic,
                            imageFirst
                        )
                    }

                    1 -> {
                        layoutSecond.tag = streamBody
                        textSecond.text = streamBody.name
                        ImageLoader.getInstance().load(
                            streamBody.pic,
                            imageSecond
                        )
                    }

                    2 -> {
                        layoutThird.tag = streamBody
                        textThird.text = streamBody.name
                        ImageLoader.getInstance().load(
                            streamBody.pic,
                            imageThird
                        )
                    }
                }
            }

        }
    }

    /**
     * Listeners are set once per holder rather than per bind, because they read the entry from the
     * tag at click time.
     */
    init {
        binding?.apply {
            layoutFirst.setOnClickListener {
                onCardClick(it)
            }
            layoutSecond.setOnClickListener {
                onCardClick(it)
            }
            layoutThird.setOnClickListener {
                onCardClick(it)
            }
        }
    }

    private fun onCardClick(v: View) {
        // Taps that ClickUtil reports as fast repeats for this view id are dropped; a tag that is
        // not a StreamBody opens nothing.
        if (ClickUtil.isFastClick(v.id)) return
        (v.tag as? StreamBody)?.let {
            ContentJumper.openStreamBody(it)
        }
    }

    override fun getBindingClass(): Class<ItemCard156Binding> = ItemCard156Binding::class.java

}
