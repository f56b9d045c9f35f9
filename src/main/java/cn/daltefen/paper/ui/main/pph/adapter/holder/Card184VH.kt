/*
 * Shows a date card: the year, the weekday, a month/day title and the body's summary go into four
 * text views, and tapping the root opens the bound body.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard184Binding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.util.ContentJumper

class Card184VH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
) : VBWrapperVH<ItemCard184Binding, StreamBody>(layoutId, parent, lifecycleOwner) {
    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        // There is no early return on a null body, so a recycled holder bound with null overwrites
        // its text views instead of keeping the old values.
        val binding = this.binding ?: return
        binding.summaryText.text = body?.dateInfo?.year?.toString()
        binding.timeText.text = body?.dateInfo?.week
        // Built as month/day, so month 3 and day 8 give "3/8"; the string template prints a null
        // part as the word null.
        binding.titleText.text = "${body?.dateInfo?.month}/${body?.dateInfo?.day}"
        binding.authorText.text = body?.summary
        binding.timeText.setTypeface(FontUtils.typeface(), Typeface.BOLD)

    }

    init {
        this.binding?.apply {
            root.setOnClickListener {
                // getBody() is read when the tap happens, so the jump uses the body bound most
                // recently.
                ContentJumper.jump(getBody())
            }
        }
    }

    override fun getBindingClass() = ItemCard184Binding::class.java
}
