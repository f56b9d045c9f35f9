/*
 * Backs a RecyclerView of ranked short-drama rows from an in-memory list of StreamBody items. A
 * first page replaces the list and a later page is appended to it. When a page says no more
 * follow, a synthetic StreamBody with viewType set to the NO_MORE number as text is added as a
 * footer. getItemViewType recognises that footer through fetchCard(), and onCreateViewHolder gives
 * it the no-more holder. Only series rows are bound with data.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder.ShortVideoHotListViewHolder
import cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder.ShortVideoListNoMoreViewHolder
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShortVideoListNoMoreBinding

/**
 * The hot list of short dramas, one ranked row each (the rank is the row's position); a last page
 * ends with the no-more row (card -4000).
 */
class ShortVideoHotListAdapter(private val dataSource: Int) : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<StreamBody>()

    private var categoryBody: CategoryBody? = null

    fun setCategoryBody(categoryBody: CategoryBody?) {
        this.categoryBody = categoryBody
    }

    /**
     * Example: a first page of 10 with hasNext false gives 11 items, the last one the footer; with
     * hasNext true it gives 10.
     */
    fun setNewData(list: ArrayList<StreamBody>, hasNext: Boolean) {
        items.clear()
        // An empty first page adds no footer, so the adapter stays empty and the empty state shows.
        if (list.isNotEmpty()) {
            items.addAll(list)
            if (!hasNext) items.add(noMoreItem())
        }
        notifyDataSetChanged()
    }

    /**
     * The inserted range starts at the old size and covers the new rows plus any footer. Example:
     * 10 shown, 5 new, last page gives positions 10 to 15, six items. An empty last page still
     * adds the footer.
     */
    fun addData(list: ArrayList<StreamBody>, hasNext: Boolean) {
        val size = items.size
        items.addAll(list)
        if (!hasNext) items.add(noMoreItem())
        notifyItemRangeInserted(size, items.size - size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row whose card is not NO_MORE gets type 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].fetchCard() == NO_MORE) NO_MORE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NO_MORE) {
            ShortVideoListNoMoreViewHolder(
                ItemShortVideoListNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // dataSource is handed to each row holder.
            ShortVideoHotListViewHolder(dataSource, R.layout.rf, parent, null)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder gets no data.
        if (holder is ShortVideoHotListViewHolder) holder.bindData(items[position])
    }

    /**
     * A fresh StreamBody with only viewType set.
     */
    private fun noMoreItem() = StreamBody().apply { viewType = NO_MORE.toString() }

    companion object {
        private const val NO_MORE = -4000
    }
}
