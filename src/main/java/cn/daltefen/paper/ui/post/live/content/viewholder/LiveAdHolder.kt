/*
 * Binds one advertising entry into a list row, showing its flag and title, and opens the
 * advertisement when the row's layout is tapped.
 */
package cn.daltefen.paper.ui.post.live.content.viewholder

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.AdvertisingBody

import com.calnolor.paper.databinding.ItemVerticalVideoAdBinding

import cn.daltefen.paper.util.ContentJumper

class LiveAdHolder(private val binding: ItemVerticalVideoAdBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener reads the advertising field when the tap happens, not when it is set up, so it
     * always uses the entry from the latest bind call, or null before the first bind.
     */
    init {
        binding.constraintLayout.setOnClickListener {
            ContentJumper.openAdvertising(advertising)
        }
    }

    private var advertising: AdvertisingBody? = null
    fun bind(advertisingBody: AdvertisingBody) {
        this.advertising = advertisingBody
        binding.actionButton.text = advertisingBody.adflag
        binding.adText.text = advertisingBody.adtitle
    }
}
