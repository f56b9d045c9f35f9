/*
 * Binds one hot list row and opens the bound item on tap. The click listener is set once, in init,
 * and reads the body field that the latest bindData stored, so a recycled holder opens the item it
 * currently shows.
 */
package cn.daltefen.paper.ui.channelhot.cont.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemChannelHotListDetailCardViewBinding

/**
 * One row of a channel hot list tab: its rank, title, cover, time and the channel's name; a tap
 * opens the item.
 */
class ChannelHotListDetailContVH(private val binding: ItemChannelHotListDetailCardViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var body: StreamBody? = null

    init {
        binding.cardLayout.setOnClickListener {
            // isFastClick filters quick repeated taps. A tap before any bind passes a null body.
            if (!ClickUtil.isFastClick(it)) ContentJumper.openContentDetail(body)
        }
    }

    fun bindData(context: Context?, body: StreamBody, channelName: String?) {
        this.body = body
        // The rank comes from the adapter position: position 0 shows "1".
        binding.titleText.text = "${absoluteAdapterPosition + 1}"
        binding.cardTitle.text = body.name
        binding.dateText.text = body.pubTime.orEmpty()
        binding.summaryText.text = channelName.orEmpty()
        binding.nameText.text = body.interactionNum.orEmpty()
        // A row with no picture hides the thumbnail and skips the image load.
        binding.thumbImage.visibility = if (body.pic.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!body.pic.isNullOrEmpty()) {
            ImageLoader.getInstance().load(body.pic, binding.thumbImage)
        }
    }
}
