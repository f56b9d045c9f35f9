/*
 * Has no bind code of its own, so nothing from the stream item is shown; its content area opens
 * the default content screen when tapped. The click handler lives in the companion and is wired
 * once in init, so every later bind reuses it.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.MainActivity
import com.calnolor.paper.databinding.ItemCardNeg1021Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class CardNeg1021VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1021Binding, StreamBody>(layoutId, parent) {

    init {
        binding?.run {
            // Only shown when hosted by the main screen
            contentLayout.isVisible = itemView.context is MainActivity
            contentLayout.setOnClickListener {
                onButtonClick(it)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1021Binding> {
        return ItemCardNeg1021Binding::class.java
    }

    companion object {
        private fun onButtonClick(view: View) {
            // When ClickUtil reports the click on this view as invalid, nothing opens.
            if (ClickUtil.clickingInvalid(view)) {
                return
            }
            ContentJumper.openDefault()
        }
    }
}
