/*
 * Renders one row with a title and a status label, and opens the stored stream item when the row
 * is tapped. bind writes bean.title into the subtitle view and statusDesc into the title view. The
 * tap handler uses the body saved by bindData.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard159ChildBinding
import cn.daltefen.paper.util.ContentJumper
import com.blankj.utilcode.util.ColorUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card159ChildVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard159ChildBinding, StreamBody>(layoutId, parent) {

    init {
        binding?.root?.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        // A fast repeated tap on the same view id is ignored.
        if (ClickUtil.isFastClick(view.id)) return
        body?.let {
            ContentJumper.jumpToStream(it)
        }
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        binding?.run {
            subtitle.text = bean?.title
            title.run {
                // The label style depends on an exact match of statusDesc with the fixed status
                // text meaning resolved. A match selects drawable O with color M1. Any other
                // value, including a null bean or null status, selects drawable P with color O.
                if ("已解决" == bean?.statusDesc) {
                    setBackgroundResource(R.drawable.O)
                    setTextColor(ColorUtils.getColor(R.color.M1))
                } else {
                    setBackgroundResource(R.drawable.P)
                    setTextColor(ColorUtils.getColor(R.color.O))
                }
                text = bean?.statusDesc
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard159ChildBinding> = ItemCard159ChildBinding::class.java
}
