/*
 * Supplies the nested horizontal row for Card152VH. setData copies a DepthListBody's childList
 * into items, and getItemViewType turns each item's cardMode into a view type through
 * CardModeMapper. Only view type 154 gets a real Card154VH that is bound; any other type gets the
 * default unknown holder and is never bound.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard154Binding
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.util.number.CardModeMapper
import java.util.ArrayList

class Card152VHAdapter(private val nodeObject: NodeObject?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by this adapter and replaced as a whole on each successful setData.
     */
    private val items: ArrayList<ArticleBody> = Lists.newArrayList()
    private val inflater by lazy {
        LayoutInflater.from(App.get())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: DepthListBody?) {
        // A null body or a null childList returns before anything changes, so the row keeps
        // showing its previous items.
        val childList = data?.childList ?: return
        if (itemCount > 0) {
            items.clear()
        }
        items.addAll(childList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return CardModeMapper.toViewType(items[position].cardMode)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Card154VH) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each Card154VH receives the NodeObject held since construction, so every child reports
        // the same label on click.
        return if (viewType == 154) {
            Card154VH(
                nodeObject,
                ItemCard154Binding.inflate(inflater, parent, false)
            )
        } else {
            DefaultUnknownViewHolder(
                inflater.inflate(
                    R.layout.item_default_unknown,
                    parent,
                    false
                )
            )
        }
    }
}
