/*
 * Banner adapter for SolarTermSkinBody items. Each item is shown by a ThemeBanner2VH built from an
 * ItemCardThemeBanner2Binding and given the shared SkinChangeListener. setBanners passes a new
 * list to setDatas and then redraws all pages.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.ui.main.adapter.holder.ThemeBanner2VH

import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding

class ThemeBanner2Adapter(private val skinListener: SkinManager.SkinChangeListener)
    : BannerAdapter<SolarTermSkinBody, ThemeBanner2VH>() {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ThemeBanner2VH {
        // attachToRoot is false because the RecyclerView attaches item views itself, and adding an
        // already attached view would fail.
        val binding = ItemCardThemeBanner2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeBanner2VH(skinListener, binding)
    }

    override fun onBindView(holder: ThemeBanner2VH?, body: SolarTermSkinBody?, realPosition: Int, curPosition: Int) {
        // A null holder is skipped, and a null body is passed through to bind.
        holder?.bind(body)
    }

    fun setBanners(bannerList: ArrayList<SolarTermSkinBody>) {
        setDatas(bannerList)
        notifyDataSetChanged()
    }
}
