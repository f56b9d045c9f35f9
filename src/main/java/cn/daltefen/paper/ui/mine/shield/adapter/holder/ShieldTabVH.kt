package cn.daltefen.paper.ui.mine.shield.adapter.holder

import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.ShieldNodeObject

import com.calnolor.paper.databinding.ItemShieldTabBinding

/**
 * ----屏蔽-类别----
 */
class ShieldTabVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemShieldTabBinding, ShieldNodeObject?>(layoutId, parent) {

    /**
     * Only bindSelected sets this. A bare setBody call reuses the previous flag.
     */
    private var selected = false

    override fun setBody(body: ShieldNodeObject?) {
        super.setBody(body)
        if (body == null) return
        binding?.run {
            text.text = body.name
            text.isSelected = selected
        }
    }

    /**
     * The body is non-null here, so setBody always updates the text.
     */
    fun bindSelected(body: ShieldNodeObject, selected: Boolean) {
        this.selected = selected
        setBody(body)
    }

    override fun getBindingClass() = ItemShieldTabBinding::class.java
}
