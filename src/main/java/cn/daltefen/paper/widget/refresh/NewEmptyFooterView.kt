/*
 * FalsifyFooter subclass that, when a footer drag is released, first runs the optional onReleased
 * callback and then FalsifyFooter's own release handling.
 */
package cn.daltefen.paper.widget.refresh

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.header.FalsifyFooter

import com.scwang.smart.refresh.layout.api.RefreshLayout


class NewEmptyFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FalsifyFooter(context, attrs) {
    var onReleased: (() -> Unit)? = null
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        onReleased?.invoke()
        super.onReleased(refreshLayout, height, maxDragHeight)
    }
}
