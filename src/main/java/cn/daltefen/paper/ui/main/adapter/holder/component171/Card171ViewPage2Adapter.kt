/*
 * Pager adapter whose pages each show one child StreamBody's own items in a three-column grid.
 * dataSource and heightListener are handed unchanged from Card171VH to every page holder, and from
 * there to that page's Card171ChildAdapter, so row heights reach the outer pager. Like the outer
 * adapter, its list is replaced wholesale through updateData, which Card171VH calls only after
 * isListChanged reports a difference.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component171

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.widget.decoration.GridItemDecoration
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard171ViewPage2VhBinding
import cn.daltefen.paper.config.AppConfig

class Card171ViewPage2Adapter(
    private val dataSource: Int,
    private var heightListener: ((Int) -> Unit)?
) : AbsRAdapter<Card171ViewPage2Adapter.Card171ViewPage2VH>() {

    private val dataList = arrayListOf<StreamBody>()

    override fun getItemCount(): Int = dataList.size

    /**
     * True unless both lists match in size and in element-wise StreamBody equality.
     */
    fun isListChanged(list: ArrayList<StreamBody>) = list != dataList

    override fun onBindViewHolder(holder: Card171ViewPage2VH, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card171ViewPage2VH =
        Card171ViewPage2VH(
            dataSource,
            R.layout.o8,
            parent,
            heightListener
        )

    /**
     * Clears, then adds, so empty input leaves the pager with no pages.
     */
    fun updateData(data: ArrayList<StreamBody>) {
        if (itemCount > 0) dataList.clear()
        if (data.isNotEmpty()) {
            dataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    class Card171ViewPage2VH(
        private val dataSource: Int,
        layoutId: Int,
        parent: ViewGroup,
        private var heightListener: ((Int) -> Unit)?
    ) : VBWrapperVH<ItemCard171ViewPage2VhBinding, StreamBody>(layoutId, parent) {
        /**
         * One child adapter per page holder, reused across binds.
         */
        private val childAdapter by lazy { createChildAdapter(this) }

        init {
            binding?.let { b ->
                val horizontalMargins = AppConfig.getInstance().horizontalMargin()
                b.recyclerView.addItemDecoration(
                    GridItemDecoration(
                        left = horizontalMargins,
                        right = horizontalMargins
                    )
                )
                b.recyclerView.layoutManager =
                    GridLayoutManager(b.recyclerView.context, 3)
                b.recyclerView.adapter = childAdapter
            }
        }

        private fun createChildAdapter(vh: Card171ViewPage2VH): Card171ChildAdapter =
            Card171ChildAdapter(
                vh.dataSource,
                vh.heightListener
            )

        /**
         * Not an override: it takes a non-null StreamBody, so onBindViewHolder's call resolves to
         * this overload, which still calls the nullable base version.
         */
        fun bindData(streamBody: StreamBody) {
            super.bindData(streamBody)
            binding?.let {
                val list = streamBody.serializeStreamBodyList()
                // Set before updateData, so click analytics from the refreshed rows name this
                // page's body.
                childAdapter.setCurrentBody(streamBody)
                childAdapter.updateData(list)
            }
        }

        override fun getBindingClass(): Class<ItemCard171ViewPage2VhBinding> =
            ItemCard171ViewPage2VhBinding::class.java
    }

}
