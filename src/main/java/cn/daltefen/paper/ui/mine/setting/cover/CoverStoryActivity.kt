/*
 * Shows a full-screen cover story page. It hides the status bar, colors the navigation bar by day
 * or night mode, and pads the top on notched screens. It then reads the configured advertising
 * list and removes entries whose type is filtered. The remaining ads are paged through a
 * tab-linked ViewPager, or a fallback layout shows when none remain. Tapping the image view closes
 * the activity.
 */
package cn.daltefen.paper.ui.mine.setting.cover

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.AdvertisingListBody
import cn.daltefen.paper.bean.AdInfo
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.setting.cover.adapter.CoverStoryAdapter

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityCoverStoryBinding

import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.lib.settings.SettingsNavigator

import cn.daltefen.paper.lib.immersion.NotchScreenHelper

class CoverStoryActivity : SkinCompatActivity<ActivityCoverStoryBinding>() {

    // Drops the ads whose type is filtered out
    private fun filterAdvertisements(list: MutableList<AdvertisingBody>?): MutableList<AdvertisingBody>? {
        // A null list is returned as null. Entries are removed from the passed-in list itself, and
        // ads with an empty adtype are always kept.
        if (list != null) {
            val it = list.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (!TextUtils.isEmpty(next.adtype) && UserUtils.isFilteredAdType(next.adtype)) {
                    // Removing through the iterator lets entries be dropped during the loop
                    // without a concurrent modification error.
                    it.remove()
                }
            }
        }
        return list
    }

    public override fun getGenericClass(): Class<ActivityCoverStoryBinding> {
        return ActivityCoverStoryBinding::class.java
    }

    public override fun getLayoutResId(): Int {
        return R.layout.u
    }

    public override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        val binding = binding
        if (binding != null) {
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            immersionBar.navigationBarColor(if (DayNightSkinManager.Instance.isNightMode()) R.color.L1 else R.color.M1)
            immersionBar.init()
            if (NotchScreenHelper.isEnabled(this)) {
                // The top of frameLayout2 is pushed down by the status bar height, so content
                // clears the notch area.
                SettingsNavigator.applyTopInset(binding.frameLayout2, ImmersionBar.getStatusBarHeight(this))
            }
            val body: AdvertisingListBody? = AppConfig.getAdvertisingList()
            val filterAdvertisements = filterAdvertisements(body?.adList)
            var hasAds = false
            if (filterAdvertisements != null && !filterAdvertisements.isEmpty()) {
                hasAds = true
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of frameLayout and
            // relativeLayout is shown.
            binding.frameLayout.visibility = if (hasAds) 0 else 8
            binding.relativeLayout.visibility = if (hasAds) 8 else 0
            if (hasAds) {
                // hasAds is true only for a non-null, non-empty list. Each ad is copied into an
                // AdInfo for the adapter.
                val coverStoryAdapter = CoverStoryAdapter(supportFragmentManager, filterAdvertisements!!.map { BeanCopier.copy(it, AdInfo::class.java) })
                binding.viewPager.adapter = coverStoryAdapter
                // With three ads the limit is three, so every page stays loaded while swiping.
                binding.viewPager.offscreenPageLimit = filterAdvertisements.size
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
            binding.imageView.setOnClickListener { view -> finishOnClick(this, view) }
        }
    }

    companion object {
        private fun finishOnClick(coverStoryActivity: CoverStoryActivity, view: View) {
            coverStoryActivity.finish()
        }
    }
}
