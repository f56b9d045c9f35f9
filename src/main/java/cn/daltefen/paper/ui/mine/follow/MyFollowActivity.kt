/*
 * Shows the user's follows in tabs on a ViewPager2, with a title and tab set chosen by an intent
 * flag. onAfterCreated reads the flag, fills the adapter's titles, attaches a TabLayoutMediator
 * that builds single-line custom tabs, and then requests follow statistics. The statistics
 * callback picks the first category with a positive count and moves the pager to its tab, unless
 * the intent asked for the index type. The status and navigation bar colours follow day or night
 * mode and are reapplied on every configuration change.
 */
package cn.daltefen.paper.ui.mine.follow

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import cn.daltefen.network.response.body.FollowStatisticsBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.follow.adapter.FollowPager2Adapter
import cn.daltefen.paper.ui.mine.follow.dialog.DialogPushTimesNotificationByFollowSetting
import cn.daltefen.paper.widget.tablayout.NormalTabTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityMyFollowBinding
import cn.daltefen.paper.lib.ext.setupViewPager2
import cn.daltefen.paper.util.number.toIntNotNull
import cn.daltefen.paper.statistics.FollowStatisticsHelper

class MyFollowActivity : SkinCompatActivity<ActivityMyFollowBinding>() {

    override fun getGenericClass(): Class<ActivityMyFollowBinding> = ActivityMyFollowBinding::class.java

    override fun getLayoutResId(): Int = R.layout.activity_my_follow

    private var orderUpdatePage = false

    /**
     * The adapter captures orderUpdatePage when it is first accessed, which happens only after
     * onAfterCreated has read the flag from the intent.
     */
    private val adapter by lazy {
        FollowPager2Adapter(this, orderUpdatePage)
    }

    private val presenter by lazy {
        FollowStatisticsHelper(this)
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // A missing extras bundle or key leaves the flag false.
        orderUpdatePage = intent.extras?.getBoolean("key_my_attention_order_update_page", false)
            ?: false
        initImmersionBar()
        val binding = binding
        if (binding != null) {
            binding.toolbarBinding.imageView.setOnClickListener { finish() }
            binding.toolbarBinding.drawableTextView.setOnClickListener {
                DialogPushTimesNotificationByFollowSetting.create()
                    .show(supportFragmentManager, "DialogPushTimesNotificationByFollowSetting")
            }
            if (orderUpdatePage) {
                binding.toolbarBinding.textView.setText(R.string.title_follow_update)
                adapter.replaceTitles(resources.getStringArray(R.array.my_follow_tabs_update).toList())
            } else {
                binding.toolbarBinding.textView.setText(R.string.my_follow)
                adapter.replaceTitles(resources.getStringArray(R.array.my_follow_tabs).toList())
            }
            binding.viewPager.apply {
                adapter = this@MyFollowActivity.adapter
                // The offscreen limit equals the adapter's item count, so the fragments of other
                // pages are kept rather than recreated when switching tabs.
                offscreenPageLimit = this@MyFollowActivity.adapter.itemCount
                setupViewPager2()
            }
            // The mediator is created once and attached only if not already attached, since
            // attaching a TabLayoutMediator twice throws.
            if (tabLayoutMediator == null) {
                tabLayoutMediator = TabLayoutMediator(
                    binding.tabLayout, binding.viewPager
                ) { tab, position ->
                    val context = binding.tabLayout.context
                    // Each tab uses a custom view limited to one line, so long titles are cut with
                    // an ellipsis at the end.
                    val textView = NormalTabTextView(context)
                    textView.getTextView().apply {
                        maxLines = 1
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    textView.setCustomText(adapter.getPageTitle(position).toString())
                    tab.customView = textView
                }
            }
            tabLayoutMediator?.let {
                if (!it.isAttached) it.attach()
            }
        }

        // Statistics are requested after the pager is set up, so the callback's setCurrentItem has
        // a pager to move.
        presenter.fetchStatistics(listCallback)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * When the intent's type equals the index category string, the callback returns without
     * changing the tab, so the pager stays on its default page.
     */
    private val listCallback: (ArrayList<FollowStatisticsBody>) -> Unit = callback@{ list ->
        intent.extras?.getString("key_my_attention_type")?.let { s ->
            if (s == resources.getString(R.string.attention_index)) {
                return@callback
            }
        }
        var selectIndex = 0
        var contentCount = 0
        var videoCount = 0
        var audioCount = 0
        var liveCount = 0
        var people = 0
        var album = 0
        var morningPost = 0
        var columnCount = 0
        // Counts are matched by comparing each entry's name with localized strings, names that
        // match nothing are ignored, and for a repeated name the last entry wins.
        list.forEach {
            when (it.name) {
                resources.getString(R.string.attention_content) -> {
                    contentCount = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_video) -> {
                    videoCount = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_audio) -> {
                    audioCount = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_live) -> {
                    liveCount = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_index) -> {
                    people = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_special_topic) -> {
                    album = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_subscription) -> {
                    morningPost = it.count.toIntNotNull()
                }

                resources.getString(R.string.attention_column) -> {
                    columnCount = it.count.toIntNotNull()
                }
            }
        }
        // Tabs are checked in a fixed priority order. For example, with content 0, video 0 and
        // audio 3 the index is 2. If every count is zero the first tab stays selected.
        if (contentCount > 0) {
            selectIndex = 0
        } else if (videoCount > 0) {
            selectIndex = 1
        } else if (audioCount > 0) {
            selectIndex = 2
        } else if (liveCount > 0) {
            selectIndex = 3
        } else if (people > 0) {
            selectIndex = 4
        } else if (album > 0) {
            selectIndex = 5
        } else if (morningPost > 0) {
            selectIndex = 6
        } else if (columnCount > 0) {
            selectIndex = 7
        }
        // If the binding is gone when the response arrives, no tab change happens.
        binding?.viewPager?.setCurrentItem(selectIndex)
    }

    fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            // Night mode gives a night_black navigation bar and light status icons, and day mode
            // gives night_gray and dark status icons.
            navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.night_black else R.color.night_gray)
            statusBarDarkFont(!DayNightSkinManager.isNightMode())
            init()
        }
    }

    /**
     * The bars are reapplied here so their colours are recomputed from the current mode whenever
     * the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }
}
