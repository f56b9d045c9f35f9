/*
 * Shows a titled block of short-video entries in a three-column grid backed by
 * ShortVideoListAdapter. The grid's layout, spacing and adapter are set up once in init and reused
 * across binds. bindData only updates the title and replaces the adapter's data with the card's
 * serialized list. Tapping the title opens the holder's body through ContentJumper.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.post.video.shortvideo.list.adapter.ShortVideoListAdapter
import cn.daltefen.paper.widget.decoration.GridItemDecoration
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCard164Binding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card164VH(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val dataSource: Int
) : VBWrapperVH<ItemCard164Binding, StreamBody>(layoutRes, parent, lifecycleOwner) {

    private val adapter = ShortVideoListAdapter(dataSource)

    init {
        val ctx = itemView.context
        // Converts 3dp to pixels for the current screen density, used as both the left and right
        // spacing of each grid item.
        val margin = DensityUtils.dp2px(3f, ctx)
        binding?.apply {
            // The decoration is added once here because added decorations stack, so adding it on
            // every bind would widen the spacing each time the holder is reused.
            areaList.addItemDecoration(
                GridItemDecoration(
                    left = margin,
                    right = margin
                )
            )
            areaList.layoutManager = GridLayoutManager(areaList.context, 3)
            areaList.adapter = adapter
            areaTitle.setOnClickListener { onItemClick(it) }
        }
    }

    private fun onItemClick(v: View) {
        if (ClickUtil.isFastClickView(v)) return
        ContentJumper.openStreamBody(body)
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.apply {
            areaTitle.text = data?.name
            // A null card or a null list becomes an empty list, so the grid is cleared instead of
            // keeping the previous card's videos.
            val list = data?.serializeStreamBodyList() ?: Lists.newArrayList()
            adapter.setNewData(list, true)
        }
    }

    override fun getBindingClass(): Class<ItemCard164Binding> {
        return ItemCard164Binding::class.java
    }
}
