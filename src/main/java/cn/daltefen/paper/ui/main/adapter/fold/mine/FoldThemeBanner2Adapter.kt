/*
 * Lists SolarTermSkinBody entries in a RecyclerView, each bound by a ThemeBanner2VH on an inflated
 * ItemCardThemeBanner2Binding. The one SkinManager.SkinChangeListener given at construction is
 * handed to every holder, so all rows report to the same listener. replaceItems replaces the
 * contents wholesale and redraws.
 */
package cn.daltefen.paper.ui.main.adapter.fold.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.ui.main.adapter.holder.ThemeBanner2VH
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding

class FoldThemeBanner2Adapter(
    private val listener: SkinManager.SkinChangeListener
) : AbsRAdapter<ThemeBanner2VH>() {
    private val items: ArrayList<SolarTermSkinBody> = Lists.newArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ThemeBanner2VH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeBanner2VH {
        return ThemeBanner2VH(
            listener, ItemCardThemeBanner2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * An empty list leaves the adapter empty; elements are copied into items, so the caller may go
     * on changing its own list.
     */
    fun replaceItems(list: ArrayList<SolarTermSkinBody>) {
        if (isNotEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
