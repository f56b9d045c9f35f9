/*
 * Binds one shopping banner: name into subtitleText, des into titleText, and imageUrl into
 * iconImage. On tablets only, the whole item is clickable and forwards the bound body, adapter
 * position and view to the optional ChildClickListener. Each tablet bind also resizes the item
 * view to the root's layout size after ViewUtils.applyLayout. Callers use bind, which hands the
 * item to the base bindData before filling the views.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.bean.MineShopBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemMineShoppingBannerBinding
import cn.bratetia.android.library.banner2.listener.ChildClickListener
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.util.ViewUtils

class ShopBanner2VH(
    layoutId: Int,
    parent: ViewGroup,
    listener: ChildClickListener? = null
) : VBWrapperVH<ItemMineShoppingBannerBinding, MineShopBody>(layoutId, parent) {

    private val clickListener: ChildClickListener? = listener

    init {
        // This is checked once at construction, so on phones no click handler is set here and
        // clickListener is never called.
        if (DisplayUtils.isTablet(itemView.context)) {
            itemView.setOnClickListener {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound to an adapter item.
                clickListener?.onClick(body, bindingAdapterPosition, it)
            }
        }
    }

    override fun getBindingClass(): Class<ItemMineShoppingBannerBinding> {
        return ItemMineShoppingBannerBinding::class.java
    }

    fun bind(data: MineShopBody?) {
        super.bindData(data)
        data ?: return
        binding?.run {
            // orEmpty turns a null field into an empty string, so text from a previously bound
            // item is cleared.
            subtitleText.text = data.name.orEmpty()
            titleText.text = data.des.orEmpty()
            ImageLoader.getInstance().displayImage(data.imageUrl, iconImage, ImageLoader.getDefaultOptions())
            if (DisplayUtils.isTablet(root.context)) {
                // applyLayout runs before the copy, so itemView takes the root size as it stands
                // after that call.
                ViewUtils.applyLayout(root, null)
                itemView.layoutParams.width = root.layoutParams.width
                itemView.layoutParams.height = root.layoutParams.height
                // On tablets, materialview2 is stretched to its parent's full height.
                materialview2.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }
    }
}
