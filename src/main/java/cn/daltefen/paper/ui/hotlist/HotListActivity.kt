/*
 * Shows a ranked hot list screen: a collapsing header with the list's picture and name, and a tab
 * bar linked to a ViewPager2 with one page per child of the loaded StreamBody. onAfterCreated
 * wires the views and calls loadData, which hands successCallback and errorCallback to
 * HotListLoader. A result goes through bindStreamBody into HotListPager2Adapter, whose
 * notifyDataSetChanged lets the TabLayoutMediator rebuild the tabs. isHealthHot, set from the
 * launch forward type, chooses the share helper and the selected tab colour.
 */
package cn.daltefen.paper.ui.hotlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.share.helper.ShareHelper
import cn.daltefen.paper.ui.main.base.SkinSwipeCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityHotListBinding
import com.calnolor.paper.databinding.ItemChannelHotCustomTabViewBinding
import kotlin.math.absoluteValue
import cn.daltefen.paper.data.helper.EventBusHelper
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.ext.hideDragSensitivity
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.hotlist.HotListLoader

class HotListActivity : SkinSwipeCompatActivity<ActivityHotListBinding>() {

    private var forwardType: String? = null
    /**
     * Two separate helpers on the same content frame: posterShareHelper serves the share button in
     * health mode, shareHelper every other share.
     */
    private val shareHelper by lazy { ShareHelper(binding?.contentFrame) }
    private val posterShareHelper by lazy { ShareHelper(binding?.contentFrame) }
    private val pagerAdapter by lazy { HotListPager2Adapter(supportFragmentManager, lifecycle) }
    /**
     * Last result passed to bindStreamBody, stored even when the views are gone; handleError uses
     * it to tell a failed refresh from a failed first load.
     */
    private var streamBody: StreamBody? = null
    private val dataLoader by lazy { HotListLoader(this) }
    /**
     * Page to open after each successful bind, taken from the key_start_index extra; 0 when that
     * key or the extras are missing.
     */
    private var startIndex = 0

    var isHealthHot = false

    private val successCallback: (StreamBody?) -> Unit = {
        bindStreamBody(it)
    }
    private val errorCallback: (ApiException) -> Unit = {
        handleError(it)
    }

    /**
     * A null body, or one with no children, shows the empty state and leaves the current tabs and
     * pages alone. Otherwise the header is filled, old tabs are removed, the adapter gets the new
     * body and the pager jumps without animation to startIndex, which ViewPager2 clamps into the
     * page range. Both titles get the name because updateTitleAlpha cross-fades them.
     */
    private fun bindStreamBody(body: StreamBody?) {
        streamBody = body
        binding ?: return
        body ?: let {
            binding!!.stateFrameLayout.displayEmpty()
            return
        }
        // 头图
        ImageLoader.getInstance().load(body.detailPic, binding!!.firstImage)
        binding!!.firstText.text = body.name
        binding!!.secondText.text = body.name
        // 数据
        if (body.serializeStreamBodyList().isEmpty()) {
            binding!!.stateFrameLayout.displayEmpty()
            return
        }
        binding!!.secondImage.visibility = View.VISIBLE
        // Tabs are cleared here; after updateData the mediator fills the tab bar again from the
        // adapter's new item count through configureTab.
        if (binding!!.tabLayout.tabCount > 0) {
            binding!!.tabLayout.removeAllTabs()
        }
        pagerAdapter.updateData(body)
        binding!!.viewPager.setCurrentItem(startIndex, false)
        binding!!.stateFrameLayout.displayNone()
    }

    /**
     * A failure after data has been bound only shows a toast and keeps the pages. A failure before
     * any data shows the aborted state and hides the share button.
     */
    private fun handleError(error: ApiException) {
        if (streamBody != null) {
            ToastUtil.showToast(error.message)
        } else if (binding != null) {
            binding!!.stateFrameLayout.displayAborted()
            binding!!.secondImage.visibility = View.INVISIBLE
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int = R.layout.activity_hot_list

    override fun getGenericClass(): Class<ActivityHotListBinding> =
        ActivityHotListBinding::class.java

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        forwardType = intent.extras?.getString("key_forward_type").orEmpty()
        startIndex = intent.extras?.getInt("key_start_index") ?: 0
        // These three values pick the same page types as "117" to "119" in HotListPager2Adapter.
        isHealthHot = forwardType == "133" || forwardType == "134" || forwardType == "135"
        binding?.apply {
            EventBusHelper.applyStatusBarPadding(this@HotListActivity, appBarLayout)
            viewPager.hideDragSensitivity()
            viewPager.adapter = pagerAdapter
            // The mediator is created and attached only once, because TabLayoutMediator.attach
            // throws if it is already attached.
            if (tabLayoutMediator == null) {
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    configureTab(this@HotListActivity, tab, position)
                }
            }
            if (tabLayoutMediator?.isAttached != true) {
                tabLayoutMediator?.attach()
            }
            stateFrameLayout.registerOnClickListener(
                null,
                View.OnClickListener {
                    loadData()
                },
                View.OnClickListener {
                    loadData()
                },
                View.OnClickListener {
                    loadData()
                }
            )
            // The custom view from configureTab carries the indicator and title. Selection shows
            // the indicator with the skin-aware selected colour; unselection hides it and restores
            // the unselected colour.
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    tab?.customView?.let {
                        it.findViewById<View>(R.id.indicatorView)?.visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.title)?.setTextColor(
                            SkinCompatResources.getColor(
                                this@HotListActivity,
                                if (isHealthHot) R.color.tab_text_selected_health else R.color.tab_text_selected
                            )
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    super.onTabUnselected(tab)
                    tab?.customView?.let {
                        it.findViewById<View>(R.id.indicatorView)?.visibility = View.INVISIBLE
                        it.findViewById<TextView>(R.id.title)?.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.tab_text_unselected,
                                null
                            )
                        )
                    }
                }
            })
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                updateTitleAlpha(this, layout, verticalOffset)
            })
            secondImage.setOnClickListener {
                clickShare(it)
            }
            thirdImage.setOnClickListener {
                finish()
            }
        }
        loadData()
    }

    /**
     * Shows the loading state unless it is already showing, then always asks the loader; the
     * result returns through successCallback or errorCallback.
     */
    private fun loadData() {
        if (binding != null && !binding!!.stateFrameLayout.isLoading()) {
            binding!!.stateFrameLayout.displayLoading()
        }
        dataLoader.load(successCallback, errorCallback, isHealthHot)
    }

    /**
     * verticalOffset is zero when expanded and negative while collapsing, so its absolute value is
     * the collapsed distance. At or past the full scroll range firstText is fully shown and
     * secondText hidden. Otherwise, with a range of 300 and an offset of -50, alpha is (50 % 300)
     * / 100 = 0.5, so each title gets 0.5.
     */
    private fun updateTitleAlpha(binding: ActivityHotListBinding, appBarLayout: AppBarLayout?, i: Int) {
        appBarLayout ?: return
        val max = appBarLayout.totalScrollRange
        val current = i.absoluteValue.also {
            if (max <= it) {
                binding.firstText.alpha = 1f
                binding.secondText.alpha = 0f
                return
            }
        }
        val alpha = (current % max) / 100f
        Logger.log("alpha:$alpha")
        // 按折叠偏移量修改标题透明度
        binding.firstText.alpha = alpha
        binding.secondText.alpha = 1 - alpha
    }

    /**
     * Called by the mediator for each page; every tab starts with the unselected colour and the
     * selection listener recolours the chosen one.
     */
    private fun configureTab(activity: HotListActivity, tab: TabLayout.Tab, position: Int) {
        val customBinding =
            ItemChannelHotCustomTabViewBinding.inflate(activity.layoutInflater)
        customBinding.title.text = pagerAdapter.getTabName(position)
        customBinding.title.setTextColor(SkinCompatResources.getColor(activity, R.color.tab_text_unselected))
        tab.customView = customBinding.root
    }

    /**
     * Fast repeat clicks are ignored. The current page index picks both the child body and its
     * forward type, which match because the adapter built its tabs from the same child list in the
     * same order.
     */
    private fun clickShare(view: View) {
        if (ClickUtil.isFastClick(view)) return
        val curItem = binding?.viewPager?.currentItem ?: 0
        pagerAdapter.getStreamBodyAt(curItem)?.let {
            val forwardType = pagerAdapter.getTabForwardType(curItem).orEmpty()
            if (isHealthHot) {
                posterShareHelper.share(it, forwardType, supportFragmentManager)
            } else {
                shareHelper.share(it, forwardType, supportFragmentManager)
            }
        }
    }

    /**
     * Shares a given item with its forward type; does nothing in health mode and passes true as
     * ShareHelper.share's extra argument.
     */
    fun shareChild(body: StreamBody, forwardType: String) {
        if (!isHealthHot) {
            shareHelper.share(body, forwardType, supportFragmentManager, true)
        }
    }
}
