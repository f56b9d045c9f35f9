/*
 * A view holder for card 0 that can stretch its item to the parent's full height and shows a debug
 * text label. The label's visibility is set once, when the holder is built, from
 * DebugUtils.isCardInfoVisible. Its text and colour are rewritten on every bind unless card info
 * is disabled.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard0Binding
import cn.daltefen.paper.util.debug.DebugUtils

class Card0VH @JvmOverloads constructor(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val fullOf: Boolean = false
) : VBWrapperVH<ItemCard0Binding, StreamBody>(layoutId, parent) {
    init {
        if (fullOf) {
            itemView.layoutParams = itemView.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        //测试信息显示
        binding?.let {
            if (DebugUtils.isCardInfoVisible()) {
                it.textView.visibility = View.VISIBLE
            } else {
                it.textView.visibility = View.GONE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard0Binding> = ItemCard0Binding::class.java

    override fun bindData(body: StreamBody?) {
        super.bindData(body)

        body ?: return
        if (!DebugUtils.isCardInfoDisabled()) {
            binding?.apply {
                // Colour alternates by adapter position: even positions get blue and odd ones get
                // red. The text adds one to the position, so position 0 reads as position 1.
                textView.setBackgroundColor(if (absoluteAdapterPosition % 2 == 0) Color.BLUE else Color.RED)
                textView.text = "Card:${body.fetchCard()}, position:${absoluteAdapterPosition + 1}"
            }
        }
    }

}
