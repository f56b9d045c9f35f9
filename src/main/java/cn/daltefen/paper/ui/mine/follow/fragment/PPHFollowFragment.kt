/*
 * Shows a paged list of followed items, with pull-to-refresh and load-more handled by
 * PPHFollowLoader. Both gestures, the state-view clicks and onLazyInit all go through loadData.
 * loadData shows the loading state only while the list is empty, then asks the loader for a page.
 * The success callback ends the refresh animation, swaps the footer by hasMore, replaces or
 * appends items, and moves the state layout between content and empty. Failures show the aborted
 * state only while the list is still empty.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.PPHByFollowAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPPHFollowBinding
import cn.daltefen.paper.ui.mine.follow.PPHFollowLoader
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.bratetia.utils.ToastUtils

class PPHFollowFragment : VBLazyXCompatFragment<FragmentPPHFollowBinding>() {
    companion object {
        fun newInstance() = PPHFollowFragment()
    }

    /**
     * Tied to viewLifecycleOwner, so the first use must come after the view is created, which
     * onLazyInit and the listeners set in initView ensure.
     */
    private val refreshHelper: PPHFollowLoader by lazy {
        PPHFollowLoader(viewLifecycleOwner)
    }

    private val adapter: PPHByFollowAdapter by lazy {
        PPHByFollowAdapter()
    }

    /**
     * Installed as the footer once the loader reports no more pages; releasing it shows a
     * no-more-data toast instead of loading.
     */
    private val emptyFooter: NewEmptyFooterView by lazy {
        NewEmptyFooterView(requireActivity()).apply {
            onReleased = {
                ToastUtils.show(R.string.no_more_data)
            }
        }
    }

    private val footerLayout: ClassicsFooterLayout by lazy {
        ClassicsFooterLayout(requireActivity())
    }

    override fun getBindingClass(): Class<*> = FragmentPPHFollowBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_p_p_h_follow

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val binding = binding ?: return

        // Pull-to-refresh reloads from the first page, and load-more asks for the next one.
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(loadFromTop = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(loadFromTop = false)
                }
            },
        )
        binding.stateLayout.run {
            // Any tap on the loading, aborted or empty view reloads from the first page.
            registerOnClickListener(
                loadingListener = { loadData(true) },
                abortedListener = { loadData(true) },
                emptyListener = { loadData(true) },
            )
        }

        // 列表
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@PPHFollowFragment.adapter
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadData(loadFromTop = true)
    }

    private fun loadData(loadFromTop: Boolean) {
        val binding = binding
        // The loading view appears only while the list is empty and not already loading, so
        // refreshing over shown items keeps them visible. A null binding still lets the request go
        // out.
        if (binding != null && !binding.stateLayout.isLoading() && adapter.isEmpty()) {
            binding.stateLayout.displayLoading()
        }
        refreshHelper.load(
            loadFromTop,
            str@{ isRefresh, list, hasMore ->
                // 刷新完成
                val bd = binding ?: return@str
                RefreshUtil.finishRefreshAndLoadMore(bd.refreshLayout)
                // 是否有更多
                val footer: RefreshFooter = if (hasMore) footerLayout else emptyFooter
                // The footer is set only when it differs from the installed one, so each page does
                // not reinstall the same footer.
                if (footer != bd.refreshLayout.refreshFooter) {
                    bd.refreshLayout.setRefreshFooter(footer)
                }
                // 分页获取数据
                if (isRefresh) {
                    adapter.replaceItems(list)
                } else {
                    adapter.appendItems(list)
                }
                // Each state is shown only if it is not already displayed; a non-empty list hides
                // the state views and an empty one shows the empty view.
                if (adapter.isNotEmpty() && !bd.stateLayout.isNone()) {
                    bd.stateLayout.displayNone()
                } else if (adapter.isEmpty() && !bd.stateLayout.isEmpty()) {
                    bd.stateLayout.displayEmpty()
                }
            },
            { throwable ->
                Logger.logError(throwable)
                // 刷新失败
                binding?.refreshLayout?.run {
                    RefreshUtil.finishRefreshAndLoadMore(this)
                }
                // 界面更新
                binding?.run {
                    // After a failed load-more the existing items stay visible; the aborted view
                    // appears only when nothing has loaded.
                    if (adapter.isEmpty() && !stateLayout.isAborted()) {
                        stateLayout.displayAborted()
                    }
                }
            },
        )
    }
}
