/*
 * Shows a ranked list of StreamBody items: setData replaces the whole list and redraws it, and
 * each holder takes its row number from its adapter position. The holders are inner classes so
 * that bind can read the list size and hide the divider under the last row. The click listeners
 * are set once per holder and read the body left by the last bind.
 */
package cn.daltefen.paper.ui.hotlist

import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardCoefficientBinding

/**
 * The coefficient tab of HotListActivity: the selected block's items with their rank and heat. A
 * tap opens the item; the share icon hands the item to [onShare].
 */
class CoefficientAdapter(private val onShare: (StreamBody) -> Unit) :
    AbsRAdapter<CoefficientAdapter.CoefficientViewHolder>() {

    /**
     * The adapter owns this list. setData copies the caller's items into it, so later changes to
     * the caller's list do not show until setData runs again.
     */
    private val items = ArrayList<StreamBody>()
    private var loaded = false

    inner class CoefficientViewHolder(layoutId: Int, parent: ViewGroup) :
        ViewBindingWrapperVH<ItemCardCoefficientBinding, StreamBody>(layoutId, parent) {

        init {
            // This listener reads getBody() at tap time, so a recycled holder opens the item it
            // was last bound to. isFastClick drops repeated taps.
            binding?.content?.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) ContentJumper.openContentDetail(getBody())
            }
            binding?.icon?.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) getBody()?.let(onShare)
            }
        }

        fun bind(body: StreamBody) {
            setBody(body)
            binding?.apply {
                // The rank is one-based, so the row at position 0 shows 1.
                boldText1.text = "${absoluteAdapterPosition + 1}"
                songYaText.text = body.name
                boldText2.text = body.heat.orEmpty()
                textView.text = body.nodeBody?.name.orEmpty()
                image.visibility = if (body.pic.isNullOrEmpty()) View.GONE else View.VISIBLE
                ImageLoader.getInstance().load(body.pic, image)
                // This hides the divider on the last row: with 5 items, the row at position 4 has
                // none. notifyDataSetChanged in setData rebinds every row, so the divider moves
                // when the list grows or shrinks.
                lineView.visibility = if (absoluteAdapterPosition == items.size - 1) View.GONE else View.VISIBLE
            }
        }

        override fun getBindingClass(): Class<ItemCardCoefficientBinding> = ItemCardCoefficientBinding::class.java
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoefficientViewHolder =
        CoefficientViewHolder(R.layout.r9, parent)

    override fun onBindViewHolder(holder: CoefficientViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /** True once the fragment has handed its list over, even an empty one. */
    fun isLoaded(): Boolean = loaded

    /** The health lists ([healthHot]) show the same rows. */
    fun setData(list: List<StreamBody>, @Suppress("UNUSED_PARAMETER") healthHot: Boolean) {
        items.clear()
        items.addAll(list)
        loaded = true
        notifyDataSetChanged()
    }
}
