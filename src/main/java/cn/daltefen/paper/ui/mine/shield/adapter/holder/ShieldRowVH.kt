package cn.daltefen.paper.ui.mine.shield.adapter.holder

import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.ShieldNodeObject

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShieldRowBinding

/**
 * ----屏蔽-行项----
 */
class ShieldRowVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemShieldRowBinding, ShieldNodeObject?>(layoutId, parent) {
    /**
     * Only bindSelected sets this. A plain setBody call keeps the last value, so a reused holder
     * shows its old state until bindSelected runs.
     */
    private var selected = false

    private fun getString(resId: Int): String = itemView.context.getString(resId)

    override fun setBody(body: ShieldNodeObject?) {
        super.setBody(body)
        if (body == null) return
        binding?.run {
            secondText.text = body.name
            firstText.isSelected = selected
            // The label text follows the same flag as the selected look.
            firstText.text = getString(if (selected) R.string.Eb else R.string.N0)
        }
    }

    fun bindSelected(body: ShieldNodeObject?, selected: Boolean) {
        this.selected = selected
        setBody(body)
    }

    override fun getBindingClass() = ItemShieldRowBinding::class.java
}
