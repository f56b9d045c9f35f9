/*
 * Holds one category's short-drama series for a RecyclerView, with whole-list replacement for a
 * first page and appends for later pages. A page that reports no next page gets a synthetic footer
 * item, a StreamBody whose viewType is the NO_MORE number as text. getItemViewType tells the
 * footer apart through fetchCard() and gives it the no-more holder. isDataEmpty ignores footers,
 * so callers can tell an empty category from a finished one.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder.ShortVideoListNoMoreViewHolder
import cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder.ShortVideoListViewHolder
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShortVideoListNoMoreBinding

/**
 * The series of one short-drama category, three to a row; a last page ends with the no-more row
 * (card -4000, full width).
 */
class ShortVideoListAdapter(private val dataSource: Int) : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<StreamBody>()

    private var category: CategoryBody? = null

    fun setCategory(category: CategoryBody?) {
        this.category = category
    }

    /**
     * Returns the backing list itself, so the caller sees every later change.
     */
    fun getDataList(): List<StreamBody> = items

    /**
     * True when every item is a footer. Example: an empty list followed by an empty last load-more
     * leaves one footer and still counts as empty.
     */
    fun isDataEmpty(): Boolean = items.none { it.fetchCard() != NO_MORE }

    /**
     * Example: 6 series with hasNext false gives 7 items; an empty list gives 0, whatever hasNext
     * says.
     */
    fun setNewData(list: ArrayList<StreamBody>, hasNext: Boolean) {
        items.clear()
        // An empty first page adds no footer, so the empty state shows.
        if (list.isNotEmpty()) {
            items.addAll(list)
            if (!hasNext) items.add(noMoreItem())
        }
        notifyDataSetChanged()
    }

    /**
     * Range from the old size over the new rows and any footer. Example: 7 shown, 3 new, hasNext
     * true gives positions 7 to 9.
     */
    fun addData(list: ArrayList<StreamBody>, hasNext: Boolean) {
        val size = items.size
        items.addAll(list)
        if (!hasNext) items.add(noMoreItem())
        notifyItemRangeInserted(size, items.size - size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Series rows are type 0; only the footer card maps to NO_MORE.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].fetchCard() == NO_MORE) NO_MORE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NO_MORE) {
            ShortVideoListNoMoreViewHolder(
                ItemShortVideoListNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // dataSource is passed through to each series holder.
            ShortVideoListViewHolder(dataSource, R.layout.sf, parent, null)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are left unbound.
        if (holder is ShortVideoListViewHolder) holder.bindData(items[position])
    }

    private fun noMoreItem() = StreamBody().apply { viewType = NO_MORE.toString() }

    companion object {
        private const val NO_MORE = -4000
    }
}
