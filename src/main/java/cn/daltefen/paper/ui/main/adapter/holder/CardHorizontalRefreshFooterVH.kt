/*
 * Footer for a horizontally refreshing list. It changes its hint text as HorizontalRefreshLayout
 * reports drag progress. Crossing the threshold shows the p1 string. Release, completion and every
 * setBody call restore the o1 string, so a recycled footer never keeps the threshold hint.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.skin.HorizontalRefreshLayout
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHorizontalRefreshFooterBinding

/**
 * 横向刷新尾部ViewHolder
 */
class CardHorizontalRefreshFooterVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : ViewBindingWrapperVH<ItemCardHorizontalRefreshFooterBinding, Any>(layoutId, parent),
    HorizontalRefreshLayout.HorizontalRefreshListener {

    override fun getBindingClass(): Class<ItemCardHorizontalRefreshFooterBinding> =
        ItemCardHorizontalRefreshFooterBinding::class.java

    override fun onReachThreshold() {
        binding?.footerText?.text = itemView.context.getString(R.string.p1)
    }

    /**
     * Restores the default hint once the refresh has finished.
     */
    override fun onComplete() {
        binding?.footerText?.text = itemView.context.getString(R.string.o1)
    }

    /**
     * Release restores the same default hint as completion does.
     */
    override fun onRelease() {
        binding?.footerText?.text = itemView.context.getString(R.string.o1)
    }

    /**
     * 设置数据
     */
    override fun setBody(body: Any?) {
        super.setBody(body)
        // 重置提示文字
        binding?.footerText?.text = itemView.context.getString(R.string.o1)
    }

    /**
     * 绑定数据并设置最小高度
     * @param body 绑定数据
     * @param minHeight 最小高度（像素）
     */
    fun bindWithMinHeight(body: Any?, minHeight:Int) {
        // setBody runs first, so the hint is reset before the minimum height is applied to the
        // container.
        setBody(body)
        binding?.apply {
            container.minimumHeight=minHeight
        }
    }
}
