/*
 * Shows the fallback entry that the adapter picks for users lacking a name or picture. bind only
 * loads the item's pic into the icon. A tap on the icon or the title opens one fixed page that
 * does not depend on the bound user.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component43

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardGov43ChildBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card43GovChildVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardGov43ChildBinding, UserBody>(layoutId, parent) {
    init {
        binding?.apply {
            iconImage.setOnClickListener { onGovClick(it) }
            // The title forwards to the icon, so both taps share onGovClick and its fast-click
            // guard on the icon view.
            titleText.setOnClickListener {
                iconImage.callOnClick()
            }
        }
    }

    private val avatarOptions by lazy {
        ImageLoader.govIconOptions()
    }

    private fun onGovClick(v: View) {
        if (ClickUtil.isFastClickView(v)) {
            return
        }
        ContentJumper.openGovPage()
    }

    fun bind(body: UserBody?) {
        super.bindData(body)
        val data = body ?: return
        // No text is set here, so the title shows only what the layout holds.
        binding?.run {
            ImageLoader.getInstance().load(data.pic, iconImage, avatarOptions)
        }
    }

    override fun getBindingClass(): Class<ItemCardGov43ChildBinding> {
        return ItemCardGov43ChildBinding::class.java
    }
}
