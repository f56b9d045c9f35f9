/*
 * Feeds a list of StreamBody cards that can end with one load-more row. setData replaces all rows.
 * appendData takes out the load-more marker, adds the next page, and puts the marker back when
 * more pages exist. Card rows get view types from the length of their title, and the marker gets
 * moreViewType. onCreateViewHolder keeps the marker's holder so setMoreState can update it without
 * a rebind.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectBigColumnChildVH
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectMoreViewHolder

import com.calnolor.paper.databinding.ItemSubjectBigColumChildBinding
import com.calnolor.paper.databinding.ItemSubjectHorizontalLoadBinding

class SubjectBigColumnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds StreamBody entries plus at most one loadMoreItem marker, which is kept at the end when
     * present.
     */
    private val items = arrayListOf<Any>()

    private var moreViewType: Int = 1000

    /**
     * The marker row. Pair equality lets items.remove find it by value.
     */
    private var loadMoreItem: Pair<Int, String> = Pair(moreViewType, "")

    /**
     * The last load-more holder created. setMoreState does nothing while this is null.
     */
    private var moreHolder: SubjectMoreViewHolder? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun appendData(body: ArrayList<StreamBody>?, loadMore: Boolean) {
        // Updates the load-more row's state before the marker is taken out of items.
        setMoreState(1)
        items.remove(loadMoreItem)
        notifyItemRemoved(items.size - 1)

        val start = items.size
        body?.let {
            items.addAll(it)
        }

        if (loadMore) {
            items.add(loadMoreItem)
        }

        notifyItemRangeChanged(start, items.size)
    }

    fun setData(body: ArrayList<StreamBody>?, loadMore: Boolean) {
        items.clear()

        body?.let {
            items.addAll(it)
        }

        if (loadMore) {
            items.add(loadMoreItem)
        }

        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        when (val item = items[position]) {
            is Pair<*, *> -> {
                return loadMoreItem.first
            }

            is StreamBody -> {
                val length = item.name?.length ?: 0
                when {
                    length < 16 -> return 16
                    length < 30 -> return 30
                    length < 40 -> return 40
                    length < 60 -> return 60
                    length < 80 -> return 80
                }

            }
        }

        return super.getItemViewType(position)
    }

    fun setMoreState(state: Int) {
        moreHolder?.updateState(state)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only card rows are bound here. The load-more row is driven through setMoreState instead.
        when (holder) {
            is SubjectBigColumnChildVH -> {
                holder.bind(items[position] as StreamBody)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == moreViewType) {
            moreHolder = SubjectMoreViewHolder(
                ItemSubjectHorizontalLoadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            return moreHolder!!
        }

        return SubjectBigColumnChildVH(ItemSubjectBigColumChildBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
