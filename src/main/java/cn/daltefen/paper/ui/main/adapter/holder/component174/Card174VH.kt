/*
 * Builds the card 174 section: a header with a title and a "more" link, above a nested vertical
 * list of course rows from Card174VHAdapter. bind passes the body's serialized child list to the
 * adapter in full. markAllListened rewrites the status text of matching children and then redraws
 * the nested list.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component174

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard174Binding
import cn.daltefen.paper.util.ContentJumper

class Card174VH(
    layoutResId: Int,
    parent: ViewGroup,
) : VBWrapperVH<ItemCard174Binding, StreamBody>(layoutResId, parent) {

    /**
     * Read first in init, so one adapter is created per section holder.
     */
    private val adapter: Card174VHAdapter by lazy { createAdapter() }

    init {
        binding?.apply {
            val context = root.context
            // 初始化列表
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // 点击监听
            titleAndMoreView.setMoreListener {
                // 更多点击
                ContentJumper.openStreamBody(body)
                // Logs one event per "more" tap, with an empty name when body is null.
                Analytics.trackEventWithParams("659", hashMapOf("choice" to (body?.name ?: "")))
            }
        }
    }

    private fun createAdapter(): Card174VHAdapter {
        return Card174VHAdapter()
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            // api动态控制展示的名称
            titleAndMoreView.setTitle(body.name)
            // A null child list leaves the current rows unchanged.
            adapter.updateList(body.serializeStreamBodyList())
        }
    }

    /**
     * Matching uses Kotlin ==, so a null courseId matches children whose courseId is also null.
     */
    fun markAllListened(courseId: String?) {
        body?.serializeStreamBodyList()?.onEach {
            if (courseId == it.courseId) {
                // Only paymentStatusDesc changes, so a matched row shows this fixed text in
                // whichever action view its purchase state selects.
                it.paymentStatusDesc = "全部收听"
            }
        }
        // Redraws the whole nested list even when no child matched.
        adapter.notifyDataSetChanged()
    }

    override fun getBindingClass(): Class<ItemCard174Binding> = ItemCard174Binding::class.java
}
