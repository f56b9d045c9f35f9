/*
 * Binds a component into a list row and forwards every tap on the whole row, together with the
 * row's current body, to the onClick callback given at construction.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.ComponentsObject
import com.calnolor.paper.databinding.ItemYWManageHideBinding

class YWManageHideVH(
    layoutId: Int,
    parent: ViewGroup,
    private val onClick: (View, ComponentsObject?) -> Unit,
) : ViewBindingWrapperVH<ItemYWManageHideBinding, ComponentsObject>(layoutId, parent) {

    private var hidden: Boolean = false

    init {
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        // The body is read at tap time, so it reflects the latest bind and may be null.
        onClick.invoke(view, getBody())
    }

    fun bindData(body: ComponentsObject?) {
        setBody(body)
        val data = body ?: return

        val binding = this.binding ?: return

        with(binding) {
            title.text = data.componentDesc
            // topBorder is visible while hidden keeps its starting value of false.
            topBorder.isVisible = !hidden
        }
    }

    override fun getBindingClass() = ItemYWManageHideBinding::class.java
}
