/*
 * Shows a StreamBody's picture above a vertical list of its children, drawn by a
 * StudioItemAdapter. A tap on the whole card opens the bound body. When dataSource is in
 * AudioTypeRegistry, the tap is also logged to analytics by name.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.studio.StudioItemAdapter
import com.calnolor.paper.databinding.ItemCard188Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.audio.AudioTypeRegistry

class Card188VH(
    private val dataSource: Int,
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
) : VBWrapperVH<ItemCard188Binding, StreamBody>(layoutId, parent) {
    private val layoutManager = LinearLayoutManager(itemView.context)
    /**
     * The adapter is created on first use in init and shares this holder's layoutManager with the
     * RecyclerView.
     */
    private val adapter by lazy {
        StudioItemAdapter(dataSource, null, lifecycleOwner, layoutManager, fragmentManager)
    }

    init {
        binding?.run {
            recyclerView.apply {
                adapter = this@Card188VH.adapter
                layoutManager = this@Card188VH.layoutManager
            }
            itemView.setOnClickListener {
                if (AudioTypeRegistry.contains(dataSource)) {
                    Analytics.trackByName("工作室主页进入")
                }
                // body is read when the tap happens, so the tap opens the item bound last.
                ContentJumper.jumpToContent(body)
            }
        }
    }

    override fun bindData(cb: StreamBody?) {
        super.bindData(cb)
        // A null body returns early, leaving the previous image and list in place.
        val body = cb ?: return
        binding?.run {
            ImageLoader.getInstance().load(body.pic, ivPic)
            adapter.setListData(body.serializeStreamBodyList())
        }
    }

    override fun getBindingClass(): Class<ItemCard188Binding> = ItemCard188Binding::class.java
}
