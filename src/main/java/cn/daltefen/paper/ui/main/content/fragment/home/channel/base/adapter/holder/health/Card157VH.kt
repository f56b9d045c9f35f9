/*
 * Binds a titled card whose entries show in a five-column grid fed by Card157VHAdapter; tapping
 * the subtitle opens a search carrying MainActivity's current search body when the context is a
 * MainActivity.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.util.ContentJumper

import com.calnolor.paper.databinding.ItemCard157Binding

class Card157VH(layoutId: Int, parent: ViewGroup, private val dataSource: Int) :
    VBWrapperVH<ItemCard157Binding, StreamBody>(
        layoutId, parent
    ) {

    /**
     * Declared above init because init reads it; one adapter serves the holder for its whole life
     * and is reloaded on each bind.
     */
    private val adapterEntity = lazy {
        Card157VHAdapter()
    }

    private fun getAdapter() = adapterEntity.value

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        binding?.apply {
            subtitleText.text = body?.summary
            titleText.text = body?.name
            getAdapter().setData(body)
        }
    }


    init {
        binding?.apply {
            subtitleText.setOnClickListener {
                onMoreClick(it)
            }
            // Five columns, so four entries plus the expand cell fill one row.
            list.layoutManager = GridLayoutManager(root.context, 5)
            list.adapter = getAdapter()
        }
    }

    private fun onMoreClick(v: View) {
        ContentJumper.startSearch(
            "14",
            "\u9996\u9875",
            (v.context as? MainActivity)?.currentSearchBody(),
            ""
        )
    }

    override fun getBindingClass(): Class<ItemCard157Binding> = ItemCard157Binding::class.java
}
