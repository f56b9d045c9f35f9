package cn.daltefen.paper.ui.base.order.people.common

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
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

}
