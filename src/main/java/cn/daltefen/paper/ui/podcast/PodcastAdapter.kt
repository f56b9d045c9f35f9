package cn.daltefen.paper.ui.podcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

/**
 * The programs of the podcast page (PodcastActivity), one row each: cover, title and podcast name.
 * A tap on the row opens the program; a tap on its play icon goes to [onPlayClick] with the row's
 * position and program. [dataSource] names the list the rows come from (18: the podcast channel).
 */
class PodcastAdapter(
    private val dataSource: Int,
    private val onPlayClick: (View, Int, StreamBody?) -> Unit
) : RecyclerView.Adapter<PodcastAdapter.ProgramVH>() {

    private val dataList = ArrayList<StreamBody>()
    private var hasMore = false

    inner class ProgramVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById<ImageView>(R.id.podcast_program_cover)!!
        val titleText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_title)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.podcast_program_name)!!
        val playImage: ImageView = itemView.findViewById<ImageView>(R.id.podcast_program_play)!!

        init {
            itemView.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) ContentJumper.openContentDetail(dataList.getOrNull(absoluteAdapterPosition))
            }
            playImage.setOnClickListener {
                val position = absoluteAdapterPosition
                onPlayClick(it, position, dataList.getOrNull(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramVH =
        ProgramVH(LayoutInflater.from(parent.context).inflate(R.layout.item_podcast_program, parent, false))

    override fun onBindViewHolder(holder: ProgramVH, position: Int) {
        val body = dataList[position]
        holder.titleText.text = body.name
        holder.nameText.text = body.podcastInfo?.name.orEmpty()
        ImageLoader.getInstance().load(body.pic, holder.coverImage)
    }

    override fun getItemCount(): Int = dataList.size

    fun getDataList(): ArrayList<StreamBody> = dataList

    fun isDataEmpty(): Boolean = dataList.isEmpty()

    fun hasData(): Boolean = dataList.isNotEmpty()

    /** Replaces the rows with a first page. */
    fun setNewData(list: List<StreamBody>, hasMore: Boolean) {
        dataList.clear()
        dataList.addAll(list)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /** Appends a next page. */
    fun addMoreData(list: List<StreamBody>, hasMore: Boolean) {
        val start = dataList.size
        dataList.addAll(list)
        this.hasMore = hasMore
        notifyItemRangeInserted(start, list.size)
    }
}
