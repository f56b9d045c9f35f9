/*
 * Binds no views itself; getStreamList returns the bound body's child streams, or null when no
 * body is bound.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1007Binding

class CardNeg1007VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1007Binding, StreamBody>(layoutId, parent) {

    fun getStreamList(): ArrayList<StreamBody>? {
        return body?.serializeStreamBodyList()
    }

    override fun getBindingClass(): Class<ItemCardNeg1007Binding> = ItemCardNeg1007Binding::class.java
}
