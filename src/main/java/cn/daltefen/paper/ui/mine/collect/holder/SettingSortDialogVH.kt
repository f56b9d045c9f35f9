/*
 * Holds one checkable row in the classification picker dialog. bind sets the label and the icon's
 * selected state. Tapping the row flips the icon and reports the item with its new state, but rows
 * whose id is null or empty ignore taps.
 */
package cn.daltefen.paper.ui.mine.collect.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.FavoritesClassificationBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemSettingSortDialogBinding

class SettingSortDialogVH(
    layoutId: Int,
    parent: ViewGroup,
    itemClick: (FavoritesClassificationBody, Boolean) -> Unit,
) : VBWrapperVH<ItemSettingSortDialogBinding, FavoritesClassificationBody>(layoutId, parent) {

    init {
        binding?.let {
            it.container.setOnClickListener { _ ->
                if (body?.favoritesClassificationUserId.isNullOrEmpty()) return@setOnClickListener
                body?.let { item ->
                    it.icon.isSelected = !it.icon.isSelected
                    itemClick.invoke(item, it.icon.isSelected)
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemSettingSortDialogBinding> =
        ItemSettingSortDialogBinding::class.java

    fun bind(body: FavoritesClassificationBody?, isSelected: Boolean) {
        super.bindData(body)
        body ?: return
        binding?.let {
            it.label.text = body.name
            it.icon.isSelected = isSelected
        }
    }
}
