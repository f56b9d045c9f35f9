/*
 * Flattens a DepthBody into one list of rows for a RecyclerView: the optional top content first,
 * then the page's list entries. setData rebuilds that list for a new body, and addData appends
 * later pages. getItemViewType turns each row into a view type, onCreateViewHolder maps that type
 * to a holder, and bindItemViewHolder fills the holder after checking its class. Every holder is
 * given the NodeObject passed to the constructor.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.util.number.CardModeMapper
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.network.response.body.DepthTopContentBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard152Binding
import cn.daltefen.paper.databinding.ItemCard153Binding
import cn.daltefen.paper.databinding.ItemDepthTopContentBinding
import cn.daltefen.paper.databinding.ItemSubjectCardBinding
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.Card152VH
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.Card153VH
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.DepthTopContentDataVH
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder.SubjectCardVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class DepthAdapter(context: Context, body: DepthBody?, private val nodeObject: NodeObject?) :
    RecyclerAdapter<DepthBody?>(context) {
    /**
     * Rows in display order: a DepthTopContentBody at index 0 when the body has one, then the page
     * list entries.
     */
    private val items = Lists.newArrayList<Any>()
    private var body: DepthBody? = null

    companion object AdapterCompanion {
        private const val TYPE_HEADER_TOP_CONTENT = 1
    }

    init {
        // this.body starts null, so a null body here returns early from setData and leaves the
        // list empty.
        setData(body)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(body: DepthBody?) {
        // A body equal to the current one is ignored, which skips both the rebuild and the full
        // refresh.
        if (this.body == body) {
            return
        }
        this.body = body
        if (itemCount > 0) {
            items.clear()
        }

        if (body != null) {
            val topContent = body.topContent
            topContent?.let(items::add)
        }

        // When the new body is null the old rows are still cleared, so the adapter ends up empty
        // after the notify.
        body?.pageInfo?.list?.let(items::addAll)

        notifyDataSetChanged()
    }

    override fun addData(body: DepthBody?) {
        body?.pageInfo?.list?.let {
            if (it.isNotEmpty()) {
                items.addAll(it)
            }
            // itemCount is read after addAll, so the start is the old size: 5 rows plus 3 new
            // gives itemCount 8 and an insert of 3 at 5.
            notifyItemRangeInserted(itemCount - it.size, it.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        // The top content row gets view type 1 and list rows take their type from cardMode;
        // anything else gets -1 and falls to the unknown holder.
        return if (data is DepthTopContentBody) TYPE_HEADER_TOP_CONTENT
        else if (data is DepthListBody) {
            CardModeMapper.toViewType(data.cardMode)
        } else -1
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // Card152VH and SubjectCardVH are bound with null when the row is not a DepthListBody.
        // Card153VH and the top content holder are left unbound in that case.
        if (holder is Card152VH) {
            holder.bind(if (data is DepthListBody) data else null)
        } else if (holder is Card153VH) {
            if (data is DepthListBody) {
                holder.bind(data)
            }
        } else if (holder is SubjectCardVH) {
            holder.bindData(if (data is DepthListBody) data else null)
        } else if (holder is DepthTopContentDataVH) {
            if (data is DepthTopContentBody) {
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_HEADER_TOP_CONTENT -> {
                DepthTopContentDataVH(
                    nodeObject,
                    ItemDepthTopContentBinding.inflate(inflater, parent, false)
                )
            }
            // 152, 153 and 155 are the only list-card view types handled here. Any other value
            // from CardModeMapper shows the default unknown layout.
            152 -> {
                Card152VH(nodeObject, ItemCard152Binding.inflate(inflater, parent, false))
            }
            153 -> {
                Card153VH(nodeObject, ItemCard153Binding.inflate(inflater, parent, false))
            }
            155 -> {
                SubjectCardVH(nodeObject, ItemSubjectCardBinding.inflate(inflater, parent, false))
            }
            else -> {
                val unknownView = inflater.inflate(R.layout.item_default_unknown, parent, false)
                DefaultUnknownViewHolder(unknownView)
            }
        }
    }
}
