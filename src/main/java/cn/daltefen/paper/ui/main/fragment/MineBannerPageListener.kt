/*
 * Watches the page scroll state of the banner in the mine fragment's binding. When the user starts
 * dragging, it turns off auto looping. Nothing in this listener turns it back on.
 */
package cn.daltefen.paper.ui.main.fragment

import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.kotlin.simple.OnPageChangeAdapterListener
import com.calnolor.paper.databinding.FragmentMineBinding

class MineBannerPageListener internal constructor(private val binding: FragmentMineBinding) :
    OnPageChangeAdapterListener() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
            binding.banner.setAutoLoop(false)
        }
    }
}
