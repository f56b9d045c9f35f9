/*
 * Binds the shield description row through ItemShieldDescBinding; it accepts any body and adds no
 * behaviour beyond naming the binding class.
 */
package cn.daltefen.paper.ui.mine.shield.adapter.holder

import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH

import com.calnolor.paper.databinding.ItemShieldDescBinding

/**
 * ----屏蔽描述文本----
 */
class ShieldDescVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemShieldDescBinding, Any?>(layoutId, parent) {

    override fun getBindingClass() = ItemShieldDescBinding::class.java
}
