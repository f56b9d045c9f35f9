/*
 * RecyclerView adapter for hot-list banner children. It keeps its own item list and one source
 * name shared by all rows, and passes both to each holder on bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCardHotListBannerChildVhBinding
import com.google.common.collect.Lists

class HotListBannerVHAdapter : RecyclerView.Adapter<HotListBannerChildVH>() {

    private val items: ArrayList<ListContObject> = Lists.newArrayList<ListContObject>()
    private var sourceName: String? = ""

    override fun onBindViewHolder(holder: HotListBannerChildVH, position: Int) {
        val listContObject = items[position]
        holder.bind(listContObject, sourceName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotListBannerChildVH {
        val viewBinding =
            ItemCardHotListBannerChildVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotListBannerChildVH(viewBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<ListContObject>, sourceName: String?) {
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list do not show up until setData runs again.
        items.clear()
        items.addAll(data)
        this.sourceName = sourceName
        // A full refresh fits here because the whole list is replaced and each row's rank depends
        // on its position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
