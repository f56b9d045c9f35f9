/*
 * Lists the child articles of one DepthListBody, followed by a single trailing "more" row.
 * setDepthList replaces the rows with childList plus a SubjectMoreMarker. getItemViewType sends
 * ArticleBody rows to SubjectCommonViewHolder and the marker to SubjectMoreViewHolder. The more
 * holder is remembered when it is bound, so setMoreText can change its title later.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCardSubjectMoreBinding
import cn.daltefen.paper.databinding.ItemSubjectCommonCardChildBinding
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import com.google.common.collect.Lists
import com.calnolor.paper.R

class SubjectCardVHAdapter(private val nodeObject: NodeObject?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var depthList: DepthListBody? = null
    /**
     * Set in onBindViewHolder to the last bound more holder; until that row has been bound once,
     * setMoreText does nothing.
     */
    private var moreHolder: SubjectMoreViewHolder? = null
    private val items = Lists.newArrayList<Any>()
    /**
     * Used only for the unknown-type row. The other holders create their own LayoutInflater from
     * the application context.
     */
    private val inflater by lazy {
        LayoutInflater.from(App.get())
    }

    companion object SubjectAdapterCompanion {
        private const val TYPE_COMMON_CARD = 0
        private const val TYPE_MORE = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDepthList(depth: DepthListBody?) {
        depthList = depth
        // When childList is null the old rows stay on screen, even though depthList now points at
        // the new body.
        depthList?.childList?.let {
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(it)
            // The marker is added after the children, so the more row comes last and exists only
            // when childList is non-null.
            items.add(SubjectMoreMarker())
            notifyDataSetChanged()
        }
    }

    fun setMoreText(text: String?) {
        moreHolder?.setTitle(text)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        return when (data) {
            is ArticleBody -> TYPE_COMMON_CARD
            is SubjectMoreMarker -> TYPE_MORE
            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        if (holder is SubjectCommonViewHolder) {
            val articleBody = if (data is ArticleBody) data else null
            holder.bind(articleBody)
        } else if (holder is SubjectMoreViewHolder) {
            // Stored at bind time because holders are recycled, so it refers to whichever holder
            // is showing the more row now.
            moreHolder = holder
            holder.bind(depthList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMMON_CARD -> {
                SubjectCommonViewHolder(
                    nodeObject,
                    ItemSubjectCommonCardChildBinding.inflate(
                        LayoutInflater.from(App.get()),
                        parent,
                        false
                    )
                )
            }
            TYPE_MORE -> {
                SubjectMoreViewHolder(
                    ItemCardSubjectMoreBinding.inflate(
                        LayoutInflater.from(App.get()),
                        parent,
                        false
                    )
                )
            }
            else -> {
                val unknownView = inflater.inflate(R.layout.item_default_unknown, parent, false)
                DefaultUnknownViewHolder(unknownView)
            }
        }
    }

    // Placeholder item for the trailing "more" entry.
    class SubjectMoreMarker
}
