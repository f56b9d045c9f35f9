/*
 * Fills two tappable slots from the first two children of a StreamBody. Each slot view keeps its
 * child in its tag, and a tap opens that tag. Only the second child supplies the summary and the
 * date block. Every bind clears the tags, the summary and the date first, so a shorter list or a
 * null body leaves nothing stale behind.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard192Binding
import cn.daltefen.paper.util.ContentJumper

class Card192VH(
    layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner?,
) : VBWrapperVH<ItemCard192Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    init {
        binding?.run {
            layoutFirst.setOnClickListener {
                onContentClick(it)
            }
            layoutSecond.setOnClickListener {
                onContentClick(it)
            }
        }
    }

    private fun onContentClick(it: View) {
        // The fast-click check is keyed by the tapped view's id. A slot whose tag is null or not a
        // StreamBody does nothing.
        if (ClickUtil.isFastClickById(it.id)) return
        (it.tag as? StreamBody)?.let { ContentJumper.jumpToContent(it) }
    }

    override fun bindData(cb: StreamBody?) {
        super.bindData(cb)
        binding?.run {
            tvTitle.text = cb?.name
            // These resets must come before the loop, which only sets values and never clears
            // them.
            layoutFirst.tag = null
            layoutSecond.tag = null
            tvSummary.text = null
            clDate.visibility = View.GONE
            // Children past index 1 are ignored. For example, a one-item list tags only
            // layoutFirst, leaving the summary empty and the date hidden.
            cb?.serializeStreamBodyList()?.forEachIndexed { index, streamBody ->
                if (index == 0) {
                    layoutFirst.tag = streamBody
                } else if (index == 1) {
                    layoutSecond.tag = streamBody
                    tvSummary.text = streamBody.summary
                    if (streamBody.dateInfo != null) {
                        clDate.visibility = View.VISIBLE
                        // The date reads month.day, so month "3" and day "14" show as "3.14".
                        tvDate.text = "${streamBody.dateInfo.month}.${streamBody.dateInfo.day}"
                        tvYear.text = streamBody.dateInfo.year
                        tvWeek.text = streamBody.dateInfo.week
                    } else {
                        clDate.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard192Binding> = ItemCard192Binding::class.java
}
