/*
 * Supplies pages to a banner widget: the BannerAdapter base holds the list passed to the
 * constructor, calls onCreateHolder to build a Card158ChildVH for each page, then calls onBindView
 * to fill it with that page's item.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard158ChildBinding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card158ChildVH

import com.google.common.collect.Lists

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class Card158VHAdapter(mList: ArrayList<ListContObject> = Lists.newArrayList()) :
    BannerAdapter<ListContObject, Card158ChildVH>(mList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): Card158ChildVH {
        // Inflates with the application context from App.get() instead of the parent's context.
        return Card158ChildVH(
            ItemCard158ChildBinding.inflate(
                LayoutInflater.from(
                    App.get()
                ), parent, false
            )
        )
    }

    override fun onBindView(holder: Card158ChildVH?, item: ListContObject?, position: Int, pageSize: Int) {
        // A null holder skips binding, but a null item is still passed to bind.
        holder?.bind(item)
    }
}
