/*
 * Shows one grid entry with a name and icon and opens its content on tap. The item lives in the
 * root view's tag. The click handler reads the item from the binding passed to it rather than from
 * the clicked view, which here is the same root.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard160ChildBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.login.LoginUtils

class Card160ChildVH(private val binding: ItemCard160ChildBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            onItemClick(binding, it)
        }
    }

    private fun onItemClick(binding: ItemCard160ChildBinding, view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        (binding.root.tag as? ListContObject)?.let {
            // Both branches end in Analytics.openContent; the isNeedLogin flag only decides
            // whether LoginUtils.runAfterLogin sits in front of it.
            if (it.isNeedLogin) {
                // Open only once the user is logged in
                LoginUtils.runAfterLogin {
                    openDetail(it)
                }
            } else {
                Analytics.openContent(it)
            }
        }
    }

    private fun openDetail(item: ListContObject) {
        Analytics.openContent(item)
    }

    fun bind(item: ListContObject?) {
        item?.let {
            binding.root.tag = it
            binding.tvName.setText(it.tabName)
            ImageLoader.getInstance()
                .load(it.tabIconUrl, binding.ivPic, ImageLoader.defaultOptions())
        }
    }
}
