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
import com.calnolor.paper.databinding.ItemCardHighQualityBinding

/**
 * The high-quality tab of HotListActivity: the selected block's items with their rank, cover and summary. A
 * tap opens the item; the share icon hands the item to [onShare].
 */
class HighQualityAdapter(private val onShare: (StreamBody) -> Unit) :
    AbsRAdapter<HighQualityAdapter.HighQualityViewHolder>() {

    private val items = ArrayList<StreamBody>()
    private var loaded = false

    inner class HighQualityViewHolder(layoutId: Int, parent: ViewGroup) :
        ViewBindingWrapperVH<ItemCardHighQualityBinding, StreamBody>(layoutId, parent) {

        init {
            binding?.frame?.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) ContentJumper.openContentDetail(getBody())
            }
            binding?.icon?.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) getBody()?.let(onShare)
            }
        }

        fun bind(body: StreamBody) {
            setBody(body)
            binding?.apply {
                boldText.text = "${absoluteAdapterPosition + 1}"
                titleText.text = body.name
                subtitleText.text = body.summary.orEmpty()
                ImageLoader.getInstance().load(body.pic, coverImage)
                line.visibility = if (absoluteAdapterPosition == items.size - 1) View.GONE else View.VISIBLE
            }
        }

        override fun getBindingClass(): Class<ItemCardHighQualityBinding> = ItemCardHighQualityBinding::class.java
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighQualityViewHolder =
        HighQualityViewHolder(R.layout.item_card_high_quality, parent)

    override fun onBindViewHolder(holder: HighQualityViewHolder, position: Int) {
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
