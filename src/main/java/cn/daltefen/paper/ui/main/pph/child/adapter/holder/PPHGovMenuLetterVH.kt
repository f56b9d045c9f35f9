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

    override val bindingClass: Class<ItemCardGovMenuLetterFromPphBinding>
        get() = ItemCardGovMenuLetterFromPphBinding::class.java

    /**
     * super.bindData runs first. A null body leaves letterText showing whatever the recycled view
     * last had.
     */
    override fun bindData(body: NodeBody?) {
        super.bindData(body)
        if (body == null) {
            return
        }
        binding?.letterText?.text = body.wordPre
    }
}
