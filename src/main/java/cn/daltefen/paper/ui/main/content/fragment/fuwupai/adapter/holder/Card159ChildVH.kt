/*
 * Renders one leave-word entry as a title plus a status badge, and opens the entry's content when
 * the row is tapped. The item is kept in the root view's tag so the click handler can read it
 * back.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import cn.daltefen.paper.lib.ext.getColorCompat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard159ChildBinding
import com.calnolor.paper.R
import cn.daltefen.paper.lib.analytics.Analytics

class Card159ChildVH(private val binding: ItemCard159ChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        (view.tag as? ListContObject)?.let {
            Analytics.openContent(it)
        }
    }

    fun bind(item: ListContObject?) {
        item?.let {
            binding.root.tag = it
            binding.leaveWordTitle.text = it.title
            // The stroke background and colour are set on every bind, before the status check,
            // because a recycled view may still carry the filled style from an earlier resolved
            // entry. Any other statusDesc, including null, keeps the stroke style.
            binding.leaveWordState.apply {
                setBackgroundResource(R.drawable.bg_leave_word_state_stroke)
                setTextColor(context.getColorCompat(R.color.C_BG_FF00A5EB_FF29B2EE))
                text = it.statusDesc
                // Resolved entries use the filled style
                if ("已解决" == it.statusDesc) {
                    setTextColor(context.getColorCompat(R.color.no_skin_white))
                    setBackgroundResource(R.drawable.bg_leave_word_state_gradient)
                }
            }
        }
    }
}
