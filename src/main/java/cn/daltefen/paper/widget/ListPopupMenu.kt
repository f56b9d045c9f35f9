package cn.daltefen.paper.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Menu
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import me.kareluo.ui.PopupMenuView

/** A popup row of a menu resource's items, with the colours and item click of the comment menus. */
class ListPopupMenu(private val context: Context, @MenuRes menuRes: Int, menu: Menu) :
    PopupMenuView(context, menuRes, menu) {

    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        (contentView?.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val row = contentView as? ViewGroup ?: return
        for (i in 0 until row.childCount) {
            (row.getChildAt(i) as? TextView)?.setTextColor(color)
        }
    }

    /** Told the position and the menu item id of a tap; the popup stays open until dismissed. */
    fun setOnItemClickListener(listener: (position: Int, itemId: Int) -> Unit) {
        setOnMenuClickListener { position, item ->
            listener(position, item.id)
            false
        }
    }
}
