package cn.daltefen.paper.ui.main.pph.child.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.databinding.ItemCardGovMenuLetterFromPphBinding

/**
 * @param layoutId 布局数据
 * @param parent 父级
 */
class PPHGovMenuLetterVH(
    layoutId: Int,
    parent: ViewGroup
) : ViewBindingWrapperVH<ItemCardGovMenuLetterFromPphBinding, NodeBody>(
    layoutId,
    parent
) {

    override fun getBindingClass(): Class<ItemCardGovMenuLetterFromPphBinding> =
        ItemCardGovMenuLetterFromPphBinding::class.java

    /**
     * setBody runs first. A null body leaves letterText showing whatever the recycled view
     * last had.
     */
    fun bindData(body: NodeBody?) {
        setBody(body)
        if (body == null) {
            return
        }
        binding?.letterText?.text = body.wordPre
    }
}
