/*
 * Holds one favorites classification row with a tappable name and a menu icon. Tapping the name
 * reports the bound item, and tapping the icon opens a popup offering delete and rename. The
 * listeners are set once in init and read body only when tapped, so they act on whichever item was
 * bound last. bind hides the menu icon for the default classification and marks the name selected
 * when its id matches the selected classification.
 */
package cn.daltefen.paper.ui.mine.collect.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.FavoritesClassificationBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.mine.collect.MyCollectActivity
import com.calnolor.paper.databinding.CollectItemSortMenuBinding
import com.calnolor.paper.databinding.ItemMyCollectSortBinding
import cn.daltefen.paper.lib.display.DensityUtils

class MyCollectSortVH(
    layoutId: Int,
    parent: ViewGroup,
    itemClick: (FavoritesClassificationBody) -> Unit,
    private val itemDelete: (FavoritesClassificationBody) -> Unit,
    private val itemRename: (FavoritesClassificationBody, Int) -> Unit
) :
    VBWrapperVH<ItemMyCollectSortBinding, FavoritesClassificationBody>(layoutId, parent) {

    /**
     * Listeners are attached once per holder rather than per bind, since they resolve body at
     * click time.
     */
    init {
        binding?.let {
            it.imageView.setOnClickListener { v ->
                showMenu(v)
            }

            it.textView.setOnClickListener {
                body?.let { sort ->
                    itemClick.invoke(sort)
                }
            }
        }
    }

    /**
     * A new PopupWindow is inflated on each accepted tap; the fourth constructor argument makes it
     * focusable.
     */
    private fun showMenu(v: View) {
        if (ClickUtil.isFastClick(v.id)) return
        binding?.let {
            it.root.context?.let { context ->
                val menuView =
                    CollectItemSortMenuBinding.inflate(LayoutInflater.from(context), null, false)
                val popupWindow = PopupWindow(
                    menuView.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                // The popup is shifted 70dp to the left and 10dp up from the icon's lower-left
                // corner, converted to pixels for the current screen density.
                val offsetX = DensityUtils.dp2px(-70.0f, context)
                val offsetY = DensityUtils.dp2px(-10.0f, context)
                popupWindow.showAsDropDown(v, offsetX, offsetY)

                menuView.firstTextView.setOnClickListener {
                    val map = hashMapOf(
                        "click_item" to "删除分类"
                    )
                    Analytics.onEvent("510", map)
                    // The popup is closed before the callback runs, so the caller may open its own
                    // dialog without the menu still showing.
                    popupWindow.dismiss()
                    body?.let { sort ->
                        itemDelete.invoke(sort)
                    }
                }

                menuView.secondTextView.setOnClickListener {
                    val mao = hashMapOf(
                        "click_item" to "分类重命名"
                    )
                    Analytics.onEvent("510", mao)
                    popupWindow.dismiss()
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer attached to an adapter when rename is tapped.
                    body?.let { sort ->
                        itemRename.invoke(sort, absoluteAdapterPosition)
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemMyCollectSortBinding> =
        ItemMyCollectSortBinding::class.java

    fun bind(body: FavoritesClassificationBody?, selectBody: FavoritesClassificationBody?) {
        // body is stored even when null, and then nothing else is updated; the click handlers see
        // the null and do nothing.
        super.bindData(body)
        body ?: return
        binding?.let {
            // The default classification gets no menu icon, so it cannot be deleted or renamed
            // from this row.
            if (body.favoritesClassificationUserId == MyCollectActivity.defaultSortId()) {
                it.imageView.visibility = View.GONE
            } else {
                it.imageView.visibility = View.VISIBLE
            }
            it.textView.text = body.name
            it.textView.isSelected = selectBody?.favoritesClassificationUserId == body.favoritesClassificationUserId
        }
    }
}
