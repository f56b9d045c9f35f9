/*
 * Declares only its binding class; the protected no-argument constructor passes layout id 0, no
 * parent, no owner and false to the base class.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1010Binding

class CardNeg1010VH protected constructor() :
    VBWrapperVH<ItemCardNeg1010Binding, StreamBody>(0, null, null, false) {

    override fun getBindingClass(): Class<ItemCardNeg1010Binding> = ItemCardNeg1010Binding::class.java
}
