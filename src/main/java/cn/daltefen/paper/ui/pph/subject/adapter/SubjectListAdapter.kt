/*
 * Adapter for the subject list. It holds loaded items in one mixed list, which may end with a
 * single end-of-list marker. Each item's class sets its view type, and onCreateViewHolder turns
 * that into a footer holder, a card holder for StreamBody items, or a Card0VH fallback. Both bound
 * holder types receive the subjectId passed to the constructor.
 */
package cn.daltefen.paper.ui.pph.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.CardSpecialVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder.SubjectMoreHolder
import com.calnolor.paper.R

class SubjectListAdapter(private val subjectId: String?) :
    AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed list of StreamBody items plus at most one SubjectListMoreData marker.
     */
    private val items = ArrayList<Any>()
    /**
     * One shared instance, so the contains check in addMoreData can find a marker that was already
     * added.
     */
    private val moreData by lazy { SubjectListMoreData() }

    companion object {
        private const val VIEW_TYPE_MORE = 0
        private const val VIEW_TYPE_NEWS_ITEM = 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any other class maps to -1, which onCreateViewHolder sends to the Card0VH fallback.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SubjectListMoreData -> {
                VIEW_TYPE_MORE
            }

            is StreamBody -> {
                VIEW_TYPE_NEWS_ITEM
            }

            else -> {
                -1
            }
        }
    }

    fun appendItems(list: ArrayList<Any>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the marker at the end only once; a second call while it is present does nothing.
     * Only the new last row is notified.
     */
    fun addMoreData(){
        if (!items.contains(moreData)){
            items.add(moreData)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Clearing also drops an end marker from an earlier load, so a refresh starts without the
     * footer.
     */
    fun replaceItems(list: ArrayList<Any>) {
        if (itemCount > 0){
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubjectMoreHolder) {
            holder.setSubjectType(subjectId)
        } else if (holder is CardSpecialVH) {
            // The safe cast passes null when the item at this position is not a StreamBody.
            holder.bindWithSubject(items[position] as? StreamBody?,subjectId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MORE -> {
                SubjectMoreHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.Gf, parent, false)
                )
            }

            VIEW_TYPE_NEWS_ITEM -> {
                CardSpecialVH(R.layout.Td, parent,null)
            }

            else -> {
                Card0VH(R.layout.H6, parent)
            }
        }
    }

    @Keep
    class SubjectListMoreData : Body()
}
