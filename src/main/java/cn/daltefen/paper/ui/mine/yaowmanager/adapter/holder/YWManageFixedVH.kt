/*
 * Binds a component's description into a fixed list row. The divider is shown while hidden keeps
 * its starting value of false.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.ComponentsObject
import com.calnolor.paper.databinding.ItemYWManageFixedBinding

class YWManageFixedVH(
    layoutId: Int,
    parent: ViewGroup,
) : ViewBindingWrapperVH<ItemYWManageFixedBinding, ComponentsObject>(layoutId, parent) {

    private var hidden: Boolean = false

    override fun getBindingClass(): Class<ItemYWManageFixedBinding> = ItemYWManageFixedBinding::class.java

    fun bindData(body: ComponentsObject?) {
        setBody(body)
        // A null body is still stored by setBody, but the row's views keep what they showed
        // before.
        val data = body ?: return

        val binding = this.binding ?: return

        with(binding) {
            titleText.text = data.componentDesc
            divider.isVisible = !hidden
        }
    }
}
