/*
 * Holds one dislike-reason row. bind stores the body in the base holder and shows its tag, and the
 * click listener set once in init passes the currently bound body to the callback. Because the
 * body is read when the click happens, a recycled holder reports its latest item, not the one it
 * first showed.
 */
package cn.daltefen.paper.ui.main.dialog.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.RecommendBody
import com.calnolor.paper.databinding.ItemDislikeBinding

class ItemDislikeVH(
    @LayoutRes layout: Int, parent: ViewGroup,
    private val onClick: ((RecommendBody?) -> Unit)?,
) : ViewBindingWrapperVH<ItemDislikeBinding, RecommendBody>(layout, parent) {
    override fun getBindingClass(): Class<ItemDislikeBinding> = ItemDislikeBinding::class.java

    init {
        itemView.setOnClickListener { dispatchClick(it) }
    }

    fun bind(body: RecommendBody?) {
        super.setBody(body)
        if (body == null) return
        // A null tag shows as empty text.
        binding?.textView?.text = body.tag.orEmpty()
    }

    private fun dispatchClick(view: View) {
        // A null callback makes the click do nothing.
        onClick?.invoke(body)
    }

}
