/*
 * Supplies the pages of the hot-list pager, where each page is a vertical RecyclerView showing at
 * most the first three entries of one StreamBody's list. The height listener and channel name set
 * on this adapter are handed to every page holder, which passes the listener to its own child
 * adapter so measured heights flow back to the card.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHotListBannerVhBinding

class HotListViewPage2Adapter : AbsRAdapter<HotListViewPage2Adapter.HotListViewPage2VH>() {

    private var channelName: String? = null
    private var heightListener: ((Int) -> Unit)? = null
    private val items = ArrayList<StreamBody>()

    /**
     * Uses ArrayList equality, so a list with equal elements in the same order counts as not new.
     */
    fun hasNewItems(list: ArrayList<StreamBody>): Boolean {
        return list != items
    }

    class HotListViewPage2VH(
        @LayoutRes layoutId: Int,
        parent: ViewGroup, private val heightListener: ((Int) -> Unit)?
    ) : VBWrapperVH<ItemCardHotListBannerVhBinding, StreamBody>(layoutId, parent) {

        private val childAdapter by lazy {
            HotListViewPage2VHAdapter(heightListener)
        }

        override fun getBindingClass() = ItemCardHotListBannerVhBinding::class.java
        fun bind(data: StreamBody, channelName: String?) {
            super.bindData(data)
            val list = data.serializeStreamBodyList()
            // A list of 5 keeps entries 0 to 2; subList only returns a view, so it is copied into
            // a new ArrayList, which setItems requires.
            val subList = if (list.size > 3) ArrayList(list.subList(0, 3)) else list
            binding?.apply {
                recyclerView.layoutManager = LinearLayoutManager(App.get())
                recyclerView.adapter = childAdapter
                childAdapter.setItems(subList, channelName)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HotListViewPage2VH, position: Int) {
        holder.bind(items[position], channelName)
    }

    /**
     * The listener is captured when the holder is made, so setHeightListener has to run before the
     * pager creates pages.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HotListViewPage2VH(R.layout.t8, parent, heightListener)

    fun setItems(list: ArrayList<StreamBody>, channelName: String?) {
        this.channelName = channelName
        if (itemCount > 0) items.clear()
        if (list.isNotEmpty()) {
            // Copies the references into this adapter's own list, so changes to the caller's list
            // do not reach the pages or hasNewItems.
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * 设置RECYCLER 高度变化监听器
     */
    fun setHeightListener(listener: ((Int) -> Unit)?) {
        heightListener = listener
    }
}
