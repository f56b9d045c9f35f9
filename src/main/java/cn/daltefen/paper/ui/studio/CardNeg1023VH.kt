/*
 * View holder for a StreamBody card whose views come from ItemCardNeg1023Binding, which
 * getBindingClass hands to VBWrapperVH.
 */
package cn.daltefen.paper.ui.studio

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1023Binding

class CardNeg1023VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1023Binding, StreamBody>(
        layoutId, parent,
    ) {
    override fun getBindingClass(): Class<ItemCardNeg1023Binding> =
        ItemCardNeg1023Binding::class.java
}
