/*
 * Banner adapter for MineShopBody items. Each page is a ShopBanner2VH inflated from
 * item_shop_banner2 and bound to its body, and the click listener is handed to the BannerAdapter
 * base. setBanners passes a new list to setDatas and then redraws every page.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.ViewGroup

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.paper.bean.MineShopBody
import cn.daltefen.paper.ui.main.adapter.holder.ShopBanner2VH

import com.calnolor.paper.R

import cn.bratetia.android.library.banner2.listener.ChildClickListener

class ShopBanner2Adapter(listener: ChildClickListener) : BannerAdapter<MineShopBody, ShopBanner2VH>(listener) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShopBanner2VH {
        return ShopBanner2VH(R.layout.item_shop_banner2, parent)
    }

    /**
     * Binds by body only; realPosition and curPosition are not used, and a null body goes to the
     * holder as is.
     */
    override fun onBindView(holder: ShopBanner2VH, body: MineShopBody?, realPosition: Int, curPosition: Int) {
        holder.bind(body)
    }

    fun setBanners(bannerList: ArrayList<MineShopBody>) {
        setDatas(bannerList)
        notifyDataSetChanged()
    }
}
