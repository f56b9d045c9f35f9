/*
 * Keeps every row in one list that both view types index directly, so a row's adapter position is
 * its index in items. getItemViewType picks the 182 card for any item whose fetchCard() is 182 and
 * the podcast row otherwise. onCreateViewHolder keeps the 182 holder it makes so the page can
 * reach the banner. Banner play taps come back through playBanner, which builds the playlist from
 * the card's own item. setData and appendData change the list and tell RecyclerView which rows
 * changed.
 */
package cn.daltefen.paper.ui.podcast.agg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.ui.main.adapter.holder.Card182VH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

/**
 * The podcast aggregation page (PodcastAggregationFragment): a 182 card (recommended programs in a banner whose
 * page changes go to [bannerPageListener]) and the podcasts, one row each (cover, name, summary); a tap on a podcast
 * opens its section page. A play tap on a banner page plays the banner's programs from that page, or pauses the one
 * playing. [dataSource] names the list the rows come from (21: the podcast aggregation).
 */
class PodcastAggregationAdapter(
    private val dataSource: Int,
    private val node: NodeBody?,
    private val bannerPageListener: ViewPager.OnPageChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each row's item; a 182 item also carries the banner's programs, which playBanner reads
     * through serializeStreamBodyList.
     */
    private val items = ArrayList<StreamBody>()
    private var more = false
    /**
     * Set in onCreateViewHolder and replaced by any later 182 holder; null until the list first
     * creates one.
     */
    private var card182: Card182VH? = null

    inner class PodcastVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById<ImageView>(R.id.podcast_program_cover)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_title)!!
        val summaryText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_name)!!

        init {
            // The shared program layout has a play icon, and podcast rows hide it, so on these
            // rows only a tap on the row itself acts.
            itemView.findViewById<View>(R.id.podcast_program_play)!!.visibility = View.GONE
            itemView.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION (-1) while the row is unbound or being
                // removed; getOrNull then gives null and the tap does nothing.
                val item = items.getOrNull(absoluteAdapterPosition)
                // A podcast item without podcastInfo is opened as itself.
                if (item != null && !ClickUtil.isFastClick(it)) ContentJumper.openPodcast(item.podcastInfo ?: item)
            }
        }
    }

    /**
     * Card182VH calls this with the card's adapter position and the tapped banner page; a tap on
     * the program already playing pauses it instead of restarting it.
     */
    private fun playBanner(view: View, cardPosition: Int, pagePosition: Int, program: StreamBody?) {
        if (program == null || ClickUtil.isFastClick(view)) return
        if (GlobalAudioManager.getInstance().isContentPlaying(program.contId)) {
            GlobalAudioManager.getInstance().pause()
            return
        }
        // The card's item supplies the whole banner list; if the card position no longer maps to
        // an item, only the tapped program is queued, and a pagePosition of 3 then becomes 0
        // through coerceIn(0, 0).
        val programs = items.getOrNull(cardPosition)?.serializeStreamBodyList() ?: arrayListOf(program)
        // Playback needs an activity; with none on the stack the tap is ignored. dataSource goes
        // to the player as text, for example "21".
        ActivityStackManager.getTopActivity()?.let { activity ->
            GlobalAudioManager.getInstance().playList(
                activity,
                StreamParamsBuilder.build(programs, pagePosition.coerceIn(0, programs.size - 1), 1),
                dataSource.toString()
            )
        }
    }

    /**
     * The card number alone decides the type, and TYPE_182 reuses the value 182 itself.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].fetchCard() == 182) TYPE_182 else TYPE_PODCAST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_182) {
            Card182VH(R.layout.C8, parent, bannerPageListener, node, this::playBanner).also { card182 = it }
        } else {
            PodcastVH(LayoutInflater.from(parent.context).inflate(R.layout.item_podcast_program, parent, false))
        }

    /**
     * The holder's class, not the position, chooses the binding, so a 182 item anywhere in the
     * list binds as a card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is Card182VH) {
            holder.bindData(item)
        } else if (holder is PodcastVH) {
            val podcast = item.podcastInfo
            // Podcast fields come first; each falls back to the item's own field when podcastInfo
            // or that field is null.
            holder.nameText.text = podcast?.name ?: item.name
            holder.summaryText.text = podcast?.summary ?: item.summary
            ImageLoader.getInstance().load(podcast?.pic ?: item.pic, holder.coverImage)
        }
    }

    override fun getItemCount(): Int = items.size

    fun hasData(): Boolean = items.isNotEmpty()

    fun isDataEmpty(): Boolean = items.isEmpty()

    fun hasMore(): Boolean = more

    /** The holder of the 182 card, once the list has made it. */
    fun card182Holder(): Card182VH? = card182

    /** Replaces the rows with a first page. */
    fun setData(list: List<StreamBody>, hasMore: Boolean) {
        items.clear()
        items.addAll(list)
        more = hasMore
        notifyDataSetChanged()
    }

    /** Appends a next page. */
    fun appendData(list: List<StreamBody>, hasMore: Boolean) {
        // start is read before adding, so the announced range begins at the old size: with 10 rows
        // and 5 new ones, rows 10 to 14 are inserted.
        val start = items.size
        items.addAll(list)
        more = hasMore
        notifyItemRangeInserted(start, list.size)
    }

    companion object {
        private const val TYPE_182 = 182
        private const val TYPE_PODCAST = 0
    }
}
