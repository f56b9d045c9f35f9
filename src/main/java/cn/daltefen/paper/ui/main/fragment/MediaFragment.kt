/*
 * Shows media channels as tabbed ViewPager2 pages and swaps a state layout between loading, empty,
 * aborted and content views. onLazyInit shows the loading view and asks the loader for node "2".
 * On success, the result is searched off the main thread for node "-4", whose children become the
 * pages. The TabLayoutMediator is built in initView and torn down in onDestroyView, and tab titles
 * come from the adapter's node names. Both page changes and finished loads refresh the float
 * button from the current page's node id.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.adapter.MediaPager2Adapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentMediaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.log.Logger
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.data.helper.EventBusHelper

/**
 * Registers itself as a skin observer and a lifecycle observer in onAttach, and removes both
 * registrations in onDetach.
 */
class MediaFragment : VBLazyXCompatFragment<FragmentMediaBinding>(), LifecycleEventObserver, SkinCompatSupportable {

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Built on childFragmentManager and the fragment's lifecycle rather than the view's, so loaded
     * pages stay in the adapter when the view is recreated.
     */
    private val pagerAdapter by lazy {
        MediaPager2Adapter(childFragmentManager, lifecycle)
    }
    /**
     * First touched from onLazyInit, so viewLifecycleOwner must already exist at that point.
     */
    private val dataLoader by lazy {
        NodeDataLoader(viewLifecycleOwner)
    }
    private val onSuccess: (AllNodeBody) -> Unit = { onAllNodeLoadedInternal(it) }
    private val onError: (Throwable) -> Unit = { onLoadFailedInternal(it) }
    /**
     * Lazy, so the single instance registered in initView is the same object that onDetach
     * unregisters.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateFloatButton()
            }
        }
    }

    override fun getBindingClass(): Class<FragmentMediaBinding> = FragmentMediaBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_media

    override fun applySkin() = Unit

    override fun onVisible() {
        super.onVisible()
        // 延迟去获取 tabLayout
        initTabLayout()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        applySkin()

        binding?.run {
            // The loading view is shown only while no pages exist and it is not already shown, so
            // a retry after an earlier load keeps the pages visible.
            if (pagerAdapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        // Each call requests node "2" again, and the result arrives through onSuccess or onError.
        dataLoader.load("2", onSuccess, onError)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DayNightSkinManager.Instance.get().register(this)
        addLifecycleObserver(this)
    }

    override fun onDestroyView() {
        // The mediator is detached and cleared so that the next initView builds a new one around
        // the new view's tab layout and pager.
        tabLayoutMediator?.run {
            if (isAttached) {
                detach()
            }
        }
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
        DayNightSkinManager.Instance.get().unregister(this)
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.debug("onStateChanged, event.name:${event.name}")
        when (event) {
            // On resume the tab layout is bound to the event helper again, the same step onVisible
            // performs.
            Lifecycle.Event.ON_RESUME -> initTabLayout()
            else -> println()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            viewPager.adapter = pagerAdapter

            // 初始化 Media tab 内容
            if (tabLayoutMediator == null) {
                // A mediator is created only when none exists, and attach runs once on creation.
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, ::bindTabText).apply {
                    attach()
                }
            }
            tabLayoutMediator?.run {
                if (!isAttached) {
                    attach()
                }
            }

            // 悬浮球状态更新。特殊逻辑，结合监听器实现
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // The loading, empty and aborted views all retry by running onLazyInit again.
            stateLayout.registerOnClickListener(
                loadingListener = { onLazyInit() },
                emptyListener = ::onEmptyViewRetry,
                abortedListener = ::onErrorViewRetry,
            )
        }
    }

    private fun initTabLayout() {
        binding?.run {
            EventBusHelper.bindTabLayout(this@MediaFragment, tabLayout)
        }
    }

    private fun onAllNodeLoadedInternal(it: AllNodeBody) {
        // The channel search runs on Default inside the view's lifecycle scope, so it is cancelled
        // if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // A null channel list or a missing "-4" node gives an empty list, which leads to the
            // empty view.
            val childList =
                it.channelList?.find { nodeBody ->
                    nodeBody.isNodeId("-4")
                }?.childList ?: Lists.newArrayList()

            // The adapter and views are updated only on Main.
            withContext(Dispatchers.Main) {
                pagerAdapter.setNodes(childList)
                binding?.run {
                    // With 5 children, offscreenPageLimit becomes 5, which keeps every page alive.
                    // The isNone and isEmpty checks stop the current state from being shown again.
                    if (childList.isNotEmpty() && !stateLayout.isNone()) {
                        viewPager.offscreenPageLimit = pagerAdapter.itemCount
                        stateLayout.displayNone()
                    } else if (childList.isEmpty() && !stateLayout.isEmpty()) {
                        stateLayout.displayEmpty()
                    }
                }
                updateFloatButton()
            }
        }
    }

    private fun onLoadFailedInternal(it: Throwable) {
        binding?.run {
            // A failed load shows the aborted view only when no pages exist yet.
            if (pagerAdapter.isEmpty() && !stateLayout.isAborted()) {
                stateLayout.displayAborted()
            }
        }
    }

    private fun bindTabText(tab: TabLayout.Tab, position: Int) {
        // The tab title is null when the adapter has no node at this position.
        tab.text = pagerAdapter[position]?.name
    }

    private fun onEmptyViewRetry(view: View) {
        onLazyInit()
    }

    private fun onErrorViewRetry(view: View) {
        onLazyInit()
    }

    /**更新悬浮球状态
     * */
    private fun updateFloatButton() {
        // When the current page has no node, null is passed as the node id.
        binding?.run {
            val curItem = viewPager.currentItem
            val isChannelFlow = pagerAdapter.getFragment(curItem) is MediaChildFragment
            val body = pagerAdapter[curItem]
            floatView.setFloatButton(body?.nodeId)
        }
    }

    companion object
}
