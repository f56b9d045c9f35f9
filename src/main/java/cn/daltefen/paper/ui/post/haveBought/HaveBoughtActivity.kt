/*
 * Shows a tabbed pager whose tab at position 1 can carry a red dot, driven by a RedMarkBody passed
 * in the intent. onAfterCreated reads that mark, wires the back and help buttons, installs the
 * lazily built page adapter, then attaches a tab mediator that builds a custom tab view for each
 * position. One tab-selection listener hides the dot on any tab that is selected, and another
 * sends an analytics event when position 1 is chosen. onDestroy detaches the mediator and removes
 * both listeners, which pairs with the attach check in onAfterCreated.
 */
package cn.daltefen.paper.ui.post.havebought

import cn.daltefen.paper.lib.analytics.Analytics
import android.os.Bundle
import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.widget.tablayout.PYQTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityHaveBoughtBinding
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.ext.initPager

class HaveBoughtActivity : SkinCompatActivity<ActivityHaveBoughtBinding>() {

    /**
     * The delegate calls createPage2Adapter once, on the first access in onAfterCreated.
     */
    private val page2Adapter: HaveBoughtPage2Adapter by lazy(::createPage2Adapter)
    /**
     * Kept so that onDestroy can detach it; null means it has not been created yet or has already
     * been released.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Null when the intent has no such extra, and the tab builder then shows no dot.
     */
    private var redMark: RedMarkBody? = null

    override fun getGenericClass(): Class<ActivityHaveBoughtBinding> {
        return ActivityHaveBoughtBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_have_bought
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        redMark =
            intent.getParcelableExtra<RedMarkBody>("key_red_mark")
        binding?.run {
            EventBusHelper.setupToolbar(this@HaveBoughtActivity, constraintLayout, 0)
            imageView.setOnClickListener { finish() }
            textView2.setText(R.string.have_bought)
            textView.setOnClickListener {
                if (!ClickUtil.isFastClick(it)) {
                    // The help page gets "2" when the first page is showing and "3" for any other
                    // page, so adding pages changes what those later tabs send.
                    ContentJumper.showCommonQuestions(
                        0,
                        if (viewPager.currentItem == 0) "2" else "3"
                    )
                    HashMap<String, String>(4).apply {
                        put("click_item", "常见问题")
                    }.let { map -> Analytics.trackEvent("487", map) }
                }
            }
            viewPager.initPager()
            page2Adapter.setRedMark(redMark)
            viewPager.setAdapter(page2Adapter)
            // The null check stops a second call from creating another mediator for the same tab
            // layout and pager.
            if (tabMediator == null) {
                tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    val pyqTabTextView = PYQTabTextView(tabLayout.context)
                    pyqTabTextView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    pyqTabTextView.setTextSize(15f)
                    pyqTabTextView.setTitleText(
                        page2Adapter.getTabTitle(position)
                    )
                    // Only position 1 can show the dot, and only when paidSubscribeMark is above
                    // zero: a count of 3 shows it, while 0, a null count or a null redMark hide
                    // it.
                    pyqTabTextView.setRedMarkVisible(
                        position == 1 && redMark?.paidSubscribeMark?.let { it > 0 }
                            ?: false
                    )
                    tab.customView = pyqTabTextView
                }
            }
            // TabLayoutMediator.attach throws if it is called while already attached, which is why
            // isAttached is checked first.
            tabMediator?.run {
                if (!this.isAttached) {
                    this.attach()
                }
            }
            // Hides the dot on whichever tab gets selected, so opening position 1 clears its dot
            // for as long as this screen stays open.
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    if (tab?.customView is PYQTabTextView) {
                        (tab.customView as PYQTabTextView).setRedMarkVisible(false)
                    }
                }
            })
            // Only a selection of position 1 is tracked; every other position falls through the
            // when and does nothing.
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    when (tab?.position) {
                        1 -> {
                            HashMap<String, String>(4).apply {
                                put("click_item", "专栏tab")
                            }.let { map -> Analytics.trackEvent("487", map) }
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches before the reference is dropped, so the mediator stops observing the pager and
        // its adapter.
        tabMediator?.run {
            if (this.isAttached) {
                this.detach()
            }
            tabMediator = null
        }
        // Removes both selection listeners added in onAfterCreated.
        binding?.tabLayout?.clearOnTabSelectedListeners()
    }

    /**
     * Runs only through the lazy delegate, so it creates one adapter per activity.
     */
    private fun createPage2Adapter(): HaveBoughtPage2Adapter {
        return HaveBoughtPage2Adapter(this, supportFragmentManager, lifecycle)
    }
}
