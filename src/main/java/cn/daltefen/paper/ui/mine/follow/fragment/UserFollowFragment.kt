/*
 * Lists followed users with the same structure as the other follow lists, backed by
 * PPHFollowLoader constructed with an extra argument of 3. Refresh, load-more and taps on the
 * empty or error page all go through loadData. Each answer from the loader ends the refresh
 * animations, picks a footer, replaces or appends items, then shows the content or empty page. The
 * lazy adapter, loader and footers live as long as the fragment instance.
 */
package cn.daltefen.paper.ui.mine.follow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.mine.follow.adapter.UserByFollowAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.finishRefreshLoadMore
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.ui.mine.follow.PPHFollowLoader

/**
 * 关注的用户列表
 */
class UserFollowFragment : VBLazyXCompatFragment<com.calnolor.paper.databinding.FragmentUserFollowBinding>() {

    /**
     * Holds the users from all pages so far; loadData reads its emptiness to choose between the
     * loading, empty, error and content pages.
     */
    private val adapter by lazy { createAdapter() }
    private val dataLoader by lazy { createDataLoader() }
    private val footer by lazy { createFooter() }
    private val emptyFooter by lazy { createEmptyFooter() }
    override fun getBindingClass(): Class<*> {
        return com.calnolor.paper.databinding.FragmentUserFollowBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_follow
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Starts from a refresh so the first result replaces any items rather than appending.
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
            stateLayout.registerOnClickListener(emptyListener = {
                loadData(true)
            }, abortedListener = {
                loadData(true)
            })
            recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The fragment's adapter has to be named through this@UserFollowFragment because
                // the plain name refers to the RecyclerView inside run.
                adapter = this@UserFollowFragment.adapter
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh started over a non-empty list skips the loading page and keeps the users on
        // screen.
        if (binding?.stateLayout?.isLoading() == false && adapter.isEmpty()) {
            binding?.stateLayout?.displayLoading()
        }
        // Both callbacks touch views only via binding?, so responses after the view is gone alter
        // nothing on screen.
        dataLoader.load(isRefresh, { isRefresh0, data, isCache ->
            binding?.run {
                refreshLayout.finishRefreshLoadMore()
                // When isCache is false, the empty footer is installed; pulling it up and
                // releasing shows the empty-footer toast.
                val footerView: RefreshFooter = if (isCache) footer else emptyFooter
                if (footerView != refreshLayout.refreshFooter) {
                    refreshLayout.setRefreshFooter(footerView)
                }
                // Example: a load-more whose answer carries isRefresh0 true replaces the list
                // instead of appending to it.
                if (isRefresh0) {
                    adapter.replaceItems(data)
                } else {
                    adapter.appendItems(data)
                }
                // If a refresh returns no users, the adapter becomes empty and the empty page is
                // shown; tapping it calls loadData(true) again.
                if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                    stateLayout.displayNone()
                } else if (adapter.isEmpty() && !stateLayout.isEmpty()) {
                    stateLayout.displayEmpty()
                }
            }
        }, {
            Logger.d(it)
            binding?.refreshLayout?.finishRefreshLoadMore()
            // With users already listed, a failed load only ends the animations and leaves the
            // list unchanged.
            if (adapter.isEmpty() && binding?.stateLayout?.isAborted() == false) {
                binding?.stateLayout?.displayAborted()
            }
        })
    }

    private fun createAdapter(): UserByFollowAdapter {
        return UserByFollowAdapter()
    }

    private fun createDataLoader(): PPHFollowLoader {
        // Uses the same loader type as the followed-account list, but passes a second argument of
        // 3.
        return PPHFollowLoader(viewLifecycleOwner, 3)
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

    companion object {
        /**
         * Returns a fragment without arguments; its only setup happens later in initView and
         * onLazyInit.
         */
        fun newInstance(): UserFollowFragment {
            return UserFollowFragment()
        }
    }
}
