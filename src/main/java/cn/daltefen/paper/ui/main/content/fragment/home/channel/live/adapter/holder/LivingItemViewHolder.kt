/*
 * Binds the home live-streaming cell. Each bind builds a new LivingAdapter for the page's node id
 * and attaches a tracking log object to the content layout. It then sizes the list so the item
 * with the longest title fits, and only after that hands the list to the adapter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.network.response.body.HomeLivingBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.HomeItemLivingBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LivingAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.tracker.LogCopier

class LivingItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private lateinit var binding: HomeItemLivingBinding

    init {
        initBinding(itemView)
    }

    private fun initBinding(view: View) {
        binding = HomeItemLivingBinding.bind(view)
    }

    /**
     * Each call builds a new log object with a fixed event code and position "2", wrapped in a
     * ListContObject for the content layout.
     */
    private fun bindLogInfo(nodeObject: NodeObject?) {
        val newLogObject = LogCopier.createNewLogObject()
        newLogObject.page_id = nodeObject?.nodeId
        newLogObject.event_code = "A_zb_dpicloop"
        newLogObject.pos_index = "2"
        val listContObject = ListContObject()
        listContObject.newLogObject = newLogObject
        binding.contentLayout.setListContObject(listContObject)
    }

    override fun bind(data: AdInfoHolder, nodeObject: NodeObject?) {
        val adapter = LivingAdapter(nodeObject?.nodeId)
        bindLogInfo(nodeObject)
        binding.recyclerView.setInterceptTouch(true)
        adapter.bindToRecyclerView(binding.recyclerView)
        // Any other AdInfoHolder type makes this cast throw ClassCastException.
        val body = data as HomeLivingBody
        // Measure a child with the longest title to decide the list height
        val list = body.list
        // Null names count as length 0. An empty or null list skips measuring, and so does a list
        // whose names are all null, since a null name never matches length 0.
        val maxLength = list?.maxOfOrNull { it.name?.length ?: 0 }
        val maxChar = list?.firstOrNull { it.name?.length == maxLength }
        if (maxChar != null) {
            val view = View.inflate(itemView.context, R.layout.home_item_living_child, null)
            view.findViewById<TextView>(R.id.title)!!.text = maxChar.name
            // The view is measured at an exact 167dp width with unbounded height, so the title
            // wraps as it would in the list.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(167F, view.context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The list only grows: heights up to 184dp keep the layout's own size, and a width of
            // 0 in ConstraintLayout means match constraints.
            if (view.measuredHeight > DensityUtils.dpToPx(184F, view.context)) {
                val layoutParams =
                    ConstraintLayout.LayoutParams(0, view.measuredHeight)
                binding.recyclerView.layoutParams = layoutParams
            }
        }
        adapter.setNewData(body.list)
    }
}
