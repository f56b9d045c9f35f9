package cn.daltefen.paper.ui.post.video.shortvideo.pay.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemShortVideoPaySuccessMoreBinding

/**
 * One row of short-video series (the bought ones, type 0, or the hot ones, type 1): the row's list draws each series
 * by its name, and a tap opens the series. [onClick] runs after the series is opened.
 */
class ShortVideoPaySuccessMoreVH(
    private val binding: ItemShortVideoPaySuccessMoreBinding,
    private val onClick: (StreamBody) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val series = ArrayList<StreamBody>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val body = series[position]
            (holder.itemView as TextView).text = body.name ?: body.title
            holder.itemView.setOnClickListener {
                ContentJumper.jump(body)
                onClick(body)
            }
        }

        override fun getItemCount(): Int = series.size
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
    }

    /** A refresh replaces the row's series; otherwise the list's series are added after them. */
    fun updateItems(list: ArrayList<Any>?, isRefreshing: Boolean, type: Int) {
        if (isRefreshing) {
            series.clear()
        }
        list?.filterIsInstance<StreamBody>()?.let { series.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
