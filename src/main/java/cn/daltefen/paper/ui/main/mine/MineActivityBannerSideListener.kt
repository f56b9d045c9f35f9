/*
 * Turns off auto-looping of the side banner on the mine activity as soon as a drag begins; every
 * scroll state still reaches the base adapter first.
 */
package cn.daltefen.paper.ui.main.mine

import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import com.calnolor.paper.databinding.ActivityMineBinding

class MineActivityBannerSideListener(private val binding: ActivityMineBinding) :
    OnPageChangeAdapterListener() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // 1: the user started dragging
        if (1 == state) {
            binding.bannerSide.setAutoLoop(false)
        }
    }
}
