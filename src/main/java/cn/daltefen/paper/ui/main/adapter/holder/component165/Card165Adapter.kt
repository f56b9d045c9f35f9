/*
 * Shows a card made of several blocks, each a StreamBody whose forwardType, parsed as an integer,
 * becomes the view type. A holder picks its child adapter and layout once, at creation, from that
 * type: 119 and 135 get a three-column grid with FordWard119Adapter, 118 and 134 a list with
 * FordWard118Adapter, and every other type a list with FordWard117Adapter. On bind, the nested
 * list goes to the child adapter only when it differs from what that adapter already holds.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component165

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard165ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.util.number.toIntOrDefault

class Card165Adapter : AbsRAdapter<Card165Adapter.Card165ViewHolder>() {

    /**
     * A missing forwardType yields view type 0, which falls through to the FordWard117Adapter list
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        // 如果返回null，赋值为0,避免奔溃
        return items[position].forwardType.toIntOrDefault(0)
    }

    class Card165ViewHolder(layoutId: Int, parent: ViewGroup, viewType: Int) :
        VBWrapperVH<ItemCard165ChildBinding, StreamBody>(layoutId, parent) {
        private val viewType: Int
        private val childAdapter: AbsRAdapter<*>

        init {
            this.viewType = viewType
            // The type is fixed for the holder's life, since RecyclerView only reuses a holder for
            // the same view type; the integer checks here and the string checks below must name
            // the same types.
            childAdapter = if (viewType == "119".toIntOrDefault(0) || viewType == "135".toIntOrDefault(0)) {
                FordWard119Adapter()
            } else if (viewType == "118".toIntOrDefault(0) || viewType == "134".toIntOrDefault(0)) {
                FordWard118Adapter()
            } else {
                FordWard117Adapter()
            }

            binding?.apply {
                when {
                    "119" == "$viewType" || "135" == "$viewType" -> {
                        // 网格布局
                        recyclerView.layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
                        // 网格间隙
                        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State,
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // The column is position mod 3; with a spacing of 12 the left
                                // column gets offsets 0 and 6, the middle 6 and 6, and the right 6
                                // and 0, so each gap between columns is 12 and the outer edges
                                // stay flush.
                                when (parent.getChildAdapterPosition(view) % 3) {
                                    0 -> {
                                        outRect.left = 0
                                        outRect.right = AppConfig.getInstance()
                                            .gridItemSpacing() / 2
                                    }

                                    1 -> {
                                        outRect.left = AppConfig.getInstance()
                                            .gridItemSpacing() / 2
                                        outRect.right = AppConfig.getInstance()
                                            .gridItemSpacing() / 2
                                    }

                                    2 -> {
                                        outRect.left = AppConfig.getInstance()
                                            .gridItemSpacing() / 2
                                        outRect.right = 0
                                    }
                                }
                            }
                        })
                    }

                    else -> {
                        // 列表布局
                        recyclerView.layoutManager =
                            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                    }
                }
                recyclerView.adapter = childAdapter
            }
        }

        /**
         * A null body is still stored through bindData but leaves the child adapter with its
         * previous rows.
         */
        fun bindItem(body: StreamBody?) {
            super.bindData(body)
            if (body == null) {
                return
            }
            binding?.apply {
                val list = body.serializeStreamBodyList()
                // Checks the concrete type so the smart cast exposes isListChanged and updateData;
                // skipping unchanged lists avoids a full notifyDataSetChanged on every rebind.
                when (childAdapter) {
                    is FordWard119Adapter -> {
                        // 如果数据改变则更新
                        if (childAdapter.isListChanged(list)) {
                            childAdapter.updateData(list, body.forwardType)
                        }
                    }

                    is FordWard118Adapter -> {
                        if (childAdapter.isListChanged(list)) {
                            childAdapter.updateData(list, body.forwardType)
                        }
                    }

                    is FordWard117Adapter -> {
                        if (childAdapter.isListChanged(list)) {
                            childAdapter.updateData(list, body.forwardType)
                        }
                    }
                }
            }
        }

        override fun getBindingClass(): Class<ItemCard165ChildBinding> =
            ItemCard165ChildBinding::class.java
    }

    private val items = arrayListOf<StreamBody>()

    override fun getItemCount(): Int = items.size

    fun isListChanged(list: ArrayList<StreamBody>): Boolean {
        // 比较新数据和旧数据是否相同
        return list != items
    }

    /**
     * Returns an empty string for a position outside 0 until itemCount, or for an item without a
     * name.
     */
    fun getNameAt(position: Int): String {
        return if (position < 0 || itemCount <= position) {
            ""
        } else {
            items[position].name?:""
        }
    }

    override fun onBindViewHolder(holder: Card165ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card165ViewHolder {
        val holder = Card165ViewHolder(R.layout.item_card165_child, parent, viewType)
        // List spacing is applied only to these four types; other list types, such as 0 from a
        // missing forwardType, get no spacing.
        if (("118".toIntOrDefault(0) == viewType || "134".toIntOrDefault(0) == viewType ||
                    "117".toIntOrDefault(0) == viewType || "133".toIntOrDefault(0) == viewType)
        ) {
            holder.binding?.recyclerView?.apply {
                ViewUtils.applyItemSpacing(
                    this,
                    AppConfig.getInstance().listItemSpacing()
                )
            }
        }
        return holder
    }

    /**
     * Replaces all blocks; an empty list leaves the card with no items.
     */
    fun updateData(list: ArrayList<StreamBody>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
