/*
 * Holds a looping banner whose pages come from a Card158VHAdapter that is created lazily on first
 * use. The init block configures the banner once: auto loop, the loop interval, the adapter and an
 * indicator. Each bind stores the body, hands its serialized list to the adapter and then tries to
 * start the loop.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.bratetia.android.library.banner2.Banner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.fuwupai.adapter.Card158VHAdapter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.banner.PyqRectangleIndicator
import com.calnolor.paper.databinding.ItemCard158Binding

class Card158VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard158Binding, StreamBody>(layoutId, parent) {

    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter() = Card158VHAdapter()

    private fun startLoop() {
        // Looping starts only when the adapter has more than one real item; with zero or one item,
        // start is never called.
        if (adapter.getRealCount() > 1) {
            binding?.banner?.start()
        }
    }

    init {
        binding?.banner?.let {
            it.isAutoLoop = true
            // The interval is in milliseconds, so each page stays for three seconds.
            it.setLoopTime(3000L)
            it.setAdapter(adapter)
            it.setIndicator(PyqRectangleIndicator(App.get()))
        }
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        adapter.replaceIfChanged(bean?.serializeStreamBodyList())
        startLoop()
    }

    override fun getBindingClass(): Class<ItemCard158Binding> = ItemCard158Binding::class.java
}
