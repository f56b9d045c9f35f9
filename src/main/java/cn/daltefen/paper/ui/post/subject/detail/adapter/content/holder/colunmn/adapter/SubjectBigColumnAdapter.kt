/*
 * Shows a list of ArticleBody cards in a RecyclerView, with an optional load-more entry at the
 * end. replaceData rebuilds the list and appendData extends it, and each adds the load-more Pair
 * as the last item only when asked. getItemViewType maps that Pair to 1000 and gives each article
 * a type based on its title length. onCreateViewHolder turns 1000 into a SubjectMoreViewHolder and
 * any other type into a child card holder. The last load-more holder it creates is kept, so
 * updateLoadMoreState can reach it.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.paper.databinding.ItemSubjectBigColumChildBinding
import cn.daltefen.paper.databinding.ItemSubjectHorizontalLoadBinding
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectBigColumnChildViewHolder
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectMoreViewHolder

class SubjectBigColumnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds ArticleBody entries, plus the loadMoreItem sentinel as the last item when a load
     * button was requested.
     */
    val itemList = arrayListOf<Any>()

    // 加载更多项的viewType
    private var loadMoreViewType = 1000
    /**
     * The first value must equal loadMoreViewType, because getItemViewType returns it and
     * onCreateViewHolder compares it with that field.
     */
    private var loadMoreItem = Pair(1000, "")

    /**
     * Stays null until a load-more row is inflated, so updateLoadMoreState does nothing before
     * then.
     */
    private var moreViewHolder: SubjectMoreViewHolder? = null

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: ArrayList<ArticleBody>?, showLoadButton: Boolean) {
        // A null list leaves either just the load-more item or an empty adapter.
        itemList.clear()
        list?.let {
            itemList.addAll(list)
        }
        if (showLoadButton) {
            itemList.add(loadMoreItem)
        }
        notifyDataSetChanged()
    }

    fun appendData(list: ArrayList<ArticleBody>?, showLoadButton: Boolean) {
        updateLoadMoreState(1)
        //先移除加载更多，添加数据后再按需添加
        itemList.remove(loadMoreItem)
        notifyItemRemoved(itemList.size - 1)
        //添加数据
        val lastIndex = itemList.size
        list?.let { itemList.addAll(list) }
        if (showLoadButton) {
            itemList.add(loadMoreItem)
        }
        notifyItemRangeChanged(lastIndex, itemList.size)
    }

    fun updateLoadMoreState(state: Int) {
        moreViewHolder?.updateState(state)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val mainContent = itemList[position]
        return when {
            mainContent is Pair<*, *> -> {
                loadMoreItem.first as Int
            }
            //按标题长度区分viewType
            mainContent is ArticleBody -> {
                // Types are set by title length: a 22-character name gives 30, a null name counts
                // as 0 and gives 16, and 80 or more falls back to the default type. None of these
                // equal 1000, so every article gets a child holder.
                return when (mainContent.name?.length ?: 0) {
                    in 0..15 -> 16
                    in 16..29 -> 30
                    in 30..39 -> 40
                    in 40..59 -> 60
                    in 60..79 -> 80
                    else -> super.getItemViewType(position)
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more holders are not bound here; their state changes only through
        // updateLoadMoreState.
        when (holder) {
            is SubjectBigColumnChildViewHolder -> {
                holder.bindData(itemList[position] as ArticleBody)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == loadMoreViewType) {
            val binding = ItemSubjectHorizontalLoadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SubjectMoreViewHolder(binding).also { moreViewHolder = it }
        }
        val binding = ItemSubjectBigColumChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubjectBigColumnChildViewHolder(binding)
    }
}
