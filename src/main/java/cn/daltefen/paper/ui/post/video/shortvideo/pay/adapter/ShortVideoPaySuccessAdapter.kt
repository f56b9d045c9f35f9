package cn.daltefen.paper.ui.post.video.shortvideo.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ShortVideoDetailContentBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.post.video.shortvideo.pay.holder.ShortVideoPaySuccessMoreVH
import com.calnolor.paper.databinding.ItemShortVideoPaySuccessHeadInfoBinding
import com.calnolor.paper.databinding.ItemShortVideoPaySuccessMoreBinding

/**
 * The page shown once a short-video series is bought (ShortVideoPaySuccessActivity): a head row with the bought
 * series (cover, name, summary, episodes), then one row with the series the server offers next, page after page.
 * A tap on the head runs [itemClick] (back to the series); a tap on an offered series opens it and runs
 * [itemPayClick].
 */
class ShortVideoPaySuccessAdapter(
    private val itemClick: (ShortVideoDetailContentBody?) -> Unit,
    private val itemPayClick: (StreamBody) -> Unit,
) : AbsRAdapter<RecyclerView.ViewHolder>() {

    private class HeadHolder(val binding: ItemShortVideoPaySuccessHeadInfoBinding) : RecyclerView.ViewHolder(binding.root)

    private var hasHead = false
    private var head: ShortVideoDetailContentBody? = null
    private val offered = ArrayList<Any>()

    /** The first page: the bought series as the head and the offered series replace what was shown. */
    fun setHeadAndList(list: ArrayList<Any?>, content: ShortVideoDetailContentBody?) {
        hasHead = true
        head = content
        offered.clear()
        offered.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    /** A later page: its series go below the ones shown. */
    fun setList(list: ArrayList<Any?>) {
        offered.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = (if (hasHead) 1 else 0) + (if (offered.isEmpty()) 0 else 1)

    override fun getItemViewType(position: Int): Int = if (hasHead && position == 0) TYPE_HEAD else TYPE_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEAD) {
            return HeadHolder(ItemShortVideoPaySuccessHeadInfoBinding.inflate(inflater, parent, false))
        }
        return ShortVideoPaySuccessMoreVH(ItemShortVideoPaySuccessMoreBinding.inflate(inflater, parent, false)) {
            itemPayClick(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadHolder) {
            val content = head
            holder.binding.orderInfo.run {
                ImageLoader.getInstance().load(content?.pic, avatarImage, ImageLoader.coverOptions())
                nameText.text = content?.name
                contentText.text = content?.summary
                timeText.text = "共" + content?.programNum.orEmpty() + "集"
            }
            holder.itemView.setOnClickListener { itemClick(content) }
        } else if (holder is ShortVideoPaySuccessMoreVH) {
            holder.updateItems(offered, true, TYPE_MORE)
        }
    }

    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_MORE = 1
    }
}
