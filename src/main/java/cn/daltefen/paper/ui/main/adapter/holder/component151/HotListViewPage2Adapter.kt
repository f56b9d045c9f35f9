/*
 * Shows a hot-list card in which each outer item is a StreamBody whose nested list, cut to its
 * first three entries, appears in an inner vertical list run by HotListViewPage2VHAdapter. The
 * outer adapter keeps a copy of the items and a channel name and passes both to each holder on
 * bind. A height callback set through setHeightListener goes to each new holder and on to that
 * holder's child adapter.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component151

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHotListBannerVhBinding

class HotListViewPage2Adapter :
    AbsRAdapter<HotListViewPage2Adapter.HotListViewPage2VH>() {
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; holders built
     * earlier keep the callback they were given.
     */
    private var heightListener: ((Int) -> Unit)? = null

    class HotListViewPage2VH(layoutId: Int, parent: ViewGroup, heightListener: ((Int) -> Unit)?) :
        VBWrapperVH<ItemCardHotListBannerVhBinding, StreamBody>(layoutId, parent) {
        private val heightListener: ((Int) -> Unit)?

        init {
            this.heightListener = heightListener
        }

        /**
         * Created on first bind and reused for every later bind of this holder.
         */
        private val childAdapter by lazy {
            HotListViewPage2VHAdapter(
                heightListener
            )
        }

        fun bindItem(streamBody: StreamBody, channelName: String?) {
            super.bindData(streamBody)
            val list = streamBody.serializeStreamBodyList()
            var innerList: ArrayList<StreamBody> = list
            // Keeps at most three rows: a nested list of five entries shows only entries 0 to 2.
            if (list.size > 3) {
                innerList = ArrayList(list.subList(0, 3))
            }
            binding?.apply {
                recyclerView.layoutManager = LinearLayoutManager(App.get())
                recyclerView.adapter = childAdapter
                childAdapter.updateData(innerList, channelName)
            }
        }

        override fun getBindingClass(): Class<ItemCardHotListBannerVhBinding> =
            ItemCardHotListBannerVhBinding::class.java
    }

    private val items = arrayListOf<StreamBody>()
    private var channel : String? = null
    override fun getItemCount(): Int = items.size

    fun isListChanged(list: ArrayList<StreamBody>): Boolean {
        // 比较新数据和旧数据是否相同
        return list != items
    }

    override fun onBindViewHolder(holder: HotListViewPage2VH, position: Int) {
        holder.bindItem(items[position], channel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotListViewPage2VH =
        HotListViewPage2VH(
            R.layout.N9,
            parent,
            heightListener
        )

    fun updateData(list: ArrayList<StreamBody>, channelName: String?) {
        channel = channelName
        // Clearing and refilling replaces the whole list, and notifyDataSetChanged rebinds every
        // holder.
        if (itemCount > 0) {
            items.clear()
        }
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setHeightListener(l: ((Int) -> Unit)?) {
        heightListener = l
    }
}
