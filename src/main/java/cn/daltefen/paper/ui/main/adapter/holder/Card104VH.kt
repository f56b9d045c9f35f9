/*
 * A view holder that shows a StreamBody's children in an auto-looping banner backed by
 * Card104ChildAdapter. Each bind stops the timer and replaces the banner data only when the
 * adapter reports a changed list. It then applies the body's stored loop flag and restarts the
 * timer. A user drag clears that flag on the body, so looping stays off across rebinds.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component104.Card104ChildAdapter
import com.calnolor.paper.databinding.ItemCard104Binding
import cn.daltefen.paper.lib.user.UserUtils

class Card104VH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    lifecycleOwner: LifecycleOwner,
    private val nodeBody: NodeBody?
) : VBWrapperVH<ItemCard104Binding, StreamBody>(layoutId, parent, lifecycleOwner) {

    private val childAdapter by lazy {
        Card104ChildAdapter(
            this, lifecycleOwner, nodeBody
        )
    }

    init {
        binding?.let { viewBinding ->
            viewBinding.banner.setAdapter(childAdapter)
            viewBinding.banner.setIndicator(viewBinding.indicator, false)
            // Page interval: 5000 ms when UserUtils.useLongLoopTime is true, otherwise 3000 ms.
            val duration = if (UserUtils.useLongLoopTime()) {
                5000L
            } else {
                3000L
            }
            viewBinding.banner.setLoopTime(duration)
            viewBinding.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {
                    if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                        //滑动时停止其轮转
                        body?.isAutoLooper = false
                        viewBinding.banner.setAutoLoop(false)
                    }
                }

            })
        }
    }

    override fun bindData(next: StreamBody?) {
        super.bindData(next)
        next ?: return
        stopAutoLoop()
        val viewBinding = binding ?: return
        val list = next.serializeStreamBodyList()
        // setDatas runs only for a changed list, so rebinding with the same children leaves the
        // banner's current data untouched.
        if (childAdapter.isChanged(list)) {
            viewBinding.banner.setDatas(list)
        }
        // A refresh moves the banner to item 1 once, then clears the flag so later rebinds keep
        // the current page.
        if (next.isRefresh) {
            viewBinding.banner.setCurrentItem(1)
            next.isRefresh = false
        }
        viewBinding.banner.setAutoLoop(next.isAutoLooper)
        startAutoLoop()
    }

    /**
     * 开始轮播定时器
     */
    fun startAutoLoop() {
        // Start and stop are skipped unless the adapter has more than one real item, since a
        // single page has nothing to rotate to.
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.start()
        }
    }

    /**
     * 结束轮播定时器
     */
    fun stopAutoLoop() {
        if (childAdapter.getRealCount() > 1) {
            binding?.banner?.stop()
        }
    }

    override fun getBindingClass(): Class<ItemCard104Binding> {
        return ItemCard104Binding::class.java
    }
}
