package cn.daltefen.paper.ui.podcast.section.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

/**
 * The podcast section page (PodcastSectionActivity): the podcast's header (PodcastSectionHeaderVH) above its programs,
 * one row each (cover, title, podcast name, play icon). A play tap, on a row or on the header's newest program,
 * plays the programs from that one in the mini-player, or pauses it when it is the one playing. [dataSource] names
 * the list the rows come from (22: a podcast section).
 */
class PodcastSectionAdapter(private val dataSource: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var podcast: PodcastInfoBody? = null
    private val programs = ArrayList<StreamBody>()
    private var headerHolder: PodcastSectionHeaderVH? = null

    private val playCallback: (View, Int, StreamBody?) -> Unit = { view, _, body -> play(view, body) }

    inner class ProgramVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById<ImageView>(R.id.podcast_program_cover)!!
        val titleText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_title)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_name)!!
        val playImage: ImageView = itemView.findViewById<ImageView>(R.id.podcast_program_play)!!

        init {
            itemView.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) ContentJumper.openContentDetail(programs.getOrNull(absoluteAdapterPosition - 1))
            }
            playImage.setOnClickListener { play(it, programs.getOrNull(absoluteAdapterPosition - 1)) }
        }
    }

    private fun play(view: View, body: StreamBody?) {
        if (body == null || ClickUtil.isFastClick(view)) return
        if (GlobalAudioManager.getInstance().isContentPlaying(body.contId)) {
            GlobalAudioManager.getInstance().pause()
            return
        }
        val index = programs.indexOfFirst { it.contId == body.contId }
        val list = if (index >= 0) programs else arrayListOf(body)
        ActivityStackManager.getTopActivity()?.let { activity ->
            GlobalAudioManager.getInstance().playList(
                activity,
                StreamParamsBuilder.build(list, index.coerceAtLeast(0), 1),
                dataSource.toString()
            )
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_PROGRAM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            PodcastSectionHeaderVH(R.layout.la, parent, playCallback).also { headerHolder = it }
        } else {
            ProgramVH(LayoutInflater.from(parent.context).inflate(R.layout.item_podcast_program, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PodcastSectionHeaderVH) {
            holder.bindData(podcast)
        } else if (holder is ProgramVH) {
            val body = programs[position - 1]
            holder.titleText.text = body.name
            holder.nameText.text = podcast?.name.orEmpty()
            ImageLoader.getInstance().load(body.pic, holder.coverImage)
        }
    }

    override fun getItemCount(): Int = if (podcast == null) 0 else programs.size + 1

    fun isDataEmpty(): Boolean = podcast == null

    /** The header's holder, once the list has made it. */
    fun getHeaderHolder(): PodcastSectionHeaderVH? = headerHolder

    /** Hands the page's blurred cover to the header, which takes its colours from it. */
    fun blurHeaderBackground(headerBackground: View, bitmap: Bitmap?) {
        headerHolder?.blurBackground(headerBackground, bitmap)
    }

    /** Replaces the header and the rows with a first page. */
    fun setNewData(body: PodcastInfoBody) {
        podcast = body
        programs.clear()
        body.pageInfo?.list?.let { programs.addAll(it) }
        notifyDataSetChanged()
    }

    /** Appends a next page's programs. */
    fun addMoreData(body: PodcastInfoBody) {
        val list = body.pageInfo?.list ?: return
        val start = itemCount
        programs.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PROGRAM = 1
    }
}
