/*
 * Shows a card with a title, a summary line and a nested vertical list that CardNeg1022VHAdapter
 * fills from the same stream item. Audio clicks in the nested list are passed up to onAudioClick
 * with this card's adapter position added, while taps on the title or summary open the card's
 * content and log an analytics event. The nested adapter is created once per holder and given new
 * data on each bind.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.componentN1022.CardNeg1022VHAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardNeg1022Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper

class CardNeg1022VH(
    layoutId: Int,
    parent: ViewGroup,
    private val onAudioClick: ((View, Int, Int, StreamBody?) -> Unit)?,
    dataSource: Int,
    private val nodeBody: NodeBody?
) :
    VBWrapperVH<ItemCardNeg1022Binding, StreamBody>(layoutId, parent) {

    // Forwards item audio clicks together with this card's adapter position
    private val adapter = CardNeg1022VHAdapter(dataSource, nodeBody) { v, i, body ->
        onAudioClick?.invoke(v, absoluteAdapterPosition, i, body)
    }

    init {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = adapter
            titleText.text = itemView.context.getString(R.string.C2)
            summaryText.setOnClickListener {
                onItemClick(this@CardNeg1022VH, it)
            }
            titleText.setOnClickListener {
                onTitleClick(this, it)
            }
        }
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        binding?.run {
            summaryText.text = body?.name
            // adapter.setData runs even for a null body, so the nested list is handed the null
            // along with the summary text.
            adapter.setData(body)
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1022Binding> {
        return ItemCardNeg1022Binding::class.java
    }

    companion object {
        private fun onItemClick(vh: CardNeg1022VH, view: View) {
            // vh.body is read at click time, so the jump targets whichever item was bound last.
            ContentJumper.jump(vh.body)
            val map = HashMap<String, String>(2)
            map["click_item"] = "播客节目进入"
            Analytics.logEvent("671", map)
        }

        private fun onTitleClick(binding: ItemCardNeg1022Binding, v: View) {
            // The title has no action of its own: it fires the summary's click listener, so both
            // taps jump and log the same event.
            binding.summaryText.callOnClick()
        }
    }
}
