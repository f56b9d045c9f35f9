/*
 * Shows subscription records in a ViewPager2 with a TabLayout, under a toolbar with a back button.
 * The pager adapter is created lazily on first use with the activity's fragment manager and
 * lifecycle. A single TabLayoutMediator links tabs to pages and is detached and dropped in
 * onDestroy.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.widget.tablayout.NoSkinNormalTabTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityAutoRenewalManageBinding
import cn.daltefen.paper.pager.ViewPager2Helper
import cn.daltefen.paper.data.helper.EventBusHelper

class AutoRenewalManageActivity : SkinCompatActivity<ActivityAutoRenewalManageBinding>() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private val pagerAdapter: AutoRenewalManagePager2Adapter by lazy {
        AutoRenewalManagePager2Adapter(
            this@AutoRenewalManageActivity,
            supportFragmentManager,
            lifecycle
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.f
    }

    override fun getGenericClass(): Class<ActivityAutoRenewalManageBinding> {
        return ActivityAutoRenewalManageBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        super.onAfterCreated(savedInstanceState)
        // Without a binding none of the setup below runs.
        val b = binding ?: return
        EventBusHelper.adjustToolbar(this, b.constraintLayout, 0)
        b.backImage.setOnClickListener(::onBackClick)
        b.titleText.text = "订阅记录"
        ViewPager2Helper.setup(b.viewPager)
        b.viewPager.adapter = pagerAdapter
        // The mediator is built only once, and attach is skipped if it is already attached, so
        // repeating this setup does not attach twice.
        if (tabLayoutMediator == null) {
            tabLayoutMediator = TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
                tab.customView =
                    NoSkinNormalTabTextView(b.tabLayout.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setCustomText(pagerAdapter.getPageTitle(position))
                    }
            }
        }

        tabLayoutMediator?.let {
            if (!it.isAttached) {
                it.attach()
            }
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching before dropping the reference unhooks the mediator from tabs and pager; the
        // tab listeners are then cleared too.
        tabLayoutMediator?.let { if (it.isAttached) it.detach() }
        tabLayoutMediator = null
        binding?.tabLayout?.clearOnTabSelectedListeners()
    }

}
