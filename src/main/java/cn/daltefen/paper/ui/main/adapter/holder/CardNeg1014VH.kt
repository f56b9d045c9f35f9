/*
 * Declares a card holder with no bind code of its own; its protected no-argument constructor
 * passes fixed arguments to VBWrapperVH and it only names its binding class.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1014Binding

class CardNeg1014VH protected constructor() :
    VBWrapperVH<ItemCardNeg1014Binding, StreamBody>(0, null, null, false) {

    override fun getBindingClass(): Class<ItemCardNeg1014Binding> {
        return ItemCardNeg1014Binding::class.java
    }
}
