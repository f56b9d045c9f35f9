/*
 * Displays a search key as the title of an item; nothing else is bound and no taps are handled,
 * and a missing binding leaves the text unset.
 */
package cn.daltefen.paper.ui.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardSearchAiBinding

class SearchAiVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardSearchAiBinding, StreamBody>(layoutId, parent) {

    override fun getBindingClass() = ItemCardSearchAiBinding::class.java

    fun showSearchKey(searchKey: String?) {
        binding?.tvTitle?.text = searchKey
    }
}
