/*
 * Binds a component's description into a list row and hands taps anywhere on the row to the
 * supplied onClick, passing whatever body was last bound.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.ComponentsObject
import com.calnolor.paper.databinding.ItemYWManageShowBinding

class YWManageShowVH(
    layoutId: Int,
    parent: ViewGroup,
    private val onClick: (View, ComponentsObject?) -> Unit,
) : ViewBindingWrapperVH<ItemYWManageShowBinding, ComponentsObject>(layoutId, parent) {

    private var hidden: Boolean = false

    init {
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        // getBody is called on each tap rather than captured at bind time, so a rebound holder
        // reports its new component, or null.
        onClick.invoke(view, getBody())
    }

    fun bindData(body: ComponentsObject?) {
        setBody(body)
        val data = body ?: return

        val binding = this.binding ?: return

        with(binding) {
            title.text = data.componentDesc
            // The border shows as long as hidden stays false, its value at creation.
            topBorder.isVisible = !hidden
        }
    }

    override fun getBindingClass() = ItemYWManageShowBinding::class.java
}
