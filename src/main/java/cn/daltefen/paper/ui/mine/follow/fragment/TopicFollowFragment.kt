/*
 * Lists followed topics with the same flow as the other follow lists: refresh, load-more and taps
 * on the empty or error page feed loadData. loadData asks TopicDataLoader for a page and applies
 * the answer to the adapter, the footer and stateFrameLayout. The adapter, loader and two footers
 * are lazy fields of the fragment instance, so the adapter keeps every page appended so far.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.TopicAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.finishRefreshLoadMore
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.ui.mine.follow.TopicDataLoader

/**
 * 关注的话题列表
 */
class TopicFollowFragment: VBLazyXCompatFragment<com.calnolor.paper.databinding.FragmentTopicFollowBinding>() {

    private val adapter by lazy { createAdapter() }
    /**
     * The lazy initialiser reads viewLifecycleOwner, so the first loadData must run after the view
     * is created.
     */
    private val dataLoader by lazy { createDataLoader() }
    private val footer by lazy { createFooter() }
    /**
     * Needs an attached activity through requireActivity; it is first used in the success
     * callback.
     */
    private val emptyFooter by lazy { createEmptyFooter() }
    override fun getBindingClass(): Class<*> {
        return com.calnolor.paper.databinding.FragmentTopicFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_topic_follow
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // A true flag makes the loader's first answer replace the adapter's contents rather than
        // append to them.
        loadData(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
            // 空页与出错页的点击均重新加载
            stateFrameLayout.registerOnClickListener(emptyListener = {
                loadData(true)
            }, abortedListener = {
                loadData(true)
            })
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Qualified this is required because inside run the name adapter would resolve to
                // the RecyclerView's property.
                adapter = this@TopicFollowFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // The loading page covers the list only when no items are shown, so a refresh over
        // existing topics leaves them in place.
        if (binding?.stateFrameLayout?.isLoading() == false && adapter.isEmpty()) {
            binding?.stateFrameLayout?.displayLoading()
        }
        // Results are applied through binding?, so a late callback after the view is destroyed
        // changes no views.
        dataLoader.load(isRefresh, { isRefresh0, data, isCache ->
            binding?.run {
                refreshLayout.finishRefreshLoadMore()
                // The loader's isCache flag picks the footer: true gives the classic footer, false
                // gives the empty footer, which toasts on release.
                val footerView: RefreshFooter = if (isCache) footer else emptyFooter
                if (footerView != refreshLayout.refreshFooter) {
                    refreshLayout.setRefreshFooter(footerView)
                }
                // The loader's returned flag decides this, so a load-more answer flagged as a
                // refresh still replaces the list.
                if (isRefresh0) {
                    adapter.replaceItems(data)
                } else {
                    adapter.appendItems(data)
                }
                // The state view changes only when it is not already in the target state, avoiding
                // a repeat display call on every page.
                if (adapter.isNotEmpty() && !stateFrameLayout.isNone()) {
                    stateFrameLayout.displayNone()
                } else if (adapter.isEmpty() && !stateFrameLayout.isEmpty()) {
                    stateFrameLayout.displayEmpty()
                }
            }
        }, {
            Logger.d(it)
            binding?.refreshLayout?.finishRefreshLoadMore()
            // The error page appears only when the list is empty; otherwise the loaded topics
            // remain visible.
            if (adapter.isEmpty() && binding?.stateFrameLayout?.isAborted() == false) {
                binding?.stateFrameLayout?.displayAborted()
            }
        })
    }

    private fun createAdapter(): TopicAdapter {
        return TopicAdapter()
    }

    private fun createDataLoader(): TopicDataLoader {
        return TopicDataLoader(viewLifecycleOwner)
    }

    private fun createFooter(): ClassicsFooterLayout {
        return ClassicsFooterLayout(requireActivity())
    }

    private fun createEmptyFooter(): NewEmptyFooterView {
        return NewEmptyFooterView(requireActivity()).apply {
            onReleased = {
                ToastUtil.showToast(R.string.empty_footer_tip)
            }
        }
    }

    /**
     * Declared without members, so the fragment is built with its no-argument constructor.
     */
    companion object
}
