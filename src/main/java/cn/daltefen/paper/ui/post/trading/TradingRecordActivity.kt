/*
 * Shows the trade-record screen: a header with a back button and a title above a ViewPager2 whose
 * pages come from TradingRecordPager2Adapter. A TabLayoutMediator keeps the TabLayout in step with
 * the pager. onAfterCreated builds the mediator and attaches it once, and onDestroy detaches it
 * and drops it.
 */
package cn.daltefen.paper.ui.post.trading

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.widget.tablayout.NoSkinNormalTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityTradingRecordBinding
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.ext.initPager

class TradingRecordActivity: SkinCompatActivity<ActivityTradingRecordBinding>() {

    /**
     * Built lazily on first use in onAfterCreated, with this activity's fragment manager and
     * lifecycle.
     */
    private val pagerAdapter: TradingRecordPager2Adapter by lazy {
        createPagerAdapter()
    }

    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int {
        return R.layout.w0
    }

    override fun getGenericClass(): Class<ActivityTradingRecordBinding> {
        return ActivityTradingRecordBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.run {
            EventBusHelper.fitTopInset(this@TradingRecordActivity, headerLayout, 0)
            backImage.setOnClickListener { onBackClick(it) }
            titleText.setText(R.string.Pd)
            viewPager.initPager()
            // The adapter must be set before the mediator attaches, because
            // TabLayoutMediator.attach throws when the pager has no adapter.
            viewPager.adapter = pagerAdapter
            // The null and isAttached checks keep a repeated call from creating or attaching a
            // second mediator.
            if (this@TradingRecordActivity.tabMediator == null) {
                this@TradingRecordActivity.tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    configureTab(this, tab, position)
                }
            }
            this@TradingRecordActivity.tabMediator?.run {
                if (!this.isAttached) {
                    this.attach()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners from the tab layout and pager, and the later
        // clear stops any remaining tab callbacks after destruction.
        tabMediator?.run {
            if (isAttached) {
                detach()
            }
        }
        tabMediator = null
        binding?.tabLayout?.clearOnTabSelectedListeners()
    }

    private fun configureTab(binding: ActivityTradingRecordBinding, tab: TabLayout.Tab, position: Int) {
        val context = binding.tabLayout.context
        tab.customView = NoSkinNormalTabTextView(context).apply {
            // -1 is MATCH_PARENT, so the custom text view fills the tab in both directions.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            setCustomText(pagerAdapter.getPageTitle(position))
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun createPagerAdapter() = TradingRecordPager2Adapter(this, this.supportFragmentManager, this.lifecycle)
}
