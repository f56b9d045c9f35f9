/*
 * Binds a UserBody to a gov "hot" tile that shows only a rounded icon. Any tap on the tile or its
 * title opens the gov page.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component41

import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard41ChildFromGovHotBinding
import cn.daltefen.paper.util.ContentJumper

class Card41ChildFromGovHotVH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCard41ChildFromGovHotBinding, UserBody>(layoutId, parent) {

    init {
        binding?.apply {
            // The jump takes no item data, so it works even before bindItem has run.
            container.setOnClickListener {
                ContentJumper.jumpGovPage()
            }
            // A tap on the title is forwarded to the container, so both views trigger the same
            // jump.
            titleText.setOnClickListener {
                container.callOnClick()
            }
        }
    }

    fun bindItem(body: UserBody?) {
        super.bindData(body)
        body ?: return

        binding?.apply {
            // 头像
            ImageLoader.instance().load(
                body.pic,
                iconImage,
                ImageLoader.roundOptions()
            )
        }
    }

    override fun getBindingClass(): Class<ItemCard41ChildFromGovHotBinding> {
        return ItemCard41ChildFromGovHotBinding::class.java
    }

}
