/*
 * Variant of PengPaiHaoCommonUserOrderView that only supplies a smaller layout through getLayout
 * and keeps all inherited behaviour.
 */
package cn.daltefen.paper.ui.base.order.people.common

import android.content.Context
import android.util.AttributeSet
import com.calnolor.paper.R

/**
 * 小尺寸 澎湃号 用户订阅视图
 */
class SmallPphCommonUserOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PengPaiHaoCommonUserOrderView(context, attrs) {
    override fun getLayout(): Int = R.layout.small_pph_common_user_order_view

}
