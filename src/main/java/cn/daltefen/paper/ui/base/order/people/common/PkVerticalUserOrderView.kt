package cn.daltefen.paper.ui.base.order.people.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import cn.daltefen.paper.lib.font.FontUtils
import com.calnolor.paper.R

/**
 * 竖版 pk 用户订阅视图
 */
class PkVerticalUserOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : BaseOrderView(context, attrs, defStyleAttr) {
    /**
     * This layout must hold the order view ids BaseOrderView looks up.
     */
    override val layout: Int
        get() = R.layout.pk_vertical_user_order_view

    /** Puts the texts of this view in the font of the vertical video card around it. */
    fun changeFont() {
        setFont(this)
    }

    private fun setFont(view: View) {
        when (view) {
            is TextView -> FontUtils.setFont(view, "fonts/FZBIAOYSK.TTF")
            is ViewGroup -> for (i in 0 until view.childCount) setFont(view.getChildAt(i))
        }
    }

}
