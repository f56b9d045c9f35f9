/*
 * Builds the card 173 section: a header with a title and a "more" link, above a nested vertical
 * list of child audio rows from Card173VHAdapter. bind sets the title and hands the whole body to
 * the adapter, which pulls out and trims the children. A play tap inside a child comes up through
 * the adapter callback. It is passed on with the child's position but with this section's body.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component173

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard173Binding
import cn.daltefen.paper.util.ContentJumper

class Card173VH(
    layoutResId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    private val onAudioClick: ((View, Int, StreamBody?) -> Unit)?,
) : VBWrapperVH<ItemCard173Binding, StreamBody>(layoutResId, parent) {

    /**
     * Created lazily but first read in init, so each section holder builds exactly one adapter.
     */
    private val adapter: Card173VHAdapter by lazy { createAdapter() }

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
                // Logs two events per "more" tap; a null body is sent as an empty choice name.
                Analytics.trackEventWithValue("651", "APP入口")
                Analytics.trackEventWithParams("659", hashMapOf("choice" to (body?.name ?: "")))
            }
        }
    }

    private fun createAdapter(): Card173VHAdapter {
        // The StreamBody passed up by the child (its item or null) is thrown away and replaced by
        // this section's body; the position is the child's slot in the nested list.
        return Card173VHAdapter(dataSource) { v, position, _ ->
            onAudioClick?.invoke(v, position, body)
        }
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            // api动态控制展示的名称
            titleAndMoreView.setTitle(body.name)
            // Passes the whole body; the adapter extracts the child list and keeps the first
            // three.
            adapter.updateList(body)
        }
    }

    override fun getBindingClass(): Class<ItemCard173Binding> = ItemCard173Binding::class.java
}
