/*
 * Shows one name entry of the gov menu and marks it as selected or not. Callers pass the checked
 * flag to bindChecked, which stores it before calling bindData, so bindData reads the new value.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.databinding.ItemCardGovMenuNameFromPphBinding

/**
 * @param layoutId 布局数据
 * @param parent 父级
 */
class PPHGovMenuNameVH(
    layoutId: Int,
    parent: ViewGroup
) : ViewBindingWrapperVH<ItemCardGovMenuNameFromPphBinding, NodeBody>(
    layoutId,
    parent
) {

    private var isChecked = false

    fun bindChecked(body: NodeBody?, isChecked: Boolean) {
        this.isChecked = isChecked
        bindData(body)
    }

    override fun getBindingClass(): Class<ItemCardGovMenuNameFromPphBinding> =
        ItemCardGovMenuNameFromPphBinding::class.java

    fun bindData(body: NodeBody?) {
        setBody(body)
        if (body == null) {
            return
        }
        binding?.nameText?.let {
            it.text = body.name
            // This drives state_selected drawables and colours. A null body returns early above
            // and keeps the previous text and selection.
            it.isSelected = isChecked
        }
    }
}
