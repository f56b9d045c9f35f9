/*
 * Displays a node header and a nested RecyclerView of its items. By cardShowType it switches
 * between a two-column grid with spacing and padding and a single column. The decoration, layout
 * manager and adapter are each created lazily once per holder and reused across binds; the adapter
 * gets dataSource when it is created. Tapping container opens the node list for the stored body.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import cn.bratetia.android.widget.recyclerview.decoration.GridDecoration
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.fuwupai.adapter.Card161VHAdapter
import com.calnolor.paper.databinding.ItemCard161Binding
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class Card161VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
) :
    VBWrapperVH<ItemCard161Binding, StreamBody>(layoutId, parent) {
    private val decoration: GridDecoration by lazy {
        createDecoration()
    }
    private val layoutManager: GridLayoutManager by lazy {
        createLayoutManager()
    }
    private val adapter by lazy {
        createAdapter()
    }

    /**
     * A two-column decoration with gridSpacing from AppConfig; the bind only adds it in the
     * two-column case.
     */
    private fun createDecoration() =
        GridDecoration(itemView.context, 2, 0, AppConfig.getInstance().gridSpacing())

    private fun createLayoutManager() = GridLayoutManager(itemView.context, 1)

    private fun createAdapter() = Card161VHAdapter(dataSource)

    init {
        binding?.let {
            it.recycler.adapter = adapter
            it.container.setOnClickListener { view ->
                handleClick(view)
            }
        }
    }

    private fun handleClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        body?.let { bean ->
            ContentJumper.jumpToNodeList(bean)
        }
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        binding?.run {
            text.text = bean?.nodeBody?.name
            // spanCount records the chosen number of columns and is passed to the adapter with the
            // items. cardShowType 1 gives 2; any other value, or null, gives 1.
            var spanCount = 1
            when (bean?.cardShowType) {
                1 -> {
                    layoutManager.spanCount = 2
                    spanCount = 2
                    // Existing decorations are removed before this one is added, so binding the
                    // same holder again never stacks a second spacing.
                    RecyclerPosUtil.removeItemDecorations(recycler)
                    recycler.addItemDecoration(decoration)
                    recycler.setPadding(
                        AppConfig.getInstance().startPadding(),
                        0,
                        AppConfig.getInstance().endPadding(),
                        0
                    )
                }

                else -> {
                    layoutManager.spanCount = 1
                    recycler.setPadding(0, 0, 0, 0)
                    RecyclerPosUtil.removeItemDecorations(recycler)
                }
            }
            // Only the first bind attaches the layout manager; at that point its span count is set
            // from recycler.spanCount.
            if (recycler.layoutManager == null) {
                layoutManager.spanCount = recycler.spanCount
                recycler.layoutManager = layoutManager
            }
            // Here a null cardShowType is passed as 1.
            recycler.setShowTypeAndDecoration(bean?.cardShowType ?: 1, decoration)
            adapter.setItems(bean?.serializeStreamBodyList(), spanCount)
        }
    }

    override fun getBindingClass(): Class<ItemCard161Binding> = ItemCard161Binding::class.java

    companion object
}
