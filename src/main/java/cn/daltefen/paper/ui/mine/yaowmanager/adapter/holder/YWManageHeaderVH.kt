/*
 * Shows a header row whose title is looked up from the string resource id passed as the body.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import com.calnolor.paper.databinding.ItemYWManageHeaderBinding

class YWManageHeaderVH(
    layoutId: Int,
    parent: ViewGroup,
) : ViewBindingWrapperVH<ItemYWManageHeaderBinding, Int>(layoutId, parent) {

    override fun getBindingClass() = ItemYWManageHeaderBinding::class.java

    fun bindTitle(body: Int?) {
        setBody(body)
        val data = body ?: return

        val binding = this.binding ?: return

        with(binding) {
            // data must be a valid string resource id, or getString throws.
            titleText?.text = itemView.context.getString(data)
        }
    }
}
