/*
 * Shows MineShopBody rows in a RecyclerView, one ShopBanner2VH per row built from the
 * item_card_shop_banner2 layout; every holder gets the same ChildClickListener, and replaceItems
 * swaps the whole list and redraws.
 */
package cn.daltefen.paper.ui.main.adapter.fold.mine

import android.view.ViewGroup
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.MineShopBody
import cn.daltefen.paper.ui.main.adapter.holder.ShopBanner2VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.bratetia.android.library.banner2.listener.ChildClickListener

class FoldShopBanner2Adapter(
    private val listener: ChildClickListener
) : AbsRAdapter<ShopBanner2VH>() {
    private val items: ArrayList<MineShopBody> = Lists.newArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ShopBanner2VH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBanner2VH {
        return ShopBanner2VH(
            R.layout.item_card_shop_banner2, parent, listener
        )
    }

    /**
     * Takes any List, not only ArrayList; elements are copied into items and notifyDataSetChanged
     * redraws every row, since no diff is computed.
     */
    fun replaceItems(list: List<MineShopBody>) {
        if (isNotEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
