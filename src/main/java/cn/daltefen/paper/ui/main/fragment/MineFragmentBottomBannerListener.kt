/*
 * Turns off auto-looping of the bottom banner in the mine fragment as soon as a drag begins; every
 * scroll state still reaches the base adapter first.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import com.calnolor.paper.databinding.FragmentMineBinding

class MineFragmentBottomBannerListener(private val binding: FragmentMineBinding) :
    OnPageChangeAdapterListener() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // 1: the user started dragging
        if (1 == state) {
            binding.bottomBanner.setAutoLoop(false)
        }
    }
}
