/*
 * Binds each card's title, cover and tap handlers on every bind, reading from the list taken in
 * setData. Until setData runs, items is null, the count is zero and hasData is false. updateBought
 * compares a course id with each card and its serialized child list so that only matching rows are
 * redrawn.
 */
package cn.daltefen.paper.ui.main.content.fragment.audiovisual.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.AudioVisualBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R

/**
 * The audio-visual page's cards ([AudioVisualBody.list]). A card opens its content; its play button goes to
 * [onPlayClick] (the page plays or pauses the card's list). [onRowSelected] is told which row the backdrop shows.
 */
class AudioVisualAdapter(
    private val fragment: Fragment,
    private val pageId: Int,
    private val onRowSelected: (StreamBody, Int) -> Unit,
    private val onPlayClick: (View, Int, StreamBody?) -> Unit,
) : RecyclerView.Adapter<AudioVisualAdapter.CardViewHolder>() {

    /**
     * Null until setData runs.
     */
    private var items: ArrayList<StreamBody>? = null

    /**
     * A null or empty list redraws the rows but reports no row to onRowSelected.
     */
    fun setData(body: AudioVisualBody) {
        items = body.list
        notifyDataSetChanged()
        // The backdrop follows the first card's first row.
        items?.firstOrNull()?.let { onRowSelected(it, 0) }
    }

    fun getItems(): List<StreamBody>? = items

    fun hasData() = !items.isNullOrEmpty()

    fun isDataEmpty() = items.isNullOrEmpty()

    fun notifySkinChanged() {
        notifyDataSetChanged()
    }

    /** Redraws the cards of a course whose bought state changed. */
    fun updateBought(courseId: String) {
        // A card matches on its own courseId or on any entry of serializeStreamBodyList(); for
        // example, a card whose second child has the id is redrawn at the card's own position.
        items?.forEachIndexed { position, item ->
            if (courseId == item.courseId || item.serializeStreamBodyList().any { courseId == it.courseId }) {
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio_visual_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // A position past the list leaves the row as it was.
        val item = items?.getOrNull(position) ?: return
        holder.title.text = item.name
        ImageLoader.getInstance().load(item.pic, holder.cover, ImageLoader.defaultOptions())
        // Listeners are set again on each bind, so a recycled holder acts on the item bound now.
        holder.itemView.setOnClickListener {
            if (!ClickUtil.isFastClick(it)) {
                Analytics.openContent(ContentConverter.toListContObject(item))
            }
        }
        holder.play.setOnClickListener {
            // bindingAdapterPosition is read at tap time, while item is the one captured at bind.
            onPlayClick(it, holder.bindingAdapterPosition, item)
        }
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail when the holder is created.
         */
        val cover: ImageView = itemView.findViewById<ImageView>(R.id.iv_audio_visual_cover)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_audio_visual_title)!!
        val play: ImageView = itemView.findViewById<ImageView>(R.id.iv_audio_visual_play)!!
    }
}
