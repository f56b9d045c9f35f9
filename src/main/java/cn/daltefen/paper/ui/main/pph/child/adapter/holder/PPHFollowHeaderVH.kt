/*
 * Header card of the follow list. Binding goes through the VBWrapperVH base. A tap opens the
 * follow page with "-1", whatever body was bound.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardFollowHeaderFromPphBinding
import cn.daltefen.paper.util.ContentJumper

class PPHFollowHeaderVH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCardFollowHeaderFromPphBinding, UserBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemCardFollowHeaderFromPphBinding> = ItemCardFollowHeaderFromPphBinding::class.java

    override fun bindData(body: UserBody?) {
        super.bindData(body)
        // Set on each bind, replacing the earlier listener on the root view.
        binding?.root?.setOnClickListener { onHeaderClick(it) }
    }

    private fun onHeaderClick(itemView: View) {
        ContentJumper.openFollowPage("-1")
    }
}
