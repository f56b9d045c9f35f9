/*
 * Holds an ItemNoMoreDataBinding layout. Its only behavior is painting the root background once,
 * at construction, with the given color resource, which is R.color.I unless the caller passes
 * another.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemNoMoreDataBinding
import cn.daltefen.paper.lib.ext.getCompatColor

class NoMoreDataVH(@LayoutRes layoutId: Int, parent: ViewGroup, @ColorRes bgColor: Int = R.color.I) :
    VBWrapperVH<ItemNoMoreDataBinding, StreamBody>(layoutId, parent) {
    init {
        binding?.root?.setBackgroundColor(itemView.context.getCompatColor(bgColor))
    }

    override fun getBindingClass(): Class<ItemNoMoreDataBinding> = ItemNoMoreDataBinding::class.java
}
